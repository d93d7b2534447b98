/*
 * Struts action for viewing and saving the dwjb setting that CommonUtil keeps per administrative
 * level. execute loads the level's setting into dwjb for display and save writes the submitted
 * dwjb back; both pick the level from the shape of zqdm.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

public class ReportConfigAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;    //行政区代码
    private String dwjb;    //单位级别
    private String msg;
    private String YearRep;
    private String statType;

    @Override
    public String execute() throws Exception {
        if (zqdm != null) {
            String[] xzdm = zqdm.split(",");
            // Only a single code is resolved, and for a comma-separated list dwjb stays as
            // submitted. A six-digit code ending in "0000" selects level "1", one ending in "00"
            // level "2", and any other level "3".
            if (xzdm.length <= 1) {
                if (zqdm.endsWith("0000") && zqdm.length() == 6) {
                    dwjb = CommonUtil.getDWJBSet("1");
                } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
                    dwjb = CommonUtil.getDWJBSet("2");
                } else {
                    dwjb = CommonUtil.getDWJBSet("3");
                }
            }
        }
        return SUCCESS;
    }

    public String save() {
        // Uses the same level mapping without the comma split, so a list like "330000,330100" is
        // longer than six characters and is stored under level "3".
        if (zqdm != null) {
            if (zqdm.endsWith("0000") && zqdm.length() == 6) {
                CommonUtil.setDWJBSet("1", dwjb);
            } else if (zqdm.endsWith("00") && zqdm.length() == 6) {
                CommonUtil.setDWJBSet("2", dwjb);
            } else {
                CommonUtil.setDWJBSet("3", dwjb);
            }
        }
        // The success message is set even when zqdm is null and nothing was stored.
        msg = "保存成功！";
        return SUCCESS;
    }

    public String getZqdm() {
        return zqdm;
    }

    public void setZqdm(String zqdm) {
        this.zqdm = zqdm;
    }

    public String getDwjb() {
        return dwjb;
    }

    public void setDwjb(String dwjb) {
        this.dwjb = dwjb;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getYearRep() {
        return YearRep;
    }

    public void setYearRep(String yearRep) {
        YearRep = yearRep;
    }

    public String getStatType() {
        return statType;
    }

    public void setStatType(String statType) {
        this.statType = statType;
    }

}
