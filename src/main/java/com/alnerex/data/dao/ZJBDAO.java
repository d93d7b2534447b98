/*
 * Returns ZD_ZJB rows in three variants, each through its own statement: selectHisZJB, selectZJB
 * or selectZJB_ZSXX. Each passes the caller's string map unchanged and casts the result to
 * ArrayList.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_ZJB;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 用于调查宗地的宗地使用权人证件数据访问层
 *
 */
public class ZJBDAO extends SqlMapClientDaoSupport {
	public ArrayList<ZD_ZJB> getHisZJB(HashMap<String, String> map){
		return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectHisZJB", map);
	}
	
	public ArrayList<ZD_ZJB> getZJB(HashMap<String, String> map){
		return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectZJB", map);
	}
	
	public ArrayList<ZD_ZJB> getZJB_ZSXX(HashMap<String, String> map){
		return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectZJB_ZSXX", map);
	}
 }
