/*
 * Holds one JZBSB row that shares the djh field name with DJK and DJDCB; jzdh, jblx, jzxlb and
 * jzxwz are strings, and jzjj is a boxed Double.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 界址标示表
 */
public class JZBSB implements Serializable {

	private static final long serialVersionUID = 1L;
	private String djh;
	private String jzdh;
	private String jblx;
	/**
	 * jzjj is the only numeric field; it may be null, and unboxing a null value throws
	 * NullPointerException.
	 */
	private Double jzjj;
	private String jzxlb;
	private String jzxwz;
	/**
	 * gxrq is date text kept unparsed.
	 */
	private String gxrq;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getJzdh() {
		return jzdh;
	}

	public void setJzdh(String jzdh) {
		this.jzdh = jzdh;
	}

	public String getJblx() {
		return jblx;
	}

	public void setJblx(String jblx) {
		this.jblx = jblx;
	}

	public Double getJzjj() {
		return jzjj;
	}

	public void setJzjj(Double jzjj) {
		this.jzjj = jzjj;
	}

	public String getJzxlb() {
		return jzxlb;
	}

	public void setJzxlb(String jzxlb) {
		this.jzxlb = jzxlb;
	}

	public String getJzxwz() {
		return jzxwz;
	}

	public void setJzxwz(String jzxwz) {
		this.jzxwz = jzxwz;
	}

	public String getGxrq() {
		return gxrq;
	}

	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
}
