/*
 * Holds one row of area figures as mutable JavaBean properties: three String identifiers, a Double
 * xzqzmj, eight Double category fields and lx, each with a plain getter and setter. Nothing is
 * computed or validated, and any Double left unset stays null.
 */
package com.alnerex.data.vo;

/**
 * 一级分类指标
 */
public class YJFL {

    private String nf;
    private String xzqdm;
    private String xzqmc;
    // 行政区总面积
    private Double xzqzmj;
    // 农用地合计
    private Double bm01;
    // 居民点及工矿用地合计
    private Double bm02;
    // 交通运输用地合计
    private Double bm03;
    // 水利设施用地合计
    private Double bm04;
    // 未利用地合计
    private Double bm20;
    // 耕地合计
    private Double bm10;
    // 园地合计
    private Double bm11;
    // 其他农用地合计
    private Double bm12;

    private String lx;

    public String getNf() {
        return nf;
    }

    public void setNf(String nf) {
        this.nf = nf;
    }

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

    /**
     * xzqzmj is stored as given and not checked against the category fields. Setting bm01 to 5.0
     * and bm20 to 1.0 leaves xzqzmj null, and a value of 3.0 would still be accepted.
     */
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

    public Double getBm20() {
        return bm20;
    }

    public void setBm20(Double bm20) {
        this.bm20 = bm20;
    }

    public Double getBm10() {
        return bm10;
    }

    /**
     * Each category here is a single field with no hj, g or j suffix. A QSYJFL's bm10hj therefore
     * reaches bm10 only through an explicit mapping, since the property names differ.
     */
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

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
