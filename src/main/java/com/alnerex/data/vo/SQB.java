/*
 * Holds one SQB row as five strings; projectId and djh use the same names as in SPB and DJK, and
 * sqr takes the place that qlr has in SPB.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 申请表
 */
public class SQB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectId;
	private String djh;
	private String sqr;
	private String zl;
	/**
	 * sqrq is date text stored as it was loaded, with no parsing.
	 */
	private String sqrq;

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

	public String getSqr() {
		return sqr;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getSqrq() {
		return sqrq;
	}

	public void setSqrq(String sqrq) {
		this.sqrq = sqrq;
	}
}
