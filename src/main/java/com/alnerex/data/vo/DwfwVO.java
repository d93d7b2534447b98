/*
 * Holds a unit (dwdm, dwmc), a service (fwid, fwmc) and four bound values as one serializable
 * bean.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 单位服务
 */
public class DwfwVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dwdm;
	private String dwmc;
	private String fwid;
	private String fwmc;
	/**
	 * minx, miny, maxx and maxy are strings, so a caller that needs numbers must parse them;
	 * Double.parseDouble accepts "12.5" but throws on null or on text such as "abc".
	 */
	private String minx;
	private String miny;
	private String maxx;
	private String maxy;

	public String getDwdm() {
		return dwdm;
	}

	public void setDwdm(String dwdm) {
		this.dwdm = dwdm;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getFwid() {
		return fwid;
	}

	public void setFwid(String fwid) {
		this.fwid = fwid;
	}

	public String getFwmc() {
		return fwmc;
	}

	public void setFwmc(String fwmc) {
		this.fwmc = fwmc;
	}

	public String getMinx() {
		return minx;
	}

	public void setMinx(String minx) {
		this.minx = minx;
	}

	public String getMiny() {
		return miny;
	}

	public void setMiny(String miny) {
		this.miny = miny;
	}

	public String getMaxx() {
		return maxx;
	}

	public void setMaxx(String maxx) {
		this.maxx = maxx;
	}

	public String getMaxy() {
		return maxy;
	}

	public void setMaxy(String maxy) {
		this.maxy = maxy;
	}
}
