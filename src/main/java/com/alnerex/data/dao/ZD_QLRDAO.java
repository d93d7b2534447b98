/*
 * Reads ZD_QLR records through two sets of statements, the His-prefixed ones and the plain ones.
 * List and single-record methods pass the caller's string map straight through. queryDWXZByDJH
 * builds its own map with a %-suffixed area code. Single lookups return null when nothing matches.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_QLR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查宗地权利人数据访问层
 *
 */
public class ZD_QLRDAO extends SqlMapClientDaoSupport {
    /**
     * The map keys must match the names that selectHisZD_QLR reads; nothing is checked here.
     */
    public ArrayList<ZD_QLR> getHisZD_QLRList(HashMap<String, String> map) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectHisZD_QLR", map);
    }

    public ZD_QLR getHisZD_QLR(HashMap<String, String> map) {
        return (ZD_QLR) this.getSqlMapClientTemplate().queryForObject("queryHisQLRINFO", map);
    }

    /**
     * 根据登记号获取所有单位性质
     *
     * @return 单位性质列表
     */
    public List<ZD_QLR> queryDWXZByDJH(String xzqdm) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The argument is bound as xzqdm with % appended, so 6101 becomes 6101%.
        xzqdm = xzqdm + "%";
        map.put("xzqdm", xzqdm);
        return this.getSqlMapClientTemplate().queryForList("queryDWXZByDJH", map);
    }

    public ArrayList<ZD_QLR> getZD_QLRList(HashMap<String, String> map) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectZD_QLR", map);
    }

    /*
   查询单个权利人信息
    */
    public ZD_QLR getZD_QLR(HashMap<String, String> map) {
        return (ZD_QLR) this.getSqlMapClientTemplate().queryForObject("queryQLRINFO", map);
    }
}
