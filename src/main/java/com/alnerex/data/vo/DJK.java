/*
 * Holds one DJK row as a plain bean; projectId and djh use the same field names as in SPB and SQB,
 * and tdzh also appears on the certificate classes.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记卡
 */
public class DJK implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectId;
	private String djh;
	private String tdzh;
	private String qlr;
	private String tdzl;
	/**
	 * zdmj is the only numeric field and is a boxed Double, so it may be null; unboxing a null
	 * value throws NullPointerException.
	 */
	private Double zdmj;
	private String yt;
	private String syqlx;
	/**
	 * fzrq and zxrq are date text kept as strings; an unset zxrq is simply null.
	 */
	private String fzrq;
	private String zxrq;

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

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getTdzl() {
		return tdzl;
	}

	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}

	public Double getZdmj() {
		return zdmj;
	}

	public void setZdmj(Double zdmj) {
		this.zdmj = zdmj;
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

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public String getZxrq() {
		return zxrq;
	}

	public void setZxrq(String zxrq) {
		this.zxrq = zxrq;
	}
}
