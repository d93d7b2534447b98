/*
 * Stores one StatMapConfig per user IP through three named iBATIS statements: a lookup by IP, an
 * insert and an update.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatMapConfig;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 宗地统计图配置Dao类（按用户IP保存）
 */
public class StatMapConfigDAO extends SqlMapClientDaoSupport {

	/**
	 * 根据用户IP得到配置
	 * @param userip 用户IP
	 * @return StatMapConfig对象，不存在时为null
	 */
	public StatMapConfig getStatMapConfig(String userip) {
		// queryForObject gives null when no row matches; that null tells the caller to insert
		// rather than update.
		return (StatMapConfig)getSqlMapClientTemplate().queryForObject("selectStatMapConfigByUserip", userip);
	}

	/**
	 * 新增配置
	 * @param statMapConfig 配置对象
	 */
	public void insertStatMapConfig(StatMapConfig statMapConfig) {
		getSqlMapClientTemplate().insert("insertStatMapConfig", statMapConfig);
	}

	/**
	 * 修改配置（按用户IP）
	 * @param statMapConfig 配置对象
	 */
	public void updateStatMapConfig(StatMapConfig statMapConfig) {
		getSqlMapClientTemplate().update("updateStatMapConfig", statMapConfig);
	}
}
