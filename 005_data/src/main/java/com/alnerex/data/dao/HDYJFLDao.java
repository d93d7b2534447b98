/*
 * Runs HDYJFL statistics through named iBATIS statements. A six-digit region code is cut to a
 * two-, four- or six-digit LIKE prefix, and its trailing zeros pick the province, city or county
 * statement. A comma list instead becomes an OR-joined fragment on the xzqdm column. The province
 * and city methods forward the caller's map unchanged.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.HDYJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class HDYJFLDao extends SqlMapClientDaoSupport {
    /**
     * 统计出指定行政区域下的HDYJFL数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回统计出的结果数据集
     */
    public List<HDYJFL> getHDYJFL(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // Null or non-six-character codes skip classification and run getHDYJFL_xian with nf only.
        // Since 0000 is checked first, 630000 becomes 63% for the province statement and 630100
        // becomes 6301% for the city one.
        if (xzqdm != null && xzqdm.length() == 6) {
            if (xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);//按省级统计，即前两位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDYJFL_sheng", aMap);
            } else if (xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDYJFL_shi", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getHDYJFL_xian", aMap);
            }
        } else {
            return this.getSqlMapClientTemplate().queryForList("getHDYJFL_xian",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }

    }

    /**
     * 根据多个行政区的行政区代码统计HDYJFL数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回HDYJFL的数据集的结果
     */
    public List<HDYJFL> getHDYJFL_dxXZQ(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        // split needs a non-null xzqdm; one code with no commas gives a one-element array.
        String xzdm[] = xzqdm.split(",");
        for (int i = 0; i < xzdm.length; i++) {
            // Only entries of six digits are classified, using the same tests as getHDYJFL.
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
            // The first entry opens the group and later ones add or; 630000,630102 gives (xzqdm
            // like '63%' or xzqdm like '630102%').
            if (i == 0) {
                queryXzdm = "(xzqdm like '" + queryXZQDM + "'" ;
            } else {
                queryXzdm = queryXzdm + " or xzqdm like '" + queryXZQDM + "'";
            }
        }
        // Adding the parenthesis after the loop closes the group exactly once.
        queryXzdm += ")";
        aMap.put("xzqdm",queryXzdm);
        return this.getSqlMapClientTemplate().queryForList("getHDYJFL_dxXZQ",aMap);
    }

    //HDYJFL的分析，只针对省进行统计
    public List<HDYJFL> getHDYJFLByShengOnly(HashMap<String, String> map){
        // Runs the same getHDYJFL_sheng statement as the province branch of getHDYJFL, but with
        // whatever map the caller builds.
        return this.getSqlMapClientTemplate().queryForList("getHDYJFL_sheng",map);
    }

    //HDYJFL只针对市级单位的分析
    public List<HDYJFL> getHDYJFLByShiOnly(HashMap<String, String> map){
        // The map goes to getHDYJFL_shiOnly as given.
        return this.getSqlMapClientTemplate().queryForList("getHDYJFL_shiOnly",map);
    }
}
