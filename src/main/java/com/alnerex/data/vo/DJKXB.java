/*
 * Holds one DJKXB row as a plain bean whose five fields are all strings.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记卡续表
 */
public class DJKXB implements Serializable {

	private static final long serialVersionUID = 1L;
	private String djh;
	/**
	 * xh is text, so sorting by it as a string puts "10" before "2"; it must be compared as a
	 * number to get sequence order.
	 */
	private String xh;
	private String djrq;
	private String djlx;
	private String djnr;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getXh() {
		return xh;
	}

	public void setXh(String xh) {
		this.xh = xh;
	}

	public String getDjrq() {
		return djrq;
	}

	public void setDjrq(String djrq) {
		this.djrq = djrq;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getDjnr() {
		return djnr;
	}

	public void setDjnr(String djnr) {
		this.djnr = djnr;
	}
}
