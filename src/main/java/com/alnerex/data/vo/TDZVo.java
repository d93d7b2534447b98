/*
 * Serializable holder of six strings, projectId, zslx, tdzh, djh, qlr and zl, each with a plain
 * getter and setter.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地证
 */
public class TDZVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * tdzh and djh also appear in TDZJS, TXQLZMS and other holders here. No shared type links
	 * them, so values move between these classes field by field.
	 */
	private String projectId;
	private String zslx;
	private String tdzh;
	private String djh;
	private String qlr;
	private String zl;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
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
}
