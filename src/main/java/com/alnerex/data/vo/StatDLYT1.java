/*
 * Serializable row of two String fields and fourteen nullable Double fields, each with one getter
 * and one setter and no logic. The Double fields are xzqzmj, bm01 to bm12, and bm20; nothing here
 * checks how xzqzmj relates to the other values.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地利用现状一级分类面积统计
 */
public class StatDLYT1 implements Serializable {

	/**
	 * Fixed at 1, so adding a field keeps older serialized rows readable, and those rows give the
	 * new field null.
	 */
	private static final long serialVersionUID = 1L;

	private String xzqdm;
	private String xzqmc;
	/**
	 * Boxed and null until set: getXzqzmj() * 2 on a new row throws NullPointerException during
	 * unboxing.
	 */
	private Double xzqzmj;
	private Double bm01;
	private Double bm02;
	private Double bm03;
	private Double bm04;
	private Double bm05;
	private Double bm06;
	private Double bm07;
	private Double bm08;
	private Double bm09;
	private Double bm10;
	private Double bm11;
	private Double bm12;
	private Double bm20;

	public String getXzqdm() {
		return xzqdm;
	}

	public void setXzqdm(String xzqdm) {
		this.xzqdm = xzqdm;
	}

	public String getXzqmc() {
		return xzqmc;
	}

	public void setXzqmc(String xzqmc) {
		this.xzqmc = xzqmc;
	}

	public Double getXzqzmj() {
		return xzqzmj;
	}

	public void setXzqzmj(Double xzqzmj) {
		this.xzqzmj = xzqzmj;
	}

	public Double getBm01() {
		return bm01;
	}

	public void setBm01(Double bm01) {
		this.bm01 = bm01;
	}

	public Double getBm02() {
		return bm02;
	}

	public void setBm02(Double bm02) {
		this.bm02 = bm02;
	}

	public Double getBm03() {
		return bm03;
	}

	public void setBm03(Double bm03) {
		this.bm03 = bm03;
	}

	public Double getBm04() {
		return bm04;
	}

	public void setBm04(Double bm04) {
		this.bm04 = bm04;
	}

	public Double getBm05() {
		return bm05;
	}

	public void setBm05(Double bm05) {
		this.bm05 = bm05;
	}

	public Double getBm06() {
		return bm06;
	}

	public void setBm06(Double bm06) {
		this.bm06 = bm06;
	}

	public Double getBm07() {
		return bm07;
	}

	public void setBm07(Double bm07) {
		this.bm07 = bm07;
	}

	public Double getBm08() {
		return bm08;
	}

	public void setBm08(Double bm08) {
		this.bm08 = bm08;
	}

	public Double getBm09() {
		return bm09;
	}

	public void setBm09(Double bm09) {
		this.bm09 = bm09;
	}

	public Double getBm10() {
		return bm10;
	}

	public void setBm10(Double bm10) {
		this.bm10 = bm10;
	}

	public Double getBm11() {
		return bm11;
	}

	public void setBm11(Double bm11) {
		this.bm11 = bm11;
	}

	public Double getBm12() {
		return bm12;
	}

	public void setBm12(Double bm12) {
		this.bm12 = bm12;
	}

	public Double getBm20() {
		return bm20;
	}

	/**
	 * Accepts null, negatives and NaN; Double.equals treats NaN as equal to itself but 0.0 and
	 * -0.0 as different.
	 */
	public void setBm20(Double bm20) {
		this.bm20 = bm20;
	}
}
