/*
 * Runs a complete SQL string, passed as the parameter object, through the iBATIS mapped statements
 * "selectMapList" for a list or "selectMap" for a single StatMap result.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatMap;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatMapDAO extends SqlMapClientDaoSupport
{
	/**
	 * 获取符合条件的集合
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<StatMap> statMap(String sqlstr)
	{
	    return (ArrayList<StatMap>)super.getSqlMapClientTemplate().queryForList("selectMapList", sqlstr);
	}
	/**
	 * 获取符合条件的单个对象
	 */
	public StatMap getStatMapVo(String sqlstr)
	{
		return (StatMap)super.getSqlMapClientTemplate().queryForObject("selectMap", sqlstr);
	}
}
