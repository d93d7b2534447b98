/*
 * Serializable holder of eight strings: djh, dcbh, qlrmc, dwxz, zjhm, txdz, tdzh and gxrq. It has
 * every ZD_QLR field plus dcbh and tdzh, but the two classes share no supertype, so copying
 * between them is field by field.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地权利人（西安）
 */
public class ZD_QLR_XA implements Serializable {

	/**
	 * Fixed at 1, so Java serialization does not reject streams whose field list differs; fields
	 * absent from the stream read as null.
	 */
	private static final long serialVersionUID = 1L;
	private String djh;
	private String dcbh;
	private String qlrmc;
	private String dwxz;
	private String zjhm;
	private String txdz;
	private String tdzh;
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

	public String getDwxz() {
		return dwxz;
	}

	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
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

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getGxrq() {
		return gxrq;
	}

	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
}
