/*
 * Serializable class with no fields or methods beyond its serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 工作进度统计
 */
public class StatGZJD1 implements Serializable {

	private static final long serialVersionUID = 1L;

}
