package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记卡
 */
public class DJK implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectId;
	private String djh;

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
}
