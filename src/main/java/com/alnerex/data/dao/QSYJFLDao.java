/*
 * Loads QSYJFL rows for a year ("nf") and region codes, and StatDLQSYT1 statistics, through named
 * iBatis statements. getQSYJFL maps one six-digit code to a LIKE prefix and chooses the statement
 * by level: "0000" endings go to getQSYJFL_sheng with a two-character prefix, "00" endings to
 * getQSYJFL_shi with four, and other six-digit codes to getQSYJFL_xian with the whole code.
 * getQSYJFL_dxXZQ applies the same rules to each code in a comma-separated list and joins the
 * results into one OR condition. The overloads taking isGLY and userID add a "popedomXzqdm" value
 * from CommonUtil, and the remaining methods forward a caller-built map to one statement each.
 */
package com.alnerex.data.dao;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.QSYJFL;
import com.alnerex.data.vo.StatDLQSYT1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class QSYJFLDao extends SqlMapClientDaoSupport {
  /**
   * Only "nf" is certain to be in the map; "xzqdm" is set only on the six-character branches.
   */
  public List<QSYJFL> getQSYJFL(String nf, String xzqdm) {
    HashMap<String, String> aMap = new HashMap<String, String>();
    aMap.put("nf", nf);
    String queryXZQDM = null;
    // Null codes, or codes that are not six characters, fall through to the final getQSYJFL_xian
    // call with no "xzqdm" entry.
    if (xzqdm!=null&&xzqdm.length()==6) {
      if (xzqdm.endsWith("0000")) {//省级
        // Example: "510000" gives "51%".
        queryXZQDM = xzqdm.substring(0, 2);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_sheng", aMap);
      }
      else if(xzqdm.endsWith("00")){
        // Example: "510100" gives "5101%". This branch is reached only after the "0000" test
        // fails, so codes ending in 0000 never get here.
        queryXZQDM = xzqdm.substring(0, 4);
        queryXZQDM += "%";
        aMap.put("xzqdm", queryXZQDM);
        return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_shi", aMap);
      }
      else {
    	  if(xzqdm!=null&&!xzqdm.equals(""))
    		  queryXZQDM = xzqdm + "%";
    	  aMap.put("xzqdm", queryXZQDM);
        return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList(
          "getQSYJFL_xian", aMap);
      }
    }
	return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_xian", aMap);
  }
  
  /**
   * Builds one condition string for all the listed codes; for example, "510000,510104" becomes
   * "(xzqdm like '51%' or xzqdm like '510104%')" and is stored under "xzqdm".
   */
  public List<QSYJFL> getQSYJFL_dxXZQ(String nf, String xzqdm) {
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
			// Index 0 starts the string with "(", so the loop never appends to null. Later codes
			// add " or ...", and the ")" is appended after the loop.
			if (i == 0) {
			    queryXzdm = "(xzqdm like '" + queryXZQDM + "'";
			} else {
			    queryXzdm += " or xzqdm like '" + queryXZQDM + "'";
			}
		}
		aMap.put("xzqdm",queryXzdm+")");
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_dxXZQ", aMap);
    }

	/**
	 * The level branching uses getQSYJFL_sheng, but this method runs getQSYJFL_shengOnly with the
	 * caller's map.
	 */
	public List<QSYJFL> getQSYJFLByShengOnly(HashMap<String, String> map) {
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_shengOnly", map);
	}
	
	public List<QSYJFL> getQSYJFLByShiOnly(HashMap<String, String> map) {
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_shiOnly", map);
	}
	
	/**
	 * The two Nksg variants differ only in the statement name, and both take the caller's map
	 * unchanged.
	 */
	public List<QSYJFL> getQSYJFL_ShengForNksg(HashMap<String, String> map) {
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_ShengForNksg", map);
	}
	
	public List<QSYJFL> getQSYJFL_ShengForNksgNew(HashMap<String, String> map) {
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_ShengForNksgNew", map);
	}

	/*
	 * 按用户权限查询（参数顺序：nf, xzqdm, isGLY, userID）
	 */
	public List<QSYJFL> getQSYJFL(String nf, String xzqdm, String isGLY, String userID) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		CommonUtil commonUtil = new CommonUtil();
		// This value is computed before the branching, so every statement this overload runs, the
		// fallback included, gets "popedomXzqdm".
		String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
		aMap.put("popedomXzqdm", popedomXzqdm);
		String queryXZQDM = null;
		if (xzqdm!=null&&xzqdm.length()==6) {
			if (xzqdm.endsWith("0000")) {//省级
				queryXZQDM = xzqdm.substring(0, 2);
				queryXZQDM += "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_sheng", aMap);
			}
			else if(xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0, 4);
				queryXZQDM += "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_shi", aMap);
			}
			else {
				// Here xzqdm is known to be six characters without a "00" ending, so the whole
				// code plus "%" is used, for example "510104%".
				queryXZQDM = xzqdm + "%";
				aMap.put("xzqdm", queryXZQDM);
				return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_xian", aMap);
			}
		}
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_xian", aMap);
	}

	/*
	 * 多选行政区，按用户权限查询（参数顺序：nf, xzqdm, isGLY, userID）
	 */
	public List<QSYJFL> getQSYJFL_dxXZQ(String nf, String xzqdm, String isGLY, String userID) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("nf", nf);
		CommonUtil commonUtil = new CommonUtil();
		// Apart from "popedomXzqdm", the condition string is built exactly as in the two-argument
		// getQSYJFL_dxXZQ.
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
		return (List<QSYJFL>) super.getSqlMapClientTemplate().queryForList("getQSYJFL_dxXZQ", aMap);
	}
	
	/**
	 * Each _dwjb stat method and its plain counterpart run statements with the same level name,
	 * with and without the _dwjb suffix, and pass the caller's map unchanged. queryForList returns
	 * an untyped list, which is why the unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByShi_dwjb(HashMap<String, String> map) {
		return (ArrayList<StatDLQSYT1>)super.getSqlMapClientTemplate().queryForList("statQSYJFLByShi_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByXian_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByXian_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJD_dwjb(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJD_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJF_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJF_dwjb",map);
	}
	
	/**
	 * Same as statQSYJFLByShi_dwjb, but against the statQSYJFLByShi statement.
	 */
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByShi(HashMap<String, String> map) { 
		return (ArrayList<StatDLQSYT1>)super.getSqlMapClientTemplate().queryForList("statQSYJFLByShi",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByXian(HashMap<String, String> map){		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByXian",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJD(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJD",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJF(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJF",map);
	}
	
}
