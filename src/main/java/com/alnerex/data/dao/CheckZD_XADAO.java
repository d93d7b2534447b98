/*
 * Looks up one ZD_DJDCB_XA survey record by its djh through the "checkZDByDJH_XA" statement.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_DJDCB_XA;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

//调查表DAO类
public class CheckZD_XADAO extends SqlMapClientDaoSupport {
	

	
	public ZD_DJDCB_XA getZD_DJDCB_XA(String djh) {
		// The djh string is the whole parameter; null comes back when no row has it.
		return (ZD_DJDCB_XA)getSqlMapClientTemplate().queryForObject("checkZDByDJH_XA", djh);
	}


	

}
