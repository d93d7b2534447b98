/*
 * Holds one row of occupied-area figures as mutable JavaBean properties: three String identifiers,
 * fourteen Double areas and lx. Each getter returns its field and each setter stores its argument
 * with no validation, rounding or cross-field arithmetic. Unset areas stay null, so callers must
 * null-check before unboxing or adding them. No equals or hashCode is declared, so two rows
 * holding the same values compare unequal.
 */
package com.alnerex.data.vo;

/**
 * 已占用基本农田面积
 */
public class JBNTQKTJ {

    private String nf;
    private String xzqdm;
    private String xzqmc;

    // 总和
    private Double zhj;
    // 已占用农用地面积合计
    private Double bm01hj;
    // 已占用耕地面积
    private Double bm011;
    // 已占用园地面积
    private Double bm012;
    /**
     * bm013 has no label of its own, and the class ties it to no other field, including the bm01hj
     * and qthj totals beside it.
     */
    private Double bm013;
    // 已占用其他农用地合计
    private Double qthj;
    // 已占用建设用地面积
    private Double bm02;
    // 已占用未利用地面积
    private Double bm03;
    // 已占用其他面积
    private Double bm04;
    // 基本农田总面积
    private Double bm20;
    // 现状为耕地面积
    private Double bm10;
    // 现状为园地面积
    private Double bm11;

    // 现状为其他农用地面积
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

    public Double getZhj() {
        return zhj;
    }

    /**
     * zhj is stored as passed and is not derived from bm01hj, bm02, bm03 and bm04. A caller that
     * sets only the parts leaves zhj null.
     */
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

    /**
     * Per the field comments, bm20 here holds the total basic farmland area, while in QSYJFL and
     * YJFL the same code labels unused land. Values therefore cannot be copied between these
     * classes by matching property names.
     */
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
