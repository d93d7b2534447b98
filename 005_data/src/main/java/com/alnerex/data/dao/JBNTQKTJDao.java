/*
 * Fetches JBNTQKTJ statistics for a year (nf), choosing among named iBATIS statements by the level
 * that an administrative code implies. getJBNTQKTJ turns a six-digit code into a LIKE pattern. A
 * code ending in 0000 gives a two-digit prefix and the _sheng statement, one ending in 00 gives a
 * four-digit prefix and _shi, and any other code is used whole with _xian. getJBNTQKTJ_dxXZQ
 * instead builds one OR condition over xzqdm for a comma-separated list. ByShengOnly and ByShiOnly
 * pass a caller-built map straight through.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JBNTQKTJ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class JBNTQKTJDao extends SqlMapClientDaoSupport {

	public List<JBNTQKTJ> getJBNTQKTJ(String nf, String xzqdm) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		// A code that is null or not six characters long goes to the _xian statement with only nf
		// in the map.
		if(xzqdm!=null&& xzqdm.length() == 6){
			// This is checked before 00 because every code ending in 0000 also ends in 00. So
			// 110000 gives 11% and the _sheng statement, not 1100%.
			if(xzqdm.endsWith("0000")){
				queryXZQDM = xzqdm.substring(0,2);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_sheng",params);
			}else if (xzqdm.endsWith("00")){
				queryXZQDM = xzqdm.substring(0,4);
				queryXZQDM = queryXZQDM+"%";
				params.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shi",params);
			}else {
				if(xzqdm!=null&&!xzqdm.equals("")){
					queryXZQDM = xzqdm+"%"; 
				}
				params.put("xzqdm", queryXZQDM);
				return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian",params);
			}
		}else{
			return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_xian",params);
		}
		
	}
	
	/**
	 * 按行政区代码来得到基本农田区块相关统计信息
	 * @param nf --年份
	 * @param xzqdm --行政区代码
	 * @return
	 */
	public List<JBNTQKTJ> getJBNTQKTJ_dxXZQ(String nf, String xzqdm) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nf", nf);
		String queryXZQDM = null;
		String queryXzdm = null;
		
		String[] xzdm = xzqdm.split(",");
		for(int i=0;i<xzdm.length;i++){
			if(xzdm[i]!=null&&xzdm[i].length() == 6){
				if(xzdm[i].endsWith("0000")){
					queryXZQDM = xzdm[i].substring(0,2);
					queryXZQDM = queryXZQDM+"%";
				}else if (xzdm[i].endsWith("00")){
					queryXZQDM = xzdm[i].substring(0,4);
					queryXZQDM = queryXZQDM+"%";
				}else {
					queryXZQDM = xzdm[i]+"%"; 
				}
			}
			if(i==0){
				// Example: "110000,120101" builds (xzqdm like '11%' or xzqdm like '120101%'); the
				// closing parenthesis is added after the loop.
				queryXzdm = "(xzqdm like '"+escapeSql(queryXZQDM)+"'";
			}else{
				queryXzdm = queryXzdm+" or xzqdm like '"+escapeSql(queryXZQDM)+"'";
			}
		}
		params.put("xzqdm", queryXzdm+")");
		return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_dxXZQ",params);
	}
	
	
	/**
	 * 当行政区代码为两位时（省级）的查询
	 * @param map
	 * @return
	 */
	public List<JBNTQKTJ> getJBNTQKTJByShengOnly(HashMap<String, String> map) {
		
		// Uses the same _sheng statement as the 0000 branch of getJBNTQKTJ, which fills the map
		// with nf and a two-digit pattern.
		return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_sheng",map);
	}

	/**
	 * 当行政区代码为四位时（市级）的查询
	 * @param map
	 * @return
	 */
	public List<JBNTQKTJ> getJBNTQKTJByShiOnly(HashMap<String, String> map) {
		
		// Unlike the 00 branch of getJBNTQKTJ, this runs the separate _shiOnly statement.
		return super.getSqlMapClientTemplate().queryForList("getJBNTQKTJ_shiOnly",map);
	}

	// 转义单引号，防止拼接进SQL的条件被注入
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
