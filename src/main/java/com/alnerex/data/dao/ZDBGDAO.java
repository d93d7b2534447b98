/*
 * Returns the rows that the selectZDBG statement finds for the given number, as a typed list built
 * from an unchecked raw List.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZDBG;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 用于调查宗地的审批表数据访问层
 *
 */
public class ZDBGDAO extends SqlMapClientDaoSupport {
	/**
	 * 根据编号查询调查宗地变更
	 */
	public List<ZDBG> getZDBGList(String bh){
    	return this.getSqlMapClientTemplate().queryForList("selectZDBG",bh);
    }

}
