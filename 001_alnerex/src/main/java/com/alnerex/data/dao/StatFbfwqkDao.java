/*
 * Two read-only lookups through iBATIS mapped statements: a statFbfwqk summary keyed by the year
 * string nf, and getFbfwqkMX detail rows filtered by a map the caller builds.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.StatFbfwqkVO;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地权125第二批分别服务情况
 */
public class StatFbfwqkDao extends SqlMapClientDaoSupport {
    public List<StatFbfwqkVO> statFbfwqk(String nf) {
        return super.getSqlMapClientTemplate().queryForList("statFbfwqk", nf);
    }

    public List<StatFbfwqkVO> getFbfwqkMX(HashMap<String, String> map) {
        return super.getSqlMapClientTemplate().queryForList("getFbfwqkMX", map);
    }

}
