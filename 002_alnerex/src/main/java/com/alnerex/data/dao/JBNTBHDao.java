/*
 * Fetches JBNTBH rows via the iBATIS template, mapping a six-digit region code to a LIKE prefix
 * and the getJBNTBH_sheng, _shi or _xian statement, with an OR-list variant for several codes. Its
 * CommonUtil is imported from com.alnerex.city.util, not the com.alnerex.data.util class the other
 * DAOs here use, so getPopedomXzqdm here belongs to a different class.
 */
package com.alnerex.data.dao;

import com.alnerex.city.util.CommonUtil;
import com.alnerex.data.vo.JBNTBH;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTBHDao extends SqlMapClientDaoSupport {
    public JBNTBHDao() {
    }

    /**
     * Arguments arrive as nf, xzqdm, isGLY, userID, the reverse of HDEJFLDao's userID, isGLY
     * order, and are swapped back for getPopedomXzqdm. Example: 440300 becomes 4403% for
     * getJBNTBH_shi; a null or non-six-character code runs getJBNTBH_xian without an xzqdm key.
     */
    public List<JBNTBH> getJBNTBH(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String queryXZQDM = null;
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

    /**
     * Same isGLY, userID order. From 440000,440305 it builds (xzqdm like '44%' or xzqdm like
     * '440305%'); xzqdm must be non-null for split, and an element of another length repeats the
     * previous element's pattern.
     */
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
            if(i == 0) {
                queryXzdm = "(xzqdm like \'" + likeValue + "\'";
            } else {
                queryXzdm = queryXzdm + " or xzqdm like \'" + likeValue + "\'";
            }
        }

        aMap.put("xzqdm", queryXzdm + ")");
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_dxXZQ", aMap);
    }

    /**
     * ShengOnly reuses getJBNTBH_sheng, while ShiOnly below has its own getJBNTBH_shiOnly
     * statement; both take the caller's map unchanged.
     */
    public List<JBNTBH> getJBNTBHByShengOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_sheng", map);
    }

    public List<JBNTBH> getJBNTBHByShiOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getJBNTBH_shiOnly", map);
    }
}
