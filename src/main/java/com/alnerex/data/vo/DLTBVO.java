/*
 * Serializable placeholder that declares no fields except serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地类图斑
 */
public class DLTBVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
