/*
 * Backs the "pd" statistics view with a two-step flow. execute stores the stat type, rewrites zqdm
 * through getCityXzdm and fetches xzmc from the xzdmDao bean. getPD sets dwjb from the code's
 * level and re-decodes xzmc. The result names "success" and "pd" pass these prepared fields to the
 * view.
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
    private String fullscr;
    private String dwjb;
    private String tag;

    public String execute() throws Exception {
        statType = "pd";
        CommonUtil common = new CommonUtil();
      
        zqdm= common.getCityXzdm(zqdm);
        // xzmc is looked up only when the rewritten code is exactly six characters; otherwise the
        // bound value stays.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getPD() throws UnsupportedEncodingException {
        if (zqdm != null && !zqdm.equals("")) {
            CommonUtil common = new CommonUtil();
          
            zqdm= common.getCityXzdm(zqdm);
            String[] xzdm = zqdm.split(",");
            // The level comes from the first comma-separated code. Ending in 0000 gives set 1,
            // otherwise ending in 00 gives set 2, and any other code, or one that is not six
            // characters long, gives set 3.
            if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("1");
            } else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("2");
            } else {
                dwjb = CommonUtil.getDWJBSet("3");
            }
        }
        // Decoding the ISO-8859-1 bytes again as GBK restores names sent in GBK; null or empty
        // names skip this step.
        if (xzmc != null && !xzmc.equals("")) {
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
