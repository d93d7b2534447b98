/*
 * Struts action for the "frdtdly_ejfl" statistic that loads FRD2VO rows for one or more
 * comma-separated codes in zqdm. execute resolves xzmc for a single six-character code. getFREJFL
 * sets dwjb from the first code and refreshes the session user fields. It then passes YearRep,
 * zqdm, isGLY and userID to frd2Dao, and computes pageNum at 20 rows per page. getFREJFLNextPage
 * repeats the dwjb, user and xzmc steps without querying and returns "frejfl" as well.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.FRD2Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.FRD2VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class FRD2Action extends ActionSupport {

    private static final long serialVersionUID = 1L;
    /**
     * A comma-separated list of codes; the first code alone chooses dwjb, while the DAO receives
     * the full string.
     */
    private String zqdm;
    private String YearRep;
    private List<FRD2VO> listFRD2;
    /**
     * Dereferenced in getFREJFL whenever zqdm is non-empty, so setFrd2Dao must have supplied it
     * before then.
     */
    private FRD2Dao frd2Dao;
    private String statType;
    private String xzmc;
    private String fullscr;//全屏、非全屏
    private String dwjb;

    private Integer pageNum;//总页面数

    private Integer page;//第一页的Page是0 第二页是1

    private String isGLY;
    private String userID;

    @Override
    public String execute() throws Exception {
        this.statType = "frdtdly_ejfl";
        // Only a single code can be exactly six characters; any list with a comma is longer, so no
        // name lookup happens for lists.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                xzmc = xzdmVo.getXzmc();
            }
        }
        GetUserinfo();
        // Returns SUCCESS, the value ActionSupport.execute yields.
        return super.execute();
    }

    public String getFREJFL() throws UnsupportedEncodingException {

        if (zqdm != null && !zqdm.equals("")) {
            // Example: "310000" gives one code and set "1", and uses getFRD2. "310100,310200"
            // gives two codes, set "2" from the first, and uses getFRD2_dxXZQ.
            String[] xzdm = zqdm.split(",");
            if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("1");
            } else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("2");
            } else {
                dwjb = CommonUtil.getDWJBSet("3");
            }
            // Must precede the query because the DAO call takes isGLY and userID; without a
            // session user both are passed as null.
            GetUserinfo();
            if (xzdm.length > 1) {
                listFRD2 = frd2Dao.getFRD2_dxXZQ(YearRep, zqdm, isGLY, userID);
            } else {
                listFRD2 = frd2Dao.getFRD2(YearRep, zqdm, isGLY, userID);
            }
        }
        if (xzmc != null && !xzmc.equals("")) {
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        // Every fresh load starts at page 0, even if the request bound another page value.
        page = 0;
        // pageNum is ceil(size / 20). For example, 61 rows give 61 / 20 + 1 = 4 pages and 60 rows
        // give 3. A null or empty list leaves pageNum unassigned.
        if (listFRD2 != null && listFRD2.size() != 0) {
            //每页20类地
            if (listFRD2.size() % 20 != 0) {
                pageNum = listFRD2.size() / 20 + 1;
            } else {
                pageNum = listFRD2.size() / 20;
            }
        }

        return "frejfl";
    }

    public String getFREJFLNextPage() throws UnsupportedEncodingException {
        // Recomputes dwjb from the first code as in getFREJFL. It leaves listFRD2, page and
        // pageNum as the request or the instance already holds them.
        if (zqdm != null && !zqdm.equals("")) {
            String[] xzdm = zqdm.split(",");
            if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("1");
            } else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
                dwjb = CommonUtil.getDWJBSet("2");
            } else {
                dwjb = CommonUtil.getDWJBSet("3");
            }
        }
        GetUserinfo();
        // Reads each char as one ISO-8859-1 byte and decodes the bytes as GBK; null or empty
        // values are left unchanged.
        if (xzmc != null && !xzmc.equals("")) {
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        return "frejfl";
    }

    /**
     * Copies the session user's id into userID. isGLY is "1" for a non-empty gly and "0"
     * otherwise, and both fields are null when there is no user.
     */
    public void GetUserinfo() {
        HttpServletRequest request = ServletActionContext.getRequest();
        UserInfo userInfo = SessionUtil.getUserInfo(request);
        if (userInfo != null) {
            userID = userInfo.getId();
            if (userInfo.getGly() != null && !userInfo.getGly().equals("")) {
                isGLY = "1";
            } else {
                isGLY = "0";
            }
        } else {
            userID = null;
            isGLY = null;
        }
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

    public List<FRD2VO> getListFRD2() {
        return listFRD2;
    }

    public void setListFRD2(List<FRD2VO> listFRD2) {
        this.listFRD2 = listFRD2;
    }

    public FRD2Dao getFrd2Dao() {
        return frd2Dao;
    }

    public void setFrd2Dao(FRD2Dao frd2Dao) {
        this.frd2Dao = frd2Dao;
    }

    public String getStatType() {
        return statType;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }

    public String getXzmc() {
        return xzmc;
    }

    public void setXzmc(String xzmc) {
        this.xzmc = xzmc;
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

    public String getIsGLY() {
        return isGLY;
    }

    public void setIsGLY(String isGLY) {
        this.isGLY = isGLY;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}
