/*
 * Queries certificate records by criteria map: getTdzByDJH runs "selectTDZByDJH" into TDZVo
 * objects, and getTDZListByDjh runs "queryTdz" and returns an untyped list.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TDZVo;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TdzDAO  extends SqlMapClientDaoSupport {
    
    @SuppressWarnings("unchecked")
    public List<TDZVo> getTdzByDJH(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("selectTDZByDJH", map);
    }


	/**
	 * 根据登记号查询调查宗地
	 */
	public List getTDZListByDjh(HashMap<String, String> map) {
    	return this.getSqlMapClientTemplate().queryForList("queryTdz", map);
    }
}
