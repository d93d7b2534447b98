/*
 * Serializable placeholder with no data fields; it has only serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 单位性质
 */
public class DWXZ implements Serializable {

	private static final long serialVersionUID = 1L;

}
