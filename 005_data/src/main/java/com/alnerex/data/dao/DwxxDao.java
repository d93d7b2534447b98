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

}
