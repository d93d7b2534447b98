/*
 * Looks up TDZJS rows by passing tdzh unchanged to the selectTDZJSByTDZH statement and returns the
 * typed list.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TDZJS;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 容积率数据访问层
 *
 */
public class TDZJSDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据调查宗地号查询
	 */
	public List<TDZJS> getTDZJSList(String tdzh){
    	return this.getSqlMapClientTemplate().queryForList("selectTDZJSByTDZH",tdzh);
    }
}
