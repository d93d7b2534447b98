package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 权属性质
 */
public class QSXZ implements Serializable {

	private static final long serialVersionUID = 1L;

}
