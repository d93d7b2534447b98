package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地他项权利证明书
 */
public class TXQLZMS implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tdzh;

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
}
