package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地籍调查表（西安）
 */
public class DJDCB_XA implements Serializable {

	private static final long serialVersionUID = 1L;

}
