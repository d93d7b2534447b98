package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地权利人（西安）
 */
public class ZD_QLR_XA implements Serializable {

	private static final long serialVersionUID = 1L;

}
