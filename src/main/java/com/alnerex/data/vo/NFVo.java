/*
 * Wraps one string value, with no numeric conversion or range check.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 年份
 */
public class NFVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
