/*
 * iBATIS DAO built on SqlMapClientTemplate. getDcm looks up one Dcm using two keys packed into a
 * map. The other two methods run queries that take no parameters and map their result to
 * ActiveYear.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ActiveYear;
import com.alnerex.data.vo.Dcm;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class DCMDAO extends SqlMapClientDaoSupport {

	/**
	 * Both keys go into the map even when null. queryForObject returns null when no row matches
	 * and fails when more than one row does.
	 */
	public Dcm getDcm(String xzdm, String csz) {
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("xzdm", xzdm);
		aMap.put("csz", csz);
		return (Dcm)super.getSqlMapClientTemplate().queryForObject("selectDcm", aMap);
	}
	
	    public ActiveYear getYear() {
	        return (ActiveYear)super.getSqlMapClientTemplate().queryForObject("selectYear");
	    }
	    
	    public ActiveYear getXzdm() {
	        return (ActiveYear)super.getSqlMapClientTemplate().queryForObject("selectXzdm");
	    }
	
}
