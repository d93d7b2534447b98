/*
 * Serves the "jbntdctj" statistic page for one region code. execute stores that statType and, when
 * zqdm has six characters, sets xzmc to the region name from the xzdmDao bean. getJbntdctj derives
 * the unit-level setting from the code's level, turns xzmc back into GBK text and answers with
 * result "jbntdctj". zqdm has to be set before either call.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.JBNTDCTJDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class JBNTDCTJAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;
    private String YearRep;
    private String xzmc;
    private String statType;
    private JBNTDCTJDao jbntdctjDao;
    private String fullscr; //判断是否为全屏
    private String dwjb;    //单位级别

    @Override
    public String execute() throws Exception {
        this.statType = "jbntdctj";
        // Null codes, codes of other lengths and codes with no match (a null VO) keep the xzmc
        // already held.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                this.xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getJbntdctj() throws UnsupportedEncodingException {
        // The first matching test wins: "410000" ends in "0000" and maps to key "1", "410200" maps
        // to "2", and "410203" or a code of any other length maps to "3". Swapping the first two
        // tests would send every "0000" code to "2".
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        if (xzmc != null && !xzmc.equals("")) {
            // ISO-8859-1 maps each char back to a single byte, and decoding those bytes as GBK
            // restores names whose bytes arrived as Latin-1 characters; an empty or null xzmc
            // skips this step.
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        return "jbntdctj";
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

    public JBNTDCTJDao getJbntdctjDao() {
        return jbntdctjDao;
    }

    public void setJbntdctjDao(JBNTDCTJDao jbntdctjDao) {
        this.jbntdctjDao = jbntdctjDao;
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
