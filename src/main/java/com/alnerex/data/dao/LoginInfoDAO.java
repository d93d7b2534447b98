/*
 * Returns the login records that match a criteria map. The list from queryForList is cast to
 * ArrayList, so any other List implementation would raise ClassCastException.
 */
package com.alnerex.data.dao;

import com.alnerex.data.vo.LoginInfoVo;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class LoginInfoDAO extends SqlMapClientDaoSupport{

    public ArrayList<LoginInfoVo> viewLoginInfo(Map<String, String> map){
        return (ArrayList<LoginInfoVo>)super.getSqlMapClientTemplate().queryForList("viewLoginInfo",map);
    }
}
