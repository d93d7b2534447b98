package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地图服务
 */
public class MAPSERVICE implements Serializable {

	private static final long serialVersionUID = 1L;

}
