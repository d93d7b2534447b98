/*
 * Runs four count queries, one per record kind: cadastral survey forms, seizures, and two others
 * named DY and GY. Each takes the caller's criteria map unchanged and returns a single
 * SearchInfoVo holding the counts.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.SearchInfoVo;

import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SearchInfoDao extends SqlMapClientDaoSupport{

    /**
     * 统计地籍调查表数量
     * @param map 查询条件
     * @return 统计结果
     */
    public SearchInfoVo statDjdcb(Map<String, String> map){
        // The statement must return at most one row. No row yields null, and several rows make
        // queryForObject fail.
        SearchInfoVo tabeview3cols = (SearchInfoVo)super.getSqlMapClientTemplate().queryForObject("statDjdcb",map);
        return tabeview3cols;
    }

    /**
     * 统计土地使用权查封表
     * @param map 查询条件
     * @return 统计结果
     */
    public SearchInfoVo statCF(Map<String, String> map){
        SearchInfoVo tabeview3cols = (SearchInfoVo)super.getSqlMapClientTemplate().queryForObject("statCF",map);
        return tabeview3cols;
    }

    /**
     * Has the same shape as statCF but runs the statDY statement.
     */
    public SearchInfoVo statDY(Map<String, String> map){
        SearchInfoVo tabeview3cols = (SearchInfoVo)super.getSqlMapClientTemplate().queryForObject("statDY",map);
        return tabeview3cols;
    }

    public SearchInfoVo statGY(Map<String, String> map){
        SearchInfoVo tabeview3cols = (SearchInfoVo)super.getSqlMapClientTemplate().queryForObject("statGY",map);
        return tabeview3cols;
    }
}
