/*
 * Loads the whole QSXZ list through "selectQSXZ" with no parameter.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.QSXZ;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * QSXZDAO
 * 03数据库QSXZ表DAO类
 * 
 */
public class QSXZDAO  extends SqlMapClientDaoSupport{  
	
	
	
	/** 得到所有的权属性质的列表*/
	@SuppressWarnings("unchecked")
	public ArrayList<QSXZ>  getQSXZList() {
		// The cast needs an ArrayList and throws ClassCastException otherwise; no rows gives an
		// empty list.
		return (ArrayList<QSXZ>)super.getSqlMapClientTemplate().queryForList("selectQSXZ");
	}
	
}
