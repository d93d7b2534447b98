/*
 * Fetches a single ZDT for a registration number through viewZDT; returns null when no row
 * matches.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZDT;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查宗地草图
 *
 */
public class ZDTDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据登记编号查询草图字节流信息
	 */
	public ZDT viewZDT(String djh){
    	return (ZDT) this.getSqlMapClientTemplate().queryForObject("viewZDT",djh);
    }

}
