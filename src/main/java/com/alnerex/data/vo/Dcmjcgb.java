/*
 * Holds a flat set of text values in pairs, each bm-prefixed field alongside a percentBm-prefixed
 * partner, plus tdzmj paired with percentZmj, and exposes each field through a plain getter and
 * setter. No method computes, converts or checks anything: a caller fills an instance through the
 * setters and later reads the same references back through the getters. Fields start as null, and
 * the two members of a pair are independent, so setting one leaves its partner untouched. No call
 * order is required; the last setter call on a field decides what its getter returns.
 */
package com.alnerex.data.vo;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every field
 * null. Nor does the class override equals, hashCode or toString, so two instances holding
 * identical strings are not equal under equals, and toString shows only the class name and an
 * identity hash rather than any field value.
 */
public class Dcmjcgb {

  /**
   * Unlike the bm fields, this one has no percentTdzmj partner; its counterpart is percentZmj, so
   * code that derives a partner's name by putting percent in front of a capitalized field name
   * would look for a property that does not exist here.
   */
  private String tdzmj;
  /**
   * Stored as text exactly as passed, so formatting is kept: "12.5" and "12.50" stay different
   * strings and are unequal under equals. Ordering such values as strings is lexical, not numeric:
   * "9.5".compareTo("10.0") is positive because the character 9 sorts after 1. Arithmetic needs
   * parsing first, and input such as "12.5%" or an empty string makes Double.parseDouble throw
   * NumberFormatException.
   */
  private String percentZmj;
  /**
   * The bm fields follow one layout: a two-digit name such as bm01, then names that extend it by
   * one more digit (bm011, bm012, bm013), with each value's percent partner declared directly
   * after it. Nothing in the class links a two-digit field to the fields that extend it; their
   * values are stored separately and no sum or total is kept.
   */
  private String bm01;
  private String percentBm01;
  /**
   * Group 01 has three extending fields, bm011 to bm013, the same count as groups 02, 03, 04 and
   * 06.
   */
  private String bm011;
  private String percentBm011;
  private String bm012;
  private String percentBm012;
  private String bm013;
  private String percentBm013;
  private String bm02;
  private String percentBm02;
  private String bm021;
  private String percentBm021;
  private String bm022;
  private String percentBm022;
  private String bm023;
  private String percentBm023;
  private String bm03;
  private String percentBm03;
  private String bm031;
  private String percentBm031;
  private String bm032;
  private String percentBm032;
  private String bm033;
  private String percentBm033;
  private String bm04;
  private String percentBm04;
  private String bm041;
  private String percentBm041;
  private String bm042;
  private String percentBm042;
  private String bm043;
  private String percentBm043;
  /**
   * Group 05 extends to four fields, bm051 to bm054, one more than group 01.
   */
  private String bm05;
  private String percentBm05;
  private String bm051;
  private String percentBm051;
  private String bm052;
  private String percentBm052;
  private String bm053;
  private String percentBm053;
  private String bm054;
  private String percentBm054;
  private String bm06;
  private String percentBm06;
  private String bm061;
  private String percentBm061;
  private String bm062;
  private String percentBm062;
  private String bm063;
  private String percentBm063;
  /**
   * Group 07 has only two extending fields, bm071 and bm072, so no bm073 field, getter or setter
   * exists and bean introspection reports no property by that name.
   */
  private String bm07;
  private String percentBm07;
  private String bm071;
  private String percentBm071;
  private String bm072;
  private String percentBm072;
  /**
   * Group 08 holds eight extending fields in sequence, bm081 to bm088, each with its percent
   * partner.
   */
  private String bm08;
  private String percentBm08;
  private String bm081;
  private String percentBm081;
  private String bm082;
  private String percentBm082;
  private String bm083;
  private String percentBm083;
  private String bm084;
  private String percentBm084;
  private String bm085;
  private String percentBm085;
  private String bm086;
  private String percentBm086;
  private String bm087;
  private String percentBm087;
  private String bm088;
  private String percentBm088;
  /**
   * Group 09 holds five extending fields, bm091 to bm095.
   */
  private String bm09;
  private String percentBm09;
  private String bm091;
  private String percentBm091;
  private String bm092;
  private String percentBm092;
  private String bm093;
  private String percentBm093;
  private String bm094;
  private String percentBm094;
  private String bm095;
  private String percentBm095;
  /**
   * Group 10 is declared here as bm101, bm102 and then bm104 to bm107; bm103 and percentBm103 are
   * declared further down, after group 20. Field declaration order has no effect on the values
   * stored or returned, so adding or moving a field in this group only needs the matching getter
   * and setter, not any particular position.
   */
  private String bm10;
  private String percentBm10;
  private String bm101;
  private String percentBm101;
  private String bm102;
  private String percentBm102;
  private String bm104;
  private String percentBm104;
  private String bm105;
  private String percentBm105;
  private String bm106;
  private String percentBm106;
  private String bm107;
  private String percentBm107;
  /**
   * Group 11 runs without a break from bm111 to bm119, nine fields, the longest consecutive run in
   * the class.
   */
  private String bm11;
  private String percentBm11;
  private String bm111;
  private String percentBm111;
  private String bm112;
  private String percentBm112;
  private String bm113;
  private String percentBm113;
  private String bm114;
  private String percentBm114;
  private String bm115;
  private String percentBm115;
  private String bm116;
  private String percentBm116;
  private String bm117;
  private String percentBm117;
  private String bm118;
  private String percentBm118;
  private String bm119;
  private String percentBm119;
  /**
   * Group 12 continues below with bm122 to bm127 after a blank line; its bm121 and bm128 members,
   * with their percent partners, sit at the very end of the field list, so the group has eight
   * extending fields in total.
   */
  private String bm12;
  private String percentBm12;

  private String bm122;
  private String percentBm122;
  private String bm123;
  private String percentBm123;
  private String bm124;
  private String percentBm124;
  private String bm125;
  private String percentBm125;
  private String bm126;
  private String percentBm126;
  private String bm127;
  private String percentBm127;
  /**
   * bm20 follows group 12 directly, with five extending fields bm201 to bm205; no bm names between
   * bm12 and bm20 are declared.
   */
  private String bm20;
  private String percentBm20;
  private String bm201;
  private String percentBm201;
  private String bm202;
  private String percentBm202;
  private String bm203;
  private String percentBm203;
  private String bm204;
  private String percentBm204;
  private String bm205;
  private String percentBm205;
  /**
   * The last three pairs, bm103, bm121 and bm128, belong by name to groups 10 and 12 but are
   * placed after group 20, and their getters and setters are likewise the last methods. Java ties
   * no behaviour to declaration order, and Class.getDeclaredFields promises no particular order,
   * so code reading these fields reflectively should not depend on where they sit.
   */
  private String bm103;
  private String percentBm103;
  private String bm121;
  private String percentBm121;
  private String bm128;
  private String percentBm128;

  /**
   * Returns the stored reference unchanged, null until setTdzmj has been called. Since String is
   * immutable, a caller holding the returned value cannot alter what this instance stores; only a
   * setter call replaces it.
   */
  public String getTdzmj() {
    return tdzmj;
  }

  /**
   * Overwrites any earlier value without checking it, so null, an empty string or non-numeric text
   * are all accepted and later returned by getTdzmj as is. percentZmj is not recalculated or
   * cleared.
   */
  public void setTdzmj(String tdzmj) {
    this.tdzmj = tdzmj;
  }

  /**
   * Bean introspection derives the property name percentZmj from this getter and setPercentZmj,
   * not percentTdzmj, so the pairing with tdzmj is visible only by reading the class.
   */
  public String getPercentZmj() {
    return percentZmj;
  }

  public void setPercentZmj(String percentZmj) {
    this.percentZmj = percentZmj;
  }

  /**
   * Bean introspection derives a property name by dropping get or set and lowercasing the first
   * letter: getBm01 and setBm01 give bm01, getPercentBm01 gives percentBm01. Renaming an accessor
   * therefore renames the property that introspection reports, even if the field keeps its name.
   */
  public String getBm01() {
    return bm01;
  }

  /**
   * Setting bm01 leaves bm011 to bm013 and percentBm01 as they were; for example, after
   * setBm01("100") on a new instance, getPercentBm01 and getBm011 still return null.
   */
  public void setBm01(String bm01) {
    this.bm01 = bm01;
  }

  /**
   * Returns whatever text was last passed to setPercentBm01; no percent sign is added or removed
   * and no value is computed from bm01.
   */
  public String getPercentBm01() {
    return percentBm01;
  }

  public void setPercentBm01(String percentBm01) {
    this.percentBm01 = percentBm01;
  }

  /**
   * Accessors come in the same order as the fields, each getter followed by its setter and then
   * the percent pair; each getter here only returns its own field and each setter only assigns it.
   */
  public String getBm011() {
    return bm011;
  }

  public void setBm011(String bm011) {
    this.bm011 = bm011;
  }

  public String getPercentBm011() {
    return percentBm011;
  }

  public void setPercentBm011(String percentBm011) {
    this.percentBm011 = percentBm011;
  }

  public String getBm012() {
    return bm012;
  }

  public void setBm012(String bm012) {
    this.bm012 = bm012;
  }

  public String getPercentBm012() {
    return percentBm012;
  }

  public void setPercentBm012(String percentBm012) {
    this.percentBm012 = percentBm012;
  }

  public String getBm013() {
    return bm013;
  }

  public void setBm013(String bm013) {
    this.bm013 = bm013;
  }

  public String getPercentBm013() {
    return percentBm013;
  }

  public void setPercentBm013(String percentBm013) {
    this.percentBm013 = percentBm013;
  }

  public String getBm02() {
    return bm02;
  }

  public void setBm02(String bm02) {
    this.bm02 = bm02;
  }

  public String getPercentBm02() {
    return percentBm02;
  }

  public void setPercentBm02(String percentBm02) {
    this.percentBm02 = percentBm02;
  }

  public String getBm021() {
    return bm021;
  }

  public void setBm021(String bm021) {
    this.bm021 = bm021;
  }

  public String getPercentBm021() {
    return percentBm021;
  }

  public void setPercentBm021(String percentBm021) {
    this.percentBm021 = percentBm021;
  }

  public String getBm022() {
    return bm022;
  }

  public void setBm022(String bm022) {
    this.bm022 = bm022;
  }

  public String getPercentBm022() {
    return percentBm022;
  }

  public void setPercentBm022(String percentBm022) {
    this.percentBm022 = percentBm022;
  }

  public String getBm023() {
    return bm023;
  }

  public void setBm023(String bm023) {
    this.bm023 = bm023;
  }

  public String getPercentBm023() {
    return percentBm023;
  }

  public void setPercentBm023(String percentBm023) {
    this.percentBm023 = percentBm023;
  }

  public String getBm03() {
    return bm03;
  }

  public void setBm03(String bm03) {
    this.bm03 = bm03;
  }

  public String getPercentBm03() {
    return percentBm03;
  }

  public void setPercentBm03(String percentBm03) {
    this.percentBm03 = percentBm03;
  }

  public String getBm031() {
    return bm031;
  }

  public void setBm031(String bm031) {
    this.bm031 = bm031;
  }

  public String getPercentBm031() {
    return percentBm031;
  }

  public void setPercentBm031(String percentBm031) {
    this.percentBm031 = percentBm031;
  }

  public String getBm032() {
    return bm032;
  }

  public void setBm032(String bm032) {
    this.bm032 = bm032;
  }

  public String getPercentBm032() {
    return percentBm032;
  }

  public void setPercentBm032(String percentBm032) {
    this.percentBm032 = percentBm032;
  }

  public String getBm033() {
    return bm033;
  }

  public void setBm033(String bm033) {
    this.bm033 = bm033;
  }

  public String getPercentBm033() {
    return percentBm033;
  }

  public void setPercentBm033(String percentBm033) {
    this.percentBm033 = percentBm033;
  }

  public String getBm04() {
    return bm04;
  }

  public void setBm04(String bm04) {
    this.bm04 = bm04;
  }

  public String getPercentBm04() {
    return percentBm04;
  }

  public void setPercentBm04(String percentBm04) {
    this.percentBm04 = percentBm04;
  }

  public String getBm041() {
    return bm041;
  }

  public void setBm041(String bm041) {
    this.bm041 = bm041;
  }

  public String getPercentBm041() {
    return percentBm041;
  }

  public void setPercentBm041(String percentBm041) {
    this.percentBm041 = percentBm041;
  }

  public String getBm042() {
    return bm042;
  }

  public void setBm042(String bm042) {
    this.bm042 = bm042;
  }

  public String getPercentBm042() {
    return percentBm042;
  }

  public void setPercentBm042(String percentBm042) {
    this.percentBm042 = percentBm042;
  }

  public String getBm043() {
    return bm043;
  }

  public void setBm043(String bm043) {
    this.bm043 = bm043;
  }

  public String getPercentBm043() {
    return percentBm043;
  }

  public void setPercentBm043(String percentBm043) {
    this.percentBm043 = percentBm043;
  }

  /**
   * getBm05 returns only bm05; it does not add up bm051 to bm054, so a caller wanting a group
   * total has to parse and sum those values itself.
   */
  public String getBm05() {
    return bm05;
  }

  public void setBm05(String bm05) {
    this.bm05 = bm05;
  }

  public String getPercentBm05() {
    return percentBm05;
  }

  public void setPercentBm05(String percentBm05) {
    this.percentBm05 = percentBm05;
  }

  public String getBm051() {
    return bm051;
  }

  public void setBm051(String bm051) {
    this.bm051 = bm051;
  }

  public String getPercentBm051() {
    return percentBm051;
  }

  public void setPercentBm051(String percentBm051) {
    this.percentBm051 = percentBm051;
  }

  public String getBm052() {
    return bm052;
  }

  public void setBm052(String bm052) {
    this.bm052 = bm052;
  }

  public String getPercentBm052() {
    return percentBm052;
  }

  public void setPercentBm052(String percentBm052) {
    this.percentBm052 = percentBm052;
  }

  public String getBm053() {
    return bm053;
  }

  public void setBm053(String bm053) {
    this.bm053 = bm053;
  }

  public String getPercentBm053() {
    return percentBm053;
  }

  public void setPercentBm053(String percentBm053) {
    this.percentBm053 = percentBm053;
  }

  /**
   * bm054 exists only in group 05; groups 01 to 04 stop at a third extending member.
   */
  public String getBm054() {
    return bm054;
  }

  public void setBm054(String bm054) {
    this.bm054 = bm054;
  }

  public String getPercentBm054() {
    return percentBm054;
  }

  public void setPercentBm054(String percentBm054) {
    this.percentBm054 = percentBm054;
  }

  public String getBm06() {
    return bm06;
  }

  public void setBm06(String bm06) {
    this.bm06 = bm06;
  }

  public String getPercentBm06() {
    return percentBm06;
  }

  public void setPercentBm06(String percentBm06) {
    this.percentBm06 = percentBm06;
  }

  public String getBm061() {
    return bm061;
  }

  public void setBm061(String bm061) {
    this.bm061 = bm061;
  }

  public String getPercentBm061() {
    return percentBm061;
  }

  public void setPercentBm061(String percentBm061) {
    this.percentBm061 = percentBm061;
  }

  public String getBm062() {
    return bm062;
  }

  public void setBm062(String bm062) {
    this.bm062 = bm062;
  }

  public String getPercentBm062() {
    return percentBm062;
  }

  public void setPercentBm062(String percentBm062) {
    this.percentBm062 = percentBm062;
  }

  public String getBm063() {
    return bm063;
  }

  public void setBm063(String bm063) {
    this.bm063 = bm063;
  }

  public String getPercentBm063() {
    return percentBm063;
  }

  public void setPercentBm063(String percentBm063) {
    this.percentBm063 = percentBm063;
  }

  public String getBm07() {
    return bm07;
  }

  public void setBm07(String bm07) {
    this.bm07 = bm07;
  }

  public String getPercentBm07() {
    return percentBm07;
  }

  public void setPercentBm07(String percentBm07) {
    this.percentBm07 = percentBm07;
  }

  public String getBm071() {
    return bm071;
  }

  public void setBm071(String bm071) {
    this.bm071 = bm071;
  }

  public String getPercentBm071() {
    return percentBm071;
  }

  public void setPercentBm071(String percentBm071) {
    this.percentBm071 = percentBm071;
  }

  public String getBm072() {
    return bm072;
  }

  public void setBm072(String bm072) {
    this.bm072 = bm072;
  }

  public String getPercentBm072() {
    return percentBm072;
  }

  public void setPercentBm072(String percentBm072) {
    this.percentBm072 = percentBm072;
  }

  public String getBm08() {
    return bm08;
  }

  public void setBm08(String bm08) {
    this.bm08 = bm08;
  }

  public String getPercentBm08() {
    return percentBm08;
  }

  public void setPercentBm08(String percentBm08) {
    this.percentBm08 = percentBm08;
  }

  public String getBm081() {
    return bm081;
  }

  public void setBm081(String bm081) {
    this.bm081 = bm081;
  }

  public String getPercentBm081() {
    return percentBm081;
  }

  public void setPercentBm081(String percentBm081) {
    this.percentBm081 = percentBm081;
  }

  public String getBm082() {
    return bm082;
  }

  public void setBm082(String bm082) {
    this.bm082 = bm082;
  }

  public String getPercentBm082() {
    return percentBm082;
  }

  public void setPercentBm082(String percentBm082) {
    this.percentBm082 = percentBm082;
  }

  public String getBm083() {
    return bm083;
  }

  public void setBm083(String bm083) {
    this.bm083 = bm083;
  }

  public String getPercentBm083() {
    return percentBm083;
  }

  public void setPercentBm083(String percentBm083) {
    this.percentBm083 = percentBm083;
  }

  public String getBm084() {
    return bm084;
  }

  public void setBm084(String bm084) {
    this.bm084 = bm084;
  }

  public String getPercentBm084() {
    return percentBm084;
  }

  public void setPercentBm084(String percentBm084) {
    this.percentBm084 = percentBm084;
  }

  public String getBm085() {
    return bm085;
  }

  public void setBm085(String bm085) {
    this.bm085 = bm085;
  }

  public String getPercentBm085() {
    return percentBm085;
  }

  public void setPercentBm085(String percentBm085) {
    this.percentBm085 = percentBm085;
  }

  public String getBm086() {
    return bm086;
  }

  public void setBm086(String bm086) {
    this.bm086 = bm086;
  }

  public String getPercentBm086() {
    return percentBm086;
  }

  public void setPercentBm086(String percentBm086) {
    this.percentBm086 = percentBm086;
  }

  public String getBm087() {
    return bm087;
  }

  public void setBm087(String bm087) {
    this.bm087 = bm087;
  }

  public String getPercentBm087() {
    return percentBm087;
  }

  public void setPercentBm087(String percentBm087) {
    this.percentBm087 = percentBm087;
  }

  /**
   * bm088 closes group 08; the next accessor pair starts group 09.
   */
  public String getBm088() {
    return bm088;
  }

  public void setBm088(String bm088) {
    this.bm088 = bm088;
  }

  public String getPercentBm088() {
    return percentBm088;
  }

  public void setPercentBm088(String percentBm088) {
    this.percentBm088 = percentBm088;
  }

  public String getBm09() {
    return bm09;
  }

  public void setBm09(String bm09) {
    this.bm09 = bm09;
  }

  public String getPercentBm09() {
    return percentBm09;
  }

  public void setPercentBm09(String percentBm09) {
    this.percentBm09 = percentBm09;
  }

  public String getBm091() {
    return bm091;
  }

  public void setBm091(String bm091) {
    this.bm091 = bm091;
  }

  public String getPercentBm091() {
    return percentBm091;
  }

  public void setPercentBm091(String percentBm091) {
    this.percentBm091 = percentBm091;
  }

  public String getBm092() {
    return bm092;
  }

  public void setBm092(String bm092) {
    this.bm092 = bm092;
  }

  public String getPercentBm092() {
    return percentBm092;
  }

  public void setPercentBm092(String percentBm092) {
    this.percentBm092 = percentBm092;
  }

  public String getBm093() {
    return bm093;
  }

  public void setBm093(String bm093) {
    this.bm093 = bm093;
  }

  public String getPercentBm093() {
    return percentBm093;
  }

  public void setPercentBm093(String percentBm093) {
    this.percentBm093 = percentBm093;
  }

  public String getBm094() {
    return bm094;
  }

  public void setBm094(String bm094) {
    this.bm094 = bm094;
  }

  public String getPercentBm094() {
    return percentBm094;
  }

  public void setPercentBm094(String percentBm094) {
    this.percentBm094 = percentBm094;
  }

  public String getBm095() {
    return bm095;
  }

  public void setBm095(String bm095) {
    this.bm095 = bm095;
  }

  public String getPercentBm095() {
    return percentBm095;
  }

  public void setPercentBm095(String percentBm095) {
    this.percentBm095 = percentBm095;
  }

  /**
   * getBm10 returns the two-digit field of group 10; its member bm103 is reached through getBm103
   * near the end of the class, not between getBm102 and getBm104.
   */
  public String getBm10() {
    return bm10;
  }

  public void setBm10(String bm10) {
    this.bm10 = bm10;
  }

  public String getPercentBm10() {
    return percentBm10;
  }

  public void setPercentBm10(String percentBm10) {
    this.percentBm10 = percentBm10;
  }

  public String getBm101() {
    return bm101;
  }

  public void setBm101(String bm101) {
    this.bm101 = bm101;
  }

  public String getPercentBm101() {
    return percentBm101;
  }

  public void setPercentBm101(String percentBm101) {
    this.percentBm101 = percentBm101;
  }

  public String getBm102() {
    return bm102;
  }

  public void setBm102(String bm102) {
    this.bm102 = bm102;
  }

  public String getPercentBm102() {
    return percentBm102;
  }

  public void setPercentBm102(String percentBm102) {
    this.percentBm102 = percentBm102;
  }

  /**
   * Accessors jump from bm102 to bm104 here because the bm103 pair is declared last.
   */
  public String getBm104() {
    return bm104;
  }

  public void setBm104(String bm104) {
    this.bm104 = bm104;
  }

  public String getPercentBm104() {
    return percentBm104;
  }

  public void setPercentBm104(String percentBm104) {
    this.percentBm104 = percentBm104;
  }

  public String getBm105() {
    return bm105;
  }

  public void setBm105(String bm105) {
    this.bm105 = bm105;
  }

  public String getPercentBm105() {
    return percentBm105;
  }

  public void setPercentBm105(String percentBm105) {
    this.percentBm105 = percentBm105;
  }

  public String getBm106() {
    return bm106;
  }

  public void setBm106(String bm106) {
    this.bm106 = bm106;
  }

  public String getPercentBm106() {
    return percentBm106;
  }

  public void setPercentBm106(String percentBm106) {
    this.percentBm106 = percentBm106;
  }

  public String getBm107() {
    return bm107;
  }

  public void setBm107(String bm107) {
    this.bm107 = bm107;
  }

  public String getPercentBm107() {
    return percentBm107;
  }

  public void setPercentBm107(String percentBm107) {
    this.percentBm107 = percentBm107;
  }

  public String getBm11() {
    return bm11;
  }

  public void setBm11(String bm11) {
    this.bm11 = bm11;
  }

  public String getPercentBm11() {
    return percentBm11;
  }

  public void setPercentBm11(String percentBm11) {
    this.percentBm11 = percentBm11;
  }

  public String getBm111() {
    return bm111;
  }

  public void setBm111(String bm111) {
    this.bm111 = bm111;
  }

  public String getPercentBm111() {
    return percentBm111;
  }

  public void setPercentBm111(String percentBm111) {
    this.percentBm111 = percentBm111;
  }

  public String getBm112() {
    return bm112;
  }

  public void setBm112(String bm112) {
    this.bm112 = bm112;
  }

  public String getPercentBm112() {
    return percentBm112;
  }

  public void setPercentBm112(String percentBm112) {
    this.percentBm112 = percentBm112;
  }

  public String getBm113() {
    return bm113;
  }

  public void setBm113(String bm113) {
    this.bm113 = bm113;
  }

  public String getPercentBm113() {
    return percentBm113;
  }

  public void setPercentBm113(String percentBm113) {
    this.percentBm113 = percentBm113;
  }

  public String getBm114() {
    return bm114;
  }

  public void setBm114(String bm114) {
    this.bm114 = bm114;
  }

  public String getPercentBm114() {
    return percentBm114;
  }

  public void setPercentBm114(String percentBm114) {
    this.percentBm114 = percentBm114;
  }

  public String getBm115() {
    return bm115;
  }

  public void setBm115(String bm115) {
    this.bm115 = bm115;
  }

  public String getPercentBm115() {
    return percentBm115;
  }

  public void setPercentBm115(String percentBm115) {
    this.percentBm115 = percentBm115;
  }

  public String getBm116() {
    return bm116;
  }

  public void setBm116(String bm116) {
    this.bm116 = bm116;
  }

  public String getPercentBm116() {
    return percentBm116;
  }

  public void setPercentBm116(String percentBm116) {
    this.percentBm116 = percentBm116;
  }

  public String getBm117() {
    return bm117;
  }

  public void setBm117(String bm117) {
    this.bm117 = bm117;
  }

  public String getPercentBm117() {
    return percentBm117;
  }

  public void setPercentBm117(String percentBm117) {
    this.percentBm117 = percentBm117;
  }

  public String getBm118() {
    return bm118;
  }

  public void setBm118(String bm118) {
    this.bm118 = bm118;
  }

  public String getPercentBm118() {
    return percentBm118;
  }

  public void setPercentBm118(String percentBm118) {
    this.percentBm118 = percentBm118;
  }

  public String getBm119() {
    return bm119;
  }

  public void setBm119(String bm119) {
    this.bm119 = bm119;
  }

  public String getPercentBm119() {
    return percentBm119;
  }

  public void setPercentBm119(String percentBm119) {
    this.percentBm119 = percentBm119;
  }

  /**
   * getBm12 is followed directly by the bm122 accessors; getBm121 and getBm128 appear after the
   * group 20 accessors.
   */
  public String getBm12() {
    return bm12;
  }

  public void setBm12(String bm12) {
    this.bm12 = bm12;
  }

  public String getPercentBm12() {
    return percentBm12;
  }

  public void setPercentBm12(String percentBm12) {
    this.percentBm12 = percentBm12;
  }

  public String getBm122() {
    return bm122;
  }

  public void setBm122(String bm122) {
    this.bm122 = bm122;
  }

  public String getPercentBm122() {
    return percentBm122;
  }

  public void setPercentBm122(String percentBm122) {
    this.percentBm122 = percentBm122;
  }

  public String getBm123() {
    return bm123;
  }

  public void setBm123(String bm123) {
    this.bm123 = bm123;
  }

  public String getPercentBm123() {
    return percentBm123;
  }

  public void setPercentBm123(String percentBm123) {
    this.percentBm123 = percentBm123;
  }

  public String getBm124() {
    return bm124;
  }

  public void setBm124(String bm124) {
    this.bm124 = bm124;
  }

  public String getPercentBm124() {
    return percentBm124;
  }

  public void setPercentBm124(String percentBm124) {
    this.percentBm124 = percentBm124;
  }

  public String getBm125() {
    return bm125;
  }

  public void setBm125(String bm125) {
    this.bm125 = bm125;
  }

  public String getPercentBm125() {
    return percentBm125;
  }

  public void setPercentBm125(String percentBm125) {
    this.percentBm125 = percentBm125;
  }

  public String getBm126() {
    return bm126;
  }

  public void setBm126(String bm126) {
    this.bm126 = bm126;
  }

  public String getPercentBm126() {
    return percentBm126;
  }

  public void setPercentBm126(String percentBm126) {
    this.percentBm126 = percentBm126;
  }

  public String getBm127() {
    return bm127;
  }

  public void setBm127(String bm127) {
    this.bm127 = bm127;
  }

  public String getPercentBm127() {
    return percentBm127;
  }

  public void setPercentBm127(String percentBm127) {
    this.percentBm127 = percentBm127;
  }

  /**
   * bm20 and bm201 to bm205 are the final group in numeric order; only the three relocated pairs
   * come after them.
   */
  public String getBm20() {
    return bm20;
  }

  public void setBm20(String bm20) {
    this.bm20 = bm20;
  }

  public String getPercentBm20() {
    return percentBm20;
  }

  public void setPercentBm20(String percentBm20) {
    this.percentBm20 = percentBm20;
  }

  public String getBm201() {
    return bm201;
  }

  public void setBm201(String bm201) {
    this.bm201 = bm201;
  }

  public String getPercentBm201() {
    return percentBm201;
  }

  public void setPercentBm201(String percentBm201) {
    this.percentBm201 = percentBm201;
  }

  public String getBm202() {
    return bm202;
  }

  public void setBm202(String bm202) {
    this.bm202 = bm202;
  }

  public String getPercentBm202() {
    return percentBm202;
  }

  public void setPercentBm202(String percentBm202) {
    this.percentBm202 = percentBm202;
  }

  public String getBm203() {
    return bm203;
  }

  public void setBm203(String bm203) {
    this.bm203 = bm203;
  }

  public String getPercentBm203() {
    return percentBm203;
  }

  public void setPercentBm203(String percentBm203) {
    this.percentBm203 = percentBm203;
  }

  public String getBm204() {
    return bm204;
  }

  public void setBm204(String bm204) {
    this.bm204 = bm204;
  }

  public String getPercentBm204() {
    return percentBm204;
  }

  public void setPercentBm204(String percentBm204) {
    this.percentBm204 = percentBm204;
  }

  public String getBm205() {
    return bm205;
  }

  public void setBm205(String bm205) {
    this.bm205 = bm205;
  }

  public String getPercentBm205() {
    return percentBm205;
  }

  public void setPercentBm205(String percentBm205) {
    this.percentBm205 = percentBm205;
  }

  /**
   * Same plain read as the other bm getters despite its position: null until setBm103 is called,
   * otherwise the last value passed.
   */
  public String getBm103() {
    return bm103;
  }

  public void setBm103(String bm103) {
    this.bm103 = bm103;
  }

  public String getPercentBm103() {
    return percentBm103;
  }

  public void setPercentBm103(String percentBm103) {
    this.percentBm103 = percentBm103;
  }

  /**
   * bm121 is read and written only through this pair; setting bm12 or bm122 leaves it unchanged.
   */
  public String getBm121() {
    return bm121;
  }

  public void setBm121(String bm121) {
    this.bm121 = bm121;
  }

  public String getPercentBm121() {
    return percentBm121;
  }

  public void setPercentBm121(String percentBm121) {
    this.percentBm121 = percentBm121;
  }

  /**
   * Last accessor pair in the class; since no accessors are generated, any new field needs its own
   * getter and setter written alongside.
   */
  public String getBm128() {
    return bm128;
  }

  public void setBm128(String bm128) {
    this.bm128 = bm128;
  }

  public String getPercentBm128() {
    return percentBm128;
  }

  /**
   * As with the other percent setters, the value replaces the previous one and bm128 is neither
   * consulted nor changed.
   */
  public void setPercentBm128(String percentBm128) {
    this.percentBm128 = percentBm128;
  }
}
