/*
 * Serializable holder of nine strings: id, userip, nr, dwjb, mjdw, stattype, dwdm1, dwdm2 and
 * fzrq1. It shares id, userip, dwjb and mjdw with StatMapConfig and adds the rest. All values are
 * stored and returned unchanged.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记统计配置
 */
public class StatTddjConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String userip;
	private String nr;
	private String dwjb;
	private String mjdw;
	private String stattype;
	/**
	 * dwdm1 and dwdm2 are separate fields; no code here orders or compares them, and either may be
	 * null on its own.
	 */
	private String dwdm1;
	private String dwdm2;
	private String fzrq1;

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

	public String getNr() {
		return nr;
	}

	public void setNr(String nr) {
		this.nr = nr;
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

	public String getStattype() {
		return stattype;
	}

	public void setStattype(String stattype) {
		this.stattype = stattype;
	}

	public String getDwdm1() {
		return dwdm1;
	}

	public void setDwdm1(String dwdm1) {
		this.dwdm1 = dwdm1;
	}

	public String getDwdm2() {
		return dwdm2;
	}

	public void setDwdm2(String dwdm2) {
		this.dwdm2 = dwdm2;
	}

	public String getFzrq1() {
		return fzrq1;
	}

	public void setFzrq1(String fzrq1) {
		this.fzrq1 = fzrq1;
	}
}
