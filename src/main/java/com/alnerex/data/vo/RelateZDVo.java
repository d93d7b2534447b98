/*
 * Holds one summary row made of identifying strings such as djh, qsxz and qlrmc, a primitive id
 * and zdnum, and six boxed Double measures ending with xgzdmj.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地图分析的关联宗地统计
 */
public class RelateZDVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * id and zdnum are primitive int, so an unset value reads as 0 and cannot be told apart from a
	 * real 0; they never return null.
	 */
	private int id;
	private String djh;
	/**
	 * qsxz, tdyt and syqlx appear here without the paired text fields that DJDCB has.
	 */
	private String qsxz;
	private String tdyt;
	private String syqlx;
	private String qlrmc;
	private String tdzl;
	private int zdnum;
	/**
	 * The Double measures, unlike the int fields, stay null when unset, and unboxing a null one
	 * throws NullPointerException.
	 */
	private Double fzmj;
	private Double jzmd;
	private Double jzrjl;
	private Double scmj;
	private Double jzzmj;
	/**
	 * xgzdmj is stored as given and is not derived here from the other measures.
	 */
	private Double xgzdmj;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getTdyt() {
		return tdyt;
	}

	public void setTdyt(String tdyt) {
		this.tdyt = tdyt;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getQlrmc() {
		return qlrmc;
	}

	public void setQlrmc(String qlrmc) {
		this.qlrmc = qlrmc;
	}

	public String getTdzl() {
		return tdzl;
	}

	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}

	public int getZdnum() {
		return zdnum;
	}

	public void setZdnum(int zdnum) {
		this.zdnum = zdnum;
	}

	public Double getFzmj() {
		return fzmj;
	}

	public void setFzmj(Double fzmj) {
		this.fzmj = fzmj;
	}

	public Double getJzmd() {
		return jzmd;
	}

	public void setJzmd(Double jzmd) {
		this.jzmd = jzmd;
	}

	public Double getJzrjl() {
		return jzrjl;
	}

	public void setJzrjl(Double jzrjl) {
		this.jzrjl = jzrjl;
	}

	public Double getScmj() {
		return scmj;
	}

	public void setScmj(Double scmj) {
		this.scmj = scmj;
	}

	public Double getJzzmj() {
		return jzzmj;
	}

	public void setJzzmj(Double jzzmj) {
		this.jzzmj = jzzmj;
	}

	public Double getXgzdmj() {
		return xgzdmj;
	}

	public void setXgzdmj(Double xgzdmj) {
		this.xgzdmj = xgzdmj;
	}
}
