/*
 * Carries one string parameter value, csz, with no parsing or validation.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 当前启用年度（系统参数）
 */
public class ActiveYear implements Serializable {

	private static final long serialVersionUID = 1L;

	private String csz;	//参数值

	public String getCsz() {
		return csz;
	}

	public void setCsz(String csz) {
		this.csz = csz;
	}
}
