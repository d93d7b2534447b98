/*
 * Holds one row of the same shape as HDEJFL, for a named item in an administrative area and year,
 * but with only the eight two-digit bm codes and none of their sub-codes. It is a mutable bean
 * with only getters and setters and the implicit no-arg constructor, so each field starts null.
 */
package com.alnerex.data.vo;

/**
 * 沟渠按一级分类细表
 */
public class HDYJFL {
    private String nf;       //年份
    private String xzqdm;    //行政代码
    private String xzqmc;    //行政名称
    private String hdmc;

    /**
     * hdmj is stored on its own and is never compared with or derived from the bm fields.
     */
    private Double hdmj; //村水面面积

    /**
     * bm20 is declared before bm10 to bm12. Declaration order has no effect on the accessors, and
     * each value is still stored and read independently.
     */
    private Double bm01 ;
    private Double bm02 ;
    private Double bm03 ;
    private Double bm04 ;
    private Double bm20 ;
    private Double bm10 ;
    private Double bm11 ;
    private Double bm12 ;

    /**
     * lx is a free String, and no value is checked here.
     */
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

    public String getHdmc() {
        return hdmc;
    }

    public void setHdmc(String hdmc) {
        this.hdmc = hdmc;
    }

    public Double getHdmj() {
        return hdmj;
    }

    public void setHdmj(Double hdmj) {
        this.hdmj = hdmj;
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
