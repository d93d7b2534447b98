package com.alnerex.data.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 土地证分类统计
 */
public class StatTDZ implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal mj;

	public BigDecimal getMj() {
		return mj;
	}

	public void setMj(BigDecimal mj) {
		this.mj = mj;
	}
}
