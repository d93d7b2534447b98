/*
 * Serializable bean of nine String properties with plain accessors and no validation or derived
 * values. A new instance has every field null, and no equals or hashCode is declared, so two
 * instances holding identical values are still unequal.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 地图服务
 */
public class ServiceVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String alias;
	private String type;
	private String xzdm;
	private String nf;
	private String bz;
	private String ip;
	/**
	 * Kept as text, so a non-numeric value or one outside the valid port range is stored as given;
	 * parse with Integer.parseInt before any numeric use.
	 */
	private String port;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getXzdm() {
		return xzdm;
	}

	public void setXzdm(String xzdm) {
		this.xzdm = xzdm;
	}

	public String getNf() {
		return nf;
	}

	public void setNf(String nf) {
		this.nf = nf;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
