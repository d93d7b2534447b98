/*
 * Fetches one DJK record either by djh or by project id, using a different SQL map statement for
 * each key.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DJK;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * DJKDAO
 * 02数据库DJK表DAO类
 */
public class DJKDAO extends SqlMapClientDaoSupport{
	
	public DJK getDJKByDjh(String djh) {
		return (DJK)getSqlMapClientTemplate().queryForObject("selectDJKByDJH", djh);
	}

	/**
	 * The project id is wrapped in an otherwise empty DJK, so selectDJK reads it as a bean
	 * property rather than as a bare string.
	 */
	public DJK getDJK(String projectId) {
		DJK queryDJK=new DJK();
		queryDJK.setProjectId(projectId);
		return (DJK)getSqlMapClientTemplate().queryForObject("selectDJK",queryDJK);
	}
}
