/*
 * Prepares a statistics view in two steps. execute records the stat type and, when zqdm is six
 * characters, fills xzmc from the xzdmDao bean. getJbntdctj then picks a dwjb set from the code's
 * level, re-decodes xzmc and loads the rows so it can count pages. getJbntdctjNextPage repeats
 * only the level and encoding steps, so page and pageNum keep the values bound from the request.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.JBNTDCTJDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.JBNTDCTJ;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class JBNTDCTJAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
    private String YearRep;
    private String xzmc;
    private String statType;
    private JBNTDCTJDao jbntdctjDao;
    private String fullscr;
    private String dwjb;
    /**
     * Number of 20-row pages in the loaded list; an empty list leaves the bound value unchanged.
     */
    private Integer pageNum;
    private Integer page;
    private String tag;

    public String execute() throws Exception {
        statType = "jbntdctj";
        // Only an exact six-character code is looked up; any other value, including a comma list,
        // leaves xzmc as the request sent it.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                xzmc = xzdmVo.getXzmc();
            }
        }
        return SUCCESS;
    }

    public String getJbntdctj() throws UnsupportedEncodingException {
        // The "0000" test must come first, because 110000 also ends in "00": 110000 gives set "1",
        // 110100 gives "2" and 110101 gives "3". The whole zqdm is tested, so a comma list is
        // never six characters long and always gets set "3".
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        if (xzmc != null && !xzmc.equals("")) {
            // GBK text that arrived decoded as ISO-8859-1 regains its characters when its bytes
            // are decoded again as GBK; null or empty names are left alone.
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        page = 0;
        JBNTDCTJDao jbntdctjDao = (JBNTDCTJDao) Container.getBean("jbntdctjDao");
        List<JBNTDCTJ> listJBNTDCTJ = null;
        // A comma in zqdm selects the multi-code query, which also takes tag; a single code uses
        // the query that takes only the year and the code.
        String[] xzdm = zqdm.split(",");
        if (xzdm.length > 1) {
            listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ_dxXZQ(YearRep, zqdm, tag);
        } else {
            listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ(YearRep, zqdm);
        }
        if (listJBNTDCTJ.size() != 0) {
            // Rounds size over 20 up: 45 rows give 45/20+1 = 3 pages, and 40 rows give exactly 2.
            if (listJBNTDCTJ.size() % 20 != 0) {
                pageNum = listJBNTDCTJ.size() / 20 + 1;
            } else {
                pageNum = listJBNTDCTJ.size() / 20;
            }

        }
        return "jbntdctj";
    }

    /**
     * Pages without querying again, so pageNum and page come only from the bound request values.
     */
    public String getJbntdctjNextPage() throws UnsupportedEncodingException {

        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        if (xzmc != null && !xzmc.equals("")) {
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

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
