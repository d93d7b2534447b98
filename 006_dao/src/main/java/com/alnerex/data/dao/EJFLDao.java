/*
 * Runs second-level land-use statistics queries that each return StatDLYT2 rows. There are eight
 * methods, four with a _dwjb suffix and four without. Each set covers Shi, Xian, JD and JF, and
 * each method forwards the caller's map unchanged to the statement of the same name.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatDLYT2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 二级分类DAO
 *   
 */
public class EJFLDao extends SqlMapClientDaoSupport{
	//市
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByShi_dwjb(HashMap<String, String> map) { 
		// Only the two Shi methods cast the result to ArrayList. The others return the List from
		// queryForList as it is.
		return (ArrayList<StatDLYT2>)super.getSqlMapClientTemplate().queryForList("statDLYT2ByShi_dwjb",map);
	}
		
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByXian_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByXian_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJD_dwjb(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJD_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJF_dwjb(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJF_dwjb",map);
	}	
	

	/**
	 * This unsuffixed set mirrors the _dwjb set one for one and differs only in the statement id
	 * passed.
	 */
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByShi(HashMap<String, String> map) { 
		return (ArrayList<StatDLYT2>)super.getSqlMapClientTemplate().queryForList("statDLYT2ByShi",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByXian(HashMap<String, String> map){		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByXian",map);
	}
	

	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJD(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJD",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLYT2> statDLYT2ByJF(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statDLYT2ByJF",map);
	}
}
