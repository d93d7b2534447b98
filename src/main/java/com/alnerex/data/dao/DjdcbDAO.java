/*
 * Reads DJDCB records by djh: a related record, the current record, a history list filtered by
 * gxrq, and one record from a statement that also takes two user names. Each method wraps its
 * arguments in a fresh HashMap under fixed keys. The statements must therefore name djh, gxrq,
 * oraUser and tddjUser exactly so.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DJDCB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * DjdcbDAO
 * 02数据库DJDCB表DAO类
 */
public class DjdcbDAO  extends SqlMapClientDaoSupport{  
	 
	
	/** 根据登记号得到相关宗地*/
	public DJDCB getRelateZD(String djh){
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("djh", djh);
		// Null when no related record matches the djh.
		return (DJDCB)super.getSqlMapClientTemplate().queryForObject("viewRelateZD", map);
	}

	
	/*
	 * 根据登记号和更新日期得到相应的登记调查表(历史)信息
	 */
	@SuppressWarnings("unchecked")
	public List<DJDCB> getHisDCBList(String djh, String gxrq) {
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("djh", djh);
		map.put("gxrq", gxrq);
		// Both djh and gxrq go to "viewHisDCB"; an empty list, not null, means no history rows.
		return getSqlMapClientTemplate().queryForList("viewHisDCB", map);
	}

	/*
	 * 根据登记号得到相应的登记调查表(现势)信息
	 */
	public DJDCB getDJDCB(String djh) {
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("djh", djh);
		// This overload sends only djh to "viewCurrDCB"; the three-argument one uses "viewDJDCB".
		return (DJDCB)getSqlMapClientTemplate().queryForObject("viewCurrDCB", map);
	}

	/**
	 * 根据地籍号得到调查表对象
	 *
	 * @param oraUser Oracle用户名
	 * @param tddjUser 土地登记库用户
	 * @param djh 地籍号
	 * @return 调查表对象
	 */
	public DJDCB getDJDCB(String oraUser,String tddjUser, String djh) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("oraUser", oraUser);
		map.put("tddjUser", tddjUser);
		// HashMap accepts null values, so a null argument reaches the statement as a null
		// parameter.
		map.put("djh", djh);
		return (DJDCB)super.getSqlMapClientTemplate().queryForObject("viewDJDCB", map);
	}
	
}
