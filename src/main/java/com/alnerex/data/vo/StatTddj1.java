/*
 * Serializable holder of three strings, dwmc, mj and zj, with plain accessors and no conversion.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记发证统计
 */
public class StatTddj1 implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwmc;
	private String mj;
	private String zj;

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getMj() {
		return mj;
	}

	public void setMj(String mj) {
		this.mj = mj;
	}

	public String getZj() {
		return zj;
	}

	public void setZj(String zj) {
		this.zj = zj;
	}
}
