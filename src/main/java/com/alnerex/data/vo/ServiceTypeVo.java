/*
 * Serializable pair of String values, dm and name, each null until its setter runs; the accessors
 * store and return values unchanged.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 服务类型
 */
public class ServiceTypeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dm;
	private String name;

	public String getDm() {
		return dm;
	}

	public void setDm(String dm) {
		this.dm = dm;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
