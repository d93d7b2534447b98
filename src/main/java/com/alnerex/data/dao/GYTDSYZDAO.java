/*
 * Reads GYTDSYZ certificates three ways: one by project id, a list by djh, and one by tdzh. The
 * tdzh lookup sends a GYTDSYZ bean with only tdzh set. The "checkGytdsyz" statement therefore
 * reads its parameter from that bean.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.GYTDSYZ;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 国有建设用地使用证DAO类,对应数据库SQL表GYTDSYZ
 * 
 */
public class GYTDSYZDAO  extends SqlMapClientDaoSupport{
	
	//根据id得到国有建设用地使用证
	public GYTDSYZ getGYTDSYZ(String projectId) {
		// Null when no certificate has this project id.
		GYTDSYZ vo = (GYTDSYZ)getSqlMapClientTemplate().queryForObject("selectGYTDSYZById", projectId);
		return vo;
	}
	
	//根据登记号得到对应的GYTDSYZ
	@SuppressWarnings("unchecked")
	public List<GYTDSYZ> getGYTDSYZByDjh(String djh) { 
		// Returns all rows for the djh, or an empty list.
		return (List<GYTDSYZ>)getSqlMapClientTemplate().queryForList("selectGYTDSYZByDjh", djh);
	}
	
	//根据土地证号得到国有建设用地证
	public GYTDSYZ getGYTDSYZbyTdzh(String tdzh) {
		GYTDSYZ check = new GYTDSYZ();
		check.setTdzh(tdzh);
		// Every other property of the probe bean is left at its default.
		GYTDSYZ vo = (GYTDSYZ)getSqlMapClientTemplate().queryForObject("checkGytdsyz", check);
		return vo;
	}
}
