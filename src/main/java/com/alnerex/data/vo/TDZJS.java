/*
 * Serializable holder of four strings: tdzh, jzdh, x and y. Because x and y are text, any numeric
 * use requires the caller to parse them.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地证界址点
 */
public class TDZJS implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tdzh;
	private String jzdh;
	private String x;
	private String y;

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getJzdh() {
		return jzdh;
	}

	public void setJzdh(String jzdh) {
		this.jzdh = jzdh;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}
}
