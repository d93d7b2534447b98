/*
 * Serializable class with no fields; only serialVersionUID is declared.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地地籍调查表（西安）
 */
public class ZD_DJDCB_XA implements Serializable {

	private static final long serialVersionUID = 1L;

}
