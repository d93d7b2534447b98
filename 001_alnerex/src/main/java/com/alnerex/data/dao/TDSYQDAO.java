/*
 * Loads every row of the parameterless selectTDSYQ statement as TDSYQ objects, casting the list
 * iBATIS returns to ArrayList.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.TDSYQ;

import java.util.ArrayList;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 调查宗地使用权数据访问层
 *
 */
public class TDSYQDAO extends SqlMapClientDaoSupport {
    public ArrayList<TDSYQ> getTDSYQList() {
        ArrayList<TDSYQ> list = null;
        list = (ArrayList) super.getSqlMapClientTemplate().queryForList("selectTDSYQ");
        return list;
    }

}
