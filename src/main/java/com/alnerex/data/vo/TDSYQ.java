package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地使用权类型
 */
public class TDSYQ implements Serializable {

	private static final long serialVersionUID = 1L;

}
