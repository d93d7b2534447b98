/*
 * Reads HISZD history records by update date: a list for one gxrq, one record for the latest date,
 * and a list between two dates. The single-date methods pass gxrq as the whole parameter. The
 * range query passes a map keyed gxrq1 and gxrq2.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.HISZD;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * HISZDDAO
 * 02数据库HISZD表DAO类
 * 得到以前的宗地图的类
 */
public class HISZDDAO  extends SqlMapClientDaoSupport{  
	
	// 得到宗地的历史图被什么时候更新的List
	@SuppressWarnings("unchecked")
	public List<HISZD> getHISZDList(String gxrq) {
		// Empty list when no history row matches.
		return getSqlMapClientTemplate().queryForList("selectHISZD",gxrq);	
	}
	
	// 得到最新的被更新的时间
	public HISZD getZDJLRQ(String gxrq) {
		// Null when the statement finds no row.
		return (HISZD)getSqlMapClientTemplate().queryForObject("selectJLRQ",gxrq);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<HISZD> queryHISZDList(String gxrq1, String gxrq2){
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("gxrq1", gxrq1);
		map.put("gxrq2", gxrq2);
		// Both bounds are sent as given; how they compare is left to the "queryHISZD" SQL.
		return getSqlMapClientTemplate().queryForList("queryHISZD",map);	
	}
		
}
