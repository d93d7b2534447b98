/*
 * Runs the statTDZ mapped statement with the caller's sqlstr as its parameter and returns the
 * StatTDZ rows as an ArrayList.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatTDZ;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatTDZDao extends SqlMapClientDaoSupport {
    public ArrayList<StatTDZ> getStatTDZ(String sqlstr) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("statTDZ", sqlstr);
    }

}
