/*
 * Offers three list-and-single pairs over ZD_QLR_XA, using the plain, the His-prefixed and the
 * ZSXX statements. Each method forwards the caller's string map unchanged, so the caller decides
 * the filter keys. List methods cast the queryForList result to ArrayList, and single methods
 * return null when no row matches.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_QLR_XA;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查宗地权利人合并的数据访问层
 *
 */
public class ZD_QLR_XADAO extends SqlMapClientDaoSupport {
    public ArrayList<ZD_QLR_XA> getZD_QLR_XAList(HashMap<String, String> map) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectZD_QLR_XA", map);
    }

    /*
    查询单个合并权利人信息
    */
    public ZD_QLR_XA getZD_QLR_XA(HashMap<String, String> map) {
        // queryForObject expects at most one row, so the map must narrow the query to a single
        // record.
        return (ZD_QLR_XA) this.getSqlMapClientTemplate().queryForObject("queryQLR_XAINFO", map);
    }

    public ArrayList<ZD_QLR_XA> getHisZD_QLR_XAList(HashMap<String, String> map) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectHisZD_QLR_XA", map);
    }

    /*
     查询单个历史权利关系
      */
    public ZD_QLR_XA getHisZD_QLR_XA(HashMap<String, String> map) {
        return (ZD_QLR_XA) this.getSqlMapClientTemplate().queryForObject("queryHisQLR_XAINFO", map);
    }

    /**
     * Pairs with getZD_QLR_ZSXX_XA, which takes the same kind of map but reads one row.
     */
    public ArrayList<ZD_QLR_XA> getZD_QLR_ZSXX_XAList(HashMap<String, String> map) {
        return (ArrayList) super.getSqlMapClientTemplate().queryForList("selectZD_QLR_ZSXX_XA", map);
    }

    /*
    查询单个权利人证书信息
     */
    public ZD_QLR_XA getZD_QLR_ZSXX_XA(HashMap<String, String> map) {
        return (ZD_QLR_XA) this.getSqlMapClientTemplate().queryForObject("queryQLR_ZSXX_XAINFO", map);
    }

}
