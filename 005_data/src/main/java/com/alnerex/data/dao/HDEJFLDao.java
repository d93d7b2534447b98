/*
 * Runs HDEJFL statistics through named iBATIS statements. The single-code method turns a six-digit
 * region code into a LIKE prefix and picks the province, city or county statement by its trailing
 * zeros. The comma-list method splices an OR-joined fragment on the xzqdm column into the map. The
 * province-only and city-only methods pass the caller's map through unchanged.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.HDEJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class HDEJFLDao extends SqlMapClientDaoSupport {
    /**
     * 统计出指定行政区域下的HDEJFL数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回统计出的结果数据集
     */
    public List<HDEJFL> getHDEJFL(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // Only six-character codes are classified; anything else runs getHDEJFL_xian with nf
        // alone. Because 0000 is tested before 00, 510000 gives 51% and the province statement.
        if (xzqdm != null && xzqdm.length() == 6) {
            if (xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);//按省级统计，即前两位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDEJFL_sheng", aMap);
            } else if (xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDEJFL_shi", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDEJFL_xian", aMap);
            }
        } else {
            return this.getSqlMapClientTemplate().queryForList("getHDEJFL_xian",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }

    }

    /**
     * 根据多个行政区的行政区代码统计HDEJFL数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回HDEJFL的数据集的结果
     */
    public List<HDEJFL> getHDEJFL_dxXZQ(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        String xzdm[] = xzqdm.split(",");
        // xzqdm must not be null, or split throws NullPointerException.
        for (int i = 0; i < xzdm.length; i++) {
            // Entries must be exactly six digits and are classified as in getHDEJFL.
            if (xzdm[i] != null && xzdm[i].matches("\\d{6}")) {
                if (xzdm[i].endsWith("0000")) {
                    queryXZQDM = xzdm[i].substring(0, 2);//按省级统计，即前两位
                    queryXZQDM += "%";
                } else if (xzdm[i].endsWith("00")) {
                    queryXZQDM = xzdm[i].substring(0, 4);//按市级统计，即前四位
                    queryXZQDM += "%";
                } else {
                    queryXZQDM = xzdm[i] + "%";
                }
                //转义单引号，防止拼接进SQL时被注入
                queryXZQDM = queryXZQDM.replace("'", "''");
            }
            // The fragment tests column xzqdm, not szxzqdm; 510000,510104 gives (xzqdm like '51%'
            // or xzqdm like '510104%').
            if (i == 0) {
                queryXzdm = "(xzqdm like '" + queryXZQDM + "'" ;
            } else {
                queryXzdm = queryXzdm + " or xzqdm like '" + queryXZQDM + "'";
            }
        }
        // Closed once after the loop, so the OR chain stays a single condition.
        queryXzdm += ")";
        aMap.put("xzqdm",queryXzdm);
        return this.getSqlMapClientTemplate().queryForList("getHDEJFL_dxXZQ",aMap);
    }

    //HDEJFL的分析，只针对省进行统计
    public List<HDEJFL> getHDEJFLByShengOnly(HashMap<String, String> map){
        // The caller must supply every key getHDEJFL_shengOnly reads, because the map is passed on
        // unchanged.
        return this.getSqlMapClientTemplate().queryForList("getHDEJFL_shengOnly",map);
    }

    //HDEJFL的分析，只针对市进行统计
    public List<HDEJFL> getHDEJFLByShiOnly(HashMap<String, String> map){
        return this.getSqlMapClientTemplate().queryForList("getHDEJFL_shiOnly",map);
    }
}
