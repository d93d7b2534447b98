/*
 * Fetches one SQB by project id through "selectSQB".
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.SQB;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 申请表DAO类
 * 
 */
public class SQBDAO extends SqlMapClientDaoSupport{
	
	public SQB getSQB(String projectId) {
		SQB querySQB=new SQB();
		// Only projectId is set on the probe SQB, so the statement reads its parameter from that
		// property.
		querySQB.setProjectId(projectId);
		return (SQB)getSqlMapClientTemplate().queryForObject("selectSQB",querySQB);
	}
	

}
