/*
 * Runs iBATIS SQL map statements that return basic-farmland-protection rows (JBNTBH) for a year
 * and area code, plus one YJFL query by township. A six-character code is reduced to a two- or
 * four-character prefix, or kept whole, by its trailing zeros, and the result chooses the sheng,
 * shi or xian statement. Multi-code methods join the codes into an OR group of like conditions on
 * the xzqdm column. The overloads with isGLY and userID add a popedomXzqdm entry, and the
 * remaining methods pass a caller-built map straight through.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.JBNTBH;
import com.alnerex.data.vo.YJFL;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Gets its SqlMapClientTemplate from SqlMapClientDaoSupport, so the SqlMapClient must be set
 * before use.
 */
public class JBNTBHDao extends SqlMapClientDaoSupport {
    /**
     * 统计出指定行政区域下的基本农田保护数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回基本农田保护统计出的结果数据集
     */
    public List<JBNTBH> getJBNTBH(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // A null code, or one that is not six characters, falls back to getJBNTBH_xian with no
        // xzqdm key.
        if (xzqdm != null && xzqdm.length() == 6) {
            // Checked before 00 because a 0000 code also ends in 00. For example, 440000 gives 44%
            // and the sheng statement, and 440100 gives 4401% and the shi statement.
            if (xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);//按省级统计，即前两位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTBH_sheng", aMap);
            } else if (xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);//按市级统计，即前四位
                queryXZQDM += "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTBH_shi", aMap);
            }else {
                //按县级统计
                if (xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTBH_xian", aMap);
            }
        } else {
            return this.getSqlMapClientTemplate().queryForList("getJBNTBH_xian",aMap);//当如何xzqdm不符合要求的时候的默认查询，查询出最小的区域具体到县级
        }

    }

    /**
     * 根据多个行政区的行政区代码统计JBNTBH数据
     * @param nf 年份
     * @param xzqdm 行政区代码
     * @return 返回JBNTBH的数据集的结果
     */
    public List<JBNTBH> getJBNTBH_dxXZQ(String nf, String xzqdm){
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        // split runs on xzqdm directly, so a null xzqdm throws NullPointerException.
        String queryXzdm = null;
        String xzdm[] = xzqdm.split(",");
        for (int i = 0; i < xzdm.length; i++) {
            xzdm[i] = xzdm[i].trim();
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
            // The group is opened by array element 0 and each later element appends an or, on
            // column xzqdm rather than szxzqdm. For example, "440000,440106" gives (xzqdm like
            // '44%' or xzqdm like '440106%').
            if (i == 0) {
                queryXzdm = "(xzqdm like '" + queryXZQDM + "'" ;
            } else {
                queryXzdm = queryXzdm + " or xzqdm like '" + queryXZQDM + "'";
            }
        }
        // Closes the parenthesis opened by element 0.
        queryXzdm += ")";
        aMap.put("xzqdm",queryXzdm);
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_dxXZQ",aMap);
    }

    //JBNTBH的分析，只针对省进行统计
    public List<JBNTBH> getJBNTBHByShengOnly(HashMap<String, String> map){
        // Reuses the getJBNTBH_sheng statement that getJBNTBH runs for province codes, but with a
        // map built by the caller, so no prefix trimming happens here.
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_sheng",map);
    }

    //JBNTBH的分析，只针对市进行统计
    public List<JBNTBH> getJBNTBHByShiOnly(HashMap<String, String> map){
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_shiOnly",map);
    }

    //按乡镇统计一级分类数据
    public List<YJFL> getYJFLByFrXiangZ(HashMap<String, String> map){
        // Returns YJFL rows rather than JBNTBH rows, passing the caller's map to the
        // getYJFL_xiangz statement.
        return this.getSqlMapClientTemplate().queryForList("getYJFL_xiangz",map);
    }

    /**
     * Passes the caller's map unchanged, and the New variant below differs only in its statement
     * id.
     */
    public List<JBNTBH> getJBNTBH_shengForNksg(HashMap<String,String> map){
        return super.getSqlMapClientTemplate().queryForList("getJBNTBH_shengForNksg",map);
    }

    public List<JBNTBH> getJBNTBH_shengForNksgNew(HashMap<String,String> map){
        return super.getSqlMapClientTemplate().queryForList("getJBNTBH_shengForNksgNew",map);
    }

    public List<JBNTBH> getJBNTBH(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        CommonUtil commonUtil = new CommonUtil();
        // This DAO calls the two-argument getPopedomXzqdm without a column name, and the result is
        // stored under the same popedomXzqdm key.
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String queryXZQDM = null;
        // Same level rules as the two-argument getJBNTBH. For example, 440106 runs getJBNTBH_xian
        // with 440106%, and an invalid code runs it without xzqdm.
        if(xzqdm != null && xzqdm.length() == 6) {
            if(xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTBH_sheng", aMap);
            } else if(xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTBH_shi", aMap);
            } else {
                if(xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }

                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTBH_xian", aMap);
            }
        } else {
            return this.getSqlMapClientTemplate().queryForList("getJBNTBH_xian", aMap);
        }
    }

    public List<JBNTBH> getJBNTBH_dxXZQ(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String[] xzdm = xzqdm.split(",");

        for(int i = 0; i < xzdm.length; ++i) {
            xzdm[i] = xzdm[i].trim();
            // This overload tests for six characters instead of six digits, so any six-character
            // entry is trimmed by level.
            if(xzdm[i] != null && xzdm[i].length() == 6) {
                if(xzdm[i].endsWith("0000")) {
                    queryXZQDM = xzdm[i].substring(0, 2);
                    queryXZQDM = queryXZQDM + "%";
                } else if(xzdm[i].endsWith("00")) {
                    queryXZQDM = xzdm[i].substring(0, 4);
                    queryXZQDM = queryXZQDM + "%";
                } else {
                    queryXZQDM = xzdm[i] + "%";
                }
            }

            // quotes are doubled because the value is spliced into SQL text
            String likeValue = queryXZQDM == null ? null : queryXZQDM.replace("'", "''");
            // The first array element opens the group on column xzqdm, and later elements append
            // or conditions.
            if(i == 0) {
                queryXzdm = "(xzqdm like \'" + likeValue + "\'";
            } else {
                queryXzdm = queryXzdm + " or xzqdm like \'" + likeValue + "\'";
            }
        }

        // The closing parenthesis is added only when the value is put, balancing the one opened
        // for element 0.
        aMap.put("xzqdm", queryXzdm + ")");
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_dxXZQ", aMap);
    }
}
