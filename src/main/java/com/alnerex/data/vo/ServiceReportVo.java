/*
 * Serializable bean with one String id that stays null until setId stores a value, null included.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 服务报表
 */
public class ServiceReportVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
