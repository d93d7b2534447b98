/*
 * Reads TXQLZMS records three ways: a single record by project id, a list by registration number,
 * and a single record found through a probe object holding only tdzh.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TXQLZMS;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查宗地(合同)的他项权利证明书
 *
 */
public class TXQLZMSDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据项目Id查询
	 */
	public TXQLZMS getTXQLZMS(String projectId){
    	return (TXQLZMS) this.getSqlMapClientTemplate().queryForObject("selectTXQLZMSById",projectId);
    }
	/**
	 * 根据登记号查询
	 */
	public List<TXQLZMS> getTXQLZMSByDjh(String djh){
    	return this.getSqlMapClientTemplate().queryForList("selectTXQLZMSByDjh", djh);
    }
	/**
	 * 根据调查宗地号查询是否存在
	 */
	public TXQLZMS getTXQLZMSbyTdzh(String tdzh){
		// The checkTxqlzms statement takes a TXQLZMS as its parameter, so only tdzh is set; a null
		// result means no row matched.
		TXQLZMS txqlzms = new TXQLZMS();
		txqlzms.setTdzh(tdzh);
    	return (TXQLZMS) this.getSqlMapClientTemplate().queryForObject("checkTxqlzms",txqlzms);
    }

}
