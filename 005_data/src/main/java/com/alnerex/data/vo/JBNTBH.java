/*
 * Holds one record of protected-farmland amounts for an administrative division and year, as a
 * String year, a code and name, and four boxed Double figures. Each is set and read through its
 * own accessor.
 */
package com.alnerex.data.vo;

/**
 * 基本农田保护
 */
public class JBNTBH {
    private String nf;       //年份
    private String xzqdm;    //行政代码
    private String xzqmc;    //行政名称
    /**
     * The total is named bm01hj rather than bm01, so accessors are getBm01hj and setBm01hj. Its
     * value is stored independently of bm011 to bm013 and is not recomputed from them.
     */
    private Double bm01hj;     //基本农田总用量
    private Double bm011;     //种植业基本农田合计
    private Double bm012;     //水田用量
    private Double bm013;     //旱地用量

    /**
     * The explicit no-argument constructor leaves every field null, so each Double getter returns
     * null until its setter is called.
     */
    public JBNTBH(){}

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
}
