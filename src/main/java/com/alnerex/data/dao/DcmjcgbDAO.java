/*
 * Offers six single-row Dcmjcgb lookups. Each passes the caller's map unchanged to the statement
 * whose name matches the method. Three add a _dwjb suffix and pair with the plain ShiOrXian, JD
 * and JF lookups. The keys each map needs are set by the statement's SQL, not here.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.Dcmjcgb;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查面积DAO
 * 02数据库DCMJCGB表DAO类
 * 
 */
public class DcmjcgbDAO extends SqlMapClientDaoSupport{
	
	public Dcmjcgb viewDcmjcgbByShiOrXian_dwjb(HashMap<String, String> map) {
		// Like the other five methods, yields null when nothing matches.
		return (Dcmjcgb)getSqlMapClientTemplate().queryForObject("viewDcmjcgbByShiOrXian_dwjb", map);
	}
	
	public Dcmjcgb viewDcmjcgbByJD_dwjb(HashMap<String, String> map) {
		return (Dcmjcgb)getSqlMapClientTemplate().queryForObject("viewDcmjcgbByJD_dwjb", map);
	}
	
	public Dcmjcgb viewDcmjcgbByJF_dwjb(HashMap<String, String> map) {
		return (Dcmjcgb)getSqlMapClientTemplate().queryForObject("viewDcmjcgbByJF_dwjb", map);
	}
	
	public Dcmjcgb viewDcmjcgbByShiOrXian(HashMap<String, String> map) {
		return (Dcmjcgb)getSqlMapClientTemplate().queryForObject("viewDcmjcgbByShiOrXian", map);
	}
	
	public Dcmjcgb viewDcmjcgbByJD(HashMap<String, String> map) {
		return (Dcmjcgb)getSqlMapClientTemplate().queryForObject("viewDcmjcgbByJD", map);
	}
	
	public Dcmjcgb viewDcmjcgbByJF(HashMap<String, String> map) {
		return (Dcmjcgb)getSqlMapClientTemplate().queryForObject("viewDcmjcgbByJF", map);
	}
}
