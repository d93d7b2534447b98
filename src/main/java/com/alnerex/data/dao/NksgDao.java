/*
 * Reads lists of ZqVo rows through Spring's iBatis template, selected by statement name.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZqVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NksgDao extends SqlMapClientDaoSupport {
	public List<ZqVo> getNksgTree() {
		return super.getSqlMapClientTemplate().queryForList("getNksgTree");
	}
	/**
	 * The caller's map is passed unchanged as the statement's parameter object.
	 */
	public List<ZqVo> getNksgRelXzqdm(HashMap<String, String> map) {
		return super.getSqlMapClientTemplate().queryForList("getNksgRelXzqdm", map);
	}
	
}
