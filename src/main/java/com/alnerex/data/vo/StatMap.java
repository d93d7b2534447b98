/*
 * Serializable holder of four strings: dwdm, dwmc, zdcount and zdzmj. Because the counts are kept
 * as text, nothing here does arithmetic or checks format, so callers must parse them.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地统计
 */
public class StatMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwdm;
	private String dwmc;
	private String zdcount;
	private String zdzmj;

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

	public String getZdcount() {
		return zdcount;
	}

	public void setZdcount(String zdcount) {
		this.zdcount = zdcount;
	}

	public String getZdzmj() {
		return zdzmj;
	}

	public void setZdzmj(String zdzmj) {
		this.zdzmj = zdzmj;
	}
}
