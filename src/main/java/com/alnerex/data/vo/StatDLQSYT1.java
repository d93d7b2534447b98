/*
 * Serializable row of two String fields followed by 39 nullable Double fields, each reached
 * through its own getter and setter. The Double fields are three totals, zhj, ghj and jhj, then
 * twelve groups numbered 01 to 12 of three fields each, suffixed hj, g and j. Nothing is computed
 * or checked here, so any relation between a group's hj and its g and j holds only if the caller
 * sets it that way.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地类权属一级分类面积统计
 */
public class StatDLQSYT1 implements Serializable {

	/**
	 * Fixed at 1, so streams written before a field is added still read, with the new field null;
	 * changing a field's type, say Double to String, makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Text, so a value with leading zeros such as "0101" is kept as written; xzqmc below is text
	 * as well.
	 */
	private String xzqdm;
	private String xzqmc;
	/**
	 * Boxed and null until set: getZhj() + 1.0 on a new row throws NullPointerException during
	 * unboxing, so check for null first.
	 */
	private Double zhj;
	private Double ghj;
	private Double jhj;
	/**
	 * Start of twelve groups numbered 01 to 12; each declares its hj, g and j fields in that
	 * order, and the accessors below keep that order.
	 */
	private Double bm01hj;
	private Double bm01g;
	private Double bm01j;
	private Double bm02hj;
	private Double bm02g;
	private Double bm02j;
	private Double bm03hj;
	private Double bm03g;
	private Double bm03j;
	private Double bm04hj;
	private Double bm04g;
	private Double bm04j;
	private Double bm05hj;
	private Double bm05g;
	private Double bm05j;
	private Double bm06hj;
	private Double bm06g;
	private Double bm06j;
	private Double bm07hj;
	private Double bm07g;
	private Double bm07j;
	private Double bm08hj;
	private Double bm08g;
	private Double bm08j;
	private Double bm09hj;
	private Double bm09g;
	private Double bm09j;
	private Double bm10hj;
	private Double bm10g;
	private Double bm10j;
	private Double bm11hj;
	private Double bm11g;
	private Double bm11j;
	private Double bm12hj;
	private Double bm12g;
	private Double bm12j;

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

	/**
	 * Returns the stored Double itself; Double is immutable, so the row cannot be changed through
	 * the returned value.
	 */
	public Double getZhj() {
		return zhj;
	}

	/**
	 * Accepts null, negatives, NaN and infinities without complaint; whatever is passed is what
	 * getZhj returns.
	 */
	public void setZhj(Double zhj) {
		this.zhj = zhj;
	}

	public Double getGhj() {
		return ghj;
	}

	public void setGhj(Double ghj) {
		this.ghj = ghj;
	}

	public Double getJhj() {
		return jhj;
	}

	public void setJhj(Double jhj) {
		this.jhj = jhj;
	}

	/**
	 * JavaBeans derives the property name bm01hj from this getter, so renaming it or its setter
	 * renames the property seen by name-based binding.
	 */
	public Double getBm01hj() {
		return bm01hj;
	}

	public void setBm01hj(Double bm01hj) {
		this.bm01hj = bm01hj;
	}

	/**
	 * == on two of these getters compares Double references: two separately boxed 0.5 values need
	 * not be ==, so compare with equals or doubleValue.
	 */
	public Double getBm01g() {
		return bm01g;
	}

	public void setBm01g(Double bm01g) {
		this.bm01g = bm01g;
	}

	public Double getBm01j() {
		return bm01j;
	}

	public void setBm01j(Double bm01j) {
		this.bm01j = bm01j;
	}

	public Double getBm02hj() {
		return bm02hj;
	}

	public void setBm02hj(Double bm02hj) {
		this.bm02hj = bm02hj;
	}

	public Double getBm02g() {
		return bm02g;
	}

	public void setBm02g(Double bm02g) {
		this.bm02g = bm02g;
	}

	public Double getBm02j() {
		return bm02j;
	}

	public void setBm02j(Double bm02j) {
		this.bm02j = bm02j;
	}

	public Double getBm03hj() {
		return bm03hj;
	}

	public void setBm03hj(Double bm03hj) {
		this.bm03hj = bm03hj;
	}

	public Double getBm03g() {
		return bm03g;
	}

	public void setBm03g(Double bm03g) {
		this.bm03g = bm03g;
	}

	public Double getBm03j() {
		return bm03j;
	}

	public void setBm03j(Double bm03j) {
		this.bm03j = bm03j;
	}

	public Double getBm04hj() {
		return bm04hj;
	}

	public void setBm04hj(Double bm04hj) {
		this.bm04hj = bm04hj;
	}

	public Double getBm04g() {
		return bm04g;
	}

	public void setBm04g(Double bm04g) {
		this.bm04g = bm04g;
	}

	public Double getBm04j() {
		return bm04j;
	}

	public void setBm04j(Double bm04j) {
		this.bm04j = bm04j;
	}

	/**
	 * Summing rows with mapToDouble(StatDLQSYT1::getBm05hj).sum() throws NullPointerException if
	 * any row left this field unset.
	 */
	public Double getBm05hj() {
		return bm05hj;
	}

	public void setBm05hj(Double bm05hj) {
		this.bm05hj = bm05hj;
	}

	public Double getBm05g() {
		return bm05g;
	}

	public void setBm05g(Double bm05g) {
		this.bm05g = bm05g;
	}

	public Double getBm05j() {
		return bm05j;
	}

	public void setBm05j(Double bm05j) {
		this.bm05j = bm05j;
	}

	public Double getBm06hj() {
		return bm06hj;
	}

	public void setBm06hj(Double bm06hj) {
		this.bm06hj = bm06hj;
	}

	public Double getBm06g() {
		return bm06g;
	}

	public void setBm06g(Double bm06g) {
		this.bm06g = bm06g;
	}

	public Double getBm06j() {
		return bm06j;
	}

	public void setBm06j(Double bm06j) {
		this.bm06j = bm06j;
	}

	public Double getBm07hj() {
		return bm07hj;
	}

	public void setBm07hj(Double bm07hj) {
		this.bm07hj = bm07hj;
	}

	public Double getBm07g() {
		return bm07g;
	}

	public void setBm07g(Double bm07g) {
		this.bm07g = bm07g;
	}

	/**
	 * Comparator.comparing(StatDLQSYT1::getBm07j) throws NullPointerException on a null value;
	 * pass Comparator.nullsFirst(Comparator.naturalOrder()) as the key comparator to sort unset
	 * rows first.
	 */
	public Double getBm07j() {
		return bm07j;
	}

	public void setBm07j(Double bm07j) {
		this.bm07j = bm07j;
	}

	public Double getBm08hj() {
		return bm08hj;
	}

	public void setBm08hj(Double bm08hj) {
		this.bm08hj = bm08hj;
	}

	public Double getBm08g() {
		return bm08g;
	}

	public void setBm08g(Double bm08g) {
		this.bm08g = bm08g;
	}

	public Double getBm08j() {
		return bm08j;
	}

	public void setBm08j(Double bm08j) {
		this.bm08j = bm08j;
	}

	public Double getBm09hj() {
		return bm09hj;
	}

	public void setBm09hj(Double bm09hj) {
		this.bm09hj = bm09hj;
	}

	public Double getBm09g() {
		return bm09g;
	}

	public void setBm09g(Double bm09g) {
		this.bm09g = bm09g;
	}

	public Double getBm09j() {
		return bm09j;
	}

	public void setBm09j(Double bm09j) {
		this.bm09j = bm09j;
	}

	public Double getBm10hj() {
		return bm10hj;
	}

	public void setBm10hj(Double bm10hj) {
		this.bm10hj = bm10hj;
	}

	public Double getBm10g() {
		return bm10g;
	}

	/**
	 * Double.equals, unlike == on primitive doubles, treats NaN as equal to itself and 0.0 as
	 * unequal to -0.0.
	 */
	public void setBm10g(Double bm10g) {
		this.bm10g = bm10g;
	}

	public Double getBm10j() {
		return bm10j;
	}

	public void setBm10j(Double bm10j) {
		this.bm10j = bm10j;
	}

	public Double getBm11hj() {
		return bm11hj;
	}

	public void setBm11hj(Double bm11hj) {
		this.bm11hj = bm11hj;
	}

	public Double getBm11g() {
		return bm11g;
	}

	public void setBm11g(Double bm11g) {
		this.bm11g = bm11g;
	}

	public Double getBm11j() {
		return bm11j;
	}

	public void setBm11j(Double bm11j) {
		this.bm11j = bm11j;
	}

	public Double getBm12hj() {
		return bm12hj;
	}

	public void setBm12hj(Double bm12hj) {
		this.bm12hj = bm12hj;
	}

	public Double getBm12g() {
		return bm12g;
	}

	public void setBm12g(Double bm12g) {
		this.bm12g = bm12g;
	}

	public Double getBm12j() {
		return bm12j;
	}

	/**
	 * No constructor is declared, so only the implicit no-argument one exists and a new row has
	 * all 41 fields null.
	 */
	public void setBm12j(Double bm12j) {
		this.bm12j = bm12j;
	}
}
