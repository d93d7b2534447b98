/*
 * Returns every DJKXB row linked to a djh. The djh is passed as the sole parameter of
 * selectDJKXBByDjh.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DJKXB;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * DJKXBDAO
 * 02数据库DJKXB表DAO类
 */
public class DJKXBDAO extends SqlMapClientDaoSupport {

	/**
	 * 根据登记号得到DJKXB列表
	 * @param djh
	 * @return DJKXB列表
	 */
	@SuppressWarnings("unchecked")
	public List<DJKXB> getDJKXBList(String djh) {
		// A djh with no matching rows gives an empty list rather than null.
		return getSqlMapClientTemplate().queryForList("selectDJKXBByDjh", djh);
	}
}
