/*
 * Serializable row of two String fields and 69 nullable Double fields, each with its own getter
 * and setter and no other behaviour. The Double fields form twelve groups, bm01 to bm12, each a
 * two-digit field followed by three-digit fields that share its first two digits, from two in
 * group 07 to nine in group 11. No value is computed or cross-checked, so whether a group field
 * matches its sub-fields depends only on what the caller sets.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地利用现状二级分类面积统计
 */
public class StatDLYT2 implements Serializable {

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
	 * Boxed and null until set; getBm01() * 2 on a new row throws NullPointerException during
	 * unboxing.
	 */
	private Double bm01;
	/**
	 * First sub-field of bm01; groups bm01 to bm04 and bm06 each hold three sub-fields after the
	 * two-digit field.
	 */
	private Double bm011;
	private Double bm012;
	private Double bm013;
	private Double bm02;
	private Double bm021;
	private Double bm022;
	private Double bm023;
	private Double bm03;
	private Double bm031;
	private Double bm032;
	private Double bm033;
	private Double bm04;
	private Double bm041;
	private Double bm042;
	private Double bm043;
	private Double bm05;
	/**
	 * bm05 has four sub-fields, bm051 to bm054.
	 */
	private Double bm051;
	private Double bm052;
	private Double bm053;
	private Double bm054;
	private Double bm06;
	private Double bm061;
	private Double bm062;
	private Double bm063;
	private Double bm07;
	/**
	 * bm07 is the smallest group, with only bm071 and bm072.
	 */
	private Double bm071;
	private Double bm072;
	private Double bm08;
	/**
	 * bm08 has eight sub-fields, bm081 to bm088.
	 */
	private Double bm081;
	private Double bm082;
	private Double bm083;
	private Double bm084;
	private Double bm085;
	private Double bm086;
	private Double bm087;
	private Double bm088;
	private Double bm09;
	/**
	 * bm09 has five sub-fields, bm091 to bm095.
	 */
	private Double bm091;
	private Double bm092;
	private Double bm093;
	private Double bm094;
	private Double bm095;
	private Double bm10;
	/**
	 * bm10 has seven sub-fields, bm101 to bm107.
	 */
	private Double bm101;
	private Double bm102;
	private Double bm103;
	private Double bm104;
	private Double bm105;
	private Double bm106;
	private Double bm107;
	private Double bm11;
	/**
	 * bm11 is the largest group, with nine sub-fields, bm111 to bm119.
	 */
	private Double bm111;
	private Double bm112;
	private Double bm113;
	private Double bm114;
	private Double bm115;
	private Double bm116;
	private Double bm117;
	private Double bm118;
	private Double bm119;
	private Double bm12;
	/**
	 * bm12 has seven sub-fields, bm121 to bm127.
	 */
	private Double bm121;
	private Double bm122;
	private Double bm123;
	private Double bm124;
	private Double bm125;
	private Double bm126;
	private Double bm127;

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

	public Double getBm01() {
		return bm01;
	}

	public void setBm01(Double bm01) {
		this.bm01 = bm01;
	}

	/**
	 * Returns the stored Double itself; Double is immutable, so callers cannot alter the row
	 * through it.
	 */
	public Double getBm011() {
		return bm011;
	}

	/**
	 * Stores any value, including null, NaN and negatives; nothing recalculates bm01 when a
	 * sub-field changes.
	 */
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

	/**
	 * If callers compare this value with a sum of other fields, 0.1 + 0.2 gives
	 * 0.30000000000000004, so equals or == on the results can fail; compare within a tolerance.
	 */
	public Double getBm02() {
		return bm02;
	}

	public void setBm02(Double bm02) {
		this.bm02 = bm02;
	}

	public Double getBm021() {
		return bm021;
	}

	public void setBm021(Double bm021) {
		this.bm021 = bm021;
	}

	public Double getBm022() {
		return bm022;
	}

	public void setBm022(Double bm022) {
		this.bm022 = bm022;
	}

	public Double getBm023() {
		return bm023;
	}

	public void setBm023(Double bm023) {
		this.bm023 = bm023;
	}

	/**
	 * == between two getter results compares Double references; two separately boxed 1.5 values
	 * need not be ==, so use equals or doubleValue.
	 */
	public Double getBm03() {
		return bm03;
	}

	public void setBm03(Double bm03) {
		this.bm03 = bm03;
	}

	public Double getBm031() {
		return bm031;
	}

	public void setBm031(Double bm031) {
		this.bm031 = bm031;
	}

	public Double getBm032() {
		return bm032;
	}

	public void setBm032(Double bm032) {
		this.bm032 = bm032;
	}

	public Double getBm033() {
		return bm033;
	}

	public void setBm033(Double bm033) {
		this.bm033 = bm033;
	}

	public Double getBm04() {
		return bm04;
	}

	public void setBm04(Double bm04) {
		this.bm04 = bm04;
	}

	public Double getBm041() {
		return bm041;
	}

	public void setBm041(Double bm041) {
		this.bm041 = bm041;
	}

	public Double getBm042() {
		return bm042;
	}

	public void setBm042(Double bm042) {
		this.bm042 = bm042;
	}

	/**
	 * JavaBeans takes the property name bm043, leading zero kept, from this getter; renaming an
	 * accessor changes what name-based binding sees.
	 */
	public Double getBm043() {
		return bm043;
	}

	public void setBm043(Double bm043) {
		this.bm043 = bm043;
	}

	public Double getBm05() {
		return bm05;
	}

	public void setBm05(Double bm05) {
		this.bm05 = bm05;
	}

	public Double getBm051() {
		return bm051;
	}

	public void setBm051(Double bm051) {
		this.bm051 = bm051;
	}

	public Double getBm052() {
		return bm052;
	}

	public void setBm052(Double bm052) {
		this.bm052 = bm052;
	}

	public Double getBm053() {
		return bm053;
	}

	public void setBm053(Double bm053) {
		this.bm053 = bm053;
	}

	/**
	 * Summing rows with mapToDouble(StatDLYT2::getBm054).sum() throws NullPointerException if any
	 * row has it unset; map null to 0.0 first.
	 */
	public Double getBm054() {
		return bm054;
	}

	public void setBm054(Double bm054) {
		this.bm054 = bm054;
	}

	public Double getBm06() {
		return bm06;
	}

	public void setBm06(Double bm06) {
		this.bm06 = bm06;
	}

	public Double getBm061() {
		return bm061;
	}

	public void setBm061(Double bm061) {
		this.bm061 = bm061;
	}

	public Double getBm062() {
		return bm062;
	}

	public void setBm062(Double bm062) {
		this.bm062 = bm062;
	}

	public Double getBm063() {
		return bm063;
	}

	public void setBm063(Double bm063) {
		this.bm063 = bm063;
	}

	public Double getBm07() {
		return bm07;
	}

	public void setBm07(Double bm07) {
		this.bm07 = bm07;
	}

	public Double getBm071() {
		return bm071;
	}

	public void setBm071(Double bm071) {
		this.bm071 = bm071;
	}

	/**
	 * Sorting with Comparator.comparing(StatDLYT2::getBm072) throws NullPointerException on a null
	 * value; pass Comparator.nullsFirst(Comparator.naturalOrder()) as the key comparator to avoid
	 * it.
	 */
	public Double getBm072() {
		return bm072;
	}

	public void setBm072(Double bm072) {
		this.bm072 = bm072;
	}

	public Double getBm08() {
		return bm08;
	}

	public void setBm08(Double bm08) {
		this.bm08 = bm08;
	}

	public Double getBm081() {
		return bm081;
	}

	public void setBm081(Double bm081) {
		this.bm081 = bm081;
	}

	public Double getBm082() {
		return bm082;
	}

	public void setBm082(Double bm082) {
		this.bm082 = bm082;
	}

	public Double getBm083() {
		return bm083;
	}

	public void setBm083(Double bm083) {
		this.bm083 = bm083;
	}

	public Double getBm084() {
		return bm084;
	}

	public void setBm084(Double bm084) {
		this.bm084 = bm084;
	}

	public Double getBm085() {
		return bm085;
	}

	public void setBm085(Double bm085) {
		this.bm085 = bm085;
	}

	public Double getBm086() {
		return bm086;
	}

	public void setBm086(Double bm086) {
		this.bm086 = bm086;
	}

	public Double getBm087() {
		return bm087;
	}

	public void setBm087(Double bm087) {
		this.bm087 = bm087;
	}

	/**
	 * Null-safe addition: applying v == null ? 0.0 : v to each value makes unset, 1.0 and 2.5 add
	 * up to 3.5.
	 */
	public Double getBm088() {
		return bm088;
	}

	public void setBm088(Double bm088) {
		this.bm088 = bm088;
	}

	public Double getBm09() {
		return bm09;
	}

	public void setBm09(Double bm09) {
		this.bm09 = bm09;
	}

	public Double getBm091() {
		return bm091;
	}

	public void setBm091(Double bm091) {
		this.bm091 = bm091;
	}

	public Double getBm092() {
		return bm092;
	}

	public void setBm092(Double bm092) {
		this.bm092 = bm092;
	}

	public Double getBm093() {
		return bm093;
	}

	public void setBm093(Double bm093) {
		this.bm093 = bm093;
	}

	public Double getBm094() {
		return bm094;
	}

	public void setBm094(Double bm094) {
		this.bm094 = bm094;
	}

	public Double getBm095() {
		return bm095;
	}

	/**
	 * Double.equals treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike == on
	 * primitive doubles.
	 */
	public void setBm095(Double bm095) {
		this.bm095 = bm095;
	}

	public Double getBm10() {
		return bm10;
	}

	public void setBm10(Double bm10) {
		this.bm10 = bm10;
	}

	public Double getBm101() {
		return bm101;
	}

	public void setBm101(Double bm101) {
		this.bm101 = bm101;
	}

	public Double getBm102() {
		return bm102;
	}

	public void setBm102(Double bm102) {
		this.bm102 = bm102;
	}

	public Double getBm103() {
		return bm103;
	}

	public void setBm103(Double bm103) {
		this.bm103 = bm103;
	}

	public Double getBm104() {
		return bm104;
	}

	public void setBm104(Double bm104) {
		this.bm104 = bm104;
	}

	public Double getBm105() {
		return bm105;
	}

	public void setBm105(Double bm105) {
		this.bm105 = bm105;
	}

	public Double getBm106() {
		return bm106;
	}

	public void setBm106(Double bm106) {
		this.bm106 = bm106;
	}

	/**
	 * String.format(Locale.ROOT, "%.2f", value) gives "1234.50" for 1234.5, and for an unset field
	 * it prints "null" instead of failing.
	 */
	public Double getBm107() {
		return bm107;
	}

	public void setBm107(Double bm107) {
		this.bm107 = bm107;
	}

	public Double getBm11() {
		return bm11;
	}

	public void setBm11(Double bm11) {
		this.bm11 = bm11;
	}

	public Double getBm111() {
		return bm111;
	}

	public void setBm111(Double bm111) {
		this.bm111 = bm111;
	}

	public Double getBm112() {
		return bm112;
	}

	public void setBm112(Double bm112) {
		this.bm112 = bm112;
	}

	public Double getBm113() {
		return bm113;
	}

	public void setBm113(Double bm113) {
		this.bm113 = bm113;
	}

	public Double getBm114() {
		return bm114;
	}

	public void setBm114(Double bm114) {
		this.bm114 = bm114;
	}

	public Double getBm115() {
		return bm115;
	}

	public void setBm115(Double bm115) {
		this.bm115 = bm115;
	}

	public Double getBm116() {
		return bm116;
	}

	public void setBm116(Double bm116) {
		this.bm116 = bm116;
	}

	public Double getBm117() {
		return bm117;
	}

	public void setBm117(Double bm117) {
		this.bm117 = bm117;
	}

	public Double getBm118() {
		return bm118;
	}

	/**
	 * Setting this field leaves bm11 and every other field unchanged; each setter writes exactly
	 * one field.
	 */
	public void setBm118(Double bm118) {
		this.bm118 = bm118;
	}

	public Double getBm119() {
		return bm119;
	}

	public void setBm119(Double bm119) {
		this.bm119 = bm119;
	}

	public Double getBm12() {
		return bm12;
	}

	/**
	 * Overwrites any earlier value; setBm12(null) returns the field to its unset state.
	 */
	public void setBm12(Double bm12) {
		this.bm12 = bm12;
	}

	public Double getBm121() {
		return bm121;
	}

	public void setBm121(Double bm121) {
		this.bm121 = bm121;
	}

	public Double getBm122() {
		return bm122;
	}

	public void setBm122(Double bm122) {
		this.bm122 = bm122;
	}

	public Double getBm123() {
		return bm123;
	}

	public void setBm123(Double bm123) {
		this.bm123 = bm123;
	}

	public Double getBm124() {
		return bm124;
	}

	public void setBm124(Double bm124) {
		this.bm124 = bm124;
	}

	public Double getBm125() {
		return bm125;
	}

	public void setBm125(Double bm125) {
		this.bm125 = bm125;
	}

	public Double getBm126() {
		return bm126;
	}

	public void setBm126(Double bm126) {
		this.bm126 = bm126;
	}

	public Double getBm127() {
		return bm127;
	}

	/**
	 * No constructor is declared, so the implicit no-argument one leaves all 71 fields null; no
	 * equals or hashCode is declared either, so rows compare by identity.
	 */
	public void setBm127(Double bm127) {
		this.bm127 = bm127;
	}
}
