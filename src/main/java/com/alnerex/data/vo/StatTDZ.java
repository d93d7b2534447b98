/*
 * Serializable holder of typed values. mj and four more BigDecimal fields (gymj, jymj, txmj, jumj)
 * sit beside the Integer zj and four Integer counts, plus the dwmc and dwdm strings. The accessors
 * store and return the objects as given.
 */
package com.alnerex.data.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 土地证分类统计
 */
public class StatTDZ implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * BigDecimal keeps decimal values exactly, so sums built from these fields avoid binary
	 * floating-point rounding. An unset field is null, not zero.
	 */
	private BigDecimal mj;
	private String dwmc;
	private String dwdm;
	/**
	 * Integer rather than int, so an unset count reads as null, and unboxing it in arithmetic
	 * throws NullPointerException.
	 */
	private Integer zj;
	private Integer gycount;
	private Integer jycount;
	private Integer txcount;
	private Integer jucount;
	private BigDecimal gymj;
	private BigDecimal jymj;
	private BigDecimal txmj;
	private BigDecimal jumj;

	public BigDecimal getMj() {
		return mj;
	}

	public void setMj(BigDecimal mj) {
		this.mj = mj;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Integer getZj() {
		return zj;
	}

	public void setZj(Integer zj) {
		this.zj = zj;
	}

	public Integer getGycount() {
		return gycount;
	}

	public void setGycount(Integer gycount) {
		this.gycount = gycount;
	}

	public Integer getJycount() {
		return jycount;
	}

	public void setJycount(Integer jycount) {
		this.jycount = jycount;
	}

	public Integer getTxcount() {
		return txcount;
	}

	public void setTxcount(Integer txcount) {
		this.txcount = txcount;
	}

	public Integer getJucount() {
		return jucount;
	}

	public void setJucount(Integer jucount) {
		this.jucount = jucount;
	}

	public BigDecimal getGymj() {
		return gymj;
	}

	public void setGymj(BigDecimal gymj) {
		this.gymj = gymj;
	}

	public BigDecimal getJymj() {
		return jymj;
	}

	public void setJymj(BigDecimal jymj) {
		this.jymj = jymj;
	}

	public BigDecimal getTxmj() {
		return txmj;
	}

	public void setTxmj(BigDecimal txmj) {
		this.txmj = txmj;
	}

	public BigDecimal getJumj() {
		return jumj;
	}

	public void setJumj(BigDecimal jumj) {
		this.jumj = jumj;
	}
}
