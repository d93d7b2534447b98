/*
 * Runs the StatGZJD statistics statements. Two return StatGZJD1 rows for Shi and Xian, and three
 * return StatGZJD2 rows for Sheng, Shi and Xian. Each passes the criteria map unchanged and casts
 * the list to ArrayList.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatGZJD1;
import com.alnerex.data.vo.StatGZJD2;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatGZJDDAO extends SqlMapClientDaoSupport {

    /**
     * Map values are typed Object, unlike the String maps in StatDLDAO, so the criteria may
     * include non-string parameters.
     */
    public ArrayList<StatGZJD1> statGZJD1ByShi(HashMap<String, Object> map) {

        return (ArrayList<StatGZJD1>) super.getSqlMapClientTemplate().
                queryForList("statGZJD1ByShi", map);
    }

    public ArrayList<StatGZJD1> statGZJD1ByXian(HashMap<String, Object> map) {

        return (ArrayList<StatGZJD1>) super.getSqlMapClientTemplate().
                queryForList("statGZJD1ByXian", map);
    }

    public ArrayList<StatGZJD2> statGZJD2BySheng(HashMap<String, Object> map) {

        return (ArrayList<StatGZJD2>) super.getSqlMapClientTemplate().
                queryForList("statGZJD2BySheng", map);
    }

    public ArrayList<StatGZJD2> statGZJD2ByShi(HashMap<String, Object> map) {

        return (ArrayList<StatGZJD2>) super.getSqlMapClientTemplate().
                queryForList("statGZJD2ByShi", map);
    }

    public ArrayList<StatGZJD2> statGZJD2ByXian(HashMap<String, Object> map) {

        return (ArrayList<StatGZJD2>) super.getSqlMapClientTemplate().
                queryForList("statGZJD2ByXian", map);
    }
}
