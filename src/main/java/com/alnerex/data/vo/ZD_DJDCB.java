/*
 * Serializable holder of a single string, djh, with a plain getter and setter.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地地籍调查表
 */
public class ZD_DJDCB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String djh;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}
}
