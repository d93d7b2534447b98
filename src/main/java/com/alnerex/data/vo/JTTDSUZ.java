package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 集体土地所有证
 */
public class JTTDSUZ implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tdzh;

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
}
