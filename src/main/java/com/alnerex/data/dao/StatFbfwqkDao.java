/*
 * Runs the iBATIS list statements "statFbfwqk" and "getFbfwqkMX", both fed the caller's string
 * map, and returns the rows as StatFbfwqkVO lists.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatFbfwqkVO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatFbfwqkDao extends SqlMapClientDaoSupport {
	
	public List<StatFbfwqkVO> statFbfwqk(HashMap<String, String>  map){
		
		// An empty list, not null, comes back when no row matches.
		return super.getSqlMapClientTemplate().queryForList("statFbfwqk",map);
	}
	
	public List<StatFbfwqkVO> getFbfwqkMX(HashMap<String, String>  map){
		return super.getSqlMapClientTemplate().queryForList("getFbfwqkMX",map);
	}

}
