/*
 * Loads the whole DWXZ list through "selectDWXZ" with no parameter.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DWXZ;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 得到登记单位性质的DAO类
 * 03数据库DWXZ表DAO类
 */
public class DWXZDAO  extends SqlMapClientDaoSupport{  
	
	/** 得到所有的单位性质列表*/
	@SuppressWarnings("unchecked")
	public ArrayList<DWXZ> getDWXZList() { 
		// The cast needs the returned list to be an ArrayList and throws ClassCastException
		// otherwise; no rows gives an empty list.
		return (ArrayList<DWXZ>)super.getSqlMapClientTemplate().queryForList("selectDWXZ");
	}
}
