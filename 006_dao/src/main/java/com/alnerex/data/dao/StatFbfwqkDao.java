/*
 * Reads StatFbfwqkVO statistics rows, either summarised for a year value nf or as detail rows
 * filtered by a caller-built map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatFbfwqkVO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatFbfwqkDao extends SqlMapClientDaoSupport {

	
	@SuppressWarnings("unchecked")
	public List<StatFbfwqkVO> statFbfwqk(String nf) {
		// nf is the only parameter of statFbfwqk.
		return super.getSqlMapClientTemplate().queryForList("statFbfwqk", nf);
	}

	@SuppressWarnings("unchecked")
	public List<StatFbfwqkVO> getFbfwqkMX(HashMap<String, String> map) {
		// The caller's map is passed unchanged, so its keys must match the placeholders in
		// getFbfwqkMX.
		return super.getSqlMapClientTemplate()
				.queryForList("getFbfwqkMX", map);
	}

}
