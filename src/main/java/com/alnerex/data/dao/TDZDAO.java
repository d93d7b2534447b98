/*
 * Passes the caller's string map unchanged to the queryTdz mapped statement and returns the
 * matching rows as a raw List.
 */
package com.alnerex.data.dao;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 登簿权利证明材料DAO
 *
 */
public class TDZDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据登记号查询调查宗地
	 */
	public List getTDZListByDjh(HashMap<String, String> map) {
    	return this.getSqlMapClientTemplate().queryForList("queryTdz", map);
    }

}
