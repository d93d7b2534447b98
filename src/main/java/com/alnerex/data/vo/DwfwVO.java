package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 单位服务
 */
public class DwfwVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
