/*
 * Carries one row of cultivated-land figures for an administrative area and year: the total gdmj,
 * a pdmj value, and for each of four degree levels (2, 6, 15 and 25) an hj value alongside t and p
 * values, plus a String lx. It is a mutable bean with only getters and setters and the implicit
 * no-arg constructor, so every field starts null and no sum is checked.
 */
package com.alnerex.data.vo;

/**
 * 村级耕地细表
 */
public class GDPDMJHZ {
    private String nf;       //年份
    private String xzqdm;    //行政代码
    private String xzqmc;    //行政名称
    /**
     * Areas are boxed Double, so null marks an unset value. hj2degree is not derived from t2degree
     * and p2degree: t2degree = 1.5, p2degree = 2.0 and hj2degree = null stay exactly that way.
     */
    private Double gdmj;     //耕地面积
    private Double pdmj  ;
    private Double hj2degree ;//合计2度
    private Double t2degree;
    private Double p2degree  ;
    private Double hj6degree ;//合计6
    private Double t6degree  ;
    private Double p6degree  ;
    private Double hj15degree;//合计15
    private Double t15degree ;
    private Double p15degree ;
    private Double hj25degree;//合计25
    private Double t25degree ;
    private Double p25degree ;
    /**
     * lx is a free String, and no set of allowed values is enforced here. HDEJFL and HDYJFL also
     * have a field named lx.
     */
    private String lx;

    /**
     * The accessors copy nothing and validate nothing. A caller that unboxes any Double getter
     * result must handle null first.
     */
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

    public Double getGdmj() {
        return gdmj;
    }

    public void setGdmj(Double gdmj) {
        this.gdmj = gdmj;
    }

    public Double getPdmj() {
        return pdmj;
    }

    public void setPdmj(Double pdmj) {
        this.pdmj = pdmj;
    }

    public Double getHj2degree() {
        return hj2degree;
    }

    public void setHj2degree(Double hj2degree) {
        this.hj2degree = hj2degree;
    }

    public Double getT2degree() {
        return t2degree;
    }

    public void setT2degree(Double t2degree) {
        this.t2degree = t2degree;
    }

    public Double getP2degree() {
        return p2degree;
    }

    public void setP2degree(Double p2degree) {
        this.p2degree = p2degree;
    }

    public Double getHj6degree() {
        return hj6degree;
    }

    public void setHj6degree(Double hj6degree) {
        this.hj6degree = hj6degree;
    }

    public Double getT6degree() {
        return t6degree;
    }

    public void setT6degree(Double t6degree) {
        this.t6degree = t6degree;
    }

    public Double getP6degree() {
        return p6degree;
    }

    public void setP6degree(Double p6degree) {
        this.p6degree = p6degree;
    }

    public Double getHj15degree() {
        return hj15degree;
    }

    public void setHj15degree(Double hj15degree) {
        this.hj15degree = hj15degree;
    }

    public Double getT15degree() {
        return t15degree;
    }

    public void setT15degree(Double t15degree) {
        this.t15degree = t15degree;
    }

    public Double getP15degree() {
        return p15degree;
    }

    public void setP15degree(Double p15degree) {
        this.p15degree = p15degree;
    }

    public Double getHj25degree() {
        return hj25degree;
    }

    public void setHj25degree(Double hj25degree) {
        this.hj25degree = hj25degree;
    }

    public Double getT25degree() {
        return t25degree;
    }

    public void setT25degree(Double t25degree) {
        this.t25degree = t25degree;
    }

    public Double getP25degree() {
        return p25degree;
    }

    public void setP25degree(Double p25degree) {
        this.p25degree = p25degree;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
