/*
 * Fetches TXQLZMS records through iBATIS, mostly via the statement "selectTXQLZMSById". That
 * statement receives either a map with "dbuser" plus "projectId" or "tdzh", or a bare projectId
 * string. Lists come from "queryTxqlzms" with a caller-supplied map or from "selectTXQLZMSByDjh"
 * with a djh string.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TxqlzmsDAO  extends SqlMapClientDaoSupport {
    
	/**
	 * The map holds the schema name under "dbuser" and the project id under "projectId";
	 * getTXQLZMSbytdzh below runs the same statement with "tdzh" in place of "projectId".
	 */
	public TXQLZMS getTXQLZMS(String tddjUser,String ProjectId)
	{
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("projectId", ProjectId);
		aMap.put("dbuser", tddjUser);
	    return (TXQLZMS)super.getSqlMapClientTemplate().queryForObject("selectTXQLZMSById", aMap);
	}
	
	@SuppressWarnings("unchecked")
	public List<Object> expTXQLZMS(HashMap<String, Object> map) {
	    return super.getSqlMapClientTemplate().queryForList("queryTxqlzms", map);
	}
	
	public TXQLZMS getTXQLZMSbytdzh(String tddjUser,String tdzh)
	{
		HashMap<String, String> aMap = new HashMap<String, String>();
		aMap.put("tdzh", tdzh);
		aMap.put("dbuser", tddjUser);
	    return (TXQLZMS)super.getSqlMapClientTemplate().queryForObject("selectTXQLZMSById", aMap);
	}

	/**
	 * 根据项目Id查询
	 */
	public TXQLZMS getTXQLZMS(String projectId){
    	return (TXQLZMS) this.getSqlMapClientTemplate().queryForObject("selectTXQLZMSById",projectId);
    }
	/**
	 * 根据登记号查询
	 */
	public List<TXQLZMS> getTXQLZMSByDjh(String djh){
    	return this.getSqlMapClientTemplate().queryForList("selectTXQLZMSByDjh", djh);
    }
}
