/*
 * Serializable row of 48 String fields with one getter and one setter each and no other behaviour.
 * After the two leading text fields come eight two-digit mj fields, each followed by three-digit
 * fields that share its first two digits, for example mj11 followed by mj111 to mj119. Every
 * value, numeric-looking or not, is stored and returned as text, and no two-digit field is checked
 * against its three-digit fields.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地类图斑二级分类面积统计
 */
public class StatDLTB2VO implements Serializable {

	/**
	 * Fixed at 1, so streams written before a field is added still read, with the new field null;
	 * changing a field's declared type breaks reading older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Text, so a value with leading zeros such as "0101" is kept exactly; dwmc below is text too.
	 */
	private String dwdm;
	private String dwmc;
	/**
	 * Adding these fields as Strings concatenates them: "1" + "2" + "3" gives "123"; parse each
	 * with Double.parseDouble to get 6.0.
	 */
	private String mj01;
	private String mj011;
	private String mj012;
	private String mj013;
	private String mj02;
	private String mj021;
	private String mj022;
	private String mj023;
	private String mj03;
	private String mj031;
	private String mj032;
	private String mj033;
	private String mj04;
	private String mj041;
	private String mj042;
	private String mj043;
	/**
	 * mj20 is followed by five sub-fields, mj201 to mj205, and sits between mj04 and mj10 in the
	 * declarations.
	 */
	private String mj20;
	private String mj201;
	private String mj202;
	private String mj203;
	private String mj204;
	private String mj205;
	/**
	 * mj10 is followed by six sub-fields: mj101, mj102 and mj104 to mj107.
	 */
	private String mj10;
	private String mj101;
	private String mj102;
	private String mj104;
	private String mj105;
	private String mj106;
	private String mj107;
	/**
	 * mj11 has the largest group, nine sub-fields mj111 to mj119.
	 */
	private String mj11;
	private String mj111;
	private String mj112;
	private String mj113;
	private String mj114;
	private String mj115;
	private String mj116;
	private String mj117;
	private String mj118;
	private String mj119;
	/**
	 * mj12 is followed by six sub-fields, mj122 to mj127.
	 */
	private String mj12;
	private String mj122;
	private String mj123;
	private String mj124;
	private String mj125;
	private String mj126;
	private String mj127;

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

	/**
	 * Returns the text as stored; Double.parseDouble turns "12.50" into 12.5 but throws
	 * NumberFormatException for non-numeric text and NullPointerException for null.
	 */
	public String getMj01() {
		return mj01;
	}

	/**
	 * Stores any String, null included, with no trimming: " 3" reads back with its space, which
	 * Double.parseDouble tolerates but " 3".equals("3") does not.
	 */
	public void setMj01(String mj01) {
		this.mj01 = mj01;
	}

	public String getMj011() {
		return mj011;
	}

	public void setMj011(String mj011) {
		this.mj011 = mj011;
	}

	public String getMj012() {
		return mj012;
	}

	public void setMj012(String mj012) {
		this.mj012 = mj012;
	}

	public String getMj013() {
		return mj013;
	}

	public void setMj013(String mj013) {
		this.mj013 = mj013;
	}

	public String getMj02() {
		return mj02;
	}

	public void setMj02(String mj02) {
		this.mj02 = mj02;
	}

	public String getMj021() {
		return mj021;
	}

	public void setMj021(String mj021) {
		this.mj021 = mj021;
	}

	public String getMj022() {
		return mj022;
	}

	public void setMj022(String mj022) {
		this.mj022 = mj022;
	}

	public String getMj023() {
		return mj023;
	}

	public void setMj023(String mj023) {
		this.mj023 = mj023;
	}

	public String getMj03() {
		return mj03;
	}

	public void setMj03(String mj03) {
		this.mj03 = mj03;
	}

	public String getMj031() {
		return mj031;
	}

	public void setMj031(String mj031) {
		this.mj031 = mj031;
	}

	public String getMj032() {
		return mj032;
	}

	public void setMj032(String mj032) {
		this.mj032 = mj032;
	}

	public String getMj033() {
		return mj033;
	}

	public void setMj033(String mj033) {
		this.mj033 = mj033;
	}

	public String getMj04() {
		return mj04;
	}

	public void setMj04(String mj04) {
		this.mj04 = mj04;
	}

	public String getMj041() {
		return mj041;
	}

	public void setMj041(String mj041) {
		this.mj041 = mj041;
	}

	public String getMj042() {
		return mj042;
	}

	public void setMj042(String mj042) {
		this.mj042 = mj042;
	}

	public String getMj043() {
		return mj043;
	}

	public void setMj043(String mj043) {
		this.mj043 = mj043;
	}

	/**
	 * JavaBeans takes the property name mj20 from this getter; renaming an accessor changes the
	 * name that property-based binding sees.
	 */
	public String getMj20() {
		return mj20;
	}

	public void setMj20(String mj20) {
		this.mj20 = mj20;
	}

	public String getMj201() {
		return mj201;
	}

	public void setMj201(String mj201) {
		this.mj201 = mj201;
	}

	public String getMj202() {
		return mj202;
	}

	public void setMj202(String mj202) {
		this.mj202 = mj202;
	}

	public String getMj203() {
		return mj203;
	}

	public void setMj203(String mj203) {
		this.mj203 = mj203;
	}

	public String getMj204() {
		return mj204;
	}

	public void setMj204(String mj204) {
		this.mj204 = mj204;
	}

	public String getMj205() {
		return mj205;
	}

	public void setMj205(String mj205) {
		this.mj205 = mj205;
	}

	public String getMj10() {
		return mj10;
	}

	public void setMj10(String mj10) {
		this.mj10 = mj10;
	}

	public String getMj101() {
		return mj101;
	}

	public void setMj101(String mj101) {
		this.mj101 = mj101;
	}

	public String getMj102() {
		return mj102;
	}

	public void setMj102(String mj102) {
		this.mj102 = mj102;
	}

	public String getMj104() {
		return mj104;
	}

	public void setMj104(String mj104) {
		this.mj104 = mj104;
	}

	public String getMj105() {
		return mj105;
	}

	public void setMj105(String mj105) {
		this.mj105 = mj105;
	}

	public String getMj106() {
		return mj106;
	}

	public void setMj106(String mj106) {
		this.mj106 = mj106;
	}

	public String getMj107() {
		return mj107;
	}

	public void setMj107(String mj107) {
		this.mj107 = mj107;
	}

	/**
	 * Text ordering differs from numeric ordering: "9".compareTo("10") is positive, so parse
	 * before sorting rows by this value.
	 */
	public String getMj11() {
		return mj11;
	}

	public void setMj11(String mj11) {
		this.mj11 = mj11;
	}

	public String getMj111() {
		return mj111;
	}

	public void setMj111(String mj111) {
		this.mj111 = mj111;
	}

	public String getMj112() {
		return mj112;
	}

	public void setMj112(String mj112) {
		this.mj112 = mj112;
	}

	public String getMj113() {
		return mj113;
	}

	public void setMj113(String mj113) {
		this.mj113 = mj113;
	}

	public String getMj114() {
		return mj114;
	}

	public void setMj114(String mj114) {
		this.mj114 = mj114;
	}

	public String getMj115() {
		return mj115;
	}

	public void setMj115(String mj115) {
		this.mj115 = mj115;
	}

	public String getMj116() {
		return mj116;
	}

	public void setMj116(String mj116) {
		this.mj116 = mj116;
	}

	public String getMj117() {
		return mj117;
	}

	public void setMj117(String mj117) {
		this.mj117 = mj117;
	}

	public String getMj118() {
		return mj118;
	}

	public void setMj118(String mj118) {
		this.mj118 = mj118;
	}

	public String getMj119() {
		return mj119;
	}

	public void setMj119(String mj119) {
		this.mj119 = mj119;
	}

	/**
	 * Comparing with equals treats "5" and "5.0" as different even though both parse to 5.0.
	 */
	public String getMj12() {
		return mj12;
	}

	public void setMj12(String mj12) {
		this.mj12 = mj12;
	}

	public String getMj122() {
		return mj122;
	}

	public void setMj122(String mj122) {
		this.mj122 = mj122;
	}

	public String getMj123() {
		return mj123;
	}

	public void setMj123(String mj123) {
		this.mj123 = mj123;
	}

	public String getMj124() {
		return mj124;
	}

	public void setMj124(String mj124) {
		this.mj124 = mj124;
	}

	public String getMj125() {
		return mj125;
	}

	public void setMj125(String mj125) {
		this.mj125 = mj125;
	}

	public String getMj126() {
		return mj126;
	}

	public void setMj126(String mj126) {
		this.mj126 = mj126;
	}

	public String getMj127() {
		return mj127;
	}

	/**
	 * No constructor is declared, so a new row has all 48 fields null until their setters run.
	 */
	public void setMj127(String mj127) {
		this.mj127 = mj127;
	}
}
