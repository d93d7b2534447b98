/*
 * Runs a complete SQL string built by the caller through the mapped statement selectDlmjpc_NC and
 * returns each row as a Dlmjpc_NC.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.Dlmjpc_NC;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地类面积汇总（农村）打印Dao类
 */
public class Dlmjpc_NCDAO extends SqlMapClientDaoSupport {

	/**
	 * 执行调用方拼好的统计SQL，得到各单位的地类面积列表
	 * @param sqlStr 完整的查询SQL
	 * @return Dlmjpc_NC列表
	 */
	@SuppressWarnings("unchecked")
	public List<Dlmjpc_NC> getSingleResult(String sqlStr) {
		return getSqlMapClientTemplate().queryForList("selectDlmjpc_NC", sqlStr);
	}
}
