/*
 * Serializable placeholder with no fields other than serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 收件单
 */
public class SJD implements Serializable {

	private static final long serialVersionUID = 1L;

}
