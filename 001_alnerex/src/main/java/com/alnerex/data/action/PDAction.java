/*
 * Prepares the "pd" statistic page for one region code. execute stores statType "pd" and, when
 * zqdm has six characters, copies the region name from the xzdmDao bean into xzmc. getPD then
 * loads the unit-level setting for the code's level, re-decodes xzmc as GBK and returns result
 * "pd". zqdm must be set before either method runs.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.PDDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class PDAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;
    private String YearRep;
    private String xzmc;
    private PDDao pdDao;
    private String statType;
    private String fullscr; //判断是否为全屏
    private String dwjb;    //单位级别

    @Override
    public String execute() throws Exception {
        this.statType = "pd";
        // Other lengths, a null code or an unknown code keep the current xzmc.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                this.xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getPD() throws UnsupportedEncodingException {
        // The tests run in order: "440000" gives key "1", "440300" gives "2", and "440304" or a
        // code not six characters long gives "3". Testing "00" first would catch the "0000" codes
        // too.
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        if (xzmc != null && !xzmc.equals("")) {
            // Each char is cut to one ISO-8859-1 byte and the bytes are read as GBK, so Chinese
            // text that arrived as Latin-1 characters is restored.
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        return "pd";
    }


    public String getZqdm() {
        return zqdm;
    }

    public void setZqdm(String zqdm) {
        this.zqdm = zqdm;
    }

    public String getYearRep() {
        return YearRep;
    }

    public void setYearRep(String yearRep) {
        YearRep = yearRep;
    }

    public String getXzmc() {
        return xzmc;
    }

    public void setXzmc(String xzmc) {
        this.xzmc = xzmc;
    }

    public PDDao getPdDao() {
        return pdDao;
    }

    public void setPdDao(PDDao pdDao) {
        this.pdDao = pdDao;
    }

    public String getStatType() {
        return statType;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }

    public String getFullscr() {
        return fullscr;
    }

    public void setFullscr(String fullscr) {
        this.fullscr = fullscr;
    }

    public String getDwjb() {
        return dwjb;
    }

    public void setDwjb(String dwjb) {
        this.dwjb = dwjb;
    }

}
