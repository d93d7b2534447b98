/*
 * Queries JBNTQKTJ rows through iBATIS statements, choosing the statement and a LIKE prefix from
 * six-character xzqdm codes: a code ending in 0000 keeps two characters, one ending in 00 keeps
 * four, any other keeps all six, each followed by %. The multi-code method joins such prefixes
 * into one parenthesised OR clause, while the map-taking methods forward the caller's map
 * unchanged to a fixed statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JBNTQKTJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTQKTJDao extends SqlMapClientDaoSupport {
  /**
   * Puts nf in the map every time, and puts xzqdm only when the code has six characters. A null
   * code or one of another length runs _xian with no xzqdm key. Example: 120000 becomes 12% for
   * _sheng, 120100 becomes 1201% for _shi, and 120101 stays 120101% for _xian.
   */
  public List<JBNTQKTJ> getJBNTQKTJ(String nf, String xzqdm) {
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
	return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian", aMap);
  }
  
	/**
	 * Splits a comma-separated list and turns each code into a LIKE test on xzqdm. The first test
	 * opens the parenthesis and each later one is joined with or. Example: 120000,130100 yields
	 * (xzqdm like '12%' or xzqdm like '1301%').
	 */
	public List<JBNTQKTJ> getJBNTQKTJ_dxXZQ(String nf, String xzqdm){
		HashMap<String, String> aMap = new HashMap<String, String>();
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
			if (i == 0) {
			    queryXzdm = "(xzqdm like '" + queryXZQDM + "'";
			} else {
			    queryXzdm += " or xzqdm like '" + queryXZQDM + "'";
			}
		}
		// The closing parenthesis is added once after the loop, matching the one opened by the
		// first code.
		aMap.put("xzqdm",queryXzdm+")");
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_dxXZQ", aMap);
	}
	
	public List<JBNTQKTJ> getJBNTQKTJByShengOnly(HashMap<String, String> map) {
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_sheng", map);
	}
	
	public List<JBNTQKTJ> getJBNTQKTJByShiOnly(HashMap<String, String> map) {
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shiOnly", map);
	}
	public List<JBNTQKTJ> getYJFL_shengForNksg(HashMap<String, String> map) {
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shengNksg", map);
	}
	public List<JBNTQKTJ> getYJFL_shengForNksgNew(HashMap<String, String> map) {
		return (List<JBNTQKTJ>) super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shengNksgNew", map);
	}
	

}
