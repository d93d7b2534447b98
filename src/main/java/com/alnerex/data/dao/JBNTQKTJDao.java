/*
 * Reads JBNTQKTJ rows through iBATIS statements, routing on a six-character region code. A code
 * ending in "0000" goes to the sheng statement with a two-character prefix plus "%". One ending in
 * "00" goes to the shi statement with a four-character prefix. Any other six-character code goes
 * to the xian statement with the full code plus "%". The four-argument methods add a
 * "popedomXzqdm" value from CommonUtil. The dxXZQ method trims and joins comma-separated codes
 * into one OR clause sent as SQL text. The remaining methods forward a caller's map to a named
 * statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.JBNTQKTJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTQKTJDao extends SqlMapClientDaoSupport {
    public JBNTQKTJDao() {
    }

    /**
     * Takes isGLY before userID, but passes them to CommonUtil.getPopedomXzqdm as userID then
     * isGLY. Example: "440000" gives "44%" for the sheng statement, "440300" gives "4403%" for
     * shi, and "440305" gives "440305%" for xian.
     */
    public List<JBNTQKTJ> getJBNTQKTJ(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        if(xzqdm != null && xzqdm.length() == 6) {
            if(xzqdm.endsWith("0000")) {
                queryXZQDM = xzqdm.substring(0, 2);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_sheng", aMap);
            } else if(xzqdm.endsWith("00")) {
                queryXZQDM = xzqdm.substring(0, 4);
                queryXZQDM = queryXZQDM + "%";
                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shi", aMap);
            } else {
                if(xzqdm != null && !xzqdm.equals("")) {
                    queryXZQDM = xzqdm + "%";
                }

                aMap.put("xzqdm", queryXZQDM);
                return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian", aMap);
            }
        } else {
            // A null or non-six-character code reaches the xian statement without an "xzqdm" key.
            return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian", aMap);
        }
    }

    /**
     * The map's "xzqdm" value is a full parenthesised SQL condition, so getJBNTQKTJ_dxXZQ must
     * splice it in as text. A null xzqdm throws NullPointerException at the split.
     */
    public List<JBNTQKTJ> getJBNTQKTJ_dxXZQ(String nf, String xzqdm, String isGLY, String userID) {
        HashMap aMap = new HashMap();
        aMap.put("nf", nf);
        String queryXZQDM = null;
        String queryXzdm = null;
        CommonUtil commonUtil = new CommonUtil();
        String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
        aMap.put("popedomXzqdm", popedomXzqdm);
        String[] xzdm = xzqdm.split(",");

        for(int i = 0; i < xzdm.length; ++i) {
            // Trimming keeps "440000, 440305" working as two six-character codes, giving "(xzqdm
            // like '44%' or xzqdm like '440305%')".
            xzdm[i] = xzdm[i].trim();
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

        // split returns at least one element, so index 0 always opens the parenthesis that this
        // closes.
        aMap.put("xzqdm", queryXzdm + ")");
        return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_dxXZQ", aMap);
    }

    /**
     * Runs getJBNTQKTJ_sheng, the statement the routing methods use for codes ending in "0000",
     * with the caller's map as given. The shi variant uses getJBNTQKTJ_shiOnly instead.
     */
    public List<JBNTQKTJ> getJBNTQKTJByShengOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_sheng", map);
    }

    public List<JBNTQKTJ> getJBNTQKTJByShiOnly(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shiOnly", map);
    }

  public List<JBNTQKTJ> getJBNTQKTJ(String nf, String xzqdm) {
    // Same routing as the four-argument overload, but no "popedomXzqdm" key is set.
    HashMap<String, String> aMap = new HashMap<String, String>();
    aMap.put("nf", nf);
    String queryXZQDM = null;
    if (xzqdm!=null&&xzqdm.length()==6) {
      if (xzqdm.endsWith("0000")) {//省级
        queryXZQDM = xzqdm.substring(0, 2);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList(
          "getJBNTQKTJ_sheng", aMap);
      }
      else if(xzqdm.endsWith("00")){
        queryXZQDM = xzqdm.substring(0, 4);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList(
          "getJBNTQKTJ_shi", aMap);
      }
      else {
    	  if(xzqdm!=null&&!xzqdm.equals(""))
    		  queryXZQDM = xzqdm + "%";
    	  aMap.put("xzqdm", queryXZQDM);
        return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian", aMap);
      }
    }
	// Reached only when the code is null or not six characters, since every branch above returns;
	// the map then holds only "nf".
	return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian", aMap);
  }

	/**
	 * The two methods pass the caller's map unchanged to the getJBNTQKTJ_shengNksg and
	 * getJBNTQKTJ_shengNksgNew statements.
	 */
	public List<JBNTQKTJ> getYJFL_shengForNksg(HashMap<String, String> map) {
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shengNksg", map);
	}

	public List<JBNTQKTJ> getYJFL_shengForNksgNew(HashMap<String, String> map) {
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shengNksgNew", map);
	}
}
