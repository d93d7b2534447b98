/*
 * Wraps a single dwmc string in a serializable bean, with no validation.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 单位信息
 */
public class DWXXVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwmc;

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
}
