/*
 * Holds the state for the "jbntqktj" statistic page of a region code. execute marks statType and,
 * for a six-character zqdm, fetches the region name from the xzdmDao bean into xzmc. getJbntqktj
 * chooses the unit-level setting by the code's level, re-decodes xzmc from Latin-1 bytes to GBK
 * and returns result "jbntqktj". zqdm must be set before either method runs.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.JBNTQKTJDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class JBNTQKTJAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;
    private String YearRep;
    private String xzmc;
    private String statType;
    private JBNTQKTJDao jbntqktjDao;
    private String fullscr; //判断是否为全屏
    private String dwjb;    //单位级别

    @Override
    public String execute() throws Exception {
        this.statType = "jbntqktj";
        // xzmc is replaced only when the code is six characters long and the DAO finds it.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                this.xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getJbntqktj() throws UnsupportedEncodingException {
        // "320000" yields key "1", "320500" yields "2", and "320506" yields "3", as does any code
        // whose length is not six. The order matters, because "320000" also ends in "00" and would
        // otherwise be taken as "2".
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        if (xzmc != null && !xzmc.equals("")) {
            // Each char is written as one ISO-8859-1 byte, and the byte array is then read as GBK;
            // null and empty names are left as they are.
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        return "jbntqktj";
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

    public String getStatType() {
        return statType;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }

    public JBNTQKTJDao getJbntqktjDao() {
        return jbntqktjDao;
    }

    public void setJbntqktjDao(JBNTQKTJDao jbntqktjDao) {
        this.jbntqktjDao = jbntqktjDao;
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
