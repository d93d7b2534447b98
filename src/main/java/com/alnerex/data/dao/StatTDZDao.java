/*
 * Returns StatTDZ counts from the "statTDZ" statement, with the caller's sqlstr string as its only
 * parameter.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatTDZ;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatTDZDao extends SqlMapClientDaoSupport {
	@SuppressWarnings("unchecked")
	//统计土地证的数目
	public ArrayList<StatTDZ> getStatTDZ(String sqlstr) {
		// The cast needs an ArrayList; an empty one comes back when the statement yields no rows.
		return (ArrayList<StatTDZ>)super.getSqlMapClientTemplate().queryForList("statTDZ", sqlstr);
	}
	
}
