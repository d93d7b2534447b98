/*
 * Looks up one GIS service record by running getGisServiceByID with the caller's map and casts the
 * single result to GisServiceVo.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.GisServiceVo;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GisServiceDao extends SqlMapClientDaoSupport {
    public GisServiceVo getGisServiceByID(HashMap<String, String> map){
        return (GisServiceVo) this.getSqlMapClientTemplate().queryForObject("getGisServiceByID",map);
    }
}
