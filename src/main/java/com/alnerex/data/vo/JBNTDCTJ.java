/*
 * Holds one statistics row: a string label bh and thirteen boxed Double columns. In declaration
 * order they are zhj, a bm01hj block with bm011 to bm013, and then qthj with bm02 to bm12. Nothing
 * here computes or checks any total.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 基本农田调查统计
 */
public class JBNTDCTJ implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bh;	//编号
	/**
	 * Every numeric field may be null, and unboxing a null one throws NullPointerException, so
	 * missing cells need a default before they are added up.
	 */
	private Double zhj;
	/**
	 * Compare these values with equals or doubleValue, not ==; two Double objects that both hold
	 * 0.5 can be different references, so == returns false.
	 */
	private Double bm01hj;
	private Double bm011;
	private Double bm012;
	private Double bm013;
	private Double qthj;
	private Double bm02;
	private Double bm03;
	private Double bm04;
	private Double bm20;
	private Double bm10;
	private Double bm11;
	private Double bm12;

	public String getBh() {
		return bh;
	}

	public void setBh(String bh) {
		this.bh = bh;
	}

	public Double getZhj() {
		return zhj;
	}

	public void setZhj(Double zhj) {
		this.zhj = zhj;
	}

	public Double getBm01hj() {
		return bm01hj;
	}

	public void setBm01hj(Double bm01hj) {
		this.bm01hj = bm01hj;
	}

	public Double getBm011() {
		return bm011;
	}

	public void setBm011(Double bm011) {
		this.bm011 = bm011;
	}

	public Double getBm012() {
		return bm012;
	}

	public void setBm012(Double bm012) {
		this.bm012 = bm012;
	}

	public Double getBm013() {
		return bm013;
	}

	public void setBm013(Double bm013) {
		this.bm013 = bm013;
	}

	public Double getQthj() {
		return qthj;
	}

	public void setQthj(Double qthj) {
		this.qthj = qthj;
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

	public Double getBm20() {
		return bm20;
	}

	public void setBm20(Double bm20) {
		this.bm20 = bm20;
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
}
