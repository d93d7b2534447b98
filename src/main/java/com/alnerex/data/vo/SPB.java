/*
 * Holds one SPB row as five strings and shares the projectId and djh field names with SQB and DJK.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 审批表
 */
public class SPB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectId;
	private String djh;
	private String qlr;
	private String spyj;
	/**
	 * sprq is date text kept unparsed; string order matches time order only when all values use
	 * one fixed-width format.
	 */
	private String sprq;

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

	public String getSpyj() {
		return spyj;
	}

	public void setSpyj(String spyj) {
		this.spyj = spyj;
	}

	public String getSprq() {
		return sprq;
	}

	public void setSprq(String sprq) {
		this.sprq = sprq;
	}
}
