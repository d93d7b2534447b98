/*
 * Serializable value class that declares no fields of its own.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 解封登记
 */
public class JF implements Serializable {

	/**
	 * Fixed version keeps serialized instances readable across recompiles.
	 */
	private static final long serialVersionUID = 1L;

}
