/*
 * Receives rows from Dlmjpc_NCDAO.getSingleResult. Each row has a name dwmc, a code dwdm and nine
 * boxed Double columns whose names start with hmj.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 农村地类面积（按权属单位汇总的一级分类面积）
 */
public class Dlmjpc_NC implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwmc;
	private String dwdm;
	/**
	 * Each hmj field is null when its column is null; unboxing a null one, for example in a sum,
	 * throws NullPointerException, so check it or default it to 0 first.
	 */
	private Double hmj01;
	private Double hmj02;
	private Double hmj03;
	private Double hmj04;
	/**
	 * hmj20 is declared before hmj10; row mapping goes by property name, so this order has no
	 * effect.
	 */
	private Double hmj20;
	private Double hmj10;
	private Double hmj11;
	private Double hmj12;
	/**
	 * hmj0 is a separate column and is not computed from the others here.
	 */
	private Double hmj0;

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public Double getHmj01() {
		return hmj01;
	}

	public void setHmj01(Double hmj01) {
		this.hmj01 = hmj01;
	}

	public Double getHmj02() {
		return hmj02;
	}

	public void setHmj02(Double hmj02) {
		this.hmj02 = hmj02;
	}

	public Double getHmj03() {
		return hmj03;
	}

	public void setHmj03(Double hmj03) {
		this.hmj03 = hmj03;
	}

	public Double getHmj04() {
		return hmj04;
	}

	public void setHmj04(Double hmj04) {
		this.hmj04 = hmj04;
	}

	public Double getHmj20() {
		return hmj20;
	}

	public void setHmj20(Double hmj20) {
		this.hmj20 = hmj20;
	}

	public Double getHmj10() {
		return hmj10;
	}

	public void setHmj10(Double hmj10) {
		this.hmj10 = hmj10;
	}

	public Double getHmj11() {
		return hmj11;
	}

	public void setHmj11(Double hmj11) {
		this.hmj11 = hmj11;
	}

	public Double getHmj12() {
		return hmj12;
	}

	public void setHmj12(Double hmj12) {
		this.hmj12 = hmj12;
	}

	public Double getHmj0() {
		return hmj0;
	}

	public void setHmj0(Double hmj0) {
		this.hmj0 = hmj0;
	}
}
