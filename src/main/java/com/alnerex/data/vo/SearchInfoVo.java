/*
 * Serializable holder of six String values, each reached through a plain getter and setter with no
 * checks, so a value reads back exactly as last set and stays null until set. All six are text,
 * including the ones whose names suggest numbers.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地统计概况查询信息
 */
public class SearchInfoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String totalLandNum;
	/**
	 * Text, so "1.5" + "2" yields "1.52"; add values only after Double.parseDouble, which throws
	 * NullPointerException on an unset field.
	 */
	private String totalLandArea;
	private String bookedLandNum;
	private String bookedLandArea;
	private String bannedLandArea;
	private String bondedLandArea;

	public String getTotalLandNum() {
		return totalLandNum;
	}

	public void setTotalLandNum(String totalLandNum) {
		this.totalLandNum = totalLandNum;
	}

	public String getTotalLandArea() {
		return totalLandArea;
	}

	public void setTotalLandArea(String totalLandArea) {
		this.totalLandArea = totalLandArea;
	}

	public String getBookedLandNum() {
		return bookedLandNum;
	}

	public void setBookedLandNum(String bookedLandNum) {
		this.bookedLandNum = bookedLandNum;
	}

	public String getBookedLandArea() {
		return bookedLandArea;
	}

	public void setBookedLandArea(String bookedLandArea) {
		this.bookedLandArea = bookedLandArea;
	}

	public String getBannedLandArea() {
		return bannedLandArea;
	}

	public void setBannedLandArea(String bannedLandArea) {
		this.bannedLandArea = bannedLandArea;
	}

	public String getBondedLandArea() {
		return bondedLandArea;
	}

	public void setBondedLandArea(String bondedLandArea) {
		this.bondedLandArea = bondedLandArea;
	}
}
