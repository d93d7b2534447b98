/*
 * Struts action that prepares view state for the jbntbh statistics page. execute tags the request
 * with statType "jbntbh" and, for a six-character zqdm, looks up xzmc through the container's
 * xzdmDao. getJbntbh then derives dwjb from the shape of zqdm through CommonUtil, re-decodes xzmc
 * and returns the "jbntbh" result. Both methods read fields that Struts fills through the setters
 * before invocation.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class JBNTBHAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;
    private String YearRep;
    private String xzmc;
    private String statType;
    private JBNTBHDao jbntbhDao;
    private String fullscr; //判断是否为全屏
    private String dwjb;    //单位级别

    @Override
    public String execute() throws Exception {
        this.statType = "jbntbh";
        // Only six-character codes are looked up; for any other code xzmc keeps whatever value the
        // request set.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                this.xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getJbntbh() throws UnsupportedEncodingException {
        // The "0000" test must come first because a code like "330000" also ends in "00": "330000"
        // gives set "1", "330100" gives "2", and "330102" or any code not six long gives "3".
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        // Re-reads the bytes of a value decoded as ISO-8859-1 as GBK, recovering Chinese text from
        // a request parameter decoded with the wrong charset; null or empty names are left
        // untouched.
        if (xzmc != null && !xzmc.equals("")) {
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        return "jbntbh";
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

    public JBNTBHDao getJbntbhDao() {
        return jbntbhDao;
    }

    public void setJbntbhDao(JBNTBHDao jbntbhDao) {
        this.jbntbhDao = jbntbhDao;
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
