/*
 * Holds one row of area figures as mutable JavaBean properties: three String identifiers, a grand
 * total zhj with the two subtotals ghj and jhj, eight categories each split into hj, g and j
 * fields, and lx. Every getter returns its field and every setter stores its argument with no
 * validation, rounding or cross-field arithmetic. All Double fields start as null, so unset
 * figures must be null-checked before unboxing or adding. No equals or hashCode is declared, so
 * two rows holding the same values compare unequal.
 */
package com.alnerex.data.vo;

/**
 * 权属与一级分类指标
 */
public class QSYJFL {

    /**
     * nf, xzqdm and xzqmc are kept as plain Strings, and no format, length or null check is
     * applied when they are set.
     */
    private String nf;
    private String xzqdm;
    private String xzqmc;

    // 总合计
    private Double zhj;

    // 国有合计
    private Double ghj;
    // 集体合计
    private Double jhj;

    // 农用地合计
    private Double bm01hj;
    /**
     * Each category is a triple: hj, then g and j, matching the suffixes of the ghj and jhj
     * totals. The class never checks hj against g plus j, so setting bm01g to 4.0 and bm01j to 6.0
     * leaves bm01hj null rather than 10.0.
     */
    private Double bm01g;
    private Double bm01j;

    // 居民点及独立工矿用地面积
    private Double bm02hj;
    private Double bm02g;
    private Double bm02j;

    // 交通运输用地面积
    private Double bm03hj;
    private Double bm03g;
    private Double bm03j;

    // 水利设施用地面积
    private Double bm04hj;
    private Double bm04g;
    private Double bm04j;

    // 耕地面积
    private Double bm10hj;
    private Double bm10g;
    private Double bm10j;

    // 园地面积
    private Double bm11hj;
    private Double bm11g;
    private Double bm11j;

    // 其他农用地
    private Double bm12hj;
    private Double bm12g;
    private Double bm12j;

    // 未利用地
    private Double bm20hj;
    private Double bm20g;
    private Double bm20j;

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
     * zhj, ghj and jhj are independent fields. Setting ghj and jhj does not update zhj, and zhj is
     * never compared with the category totals.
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

    public Double getBm01hj() {
        return bm01hj;
    }

    public void setBm01hj(Double bm01hj) {
        this.bm01hj = bm01hj;
    }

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

    public Double getBm10hj() {
        return bm10hj;
    }

    public void setBm10hj(Double bm10hj) {
        this.bm10hj = bm10hj;
    }

    public Double getBm10g() {
        return bm10g;
    }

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

    public void setBm12j(Double bm12j) {
        this.bm12j = bm12j;
    }

    public Double getBm20hj() {
        return bm20hj;
    }

    /**
     * Per the field comments, bm20 here labels unused land, while in JBNTQKTJ the same code labels
     * the basic farmland total. Properties therefore cannot be copied between the two classes by
     * matching names.
     */
    public void setBm20hj(Double bm20hj) {
        this.bm20hj = bm20hj;
    }

    public Double getBm20g() {
        return bm20g;
    }

    public void setBm20g(Double bm20g) {
        this.bm20g = bm20g;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    /**
     * These accessors sit after the lx pair instead of beside bm20hj and bm20g. Their position has
     * no effect, because bean introspection finds properties by getter and setter name.
     */
    public Double getBm20j() {
        return bm20j;
    }

    public void setBm20j(Double bm20j) {
        this.bm20j = bm20j;
    }
}
