/*
 * Serializable holder of string values. It has a dwdm and dwmc pair and three totals, hmj, gmj and
 * jmj. Then come eight families, mj01 to mj04, mj20, and mj10 to mj12, each with a plain field and
 * g and j variants. Every accessor stores or returns the String as given, so numbers are neither
 * parsed nor checked here.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地类图斑按权属性质（国有/集体）面积统计
 */
public class StatQSXZVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * dwdm and dwmc are independent strings; nothing here ties one to the other.
	 */
	private String dwdm;
	private String dwmc;
	/**
	 * hmj, gmj and jmj follow the same plain, g and j pattern as the families below. No code here
	 * relates the three values, so any consistency between them comes from whatever fills the
	 * object.
	 */
	private String hmj;
	private String gmj;
	private String jmj;
	/**
	 * Each family is three fields, the plain one and then its g and j variants. Adding a family
	 * means adding three fields and six accessors in the same pattern.
	 */
	private String mj01;
	private String mj01g;
	private String mj01j;
	private String mj02;
	private String mj02g;
	private String mj02j;
	private String mj03;
	private String mj03g;
	private String mj03j;
	private String mj04;
	private String mj04g;
	private String mj04j;
	/**
	 * mj20 is declared between mj04 and mj10. Java serialization matches fields by name, so
	 * declaration order has no effect on it.
	 */
	private String mj20;
	private String mj20g;
	private String mj20j;
	private String mj10;
	private String mj10g;
	private String mj10j;
	private String mj11;
	private String mj11g;
	private String mj11j;
	private String mj12;
	private String mj12g;
	private String mj12j;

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

	public String getGmj() {
		return gmj;
	}

	public void setGmj(String gmj) {
		this.gmj = gmj;
	}

	public String getJmj() {
		return jmj;
	}

	public void setJmj(String jmj) {
		this.jmj = jmj;
	}

	/**
	 * Returns the stored String, which is null when it was never set. Callers that parse it must
	 * handle null and non-numeric text.
	 */
	public String getMj01() {
		return mj01;
	}

	public void setMj01(String mj01) {
		this.mj01 = mj01;
	}

	public String getMj01g() {
		return mj01g;
	}

	public void setMj01g(String mj01g) {
		this.mj01g = mj01g;
	}

	public String getMj01j() {
		return mj01j;
	}

	public void setMj01j(String mj01j) {
		this.mj01j = mj01j;
	}

	public String getMj02() {
		return mj02;
	}

	public void setMj02(String mj02) {
		this.mj02 = mj02;
	}

	public String getMj02g() {
		return mj02g;
	}

	public void setMj02g(String mj02g) {
		this.mj02g = mj02g;
	}

	public String getMj02j() {
		return mj02j;
	}

	public void setMj02j(String mj02j) {
		this.mj02j = mj02j;
	}

	public String getMj03() {
		return mj03;
	}

	public void setMj03(String mj03) {
		this.mj03 = mj03;
	}

	public String getMj03g() {
		return mj03g;
	}

	public void setMj03g(String mj03g) {
		this.mj03g = mj03g;
	}

	public String getMj03j() {
		return mj03j;
	}

	public void setMj03j(String mj03j) {
		this.mj03j = mj03j;
	}

	public String getMj04() {
		return mj04;
	}

	public void setMj04(String mj04) {
		this.mj04 = mj04;
	}

	public String getMj04g() {
		return mj04g;
	}

	public void setMj04g(String mj04g) {
		this.mj04g = mj04g;
	}

	public String getMj04j() {
		return mj04j;
	}

	public void setMj04j(String mj04j) {
		this.mj04j = mj04j;
	}

	public String getMj20() {
		return mj20;
	}

	public void setMj20(String mj20) {
		this.mj20 = mj20;
	}

	public String getMj20g() {
		return mj20g;
	}

	public void setMj20g(String mj20g) {
		this.mj20g = mj20g;
	}

	public String getMj20j() {
		return mj20j;
	}

	public void setMj20j(String mj20j) {
		this.mj20j = mj20j;
	}

	public String getMj10() {
		return mj10;
	}

	public void setMj10(String mj10) {
		this.mj10 = mj10;
	}

	public String getMj10g() {
		return mj10g;
	}

	public void setMj10g(String mj10g) {
		this.mj10g = mj10g;
	}

	public String getMj10j() {
		return mj10j;
	}

	public void setMj10j(String mj10j) {
		this.mj10j = mj10j;
	}

	public String getMj11() {
		return mj11;
	}

	public void setMj11(String mj11) {
		this.mj11 = mj11;
	}

	public String getMj11g() {
		return mj11g;
	}

	public void setMj11g(String mj11g) {
		this.mj11g = mj11g;
	}

	public String getMj11j() {
		return mj11j;
	}

	public void setMj11j(String mj11j) {
		this.mj11j = mj11j;
	}

	public String getMj12() {
		return mj12;
	}

	public void setMj12(String mj12) {
		this.mj12 = mj12;
	}

	public String getMj12g() {
		return mj12g;
	}

	public void setMj12g(String mj12g) {
		this.mj12g = mj12g;
	}

	public String getMj12j() {
		return mj12j;
	}

	public void setMj12j(String mj12j) {
		this.mj12j = mj12j;
	}
}
