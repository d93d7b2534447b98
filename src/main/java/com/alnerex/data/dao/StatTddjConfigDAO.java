/*
 * Stores one StatTddjConfig per user IP through three named iBATIS statements, in the same pattern
 * as StatMapConfigDAO but with its own statements.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatTddjConfig;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地登记统计配置Dao类（按用户IP保存）
 */
public class StatTddjConfigDAO extends SqlMapClientDaoSupport {

	/**
	 * 根据用户IP得到配置
	 * @param userip 用户IP
	 * @return StatTddjConfig对象，不存在时为null
	 */
	public StatTddjConfig getStatTddjConfig(String userip) {
		// Returns null when no row matches the IP; the caller then inserts, and otherwise updates.
		return (StatTddjConfig)getSqlMapClientTemplate().queryForObject("selectStatTddjConfigByUserip", userip);
	}

	/**
	 * 新增配置
	 * @param statTddjConfig 配置对象
	 */
	public void insertStatTddjConfig(StatTddjConfig statTddjConfig) {
		getSqlMapClientTemplate().insert("insertStatTddjConfig", statTddjConfig);
	}

	/**
	 * 修改配置（按用户IP）
	 * @param statTddjConfig 配置对象
	 */
	public void updateStatTddjConfig(StatTddjConfig statTddjConfig) {
		getSqlMapClientTemplate().update("updateStatTddjConfig", statTddjConfig);
	}
}
