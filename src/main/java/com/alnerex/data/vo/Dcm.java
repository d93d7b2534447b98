/*
 * Serializable placeholder that declares nothing but serialVersionUID.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * DCM 表记录（按行政区代码和参数值查询）
 */
public class Dcm implements Serializable {

	private static final long serialVersionUID = 1L;

}
