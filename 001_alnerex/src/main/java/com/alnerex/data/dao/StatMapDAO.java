/*
 * Reads StatMap data through iBATIS: statMap returns all selectMapList rows as an ArrayList, and
 * getStatMapVo returns the single selectMap result; both pass the raw sqlstr as the parameter.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatMap;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatMapDAO extends SqlMapClientDaoSupport {
    public ArrayList<StatMap> statMap(String sqlstr) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectMapList", sqlstr);
    }

    public StatMap getStatMapVo(String sqlstr) {
        return (StatMap) super.getSqlMapClientTemplate().queryForObject("selectMap", sqlstr);
    }

}
