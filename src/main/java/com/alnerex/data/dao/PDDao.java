/*
 * Looks up GDPDMJHZ rows for a year ("nf") and one or more six-digit region codes through named
 * iBatis statements. The single-code methods turn the code into a LIKE prefix and choose the
 * statement by its ending: "0000" goes to the _sheng statement, "00" to _shi, and any other
 * six-digit code to _xian. The _dxXZQ methods instead join several prefixes into one OR condition
 * for getGDPDMJHZ_dxXZQ. Overloads taking isGLY and userID also store a "popedomXzqdm" value from
 * CommonUtil, and the map-taking methods forward the caller's map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.GDPDMJHZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PDDao extends SqlMapClientDaoSupport
{
  /**
   * Single-code lookup: "nf" is always put in the map, but "xzqdm" is added only on the
   * six-character branches below.
   */
  public List<GDPDMJHZ> getGDPDMJHZ(String nf, String xzqdm)
  {
    HashMap<String, String> aMap = new HashMap();
    aMap.put("nf", nf);
    String queryXZQDM = null;
    // A null code, or one of any other length, skips the branching and runs the _xian statement at
    // the end with no "xzqdm" key.
    if (xzqdm!=null&&xzqdm.length()==6) {
      // This test must come before the "00" test, because every code ending in "0000" also ends in
      // "00"; in the other order such codes would go to the _shi statement.
      if (xzqdm.endsWith("0000")) {
        // Example: "320000" keeps two characters and gives "32%", which matches any code starting
        // with 32.
        queryXZQDM = xzqdm.substring(0, 2);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_sheng", aMap);
      }
      else if(xzqdm.endsWith("00")){
        // Example: "320100" gives "3201%".
        queryXZQDM = xzqdm.substring(0, 4);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_shi", aMap);
      }
      else {
    	  if(xzqdm!=null&&!xzqdm.equals(""))
    		  queryXZQDM = xzqdm + "%";
    	  aMap.put("xzqdm", queryXZQDM);
        return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_xian", aMap);
      }
    }
	return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_xian", aMap);
  }
  
  /**
   * Takes comma-separated codes, maps each to a LIKE prefix by the same level rules, and stores
   * one parenthesized OR condition under "xzqdm".
   */
  public List<GDPDMJHZ> getGDPDMJHZ_dxXZQ(String nf, String xzqdm){
	HashMap<String, String> aMap = new HashMap();
	aMap.put("nf", nf);
	String queryXZQDM=null;
	String queryXzdm = null;
	// quotes are doubled because the codes are inlined into a SQL literal
	String[] xzdm = xzqdm.replace("'", "''").split(",");
	for(int i=0;i<xzdm.length;i++){
		 if (xzdm[i]!=null&&xzdm[i].length()==6){
		      if (xzdm[i].endsWith("0000")) {//省级
		    	queryXZQDM = xzdm[i].substring(0, 2);
		    	queryXZQDM += "%";
			}
			else if(xzdm[i].endsWith("00")){
		    	queryXZQDM = xzdm[i].substring(0, 4);
		    	queryXZQDM += "%";
			}
			else {
				queryXZQDM = xzdm[i] + "%";
			}
	     }					
		 // The first code opens the parenthesis; each later code appends " or xzqdm like ...".
		 if (i == 0) {
	      queryXzdm = "(xzqdm like '" + queryXZQDM + "'";
	     } else {
	      queryXzdm += " or xzqdm like '" + queryXZQDM + "'";
	     }
	}
	// Example: "320000,320100" yields "(xzqdm like '32%' or xzqdm like '3201%')"; the closing
	// parenthesis is added once, here.
	aMap.put("xzqdm",queryXzdm+")");
	return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_dxXZQ", aMap);
  }

	/**
	 * Runs the same getGDPDMJHZ_sheng statement as the level branching, but with the caller's map
	 * as given.
	 */
	public List<GDPDMJHZ> getGDPDMJHZByShengOnly(HashMap<String, String> map) {
		return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_sheng", map);
	}
	
	/**
	 * Runs getGDPDMJHZ_shiOnly, which is a different statement from the getGDPDMJHZ_shi used by
	 * the branching.
	 */
	public List<GDPDMJHZ> getGDPDMJHZByShiOnly(HashMap<String, String> map) {
		return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_shiOnly", map);
	}
	
	public List<GDPDMJHZ> getGDPDMJHZ_shengForNksg(HashMap<String, String> map) {
		return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_shengForNksg", map);
	}
	public List<GDPDMJHZ> getGDPDMJHZ_shengForNksgNew(HashMap<String, String> map){
		return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_shengForNksgNew", map);		
	}

	/*
	 * 按用户权限查询（参数顺序：nf, xzqdm, isGLY, userID）
	 */
	public List<GDPDMJHZ> getGDPDMJHZ(String nf, String xzqdm, String isGLY, String userID) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		CommonUtil commonUtil = new CommonUtil();
		// This value is computed before the branching, so every statement this overload runs, the
		// fallback included, receives "popedomXzqdm" alongside "nf".
		String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
		aMap.put("popedomXzqdm", popedomXzqdm);
		String queryXZQDM = null;
		if (xzqdm!=null&&xzqdm.length()==6) {
			if (xzqdm.endsWith("0000")) {
				queryXZQDM = xzqdm.substring(0, 2);
				queryXZQDM += "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_sheng", aMap);
			}
			else if(xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0, 4);
				queryXZQDM += "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_shi", aMap);
			}
			else {
				queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_xian", aMap);
			}
		}
		return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_xian", aMap);
	}

	/*
	 * 多选行政区，按用户权限查询（参数顺序：nf, xzqdm, isGLY, userID）
	 */
	public List<GDPDMJHZ> getGDPDMJHZ_dxXZQ(String nf, String xzqdm, String isGLY, String userID) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		CommonUtil commonUtil = new CommonUtil();
		// The list is built as in the two-argument version; the only difference is that the map
		// also carries "popedomXzqdm".
		String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
		aMap.put("popedomXzqdm", popedomXzqdm);
		String queryXZQDM=null;
		String queryXzdm = null;
		// quotes are doubled because the codes are inlined into a SQL literal
		String[] xzdm = xzqdm.replace("'", "''").split(",");
		for(int i=0;i<xzdm.length;i++){
			if (xzdm[i]!=null&&xzdm[i].length()==6){
				if (xzdm[i].endsWith("0000")) {//省级
					queryXZQDM = xzdm[i].substring(0, 2);
					queryXZQDM += "%";
				}
				else if(xzdm[i].endsWith("00")){
					queryXZQDM = xzdm[i].substring(0, 4);
					queryXZQDM += "%";
				}
				else {
					queryXZQDM = xzdm[i] + "%";
				}
			}
			if (i == 0) {
				queryXzdm = "(xzqdm like '" + queryXZQDM + "'";
			} else {
				queryXzdm += " or xzqdm like '" + queryXZQDM + "'";
			}
		}
		aMap.put("xzqdm",queryXzdm+")");
		return (List<GDPDMJHZ>) super.getSqlMapClientTemplate().queryForList("getGDPDMJHZ_dxXZQ", aMap);
	}
	
}
