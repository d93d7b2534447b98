/*
 * Reads a user by name, and the dwdm code values tied to a user id, through three iBATIS
 * statements.
 */
package com.alnerex.data.dao;

import com.alnerex.data.web.UserInfo;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserDao extends SqlMapClientDaoSupport {

	public UserInfo getUserByName(String userName) {
		return (UserInfo)super.getSqlMapClientTemplate().queryForObject("getUserByName", userName);
	}

	public List<String> getQXDwdmList(String userid) {
		return (List<String>)super.getSqlMapClientTemplate().queryForList("getUserQXDwdm", userid);
	}

	public String getAdminQXDwdm(String userid) {
		// Yields null when the statement finds no row, as queryForObject does in iBATIS.
		String dwdm = (String)super.getSqlMapClientTemplate().queryForObject("getAdminQXDwdm", userid);
		return dwdm;
	}

}
