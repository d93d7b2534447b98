/*
 * Loads YJFL rows for a year ("nf") and region codes, plus StatDLYT1 statistics, through named
 * iBatis statements. The code-based methods turn each six-digit code into a LIKE prefix by level:
 * codes ending "0000" keep two characters, codes ending "00" keep four, and others keep all six,
 * each followed by "%". Single-code lookups then choose getYJFL_sheng, getYJFL_shi or
 * getYJFL_xian, while the _dxXZQ methods OR the prefixes together for getYJFL_dxXZQ. Overloads
 * taking isGLY and userID also store a "popedomXzqdm" value from CommonUtil, and the map-taking
 * methods forward the caller's map to one statement each.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatDLYT1;
import com.alnerex.data.vo.YJFL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class YJFLDao extends SqlMapClientDaoSupport {
  /**
   * Codes that are null or not six characters skip the branching and run getYJFL_xian with only
   * "nf" in the map.
   */
  public List<YJFL> getYJFL(String nf, String xzqdm) {
    HashMap<String, String> aMap = new HashMap<String, String>();
    aMap.put("nf", nf);
    String queryXZQDM = null;
    if (xzqdm!=null&&xzqdm.length()==6) {
      if (xzqdm.endsWith("0000")) {//省级
        // Example: "440000" gives "44%". This test comes before the "00" test, which would also
        // match.
        queryXZQDM = xzqdm.substring(0, 2);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_sheng", aMap);
      }
      else if(xzqdm.endsWith("00")){
        // Example: "440300" gives "4403%".
        queryXZQDM = xzqdm.substring(0, 4);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_shi", aMap);
      }
      else {
    	  if(xzqdm!=null&&!xzqdm.equals(""))
    		  queryXZQDM = xzqdm + "%";
    	  aMap.put("xzqdm", queryXZQDM);
        return (List<YJFL>) super.getSqlMapClientTemplate().queryForList(
          "getYJFL_xian", aMap);
      }
    }
    return (List<YJFL>) super.getSqlMapClientTemplate().queryForList(
    	    "getYJFL_xian", aMap);
    }
  
	/*
	 * 多选行政区
	 */
	public List<YJFL> getYJFL_dxXZQ(String nf, String xzqdm) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		String queryXZQDM=null;
		String queryXzdm = null;
		// quotes are doubled because the codes are inlined into a SQL literal
		String[] xzdm = xzqdm.replace("'", "''").split(",");
		// Example: "440000,440305" builds "(xzqdm like '44%' or xzqdm like '440305%')". Index 0
		// opens the parenthesis, and the ")" is appended after the loop.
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
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_dxXZQ", aMap);
    }
	

	/**
	 * Runs the same getYJFL_sheng statement as the branching above, but with the caller's map in
	 * place of the built one.
	 */
	public List<YJFL> getYJFLByShengOnly(HashMap<String, String> map) {
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_sheng", map);
	}
	
	/**
	 * Runs getYJFL_shiOnly, which is a different statement from getYJFL_shi.
	 */
	public List<YJFL> getYJFLByShiOnly(HashMap<String, String> map) {
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_shiOnly", map);
	}
	
	/**
	 * Runs getYJFL_xiangz with the caller's map unchanged.
	 */
	public List<YJFL> getYJFLByFrXiangZ(HashMap<String, String> map) {
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_xiangz", map);
	}
	
	/**
	 * The Nksg pair differs only in the statement name.
	 */
	public List<YJFL> getYJFL_shengForNksg(HashMap<String, String> map) {
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_shengForNksg", map);
	}
	
	public List<YJFL> getYJFL_shengForNksgNew(HashMap<String, String> map) {
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_shengForNksgNew", map);
	}

	/*
	 * 按用户权限查询（参数顺序：nf, xzqdm, isGLY, userID）
	 */
	public List<YJFL> getYJFL(String nf, String xzqdm, String isGLY, String userID) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		CommonUtil commonUtil = new CommonUtil();
		// This value is computed before the branching, so every path this overload takes, the
		// fallback included, passes "popedomXzqdm".
		String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
		aMap.put("popedomXzqdm", popedomXzqdm);
		String queryXZQDM = null;
		if (xzqdm!=null&&xzqdm.length()==6) {
			if (xzqdm.endsWith("0000")) {//省级
				queryXZQDM = xzqdm.substring(0, 2);
				queryXZQDM += "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_sheng", aMap);
			}
			else if(xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0, 4);
				queryXZQDM += "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_shi", aMap);
			}
			else {
				// The code has six characters and no "00" ending, so the full code is used, for
				// example "440305%".
				queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_xian", aMap);
			}
		}
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_xian", aMap);
	}

	/*
	 * 多选行政区，按用户权限查询（参数顺序：nf, xzqdm, isGLY, userID）
	 */
	public List<YJFL> getYJFL_dxXZQ(String nf, String xzqdm, String isGLY, String userID) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		CommonUtil commonUtil = new CommonUtil();
		// Apart from "popedomXzqdm", the OR condition is built exactly as in the two-argument
		// getYJFL_dxXZQ.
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
		return (List<YJFL>) super.getSqlMapClientTemplate().queryForList("getYJFL_dxXZQ", aMap);
	}
	
	/**
	 * Each _dwjb stat method and its plain counterpart run statements with the same level name,
	 * with and without the _dwjb suffix, always with the caller's map unchanged.
	 */
	public List<StatDLYT1> statDLYT1ByShi_dwjb(HashMap<String, String> map) {
		ArrayList<StatDLYT1> list = null;
		// The raw list from queryForList is cast to ArrayList before being returned as
		// List<StatDLYT1>.
		list = (ArrayList) super.getSqlMapClientTemplate().queryForList("statDLYT1ByShi_dwjb",map);
		return list;
	}
	public List<StatDLYT1> statDLYT1ByXian_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByXian_dwjb",map);
	}
	public List<StatDLYT1> statDLYT1ByJD_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJD_dwjb",map);
	}
	public List<StatDLYT1> statDLYT1ByJF_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJF_dwjb",map);
	}
	/**
	 * Follows the same pattern as statDLYT1ByShi_dwjb, but against the statDLYT1ByShi statement.
	 */
	public List<StatDLYT1> statDLYT1ByShi(HashMap<String, String> map) {
		ArrayList<StatDLYT1> list = null;
		list = (ArrayList) super.getSqlMapClientTemplate().queryForList("statDLYT1ByShi",map);
		return list;
	}
	public List<StatDLYT1> statDLYT1ByXian(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByXian",map);
	}
	public List<StatDLYT1> statDLYT1ByJD(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJD",map);
	}
	public List<StatDLYT1> statDLYT1ByJF(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT1ByJF",map);
	}
	
}
