/*
 * Reads registration records (DJK) through iBATIS. Two methods pass a schema user and one lookup
 * key in a map. getDJK passes a DJK bean with only projectId set, so the mapped statement reads
 * its parameter as bean properties.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.DJK;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地登记库Dao类
 */
public class DJKDAO extends SqlMapClientDaoSupport {

    /**
     * 根据地籍号得到土地登记库对象
     * @param tddjUser 土地登记库dba用户
     * @param djh 地籍号
     * @return DJK对象
     */
    public DJK getDJKByDjh(String tddjUser,String djh) {
        // The tddjUser entry is passed so the mapped statement can use it alongside the lookup
        // key.
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("tddjUser", tddjUser);
        aMap.put("djh", djh);
        DJK tblDJK =
                (DJK)super.getSqlMapClientTemplate().queryForObject("selectDJKByDJH", aMap);
        return tblDJK;
    }
    
    /**
     * 根据土地证号得到土地登记库对象
     * @param tddjUser 土地登记库dba用户
     * @param tdzh 土地证号
     * @return DJK对象
     */
    public DJK getDJKByTdzh(String tddjUser,String tdzh) {
        HashMap<String, String> aMap = new HashMap<String, String>();
        aMap.put("tddjUser", tddjUser);
        aMap.put("tdzh", tdzh);
        DJK tblDJK =
                (DJK)super.getSqlMapClientTemplate().queryForObject("selectDJKByDJH", aMap);
        return tblDJK;
    }

    public DJK getDJK(String projectId) {
        // The bean serves only as a parameter holder, and every field except projectId is left at
        // its default.
        DJK queryDJK=new DJK();
        queryDJK.setProjectId(projectId);
        return (DJK)getSqlMapClientTemplate().queryForObject("selectDJK",queryDJK);
    }
}
