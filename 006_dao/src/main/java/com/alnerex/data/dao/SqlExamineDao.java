/*
 * Runs whatever iBATIS list statement the caller names in ibatisName. The parameter map carries an
 * optional sqlWhere entry.
 */
package com.alnerex.data.dao;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 统计分析调查表
 * 
 */
public class SqlExamineDao extends SqlMapClientDaoSupport {
	/**
	 * 统计分析调查表
	 */
	public ArrayList examsql(String sqlWhere, String ibatisName) {
		HashMap<String,String> map=new HashMap<String,String>();
		
		// When sqlWhere is null, the map stays empty and the statement sees no sqlWhere key.
		if(null!=sqlWhere && sqlWhere!=""){
			map.put("sqlWhere",  sqlWhere);
		}		
		return (ArrayList)super.getSqlMapClientTemplate().queryForList(ibatisName, map);
	}
	
	
	
}
