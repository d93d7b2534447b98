/*
 * Serializable row of 22 String fields, each with one getter and one setter and no other
 * behaviour. After the two leading text fields come twenty further values, all kept as text, so
 * any numeric use needs parsing, and each starts null until its setter runs.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 工作进度统计（按业务类型）
 */
public class StatGZJD2 implements Serializable {

	/**
	 * Fixed at 1, so adding a field keeps earlier serialized rows readable, and those rows give
	 * the new field null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Text, so a value with leading zeros such as "0101" is kept exactly; dwmc below is text too.
	 */
	private String dwdm;
	private String dwmc;
	/**
	 * Stored as text: "2" + "3" gives "23"; to add values use Integer.parseInt, which throws
	 * NumberFormatException for null or non-digit input.
	 */
	private String gycs;
	private String hb;
	private String cr;
	private String zl;
	private String zjcz;
	private String sqjy;
	private String jucs;
	private String jscs;
	private String zjdcs;
	private String gydy;
	private String jtdy;
	private String gybg;
	private String gyzr;
	private String gyytbg;
	private String gymcbg;
	private String jsbg;
	private String jszr;
	private String jsytbg;
	private String zjdbg;
	private String zjdzr;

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

	public String getGycs() {
		return gycs;
	}

	public void setGycs(String gycs) {
		this.gycs = gycs;
	}

	public String getHb() {
		return hb;
	}

	public void setHb(String hb) {
		this.hb = hb;
	}

	public String getCr() {
		return cr;
	}

	public void setCr(String cr) {
		this.cr = cr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getZjcz() {
		return zjcz;
	}

	public void setZjcz(String zjcz) {
		this.zjcz = zjcz;
	}

	public String getSqjy() {
		return sqjy;
	}

	public void setSqjy(String sqjy) {
		this.sqjy = sqjy;
	}

	public String getJucs() {
		return jucs;
	}

	public void setJucs(String jucs) {
		this.jucs = jucs;
	}

	public String getJscs() {
		return jscs;
	}

	public void setJscs(String jscs) {
		this.jscs = jscs;
	}

	/**
	 * JavaBeans takes the property name zjdcs from this getter; renaming an accessor changes the
	 * property name that name-based binding sees.
	 */
	public String getZjdcs() {
		return zjdcs;
	}

	public void setZjdcs(String zjdcs) {
		this.zjdcs = zjdcs;
	}

	public String getGydy() {
		return gydy;
	}

	public void setGydy(String gydy) {
		this.gydy = gydy;
	}

	public String getJtdy() {
		return jtdy;
	}

	public void setJtdy(String jtdy) {
		this.jtdy = jtdy;
	}

	public String getGybg() {
		return gybg;
	}

	public void setGybg(String gybg) {
		this.gybg = gybg;
	}

	public String getGyzr() {
		return gyzr;
	}

	public void setGyzr(String gyzr) {
		this.gyzr = gyzr;
	}

	public String getGyytbg() {
		return gyytbg;
	}

	public void setGyytbg(String gyytbg) {
		this.gyytbg = gyytbg;
	}

	public String getGymcbg() {
		return gymcbg;
	}

	public void setGymcbg(String gymcbg) {
		this.gymcbg = gymcbg;
	}

	public String getJsbg() {
		return jsbg;
	}

	public void setJsbg(String jsbg) {
		this.jsbg = jsbg;
	}

	public String getJszr() {
		return jszr;
	}

	public void setJszr(String jszr) {
		this.jszr = jszr;
	}

	public String getJsytbg() {
		return jsytbg;
	}

	public void setJsytbg(String jsytbg) {
		this.jsytbg = jsytbg;
	}

	public String getZjdbg() {
		return zjdbg;
	}

	public void setZjdbg(String zjdbg) {
		this.zjdbg = zjdbg;
	}

	/**
	 * No equals or hashCode is declared, so two rows with the same 22 values are distinct keys in
	 * a HashMap.
	 */
	public String getZjdzr() {
		return zjdzr;
	}

	public void setZjdzr(String zjdzr) {
		this.zjdzr = zjdzr;
	}
}
