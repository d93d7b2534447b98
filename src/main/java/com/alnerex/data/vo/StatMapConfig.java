/*
 * Serializable holder of four strings, id, userip, dwjb and mjdw, which plain accessors store and
 * return unchanged.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地统计配置
 */
public class StatMapConfig implements Serializable {

	/**
	 * Fixed at 1, so Java serialization accepts streams whose field list differs and leaves
	 * unmatched fields at null.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String userip;
	private String dwjb;
	private String mjdw;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	public String getDwjb() {
		return dwjb;
	}

	public void setDwjb(String dwjb) {
		this.dwjb = dwjb;
	}

	public String getMjdw() {
		return mjdw;
	}

	public void setMjdw(String mjdw) {
		this.mjdw = mjdw;
	}
}
