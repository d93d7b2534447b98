package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 界址标示表
 */
public class JZBSB implements Serializable {

	private static final long serialVersionUID = 1L;

}
