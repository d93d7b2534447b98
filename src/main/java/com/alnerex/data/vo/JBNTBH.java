/*
 * Holds one row of figures as mutable JavaBean properties: three String identifiers, four Double
 * areas and a String lx, each read and written through a plain getter and setter with no checks or
 * computation. The areas are boxed Doubles, so an unset area is null rather than 0, and unboxing
 * it into a double throws NullPointerException.
 */
package com.alnerex.data.vo;

/**
 * 基本农田保护图指标
 */
public class JBNTBH {

    private String nf;
    private String xzqdm;
    private String xzqmc;

    // 基本农田总面积
    private Double bm01hj;
    // 现状为基本农田的耕地面积
    private Double bm011;
    // 现状为基本农田的园地面积
    private Double bm012;
    // 现状为基本农田的其他农用地面积
    private Double bm013;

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

    public Double getBm01hj() {
        return bm01hj;
    }

    /**
     * The total is stored as given and never checked against bm011, bm012 and bm013. For example,
     * setting bm011 to 3.0 and bm012 to 2.0 leaves bm01hj null until it is set itself.
     */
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

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
