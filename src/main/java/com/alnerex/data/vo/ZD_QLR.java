/*
 * Serializable holder of six strings: djh, dwxz, qlrmc, zjhm, txdz and gxrq. ZD_QLR_XA repeats all
 * six and adds dcbh and tdzh.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地权利人
 */
public class ZD_QLR implements Serializable {

	private static final long serialVersionUID = 1L;

	private String djh;
	private String dwxz;
	private String qlrmc;
	private String zjhm;
	private String txdz;
	/**
	 * gxrq is plain text with no date format check, so ordering or comparing values depends on how
	 * the caller formats them.
	 */
	private String gxrq;

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDwxz() {
		return dwxz;
	}

	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}

	public String getQlrmc() {
		return qlrmc;
	}

	public void setQlrmc(String qlrmc) {
		this.qlrmc = qlrmc;
	}

	public String getZjhm() {
		return zjhm;
	}

	public void setZjhm(String zjhm) {
		this.zjhm = zjhm;
	}

	public String getTxdz() {
		return txdz;
	}

	public void setTxdz(String txdz) {
		this.txdz = txdz;
	}

	public String getGxrq() {
		return gxrq;
	}

	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
}
