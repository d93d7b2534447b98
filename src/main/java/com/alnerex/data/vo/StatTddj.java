/*
 * Serializable holder of seven strings: dwdm and dwmc, the four counts gycount, jycount, jucount
 * and txcount, and zj. StatTDZ holds the same count names as Integer, but every value here is a
 * String, so no parsing or summing happens.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记发证统计（按证书类型）
 */
public class StatTddj implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwdm;
	private String dwmc;
	private String gycount;
	private String jycount;
	private String jucount;
	private String txcount;
	/**
	 * zj is stored on its own; nothing here computes it from the four counts.
	 */
	private String zj;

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

	public String getGycount() {
		return gycount;
	}

	public void setGycount(String gycount) {
		this.gycount = gycount;
	}

	public String getJycount() {
		return jycount;
	}

	public void setJycount(String jycount) {
		this.jycount = jycount;
	}

	public String getJucount() {
		return jucount;
	}

	public void setJucount(String jucount) {
		this.jucount = jucount;
	}

	public String getTxcount() {
		return txcount;
	}

	public void setTxcount(String txcount) {
		this.txcount = txcount;
	}

	public String getZj() {
		return zj;
	}

	public void setZj(String zj) {
		this.zj = zj;
	}
}
