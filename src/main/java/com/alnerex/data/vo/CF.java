/*
 * Serializable placeholder with no data fields; it declares only serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 查封登记
 */
public class CF implements Serializable {

	private static final long serialVersionUID = 1L;

}
