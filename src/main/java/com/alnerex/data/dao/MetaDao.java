/*
 * Fetches one MetaVO through the iBATIS statement "getMeta", using the caller's map as parameters.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.MetaVO;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 获取元数据的数据层
 */
public class MetaDao extends SqlMapClientDaoSupport {
	public MetaVO getMeta(HashMap<String, String> map) {

		// Returns null when no row matches.
		return (MetaVO) super.getSqlMapClientTemplate().queryForObject("getMeta", map);
	}
}
