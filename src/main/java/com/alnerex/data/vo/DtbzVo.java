/*
 * Mutable bean holding one row of area figures for a holding unit code, together with a name and a
 * type code. Every property has a public getter named get plus the capitalized field name, which
 * is how ExpExcel.insertCell and CommonUtil.getDataXML read values by reflection.
 */
package com.alnerex.data.vo;

public class DtbzVo {
    private String qsdwdm;//权属单位代码
    /**
     * The area fields are primitive doubles, so unset values read 0.0 and never null; through
     * reflection they come back boxed as Double, which ExpExcel writes as float number cells.
     */
    private double bwdgdmj;
    private double htdmj;
    private double shdmj;
    private double lqdzjydmj;
    private double kkcymj;
    private double kkhdmj;
    private double kkzzmj;
    private double yjhmj;
    private double qtmj;
    private double pewymj;
    private double gdcbkmj;
    private double kkkttmj;
    private String dwmc;
    private String lx;
    
    public double getBwdgdmj() {
        return bwdgdmj;
    }

    public void setBwdgdmj(double bwdgdmj) {
        this.bwdgdmj = bwdgdmj;
    }

    public double getHtdmj() {
        return htdmj;
    }

    public void setHtdmj(double htdmj) {
        this.htdmj = htdmj;
    }
    
    public double getShdmj() {
        return shdmj;
    }

    public void setShdmj(double shdmj) {
        this.shdmj = shdmj;
    }

    public double getLqdzjydmj() {
        return lqdzjydmj;
    }

    public void setLqdzjydmj(double lqdzjydmj) {
        this.lqdzjydmj = lqdzjydmj;
    }

    public double getKkcymj() {
        return kkcymj;
    }

    public void setKkcymj(double kkcymj) {
        this.kkcymj = kkcymj;
    }

    public double getKkhdmj() {
        return kkhdmj;
    }

    public void setKkhdmj(double kkhdmj) {
        this.kkhdmj = kkhdmj;
    }

    public double getKkzzmj() {
        return kkzzmj;
    }

    public void setKkzzmj(double kkzzmj) {
        this.kkzzmj = kkzzmj;
    }

    public double getYjhmj() {
        return yjhmj;
    }

    public void setYjhmj(double yjhmj) {
        this.yjhmj = yjhmj;
    }

    public double getQtmj() {
        return qtmj;
    }

    public void setQtmj(double qtmj) {
        this.qtmj = qtmj;
    }

    public double getPewymj() {
        return pewymj;
    }

    public void setPewymj(double pewymj) {
        this.pewymj = pewymj;
    }

    public double getGdcbkmj() {
        return gdcbkmj;
    }

    public void setGdcbkmj(double gdcbkmj) {
        this.gdcbkmj = gdcbkmj;
    }

    /**
     * Returned as stored; ExpExcel replaces an all-digit value of one to six characters with the
     * name DTBZDao.getMCbyCode returns, and writes other values as text.
     */
    public String getQsdwdm() {
        return qsdwdm;
    }

    public void setQsdwdm(String qsdwdm) {
        this.qsdwdm = qsdwdm;
    }

    public double getKkkttmj() {
        return kkkttmj;
    }

    public void setKkkttmj(double kkkttmj) {
        this.kkkttmj = kkkttmj;
    }
    
    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }
}
