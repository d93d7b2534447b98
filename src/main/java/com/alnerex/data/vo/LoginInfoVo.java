/*
 * Holds one login record as four strings: user id, user name, login IP and login time.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 用户登录信息
 */
public class LoginInfoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userid;
	private String username;
	private String loginip;
	/**
	 * logintime is text, so its format is whatever the writer supplied; string order matches time
	 * order only when the format is fixed-width.
	 */
	private String logintime;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getLoginip() {
		return loginip;
	}

	public void setLoginip(String loginip) {
		this.loginip = loginip;
	}

	public String getLogintime() {
		return logintime;
	}

	public void setLogintime(String logintime) {
		this.logintime = logintime;
	}
}
