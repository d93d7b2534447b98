/*
 * Serializable holder of the strings xzdm and xzmc plus xzjb as a primitive int.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 政区
 */
public class ZqVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String xzdm;
	private String xzmc;
	/**
	 * Being a primitive int, an unset xzjb reads as 0, not null.
	 */
	private int xzjb;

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

	public int getXzjb() {
		return xzjb;
	}

	public void setXzjb(int xzjb) {
		this.xzjb = xzjb;
	}
}
