package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地证
 */
public class TDZVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String projectId;
	private String zslx;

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
}
