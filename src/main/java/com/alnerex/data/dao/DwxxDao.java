/*
 * Looks up unit information through two single-row iBATIS statements. One finds a unit's name from
 * a parameter map, and the other returns a unit's data-source configuration row, keyed by unit
 * code, as a map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DWXXVO;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 单位信息数据库操作类
 *
 */
public class DwxxDao extends SqlMapClientDaoSupport{
	/**
	 * 根据单位代码，获取对应单位名称
	 * @param map
	 * @return
	 */
	public DWXXVO getMCByDM(HashMap<String,String> map){
		return (DWXXVO) super.getSqlMapClientTemplate().queryForObject("getMcByDm", map);
	}

	/**
	 * 根据单位代码，获取对应的数据源配置
	 * @param dwdm
	 * @return 键为 oraUser（数据库用户名）、dbLinkName（数据库dblink）、tddjUser（土地登记数据库用户名）；未配置时为null
	 */
	public HashMap<String,String> getDataSourceConfig(String dwdm){
		return (HashMap<String,String>) super.getSqlMapClientTemplate().queryForObject("getDataSourceConfig", dwdm);
	}

}
