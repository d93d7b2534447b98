/*
 * Backs a detail page for one region code. execute only returns SUCCESS, while queryFbfwqkMX sets
 * xzmc to the region's name from the xzdmDao bean and returns result "fbfwqkMX".
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.StatFbfwqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

public class StatFbfwqkAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;
    private String YearRep;
    private String xzmc;
    private List<StatFbfwqkVO> fbfwqkList;

    @Override
    public String execute() throws Exception {
        return SUCCESS;
    }

    public String queryFbfwqkMX (){
        // The name is looked up only for six-character codes; any other length, a null, or an
        // unknown code leaves xzmc as it was set through setXzmc.
        if (zqdm != null && zqdm.length() == 6) {
            XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
            XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);

            if (xzdmVo != null) {
                this.xzmc = xzdmVo.getXzmc();
            }
        }
        return "fbfwqkMX";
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

    public List<StatFbfwqkVO> getFbfwqkList() {
        return fbfwqkList;
    }

    public void setFbfwqkList(List<StatFbfwqkVO> fbfwqkList) {
        this.fbfwqkList = fbfwqkList;
    }

    public String getXzmc() {
        return xzmc;
    }

    public void setXzmc(String xzmc) {
        this.xzmc = xzmc;
    }
}
