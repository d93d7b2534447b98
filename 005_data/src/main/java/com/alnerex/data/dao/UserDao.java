/*
 * Reads and updates user records through named iBATIS statements. checkUserPass and saveUserPass
 * both hash the password with MD5, write the digest as lowercase hex, and pass it as pwd. A check
 * therefore compares against a value stored in the same form by saveUserPass.
 */
package com.alnerex.data.dao;

import com.alnerex.data.web.UserInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class UserDao extends SqlMapClientDaoSupport {
	public UserInfo getUserByName(String userName) {

		return (UserInfo) super.getSqlMapClientTemplate().queryForObject("getUserByName", userName);
	}

	public List<String> getQXDwdmList(String userid) {

		return super.getSqlMapClientTemplate().queryForList("getUserQXDwdm", userid);
	}
	
	public String getAdminQXDwdm(String userid) {
		
		String dwdm = (String)super.getSqlMapClientTemplate().queryForObject("getAdminQXDwdm", userid);
		return dwdm;
	}

	public boolean checkUserPass(String userId, String password) {
		UserInfo userInfo  = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			password = byte2hexString(md.digest(password.getBytes()));
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("userId", userId);
			params.put("pwd", password);
			userInfo = (UserInfo) super.getSqlMapClientTemplate().queryForObject("checkUserPass", params);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Any non-null row from checkUserPass counts as a match; its fields are not read.
		if (userInfo == null)
			return false;
		return true;
	}
	public void saveUserPass(String userId, String password) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			password = byte2hexString(md.digest(password.getBytes()));
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("userId", userId);
			params.put("pwd", password);
			super.getSqlMapClientTemplate().update("updateUserPass", params);
		} catch (NoSuchAlgorithmException e) {
			// If MD5 is unavailable, the update is skipped and the caller gets no signal.
			e.printStackTrace();
		}

	}

	private static final String byte2hexString(byte[] bytes) {
		StringBuffer buf = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// Each byte is masked to 0 through 255 and written as two hex digits. Values below
			// 0x10 get a leading zero, e.g. 0x0a becomes "0a", so a 16-byte MD5 digest always
			// yields 32 characters.
			if (((int) bytes[i] & 0xff) < 0x10)
				buf.append("0");
			buf.append(Long.toString((int) bytes[i] & 0xff, 16));
		}
		return buf.toString();
	}

	public UserInfo getTrueName(String userid) {

		return (UserInfo) super.getSqlMapClientTemplate().queryForObject("getTrueName", userid);
	}

}
