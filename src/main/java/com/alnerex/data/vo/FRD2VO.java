/*
 * Holds one record of land-use areas: a year, two administrative areas each given by a code and a
 * name (the szxzq pair and the ssxzq pair), and one nullable Double for each bm land-use code. It
 * is a plain mutable bean with no logic. Callers create it with the no-arg constructor, fill it
 * through the setters and read it back through the getters, so a bean-based mapper sees one
 * property per field. Nothing here computes or checks totals, so a group value such as bm01 and
 * its sub-codes bm011 to bm013 are stored independently and can disagree or be null.
 */
package com.alnerex.data.vo;

/**
 * 房屋用地 村
 */
public class FRD2VO {
    /**
     * The year is a String, so no range or format is checked and any ordering on it is lexical,
     * not numeric; for example "999" sorts after "2020".
     */
    private String nf;       //年份
    /**
     * Codes are Strings, so leading zeros and length are kept as given. Nothing links a code to
     * the name stored beside it, and the szxzq and ssxzq pairs are set separately.
     */
    private String szxzqdm; //所在行政区代码
    private String szxzqmc; //所在行政区名称
    private String ssxzqdm; //隶属行政区代码
    private String ssxzqmc; //隶属行政区名称
    /**
     * Area values are boxed Double, so null means the value was never set. Unboxing a null into a
     * double, as plain arithmetic does, throws NullPointerException; for example, adding bm011 =
     * 2.0 to a null bm012 throws instead of giving 2.0.
     */
    private Double bm01; //耕地
    private Double bm011; //水田
    private Double bm012; //水浇地
    private Double bm013; //旱地
    private Double bm02; //园地
    private Double bm021; //果园
    private Double bm022; //茶园
    private Double bm023; //其他园地
    private Double bm03; //林地
    private Double bm031; //乔木林
    private Double bm032; //竹林
    private Double bm033; //灌木林
    /**
     * Like every two-digit code, bm04 is its own field and is not derived from bm041 to bm043;
     * setting one never updates the others.
     */
    private Double bm04;
    private Double bm041; //天然牧草地
    private Double bm042; //人工牧草地
    private Double bm043; //其他牧草地
    /**
     * bm10 and bm101 to bm107 use the same group and sub-code layout. Each setter stores whatever
     * it receives, including negative values or NaN, with no checks.
     */
    private Double bm10; //居民点及工矿用地
    private Double bm101; //城市
    private Double bm102; //建制镇
    private Double bm104; //独立工矿用地
    private Double bm105; //盐田
    private Double bm106; //采矿地
    private Double bm107; //其他特殊用地
    private Double bm11; //交通运输用地
    private Double bm111; //铁路用地
    private Double bm112; //公路用地
    private Double bm113; //农村道路
    private Double bm114; //机场用地
    private Double bm115; //港口码头用地
    private Double bm116; //管道运输用地
    private Double bm117; //城镇村道路用地
    private Double bm118; //交通服务场站用地
    private Double bm119; //渔业码头用地
    /**
     * bm12 is stored apart from bm122 to bm127, so a caller that needs their sum must add the
     * sub-codes itself and handle nulls.
     */
    private Double bm12; //水域及水利设施用地
    private Double bm122; //水库水面
    private Double bm123; //坑塘水面
    private Double bm124; //沟渠
    private Double bm125; //水工建筑用地
    private Double bm126; //冰川及永久积雪
    private Double bm127; //内陆滩涂
    /**
     * bm20 and bm201 to bm205 close the list of area fields. With the header fields the class has
     * 5 String and 46 Double properties.
     */
    private Double bm20; //其他土地
    private Double bm201; //空闲地
    private Double bm202; //设施农用地
    private Double bm203; //田坎
    private Double bm204; //盐碱地、沙地、裸土地、裸岩石砾地等
    private Double bm205; //其他

    /**
     * Every field starts null. Because no other constructor is declared, removing this one would
     * still leave the same implicit public no-arg constructor.
     */
    public FRD2VO(){};

    public String getNf() {
        return nf;
    }

    public void setNf(String nf) {
        this.nf = nf;
    }

    public String getSzxzqdm() {
        return szxzqdm;
    }

    public void setSzxzqdm(String szxzqdm) {
        this.szxzqdm = szxzqdm;
    }

    public String getSzxzqmc() {
        return szxzqmc;
    }

    public void setSzxzqmc(String szxzqmc) {
        this.szxzqmc = szxzqmc;
    }

    public String getSsxzqdm() {
        return ssxzqdm;
    }

    public void setSsxzqdm(String ssxzqdm) {
        this.ssxzqdm = ssxzqdm;
    }

    public String getSsxzqmc() {
        return ssxzqmc;
    }

    public void setSsxzqmc(String ssxzqmc) {
        this.ssxzqmc = ssxzqmc;
    }

    /**
     * Each getter returns the stored reference and each setter replaces it. Double is immutable,
     * so a caller cannot change the stored value through the object it gets back.
     */
    public Double getBm01() {
        return bm01;
    }

    public void setBm01(Double bm01) {
        this.bm01 = bm01;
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

    public Double getBm043() {
        return bm043;
    }

    public void setBm043(Double bm043) {
        this.bm043 = bm043;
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

    public void setBm12(Double bm12) {
        this.bm12 = bm12;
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

    public void setBm127(Double bm127) {
        this.bm127 = bm127;
    }

    public Double getBm20() {
        return bm20;
    }

    public void setBm20(Double bm20) {
        this.bm20 = bm20;
    }

    public Double getBm201() {
        return bm201;
    }

    public void setBm201(Double bm201) {
        this.bm201 = bm201;
    }

    public Double getBm202() {
        return bm202;
    }

    public void setBm202(Double bm202) {
        this.bm202 = bm202;
    }

    public Double getBm203() {
        return bm203;
    }

    public void setBm203(Double bm203) {
        this.bm203 = bm203;
    }

    public Double getBm204() {
        return bm204;
    }

    public void setBm204(Double bm204) {
        this.bm204 = bm204;
    }

    /**
     * This is the last accessor pair. Like all the others, it does no conversion, so a null set
     * here comes back as null.
     */
    public Double getBm205() {
        return bm205;
    }

    public void setBm205(Double bm205) {
        this.bm205 = bm205;
    }
}
