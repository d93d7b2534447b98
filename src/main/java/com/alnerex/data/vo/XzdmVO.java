/*
 * Serializable pair of strings, xzdm and xzmc. ZqVo holds the same two fields plus an int xzjb.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 行政区代码
 */
public class XzdmVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String xzdm;
	private String xzmc;

	public String getXzdm() {
		return xzdm;
	}

	public void setXzdm(String xzdm) {
		this.xzdm = xzdm;
	}

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}
}
