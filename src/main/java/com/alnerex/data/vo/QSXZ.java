/*
 * Pairs a code dm with a text mc, both strings; nothing here ties a code to its text.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 权属性质
 */
public class QSXZ implements Serializable {

	private static final long serialVersionUID = 1L;
	private String dm;
	private String mc;

	public String getDm() {
		return dm;
	}

	public void setDm(String dm) {
		this.dm = dm;
	}

	public String getMc() {
		return mc;
	}

	public void setMc(String mc) {
		this.mc = mc;
	}
}
