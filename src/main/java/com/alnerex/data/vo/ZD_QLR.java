package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地权利人
 */
public class ZD_QLR implements Serializable {

	private static final long serialVersionUID = 1L;

	private String djh;
	private String dwxz;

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
}
