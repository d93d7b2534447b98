/*
 * Carries one record between layers as a plain bean of private fields, each with a direct getter
 * and setter and no logic, defaults or checks. Fields are either String or boxed Double, and each
 * stays null until its setter is called.
 */
package com.alnerex.data.vo;

public class TfjhbVo {
    private String tfmc;
    private String tfbh;
    private String dwdm;
    private String tflx;
    private String htyxm;
    private String clyxm;
    private String jcyxm;
    private String dcyxm;
    private String qsdcsj;
    private String ctsj;
    /**
     * These four extent values are stored as text, unlike the Double bounds below, so callers must
     * parse them before comparing or doing arithmetic.
     */
    private String maxx;
    private String maxy;
    private String minx;
    private String miny;
    /**
     * Boxed Double rather than double, so an unset value is null; unboxing it into a primitive
     * double throws NullPointerException.
     */
    private Double minb;
    private Double minl;
    private Double maxb;
    private Double maxl;
    /**
     * Also a boxed Double that stays null when never set.
     */
    private Double scale;
    private String jlrq;
    private String bz;
    /**
     * Boxed Double like the bounds above; null means it was never set.
     */
    private Double llmj;
    private String fldm;

    public String getTfmc() {
        return tfmc;
    }

    public void setTfmc(String tfmc) {
        this.tfmc = tfmc;
    }

    public String getTfbh() {
        return tfbh;
    }

    public void setTfbh(String tfbh) {
        this.tfbh = tfbh;
    }

    public String getDwdm() {
        return dwdm;
    }

    public void setDwdm(String dwdm) {
        this.dwdm = dwdm;
    }

    public String getTflx() {
        return tflx;
    }

    public void setTflx(String tflx) {
        this.tflx = tflx;
    }

    public String getHtyxm() {
        return htyxm;
    }

    public void setHtyxm(String htyxm) {
        this.htyxm = htyxm;
    }

    public String getClyxm() {
        return clyxm;
    }

    public void setClyxm(String clyxm) {
        this.clyxm = clyxm;
    }

    public String getJcyxm() {
        return jcyxm;
    }

    public void setJcyxm(String jcyxm) {
        this.jcyxm = jcyxm;
    }

    public String getDcyxm() {
        return dcyxm;
    }

    public void setDcyxm(String dcyxm) {
        this.dcyxm = dcyxm;
    }

    public String getQsdcsj() {
        return qsdcsj;
    }

    public void setQsdcsj(String qsdcsj) {
        this.qsdcsj = qsdcsj;
    }

    public String getCtsj() {
        return ctsj;
    }

    public void setCtsj(String ctsj) {
        this.ctsj = ctsj;
    }

    public String getMaxx() {
        return maxx;
    }

    public void setMaxx(String maxx) {
        this.maxx = maxx;
    }

    public String getMaxy() {
        return maxy;
    }

    public void setMaxy(String maxy) {
        this.maxy = maxy;
    }

    public String getMinx() {
        return minx;
    }

    public void setMinx(String minx) {
        this.minx = minx;
    }

    public String getMiny() {
        return miny;
    }

    public void setMiny(String miny) {
        this.miny = miny;
    }

    /**
     * Returns the stored boxed value as is, which is null when setMinb was never called.
     */
    public Double getMinb() {
        return minb;
    }

    public void setMinb(Double minb) {
        this.minb = minb;
    }

    public Double getMinl() {
        return minl;
    }

    public void setMinl(Double minl) {
        this.minl = minl;
    }

    public Double getMaxb() {
        return maxb;
    }

    public void setMaxb(Double maxb) {
        this.maxb = maxb;
    }

    public Double getMaxl() {
        return maxl;
    }

    public void setMaxl(Double maxl) {
        this.maxl = maxl;
    }

    public Double getScale() {
        return scale;
    }

    public void setScale(Double scale) {
        this.scale = scale;
    }

    public String getJlrq() {
        return jlrq;
    }

    public void setJlrq(String jlrq) {
        this.jlrq = jlrq;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public Double getLlmj() {
        return llmj;
    }

    public void setLlmj(Double llmj) {
        this.llmj = llmj;
    }

    public String getFldm() {
        return fldm;
    }

    public void setFldm(String fldm) {
        this.fldm = fldm;
    }
}
