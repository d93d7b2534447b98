/*
 * Runs whichever iBATIS mapped statement the caller names, passing an optional where-clause
 * fragment, and returns the rows.
 */
package com.alnerex.data.dao;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 设置查询条件大xml生成供server端查询拼接SQL的数据
 *
 */
public class SqlExamineDao extends SqlMapClientDaoSupport {
    public ArrayList examsql(String sqlWhere, String ibatisName) {
        HashMap amap = new HashMap();
        // When sqlWhere is null or empty, the map stays empty, so the statement gets no sqlWhere
        // key at all.
        if (sqlWhere != null && !sqlWhere.equals("")) {
            amap.put("sqlWhere", sqlWhere);
        }

        return (ArrayList) super.getSqlMapClientTemplate().queryForList(ibatisName, amap);
    }

}
