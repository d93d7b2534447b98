/*
 * Serializable holder of three strings, mon, num and mj, each with a plain getter and setter.
 * Values are kept as text and never parsed here.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记月度统计
 */
public class StatReport implements Serializable {

	private static final long serialVersionUID = 1L;

	private String mon;
	private String num;
	private String mj;

	public String getMon() {
		return mon;
	}

	public void setMon(String mon) {
		this.mon = mon;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getMj() {
		return mj;
	}

	public void setMj(String mj) {
		this.mj = mj;
	}
}
