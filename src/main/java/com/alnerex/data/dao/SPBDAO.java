/*
 * Fetches one SPB by project id through "selectSPB".
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.SPB;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 审批表DAO类
 * 
 */
public class SPBDAO  extends SqlMapClientDaoSupport{
	
	public SPB getSPB(String projectId) {
		SPB quertySPB=new SPB();
		// Only projectId is set on the probe SPB, so the statement reads its parameter from that
		// property.
		quertySPB.setProjectId(projectId);
		return (SPB)getSqlMapClientTemplate().queryForObject("selectSPB",quertySPB);
	}
}
