/*
 * Struts action for the "nctdly_ejfl" statistic. execute looks up xzmc when zqdm is six characters
 * long. getEJFL first re-decodes xzmc, then sets dwjb from the trailing zeros of zqdm, refreshes
 * userID and isGLY from the session, and sets statType itself before returning "ejfl". Because of
 * that, the view gets the tag even when execute was not run on this instance.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DLTB2Action extends ActionSupport {

    private static final long serialVersionUID = 1L;
    /**
     * getEJFL needs this to be non-null, because it calls endsWith on it without a guard.
     */
    private String zqdm;
    private String YearRep;
    private List<EJFL> listEJFL;
    private EJFLDao ejflDao;
    private String statType;
    private String xzmc;
    private String fullscr;//全屏、非全屏
    private String dwjb;

    private String isGLY;
    private String userID;

    @Override
    public String execute() throws Exception {
        statType = "nctdly_ejfl";
        if (zqdm != null && zqdm.length() == 6) {
            // Resolved by bean name from Container each time; the ejflDao field is left unused
            // here.
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
            if (xzdmVo != null) {
                xzmc = xzdmVo.getXzmc();
            }
        }
        GetUserinfo();
        return SUCCESS;
    }

    public String getEJFL() throws UnsupportedEncodingException {
        // Decoded before the zqdm checks, unlike the sibling actions; the order only matters in
        // that a null zqdm throws after xzmc has already changed. Each char becomes one ISO-8859-1
        // byte and the bytes are read as GBK.
        if (xzmc != null && !xzmc.equals("")) {
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        // Example: "440000" gives set "1", "440300" gives "2", and "440305" gives "3". A code that
        // is not six long always gives "3", whatever it ends with.
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        GetUserinfo();
        // Repeats the value from execute so this entry point does not depend on execute having run
        // first.
        statType = "nctdly_ejfl";
        return "ejfl";
    }

    /**
     * isGLY is "1" for a user with a non-empty gly, "0" for one without, and null together with
     * userID when the session has no user.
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

    public List<EJFL> getListEJFL() {
        return listEJFL;
    }

    public void setListEJFL(List<EJFL> listEJFL) {
        this.listEJFL = listEJFL;
    }

    public EJFLDao getEjflDao() {
        return ejflDao;
    }

    public void setEjflDao(EJFLDao ejflDao) {
        this.ejflDao = ejflDao;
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
