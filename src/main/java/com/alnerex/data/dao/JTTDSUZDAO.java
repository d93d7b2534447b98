/*
 * Reads JTTDSUZ certificates three ways: one by project id, a list by djh, and one by tdzh. The
 * tdzh lookup sends a JTTDSUZ bean with only tdzh set. The "checkJttdsuz" statement therefore
 * reads its parameter from that bean.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JTTDSUZ;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 集体建设用地使用证DAO类，对应数据库SQL表JTTDSUZ
 * 
 */
public class JTTDSUZDAO  extends SqlMapClientDaoSupport{
	
	/**得到依据project_id得到集体建设用地使用证
	 * 
	 */
	public JTTDSUZ getJTTDSUZ(String projectId) {
		// Null when no certificate has this project id.
		JTTDSUZ vo = (JTTDSUZ)getSqlMapClientTemplate().queryForObject("selectJTTDSUZById", projectId);
		return vo;
	}
	
	//根据登记号得到对应的JTTDSUZ
	@SuppressWarnings("unchecked")
	public List<JTTDSUZ> getJTTDSUZByDjh(String djh) { 
		// Returns all rows for the djh, or an empty list.
		return (List<JTTDSUZ>)getSqlMapClientTemplate().queryForList("selectJTTDSUZByDjh", djh);
	}
	
	//根据土地证号得到对应的JTTDSUZ
	public JTTDSUZ getJTTDSUZbyTdzh(String tdzh) {
		JTTDSUZ check = new JTTDSUZ();
		check.setTdzh(tdzh);
		// Every other property of the probe bean is left at its default.
		JTTDSUZ vo = (JTTDSUZ)getSqlMapClientTemplate().queryForObject("checkJttdsuz", check);
		return vo;
	}
}
