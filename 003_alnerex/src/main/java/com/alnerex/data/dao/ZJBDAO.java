/*
 * Fetches ZD_ZJB rows for a parameter map through the selectZJB iBATIS statement and returns them
 * as an ArrayList.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.ZD_ZJB;

import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ZJBDAO extends SqlMapClientDaoSupport {
    
    @SuppressWarnings("unchecked")
    public ArrayList<ZD_ZJB> getZJB(HashMap<String, String> map) {
        return (ArrayList<ZD_ZJB>)super.getSqlMapClientTemplate().queryForList("selectZJB", map);
    }
}
