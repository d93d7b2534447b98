/*
 * Holds one DJDCB_XA row as a plain bean. Its fields overlap those of DJDCB, but it has no jzmd,
 * jzrjl, jzzmj, tfh or dcrq and has fzrq instead. The two classes share no common type, so
 * converting between them means copying fields one by one.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地籍调查表（西安）
 */
public class DJDCB_XA implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The identifier fields are strings, so leading zeros are kept.
	 */
	private String djh;
	private String dcbh;
	private String qlrmc;
	private String tdzl;
	private String qsxz;
	/**
	 * qsxz_zh, tdytmc and syqlx_zh each follow the code they pair with and are set separately from
	 * it.
	 */
	private String qsxz_zh;
	private String tdyt;
	private String tdytmc;
	private String syqlx;
	private String syqlx_zh;
	/**
	 * fzmj and scmj are boxed Double and may be null; unboxing a null one throws
	 * NullPointerException.
	 */
	private Double fzmj;
	private Double scmj;
	/**
	 * dz, nz, xz and bz are independent strings.
	 */
	private String dz;
	private String nz;
	private String xz;
	private String bz;
	private String tdzh;
	/**
	 * fzrq and gxrq are date text stored as loaded, with no parsing.
	 */
	private String fzrq;
	private String gxrq;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDcbh() {
		return dcbh;
	}

	public void setDcbh(String dcbh) {
		this.dcbh = dcbh;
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

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getQsxz_zh() {
		return qsxz_zh;
	}

	public void setQsxz_zh(String qsxz_zh) {
		this.qsxz_zh = qsxz_zh;
	}

	public String getTdyt() {
		return tdyt;
	}

	public void setTdyt(String tdyt) {
		this.tdyt = tdyt;
	}

	public String getTdytmc() {
		return tdytmc;
	}

	public void setTdytmc(String tdytmc) {
		this.tdytmc = tdytmc;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getSyqlx_zh() {
		return syqlx_zh;
	}

	public void setSyqlx_zh(String syqlx_zh) {
		this.syqlx_zh = syqlx_zh;
	}

	public Double getFzmj() {
		return fzmj;
	}

	public void setFzmj(Double fzmj) {
		this.fzmj = fzmj;
	}

	public Double getScmj() {
		return scmj;
	}

	public void setScmj(Double scmj) {
		this.scmj = scmj;
	}

	public String getDz() {
		return dz;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public String getNz() {
		return nz;
	}

	public void setNz(String nz) {
		this.nz = nz;
	}

	public String getXz() {
		return xz;
	}

	public void setXz(String xz) {
		this.xz = xz;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getFzrq() {
		return fzrq;
	}

	public void setFzrq(String fzrq) {
		this.fzrq = fzrq;
	}

	public String getGxrq() {
		return gxrq;
	}

	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
}
