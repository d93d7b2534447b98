/*
 * Fetches the DJKXB rows tied to a registration record, either by parent DJK id or by registration
 * number. Every match comes back as a list through iBATIS queryForList.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DJKXB;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地登记库显本数据表
 */

public class DJKXBDAO extends SqlMapClientDaoSupport {

    /**
     * 根据主表主键查询得到实比对象
     * @param tddjUser 土地登记库dba用户
     * @param djkId DJK主表ID
     * @return DJKXB 土地登记库显本表
     */
    public List<DJKXB> getDJKXB(String tddjUser, String djkId) {
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("tddjUser", tddjUser);
        aMap.put("djkId", djkId);
        // queryForList returns an empty list, not null, when nothing matches, so callers can
        // iterate the result without a null check.
        List<DJKXB> oItems =
                super.getSqlMapClientTemplate().queryForList("selectDJKXB", aMap);

        return oItems;
    }

    /**
     * 根据地籍号查询得到实比对象
     * @param tddjUser 土地登记库dba用户
     * @param djh 地籍号
     * @return DJKXB 土地登记库显本表
     */
    public List<DJKXB> getDJKXBByDjh(String tddjUser, String djh) {
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("tddjUser", tddjUser);
        aMap.put("djh", djh);
        List<DJKXB> oItems =
                super.getSqlMapClientTemplate().queryForList("selectDJKXBByDjh", aMap);

        return oItems;
    }

    /**
     * 根据登记号得到DJKXB列表
     * @param djh
     * @return DJKXB列表
     */
    @SuppressWarnings("unchecked")
    public List<DJKXB> getDJKXBList(String djh) {
        // Runs the same selectDJKXBByDjh statement as getDJKXBByDjh, but passes the bare string
        // instead of a map, so no schema user reaches the statement.
        return getSqlMapClientTemplate().queryForList("selectDJKXBByDjh", djh);
    }
}
