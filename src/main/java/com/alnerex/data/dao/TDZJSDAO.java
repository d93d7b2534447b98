/*
 * Loads TDZJS records through two iBATIS statements: one overload passes a map of criteria to
 * "queryTDZJSByTDZH", and the other passes a single tdzh string to "selectTDZJSByTDZH".
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TDZJS;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TDZJSDAO  extends SqlMapClientDaoSupport {
    
    @SuppressWarnings("unchecked")
    public List<TDZJS> getTDZJSList(HashMap<String, String> map) {
        return this.getSqlMapClientTemplate().queryForList("queryTDZJSByTDZH", map);
    }

    /**
     * 根据调查宗地号查询
     */
    public List<TDZJS> getTDZJSList(String tdzh){
        return this.getSqlMapClientTemplate().queryForList("selectTDZJSByTDZH",tdzh);
    }
}
