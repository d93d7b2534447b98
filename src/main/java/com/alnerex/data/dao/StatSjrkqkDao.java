/*
 * Runs three iBATIS list queries that return StatSjrkqkVO rows: the first passes one string as its
 * parameter, and the other two pass a string map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatSjrkqkVO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatSjrkqkDao extends SqlMapClientDaoSupport {

	public List<StatSjrkqkVO> statSjrkqk(String nf){
		
		// The mapped statement "statSjrkqkBySheng" receives nf directly, so it has to accept a
		// simple string parameter rather than a map.
		return super.getSqlMapClientTemplate().queryForList("statSjrkqkBySheng",nf);
	}
	
	public List<StatSjrkqkVO> statSjrkqkByshi(HashMap<String, String>  map){
		
		return super.getSqlMapClientTemplate().queryForList("statSjrkqkByShi", map);
	}
	
	public List<StatSjrkqkVO> getSjrkqkByQX(HashMap<String, String>  map){
		return super.getSqlMapClientTemplate().queryForList("getSjrkqkByQX", map);
	}

}
