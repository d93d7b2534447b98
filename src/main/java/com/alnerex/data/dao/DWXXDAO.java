/*
 * Fetches a single ZqVo for a given xzdm through the "getGlqdm" statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZqVo;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** 
 * 县级行政区代码表
 * 03数据库DWXX表DAO类
 */
public class DWXXDAO  extends SqlMapClientDaoSupport{  
	
	
	/** 根据市的行政代码得到县的信息*/
	
	public ZqVo getGlqdm(String xzdm) {
		// The xzdm string is the statement's only parameter; a code with no match gives null.
		return(ZqVo)super.getSqlMapClientTemplate().queryForObject("getGlqdm", xzdm);
	}
	
}
