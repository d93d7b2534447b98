/*
 * Loads the whole TDSYQ list through "selectTDSYQ" with no parameter.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TDSYQ;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * TDSYQDAO
 * 03数据库TDSYQ表DAO类
 * 
 */
public class TDSYQDAO  extends SqlMapClientDaoSupport{  
	
	
	/** 得到所有的土地使用权类别的列表*/
	@SuppressWarnings("unchecked")
	public ArrayList<TDSYQ>  getTDSYQList() {
		// The cast needs an ArrayList and throws ClassCastException otherwise; no rows gives an
		// empty list.
		return (ArrayList<TDSYQ>)super.getSqlMapClientTemplate().queryForList("selectTDSYQ");
	}
	
}
