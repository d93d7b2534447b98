/*
 * Reads DJDCB_XA records by djh through three statements: the record itself, a history list
 * narrowed by gxrq, and a certificate-view record. Each call builds a fresh map keyed "djh", plus
 * "gxrq" for the history query.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DJDCB_XA;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * Djdcb_XADAO
 * 08数据库DJDCB_XA表DAO类
 * 
 */
public class Djdcb_XADAO  extends SqlMapClientDaoSupport{  
	 
	/** 根据登记号得到相应的登记调查表信息
	 * */
	public DJDCB_XA getDJDCB_XA(String djh) {
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("djh", djh);
		// Null when no record has this djh.
		return (DJDCB_XA)super.getSqlMapClientTemplate().queryForObject("viewDJDCB_XA", map);
	}
	
	
	@SuppressWarnings("unchecked")
	public List<DJDCB_XA> getHisDCB_XAList(String djh, String gxrq) {
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("djh", djh);
		map.put("gxrq", gxrq);
		// Returns every matching history row, or an empty list.
		return getSqlMapClientTemplate().queryForList("viewHisDCB_XA", map);
		
	}


	public DJDCB_XA getDJDCB_ZSXX_XA(String djh) {
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("djh", djh);
		// Same djh-only map as getDJDCB_XA, but sent to "viewDJDCB_ZSXX_XA".
		return (DJDCB_XA)super.getSqlMapClientTemplate().queryForObject("viewDJDCB_ZSXX_XA", map);
	}
	
}
