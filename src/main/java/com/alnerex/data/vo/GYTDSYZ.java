/*
 * Holds one GYTDSYZ certificate row as a plain bean of ten string fields, including projectId, djh
 * and tdzh, which share their names with DJK.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 国有土地使用证
 */
public class GYTDSYZ implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tdzh;
	private String projectId;
	private String djh;
	private String qlr;
	private String zl;
	private String yt;
	private String syqlx;
	/**
	 * syqmj is text, unlike DJK's Double zdmj, so any arithmetic on it must parse it first.
	 */
	private String syqmj;
	/**
	 * fzrq is date text stored without parsing.
	 */
	private String fzrq;
	/**
	 * dwdm is a plain code string; nothing here checks it against DWXXVO or any list of units.
	 */
	private String dwdm;

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getSyqmj() {
		return syqmj;
	}

	public void setSyqmj(String syqmj) {
		this.syqmj = syqmj;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}
}
