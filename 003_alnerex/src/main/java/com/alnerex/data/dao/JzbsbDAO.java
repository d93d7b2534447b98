/*
 * Reads JZBSB data through iBATIS: a single string from "statJzdNum" for one djh, and a list of
 * rows for a condition map.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.JZBSB;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 地籍图
 */
public class JzbsbDAO extends SqlMapClientDaoSupport{

    public String getJZDNUM(String oraUser, String djh) {
        return (String) super.getSqlMapClientTemplate().queryForObject("statJzdNum", djh);
    }

    public ArrayList<JZBSB> getJZBSB(HashMap<String, String> map){
        return (ArrayList<JZBSB>) super.getSqlMapClientTemplate().queryForList("selectJZBSB",map);

    }

}
