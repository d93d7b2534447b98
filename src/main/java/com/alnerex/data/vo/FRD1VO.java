/*
 * Mutable bean for one row of a statistics result: the year nf, two region code and name pairs,
 * and a set of Double area figures, each read and written through public getters and setters.
 */
package com.alnerex.data.vo;

public class FRD1VO {
    private String nf;
    private String szxzqdm;
    private String szxzqmc;
    private String ssxzqdm;
    private String ssxzqmc;
    /**
     * Boxed Double, unlike the primitives in DtbzVo, so a field left unset stays null; ExpExcel
     * writes no cell for null, and CommonUtil.getDataXML emits an empty element for it.
     */
    private Double hmj;
    private Double bm01;
    private Double bm02;
    private Double bm03;
    private Double bm04;
    /**
     * getDataXML orders elements by getter name, so bm20 comes after bm12 in its XML although it
     * is declared before bm10.
     */
    private Double bm20;
    private Double bm10;
    private Double bm11;
    private Double bm12;
    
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
    public Double getHmj() {
        return hmj;
    }
    public void setHmj(Double hmj) {
        this.hmj = hmj;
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
}
