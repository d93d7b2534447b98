package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 审批表
 */
public class SPB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectId;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
}
