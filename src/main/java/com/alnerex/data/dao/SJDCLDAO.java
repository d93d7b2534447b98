/*
 * Lists the SJDCL materials for one project id through "selectSJDCLById".
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.SJDCL;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 收件单材料DAO类
 * 
 */
public class SJDCLDAO  extends SqlMapClientDaoSupport{
	
	//根据id得到收件单材料
	@SuppressWarnings("unchecked")
	public List<SJDCL> getSJDCLByID(String projectId) {
		// The project id is the whole parameter; an empty list means no materials.
		return getSqlMapClientTemplate().queryForList("selectSJDCLById",projectId);
	}
}
