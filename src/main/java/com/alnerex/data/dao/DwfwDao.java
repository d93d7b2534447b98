/*
 * Wraps three iBATIS queries for unit-service lookups. Each method hands the caller's parameter
 * map unchanged to one named mapped statement and returns its rows. Which keys the map must
 * contain is therefore set by the SQL map, not by this class.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DwfwVO;
import com.alnerex.data.vo.ServiceVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 单位服务数据库操作类
 *
 */
public class DwfwDao extends SqlMapClientDaoSupport{
	/**
	 * 根据单位名称关键字，获取单位代码，单位名称
	 * @param map
	 * @return
	 */
	public List<DwfwVO> getDWFWListByMC(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getDwfw", map);
	}
	
	/**
	 * 根据单位代码，模糊查询单位代码，单位名称及服务
	 * @param map
	 * @return
	 */
	public List<DwfwVO> queryDwfwByXY(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("queryDWDMByXY", map);
		
	}
	
	/**
	 * 根据最后一级单位代码，获取对应服务
	 * @param map
	 * @return
	 */
	public List<ServiceVo> getServiceIDByXY(HashMap<String,String> map){
		return super.getSqlMapClientTemplate().queryForList("getServiceIDByXY", map);
		
	}

}
