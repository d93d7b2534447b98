/*
 * Looks up users and unit codes, and checks or stores passwords through iBATIS statements.
 * checkUserPass and saveUserPass hash a password the same way, MD5 over the default-charset bytes
 * and then byte2hexString, so a password saved here gives the same string that checkUserPass later
 * binds. getAdminQXDwdm trims trailing 00 pairs from the code it reads.
 */
package com.alnerex.data.dao;

import com.alnerex.data.web.UserInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 用户访问DAO
 *
 */
public class UserDao extends SqlMapClientDaoSupport{

	/**
	 * 查询用户信息
	 * 
	 * @param userName 用户名
	 * @return 用户信息
	 */
	public UserInfo getUserByName(String userName)
	{
		return (UserInfo)super.getSqlMapClientTemplate().queryForObject("getUserByName",userName);
	}

    public List<String> getQXDwdmList(String userid) {
        return this.getSqlMapClientTemplate().queryForList("getUserQXDwdm", userid);
    }

    /**
     * 省级、地级用户获取所拥有的区县权限，如果没有，则取父节点的权限；
     * 区县级用户直接取自身的权限
     * @param userid
     * @return 去掉末尾0后的单位代码
     */
    public String getAdminQXDwdm(String userid){
        String dwdm = (String)this.getSqlMapClientTemplate().queryForObject("getAdminQXDwdm",userid);
        // Removes two characters while the code ends in 00. For example, 610100 becomes 6101 and
        // 610000 becomes 61, while 6101230 is left as it is.
        while(dwdm.endsWith("00"))
            dwdm = dwdm.substring(0,dwdm.length()-2);
        return dwdm;
    }

	/**
	 * 检查用户名和密码是否匹配
	 * @param userId 用户ID
	 * @param password 密码
	 * @return true,匹配; false,不匹配
	 */
	public boolean checkUserPass(String userId,String password)
	{
		UserInfo userInfo = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			password = byte2hexString(md.digest(password.getBytes()));
			HashMap<String,String> amap = new HashMap<String,String>();
			amap.put("userId",userId);
			amap.put("pwd",password);
			userInfo = (UserInfo)super.getSqlMapClientTemplate().queryForObject("checkUserPass",amap);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		if(userInfo==null)
			return false;
		else
			return true;
	}

	/**
	 * 保存用户的密码
	 * @param userId 用户ID
	 * @param password 密码
	 */
	public void saveUserPass(String userId,String password)
	{
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			password = byte2hexString(md.digest(password.getBytes()));
			HashMap<String,String> amap = new HashMap<String,String>();
			amap.put("userId",userId);
			amap.put("pwd",password);
			super.getSqlMapClientTemplate().update("updateUserPass",amap);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Each byte becomes exactly two lowercase hex digits, so a 16-byte MD5 digest gives a
	 * 32-character string.
	 */
	private static final String byte2hexString(byte[] bytes) {   
	    StringBuffer buf = new StringBuffer(bytes.length * 2);   
	    for ( int i = 0; i < bytes.length; i++) {   
	   		// The 0xff mask maps negative bytes to 0..255, and values below 16 get a leading 0, so
	   		// 0x0a gives 0a and not a.
	   		if( ( bytes[i] & 0xff ) < 0x10)   
	    		buf.append("0");   
	   		buf.append(Long.toString(bytes[i] & 0xff, 16));   
	    }   
	    return buf.toString();
	}   
}
