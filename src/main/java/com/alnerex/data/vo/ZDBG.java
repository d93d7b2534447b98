package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地变更
 */
public class ZDBG implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ybh;

	public String getYbh() {
		return ybh;
	}

	public void setYbh(String ybh) {
		this.ybh = ybh;
	}
}
