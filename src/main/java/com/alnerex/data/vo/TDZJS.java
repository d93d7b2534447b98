package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地证界址点
 */
public class TDZJS implements Serializable {

	private static final long serialVersionUID = 1L;

}
