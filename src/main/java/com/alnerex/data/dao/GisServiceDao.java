/*
 * Looks up GIS service records through Spring's iBATIS template, passing the caller's condition
 * map to a named mapped statement and returning either a list or a single record.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.GisServiceVo;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GisServiceDao extends SqlMapClientDaoSupport{

    /**
     * GIS服务
     * @param map 查询条件
     * @return GIS服务列表
     */
    public ArrayList<GisServiceVo> getGisServiceByXzqdm(HashMap<String, String> map){
        return (ArrayList<GisServiceVo>) super.getSqlMapClientTemplate().queryForList("getGisServiceByXzqdm",map);
    }

    /**
     * Returns null when no row matches, and iBATIS queryForObject fails if the statement yields
     * more than one row; the same holds for the lookup by ID below.
     */
    public GisServiceVo getServiceIDAndURLByXzqdm(HashMap<String, String> map){
        return (GisServiceVo)super.getSqlMapClientTemplate().queryForObject("getGisServiceIDAndURLByXzqdm",map);
    }

    public GisServiceVo getGisServiceByID(HashMap<String, String> map){
        return (GisServiceVo) this.getSqlMapClientTemplate().queryForObject("getGisServiceByID",map);
    }
}
