/*
 * Pairs a name with a path string; neither is validated, and the path is not resolved or checked
 * for existence here.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 图例（名称和图片路径）
 */
public class Legend implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String path;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
