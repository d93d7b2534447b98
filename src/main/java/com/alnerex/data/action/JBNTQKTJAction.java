/*
 * Prepares a statistics view. execute sets the stat type, passes zqdm through
 * CommonUtil.getCityXzdm and looks up xzmc when the result is six characters. getJbntqktj maps the
 * code to a dwjb set and re-decodes xzmc before it returns the "jbntqktj" result. Both handlers
 * overwrite zqdm with the getCityXzdm result before using it, so a view that reads zqdm back gets
 * the rewritten value.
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
    private String fullscr;
    private String dwjb;
    private String tag;

    public String execute() throws Exception {
        statType = "jbntqktj";
        CommonUtil common = new CommonUtil();
      
        // The length check and the name lookup both see the rewritten code, not the raw parameter.
        zqdm= common.getCityXzdm(zqdm);
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getJbntqktj() throws UnsupportedEncodingException {
        // With a null or empty zqdm no level is chosen, and dwjb keeps whatever value was bound.
        if (zqdm != null && !zqdm.equals("")) {
            CommonUtil common = new CommonUtil();
          
            zqdm= common.getCityXzdm(zqdm);
            String[] xzdm = zqdm.split(",");
            // Only the first code of a comma list decides the level. "0000" is tested before "00"
            // because 320000 matches both, so 320000 gives set "1", 320100 gives "2" and 320101
            // gives "3".
            if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("1");
            } else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("2");
            } else {
                dwjb = CommonUtil.getDWJBSet("3");
            }
        }
        // Decoding the bytes again as GBK turns GBK text that was read as ISO-8859-1 back into its
        // characters.
        if (xzmc != null && !xzmc.equals("")) {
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
