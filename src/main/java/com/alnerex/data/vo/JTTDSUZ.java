/*
 * Holds one JTTDSUZ certificate row as eight string fields; compared with JTTDSYZ, it has tdzmj in
 * place of yt, syqlx and syqmj.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 集体土地所有证
 */
public class JTTDSUZ implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tdzh;
	/**
	 * projectId and djh use the same names as in DJK, SPB and SQB.
	 */
	private String projectId;
	private String djh;
	private String qlr;
	private String zl;
	/**
	 * tdzmj is text, so it must be parsed before any sum or numeric comparison.
	 */
	private String tdzmj;
	/**
	 * fzrq keeps the date string as it was loaded.
	 */
	private String fzrq;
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

	public String getTdzmj() {
		return tdzmj;
	}

	public void setTdzmj(String tdzmj) {
		this.tdzmj = tdzmj;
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
