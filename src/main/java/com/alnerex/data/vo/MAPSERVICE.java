/*
 * Holds three strings, xzqdm, alias and url; the url is kept as plain text and is neither parsed
 * nor checked here.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地图服务
 */
public class MAPSERVICE implements Serializable {

	private static final long serialVersionUID = 1L;

	private String xzqdm;
	private String alias;
	private String url;

	public String getXzqdm() {
		return xzqdm;
	}

	public void setXzqdm(String xzqdm) {
		this.xzqdm = xzqdm;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
