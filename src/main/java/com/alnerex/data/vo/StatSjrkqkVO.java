/*
 * Holds one row of a data-receipt statistics listing as a plain bean: a region code and name,
 * counts of districts and received towns, a receipt percentage, a received flag with its time, the
 * data year and one more text field. Each field is private with a plain getter and setter, and
 * nothing is checked or derived here.
 */
package com.alnerex.data.vo;

import java.util.Date;

/*
* 数据入库情况统计
* */
public class StatSjrkqkVO {
    private String xzdm;            //地市（县）行政区代码
    private String xzmc;            //地市（县）行政区名称
    private String qxnum;            //区县总数
    private String znum;            //已接收城镇数
    /**
     * The counts and the percentage are all text, so no arithmetic or range check happens in this
     * bean and whoever fills it decides their format.
     */
    private String percent;         //接收百分比
    private String isreceive;        //是否接收
    /**
     * This is the only field that is not a String, and its getter returns the same Date object the
     * bean holds, so changing that object changes the bean.
     */
    private Date receivetime;
    private String nf;               //数据年份
    private String zyjx;            //专有区间

	public String getXzdm() {
        return xzdm;
    }

    public void setXzdm(String xzdm) {
        this.xzdm = xzdm;
    }

    public String getXzmc() {
        return xzmc;
    }

    public void setXzmc(String xzmc) {
        this.xzmc = xzmc;
    }

    public String getQxnum() {
        return qxnum;
    }

    public void setQxnum(String qxnum) {
        this.qxnum = qxnum;
    }

    public String getZnum() {
        return znum;
    }

    public void setZnum(String znum) {
        this.znum = znum;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public Date getReceivetime() {
        return receivetime;
    }

    public String getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(String isreceive) {
        this.isreceive = isreceive;
    }

    public void setReceivetime(Date receivetime) {
        this.receivetime = receivetime;
    }

    public String getNf() {
        return nf;
    }

    public void setNf(String nf) {
        this.nf = nf;
    }

    public String getZyjx() {
        return zyjx;
    }

    public void setZyjx(String zyjx) {
        this.zyjx = zyjx;
    }
}
