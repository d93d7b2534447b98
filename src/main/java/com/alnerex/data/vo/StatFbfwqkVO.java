/*
 * Serializable bean of eleven String fields with plain accessors and no logic; every value,
 * including those that look like counts, ports or flags, is stored and returned as text and starts
 * null.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 发布服务情况统计
 */
public class StatFbfwqkVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String xzdm;
	private String xzmc;
	/**
	 * Held as text: "9".compareTo("10") is positive, so sorting on this field puts "10" before "9"
	 * unless it is parsed first.
	 */
	private String fbnum;
	private String fwmc;
	private String fwzwmc;
	private String ipdz;
	private String port;
	private String fwlxdm;
	/**
	 * This is a String rather than a boolean, so the accessors are getIsfb and setIsfb and the
	 * JavaBeans property is isfb; isdefault below follows the same pattern.
	 */
	private String isfb;
	private String isdefault;
	private String bz;

	public String getXzdm() {
		return xzdm;
	}

	public void setXzdm(String xzdm) {
		this.xzdm = xzdm;
	}

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}

	public String getFbnum() {
		return fbnum;
	}

	public void setFbnum(String fbnum) {
		this.fbnum = fbnum;
	}

	public String getFwmc() {
		return fwmc;
	}

	public void setFwmc(String fwmc) {
		this.fwmc = fwmc;
	}

	public String getFwzwmc() {
		return fwzwmc;
	}

	public void setFwzwmc(String fwzwmc) {
		this.fwzwmc = fwzwmc;
	}

	public String getIpdz() {
		return ipdz;
	}

	public void setIpdz(String ipdz) {
		this.ipdz = ipdz;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getFwlxdm() {
		return fwlxdm;
	}

	public void setFwlxdm(String fwlxdm) {
		this.fwlxdm = fwlxdm;
	}

	public String getIsfb() {
		return isfb;
	}

	public void setIsfb(String isfb) {
		this.isfb = isfb;
	}

	public String getIsdefault() {
		return isdefault;
	}

	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}
}
