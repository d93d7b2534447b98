/*
 * Queries MAPSERVICE rows for an xzqdm. Each method builds a map holding the code and a derived
 * alias made of a fixed prefix followed by the code in parentheses. Three methods use one prefix
 * with "checkHISSERVICE" (list) or "checkHIS" (one row). A second prefix goes to
 * "queryMAPSERVICE", and checkSubMap takes the alias text from the caller.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.MAPSERVICE;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/*
*MapServiceDAO
*81数据库MAPSERVICE表DAO类
*/

public class MAPSERVICEDAO extends SqlMapClientDaoSupport {
	
	
	/*
	 * 能否查询市的历史宗地图
	 * 
	 */
	@SuppressWarnings("unchecked")
	public List<MAPSERVICE> checkServiceList(String xzqdm) {
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("xzqdm", xzqdm);
		// For xzqdm "610100" the value is the prefix followed by "(610100)", so stored aliases
		// must follow this exact form.
		map.put("hiszd","\u5386\u53f2\u5b97\u5730\u56fe"+"("+xzqdm+")");
		return getSqlMapClientTemplate().queryForList("checkHISSERVICE", map);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<MAPSERVICE> queryServiceList(String xzqdm) {
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("xzqdm", xzqdm);
		// Same pattern with a different prefix, under the key "xzq".
		map.put("xzq","\u884c\u653f\u533a\u56fe"+"("+xzqdm+")");
		return getSqlMapClientTemplate().queryForList("queryMAPSERVICE", map);
	}
	
	// 检查子地图
	public MAPSERVICE checkSubMap(String xzqdm,String alias) {
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("xzqdm", xzqdm);
		// A caller alias "abc" with xzqdm "610100" becomes "abc(610100)"; the raw alias is never
		// sent.
		map.put("alias", alias+"("+xzqdm+")");
		// Null when no sub-map row matches.
		return (MAPSERVICE)getSqlMapClientTemplate().queryForObject("checkSubMap",map);
	}
	
	/*判断这里是否有权限调用历史服务*/
	@SuppressWarnings("unchecked")
	public List<MAPSERVICE> checkHisService(String xzqdm) {
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("xzqdm", xzqdm);
		// Same keys, values and statement as checkServiceList, so both return the same rows.
		map.put("hiszd","\u5386\u53f2\u5b97\u5730\u56fe"+"("+xzqdm+")");
		return getSqlMapClientTemplate().queryForList("checkHISSERVICE", map);
	}
	
	public MAPSERVICE checkHis(String xzqdm) {
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("xzqdm", xzqdm);
		map.put("hiszd","\u5386\u53f2\u5b97\u5730\u56fe"+"("+xzqdm+")");
		// Returns one row instead of a list, or null when none matches.
		return (MAPSERVICE)getSqlMapClientTemplate().queryForObject("checkHIS", map);
	}
	
	
}
