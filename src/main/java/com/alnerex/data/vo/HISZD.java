/*
 * Holds two strings, xzqdm and gxrq, with no parsing; gxrq is returned exactly as it was stored.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 历史宗地
 */
public class HISZD implements Serializable {

	private static final long serialVersionUID = 1L;

	private String xzqdm;
	private String gxrq;

	public String getXzqdm() {
		return xzqdm;
	}

	public void setXzqdm(String xzqdm) {
		this.xzqdm = xzqdm;
	}

	public String getGxrq() {
		return gxrq;
	}

	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
}
