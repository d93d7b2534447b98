/*
 * Wraps a single meta string in a serializable bean, with no parsing.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 元数据
 */
public class MetaVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String meta;

	public String getMeta() {
		return meta;
	}

	public void setMeta(String meta) {
		this.meta = meta;
	}
}
