package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 土地用途
 */
public class TDYT implements Serializable {

	private static final long serialVersionUID = 1L;

}
