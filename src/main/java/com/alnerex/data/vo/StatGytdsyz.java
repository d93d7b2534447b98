/*
 * Serializable holder of three strings, djh, zsnum and zmj. Each is read and written through its
 * own getter and setter, with no checks or conversion.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 国有土地使用证统计
 */
public class StatGytdsyz implements Serializable {

	private static final long serialVersionUID = 1L;

	private String djh;
	private String zsnum;
	private String zmj;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getZsnum() {
		return zsnum;
	}

	public void setZsnum(String zsnum) {
		this.zsnum = zsnum;
	}

	public String getZmj() {
		return zmj;
	}

	public void setZmj(String zmj) {
		this.zmj = zmj;
	}
}
