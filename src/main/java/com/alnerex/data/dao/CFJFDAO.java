/*
 * Reads CF rows as a list and one JF record through the named iBATIS statements "selectCF" and
 * "selectJF", both taking the same kind of caller-built string map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.CF;
import com.alnerex.data.vo.JF;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CFJFDAO  extends SqlMapClientDaoSupport{  
	
	
	@SuppressWarnings("unchecked")
	public List<CF> getCF(HashMap<String, String> map) {
		// An empty list, not null, comes back when no row matches the map's values.
		return getSqlMapClientTemplate().queryForList("selectCF",map);
	}
	
	public JF getJF(HashMap<String, String> map){
		// Yields null when no row matches.
		return (JF)getSqlMapClientTemplate().queryForObject("selectJF",map);
	}
	
}
