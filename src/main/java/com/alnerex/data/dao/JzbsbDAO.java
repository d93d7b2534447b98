/*
 * Reads JZBSB rows: a count for a djh, plus three lists chosen by a caller-built map for history,
 * current and certificate views. Each list method hands its map unchanged to its statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JZBSB;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * JzbsbDAO
 * 02数据库JZBSB表DAO类
 * 
 */
public class JzbsbDAO  extends SqlMapClientDaoSupport{  
	 
	
	/** 根据登记号统计JZD的数目（oraUser未使用）*/
	public String getJZDNUM(String oraUser,String djh){
		// The statement's single result is cast to String, so its SQL must return text; null if it
		// yields no row.
		return (String)super.getSqlMapClientTemplate().queryForObject("statJzdNum", djh);
	}
	
	
	@SuppressWarnings("unchecked")
	public ArrayList<JZBSB> getHisJZBSB(HashMap<String, String> map){
		// The ArrayList cast throws ClassCastException if another List type comes back.
		return (ArrayList<JZBSB>)super.getSqlMapClientTemplate().queryForList("selectHisJZBSB", map);
	
	}
	
	
	/** 根据查询条件得到相关的JZBSB信息*/
	@SuppressWarnings("unchecked")
	public ArrayList<JZBSB> getJZBSB(HashMap<String, String> map) {
		// Keys in the map must match the names "selectJZBSB" reads.
		return (ArrayList<JZBSB>)super.getSqlMapClientTemplate().queryForList("selectJZBSB", map);
	}
	
	
	
	/** 根据查询条件得到证书中的JZBSB信息*/
	@SuppressWarnings("unchecked")
	public ArrayList<JZBSB> getJZBSB_ZSXX(HashMap<String, String> map) {
		// Same map form as getJZBSB, sent to "selectJZBSB_ZSXX".
		return (ArrayList<JZBSB>)super.getSqlMapClientTemplate().queryForList("selectJZBSB_ZSXX", map);
	}
	
	
	
	
	
}
