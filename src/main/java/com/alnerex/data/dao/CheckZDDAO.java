/*
 * Looks up one ZD_DJDCB survey record by its djh through the "checkZDByDJH" statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_DJDCB;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

//调查表DAO类
public class CheckZDDAO extends SqlMapClientDaoSupport {
	

	
	public ZD_DJDCB getZD_DJDCB(String djh) {
		// The djh string is the whole parameter; null comes back when no row has it.
		return (ZD_DJDCB)getSqlMapClientTemplate().queryForObject("checkZDByDJH", djh);
	}


	

}
