/*
 * Runs first-level land-use statistics by ownership, each query returning StatDLQSYT1 rows. There
 * are eight methods, four with a _dwjb suffix and four without. Each set covers Shi, Xian, JD and
 * JF, and each method forwards the caller's map unchanged to the statement of the same name.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatDLQSYT1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 用地分类
 * 
 */
public class QSYJFLDao extends SqlMapClientDaoSupport {
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByShi_dwjb(HashMap<String, String> map) {
		// Only the two Shi methods cast the result to ArrayList. The others return the List from
		// queryForList as it is.
		return (ArrayList<StatDLQSYT1>)super.getSqlMapClientTemplate().queryForList("statQSYJFLByShi_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByXian_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByXian_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJD_dwjb(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJD_dwjb",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJF_dwjb(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJF_dwjb",map);
	}
	
	
	
	
	/**
	 * This unsuffixed set mirrors the _dwjb set one for one and differs only in the statement id
	 * passed.
	 */
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByShi(HashMap<String, String> map) { 
		return (ArrayList<StatDLQSYT1>)super.getSqlMapClientTemplate().queryForList("statQSYJFLByShi",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByXian(HashMap<String, String> map){		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByXian",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJD(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJD",map);
	}
	
	@SuppressWarnings("unchecked")
	public List<StatDLQSYT1> statQSYJFLByJF(HashMap<String, String> map) {		
		return super.getSqlMapClientTemplate().queryForList("statQSYJFLByJF",map);
	}
	
	
}
