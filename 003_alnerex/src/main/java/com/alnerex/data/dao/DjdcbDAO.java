package com.alnerex.data.dao;

import com.alnerex.data.vo.DJDCB;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查表
 */
public class DjdcbDAO extends SqlMapClientDaoSupport {

    /**
     * 根据地籍号得到调查表对象
     *
     * @param djh 地籍号
     * @return 调查表对象
     */
    public DJDCB getDJDCB(String djh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("djh", djh);
        return (DJDCB)super.getSqlMapClientTemplate().queryForObject("queryDJDCB", map);
    }

    /**
     * 根据地籍号得到调查表对象
     *
     * @param oraUser Oracle用户名
     * @param tddjUser 土地登记库用户
     * @param djh 地籍号
     * @return 调查表对象
     */
    public DJDCB getDJDCB(String oraUser,String tddjUser, String djh) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("oraUser", oraUser);
        map.put("tddjUser", tddjUser);
        map.put("djh", djh);
        return (DJDCB)super.getSqlMapClientTemplate().queryForObject("viewDJDCB", map);
    }
}
