/*
 * Serializable pair of strings, ybh and bh, each stored and returned unchanged through plain
 * accessors.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地变更
 */
public class ZDBG implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ybh;
	private String bh;

	public String getYbh() {
		return ybh;
	}

	public void setYbh(String ybh) {
		this.ybh = ybh;
	}

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}
}
