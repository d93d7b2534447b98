/*
 * Fetches one SJD by project id through "selectSJDById".
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.SJD;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 收件单DAO类
 * 
 */
public class SJDDAO  extends SqlMapClientDaoSupport{
	
	//根据id得到收件单
	public SJD getSJD(String projectId) {
		// Null when no SJD has this project id.
		return (SJD)getSqlMapClientTemplate().queryForObject("selectSJDById",projectId);
	}
	
}
