package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 用户登录信息
 */
public class LoginInfoVo implements Serializable {

	private static final long serialVersionUID = 1L;

}
