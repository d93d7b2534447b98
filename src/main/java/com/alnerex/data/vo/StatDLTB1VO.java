/*
 * Serializable row of eleven String values with plain accessors: two leading text fields, then hmj
 * and eight mj-numbered fields. Every value, whether it looks numeric or not, is stored and
 * returned as text without parsing or checks.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地类图斑一级分类面积统计
 */
public class StatDLTB1VO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwdm;
	private String dwmc;
	/**
	 * Text, not a number: "10".compareTo("9") is negative, so sorting on this field puts "10"
	 * before "9" unless values are parsed first.
	 */
	private String hmj;
	private String mj01;
	private String mj02;
	private String mj03;
	private String mj04;
	/**
	 * Declared between mj04 and mj10; declaration order does not affect the accessors, and
	 * reflection's getDeclaredFields does not promise to return fields in that order.
	 */
	private String mj20;
	private String mj10;
	private String mj11;
	private String mj12;

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getHmj() {
		return hmj;
	}

	public void setHmj(String hmj) {
		this.hmj = hmj;
	}

	public String getMj01() {
		return mj01;
	}

	public void setMj01(String mj01) {
		this.mj01 = mj01;
	}

	public String getMj02() {
		return mj02;
	}

	public void setMj02(String mj02) {
		this.mj02 = mj02;
	}

	public String getMj03() {
		return mj03;
	}

	public void setMj03(String mj03) {
		this.mj03 = mj03;
	}

	public String getMj04() {
		return mj04;
	}

	public void setMj04(String mj04) {
		this.mj04 = mj04;
	}

	public String getMj20() {
		return mj20;
	}

	public void setMj20(String mj20) {
		this.mj20 = mj20;
	}

	public String getMj10() {
		return mj10;
	}

	public void setMj10(String mj10) {
		this.mj10 = mj10;
	}

	public String getMj11() {
		return mj11;
	}

	public void setMj11(String mj11) {
		this.mj11 = mj11;
	}

	public String getMj12() {
		return mj12;
	}

	public void setMj12(String mj12) {
		this.mj12 = mj12;
	}
}
