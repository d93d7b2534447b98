/*
 * Reads JTTDSYZ certificates three ways: one by project id, a list by djh, and one by tdzh. The
 * tdzh lookup sends a JTTDSYZ bean with only tdzh set. The "checkJttdsyz" statement therefore
 * reads its parameter from that bean.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JTTDSYZ;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 集体建设用地使用证DAO类，对应数据库SQL表JTTDSYZ
 * 
 */
public class JTTDSYZDAO  extends SqlMapClientDaoSupport{
	
	/**得到依据project_id得到集体建设用地使用证
	 * 
	 */
	public JTTDSYZ getJTTDSYZ(String projectId) {
		// Null when no certificate has this project id.
		JTTDSYZ vo = (JTTDSYZ)getSqlMapClientTemplate().queryForObject("selectJTTDSYZById", projectId);
		return vo;
	}
	
	//根据登记号得到对应的JTTDSYZ
	@SuppressWarnings("unchecked")
	public List<JTTDSYZ> getJTTDSYZByDjh(String djh) { 
		// Returns all rows for the djh, or an empty list.
		return (List<JTTDSYZ>)getSqlMapClientTemplate().queryForList("selectJTTDSYZByDjh", djh);
	}
	
	//根据土地证号得到对应的JTTDSYZ
	public JTTDSYZ getJTTDSYZbyTdzh(String tdzh) {
		JTTDSYZ check = new JTTDSYZ();
		check.setTdzh(tdzh);
		// Every other property of the probe bean is left at its default.
		JTTDSYZ vo = (JTTDSYZ)getSqlMapClientTemplate().queryForObject("checkJttdsyz", check);
		return vo;
	}
}
