/*
 * Land-use statistics, where each method runs one iBATIS statement and casts the list to
 * ArrayList. statDLYT1 passes a whole SQL string as its parameter. The other methods pass a
 * criteria map and come in Shi and Xian pairs.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatDLYT1;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 统计地籍调查表数据表
 */

public class StatDLDAO extends SqlMapClientDaoSupport {

    /**
     * 按用途分类统计
     * @param strsqlstr 统计语句
     * @return 统计结果
     */
    public ArrayList<StatDLYT1> statDLYT1(String strsqlstr){
        // The string is passed as the statement parameter without change, and the mapped statDLMJ
        // statement decides how it is used.
        return (ArrayList<StatDLYT1>) super.getSqlMapClientTemplate().
                queryForList("statDLMJ",strsqlstr);
    }

    public ArrayList<Object> statDLYT1ByShi(HashMap<String, String> map) {

        return (ArrayList<Object>) super.getSqlMapClientTemplate().
                queryForList("statDLYT1ByShi", map);
    }

    public ArrayList<Object> statDLYT1ByXian(HashMap<String, String> map) {

        return (ArrayList<Object>) super.getSqlMapClientTemplate().
                queryForList("statDLYT1ByXian", map);
    }

    public ArrayList<Object> statDLYT2ByShi(HashMap<String, String> map) {
        return (ArrayList<Object>) super.getSqlMapClientTemplate().
                queryForList("statDLYT2ByShi", map);
    }

    public ArrayList<Object> statDLYT2ByXian(HashMap<String, String> map) {
        return (ArrayList<Object>) super.getSqlMapClientTemplate().
                queryForList("statDLYT2ByXian", map);
    }

    //国有土地使用权统计

    public ArrayList<Object> statDLQSYT1ByShi(HashMap<String, String> map) {

        // These statement ids start with a capital S, unlike the others in this class. iBATIS ids
        // are case-sensitive, so the case must match the sql map exactly.
        return (ArrayList<Object>) super.getSqlMapClientTemplate().
                queryForList("StatDLQSYT1ByShi", map);
    }

    public ArrayList<Object> statDLQSYT1ByXian(HashMap<String, String> map) {

        return (ArrayList<Object>) super.getSqlMapClientTemplate().
                queryForList("StatDLQSYT1ByXian", map);
    }
}
