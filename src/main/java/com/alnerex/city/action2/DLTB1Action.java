/*
 * Backs two Struts entry points that share the instance fields. execute fixes statType and, for a
 * six-character zqdm, fills xzmc by lookup. getYJFL picks a dwjb set from the shape of zqdm,
 * re-decodes xzmc and returns the "yjfl" result. Both finish with GetUserinfo, so the view can
 * read userID and isGLY through the getters.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class DLTB1Action extends ActionSupport {

    private static final long serialVersionUID = 1L;
    /**
     * getYJFL calls endsWith on this value before any null check, so it must be set before that
     * method runs.
     */
    private String zqdm;
    private String YearRep;
    private List<YJFL> listYJFL;
    private YJFLDao yjflDao;
    private String statType;
    private String xzmc;
    private String fullscr;//全屏、非全屏
    private String dwjb;

    private String isGLY;
    private String userID;

    @Override
    public String execute() throws Exception {
        // Set before the lookup so it is present even when zqdm is missing or not six characters
        // long.
        statType = "nctdly_yjfl";
        if (zqdm != null && zqdm.length() == 6) {
            // Looked up by bean name from Container on each call; the yjflDao field is not used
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

    public String getYJFL() throws UnsupportedEncodingException {
        // Example: "110000" ends in "0000" and gives set "1"; "110100" gives "2"; "110101", or any
        // value not six long, gives "3". The "0000" test must come first because every such code
        // also ends in "00".
        if (zqdm.endsWith("0000") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("1");
        } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
            dwjb = CommonUtil.getDWJBSet("2");
        } else {
            dwjb = CommonUtil.getDWJBSet("3");
        }
        // Turns each char into one ISO-8859-1 byte and decodes the bytes as GBK; chars outside
        // that range become '?' first. A null or empty xzmc is left unchanged.
        if (xzmc != null && !xzmc.equals("")) {
            xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
        }
        GetUserinfo();
        return "yjfl";
    }

    /**
     * isGLY is "1" when the user's gly value is non-empty and "0" otherwise; both fields are reset
     * to null when the session holds no user.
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

    public List<YJFL> getListYJFL() {
        return listYJFL;
    }

    public void setListYJFL(List<YJFL> listYJFL) {
        this.listYJFL = listYJFL;
    }

    public YJFLDao getYjflDao() {
        return yjflDao;
    }

    public void setYjflDao(YJFLDao yjflDao) {
        this.yjflDao = yjflDao;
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
