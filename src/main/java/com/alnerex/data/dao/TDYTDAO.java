/*
 * Loads the rows of the selectTDYT mapped statement, which takes no parameter, and returns them as
 * an ArrayList of TDYT.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TDYT;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地用途DAO
 *
 */
public class TDYTDAO extends SqlMapClientDaoSupport {
    public ArrayList<TDYT> getTDYTList() {
        ArrayList<TDYT> list = null;
        list = (ArrayList) super.getSqlMapClientTemplate().queryForList("selectTDYT");
        return list;
    }

}
