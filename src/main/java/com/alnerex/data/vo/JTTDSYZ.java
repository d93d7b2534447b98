package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 集体土地使用证
 */
public class JTTDSYZ implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tdzh;

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
}
