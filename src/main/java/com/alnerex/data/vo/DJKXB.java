package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地登记卡续表
 */
public class DJKXB implements Serializable {

	private static final long serialVersionUID = 1L;

}
