/*
 * Loads per-region records for a year into sjrkqkList for the "sjrkqkMX" result. getSjrkqkByQX
 * queries around the given region code and rewrites isreceive as yes/no text, while getSjrkqkMX
 * widens the query to the code's first two digits. Both read the region name into xzmc through the
 * xzdmDao bean and pass the year and code patterns to the statSjrkqkDao bean in a map.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.StatSjrkqkDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.List;

public class StatSjrkqkAction extends ActionSupport {
    private static final long serialVersionUID = 1L;
    private String zqdm;
    private String YearRep;
    private String xzmc;
    private String sid;
    private List<StatSjrkqkVO> sjrkqkList;

    @Override
    public String execute() throws Exception {
        return SUCCESS;
    }

    @SuppressWarnings("unchecked")
    public String getSjrkqkByQX() {
        XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
        XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);

        if (xzdmVo != null) {
            this.xzmc = xzdmVo.getXzmc();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("nf", YearRep);
        // For "330102" the map holds xzdm "3301%" and qxXzdm "330102". zqdm must have at least
        // four characters, or substring throws.
        map.put("xzdm", zqdm.substring(0, 4) + "%");
        map.put("qxXzdm", zqdm);

        StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao) Container.getBean("statSjrkqkDao");
        sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
        for (int i = 0; i < sjrkqkList.size(); i++) {
            // Any non-empty isreceive becomes "是" and a null or empty one becomes "否", changed in
            // place on the returned list.
            if (sjrkqkList.get(i).getIsreceive() != null && !sjrkqkList.get(i).getIsreceive().equals("")) {
                sjrkqkList.get(i).setIsreceive("是");
            } else {
                sjrkqkList.get(i).setIsreceive("否");
            }
        }

        return "sjrkqkMX";
    }

    @SuppressWarnings("unchecked")
    public String getSjrkqkMX() {
        XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
        // Only the first two digits count: "330102" looks up the name of "330000" and queries with
        // xzdm "33%" and qxXzdm "33__00".
        XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm.substring(0, 2) + "0000");

        if (xzdmVo != null) {
            this.xzmc = xzdmVo.getXzmc();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("nf", YearRep);
        map.put("xzdm", zqdm.substring(0, 2) + "%");
        map.put("qxXzdm", zqdm.substring(0, 2) + "__00");

        StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao) Container.getBean("statSjrkqkDao");
        // Unlike getSjrkqkByQX, this method leaves the isreceive values as the DAO returned them.
        sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
        return "sjrkqkMX";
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

    public List<StatSjrkqkVO> getSjrkqkList() {
        return sjrkqkList;
    }

    public void setSjrkqkList(List<StatSjrkqkVO> sjrkqkList) {
        this.sjrkqkList = sjrkqkList;
    }

    public String getXzmc() {
        return xzmc;
    }

    public void setXzmc(String xzmc) {
        this.xzmc = xzmc;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
