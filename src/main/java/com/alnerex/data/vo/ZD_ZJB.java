/*
 * Serializable record bean: an Integer key plus a set of String values, each held in a private
 * field and reached only through its own getter and setter pair. The accessors store and return
 * values as given, with no validation, trimming or format conversion, so any string, including
 * null or empty, passes straight through.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

public class ZD_ZJB implements Serializable {
	/**
	 * Fixed so serialized instances stay readable while this value is unchanged; altering it makes
	 * earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -9004598926903441811L;
	/**
	 * 主键
	 */
	private Integer bsm; 
	/**
	 * 地籍号
	 */
	private String djh;
	/**
	 * Like every String field here, these accept any text or null; nothing checks length, format
	 * or cross-field consistency.
	 */
	private String qdxzqdm;
	private String zdxzqdm;
	private String qdh;
	private String zdh;
	private String lzddjh;
	private String lzzjrxm;
	private String bzzjrxm;
	private String zjrq;
	/**
	 * 记录时间
	 */
	private String jlrq;
	/**
	 * 更新时间
	 */
	private String gxrq;
	private String bz;
	
	/**
	 * Returns null until setBsm is called, so callers that unbox it to int would throw
	 * NullPointerException.
	 */
	public Integer getBsm() {
		return bsm;
	}
	public void setBsm(Integer bsm) {
		this.bsm = bsm;
	}
	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public String getQdxzqdm() {
		return qdxzqdm;
	}
	public void setQdxzqdm(String qdxzqdm) {
		this.qdxzqdm = qdxzqdm;
	}
	public String getZdxzqdm() {
		return zdxzqdm;
	}
	public void setZdxzqdm(String zdxzqdm) {
		this.zdxzqdm = zdxzqdm;
	}
	public String getQdh() {
		return qdh;
	}
	public void setQdh(String qdh) {
		this.qdh = qdh;
	}
	public String getZdh() {
		return zdh;
	}
	public void setZdh(String zdh) {
		this.zdh = zdh;
	}
	public String getLzddjh() {
		return lzddjh;
	}
	public void setLzddjh(String lzddjh) {
		this.lzddjh = lzddjh;
	}
	public String getLzzjrxm() {
		return lzzjrxm;
	}
	public void setLzzjrxm(String lzzjrxm) {
		this.lzzjrxm = lzzjrxm;
	}
	public String getBzzjrxm() {
		return bzzjrxm;
	}
	public void setBzzjrxm(String bzzjrxm) {
		this.bzzjrxm = bzzjrxm;
	}
	public String getZjrq() {
		return zjrq;
	}
	public void setZjrq(String zjrq) {
		this.zjrq = zjrq;
	}
	public String getJlrq() {
		return jlrq;
	}
	public void setJlrq(String jlrq) {
		this.jlrq = jlrq;
	}
	public String getGxrq() {
		return gxrq;
	}
	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	
}
