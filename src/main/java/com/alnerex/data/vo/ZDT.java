/*
 * Serializable holder of two strings, zdt_img and djh. The underscore in the field name carries
 * into the accessors getZdt_img and setZdt_img.
 */
package com.alnerex.data.vo;

import java.io.Serializable;

/**
 * 宗地图
 */
public class ZDT implements Serializable {

	private static final long serialVersionUID = 1L;

	private String zdt_img;
	private String djh;

	public String getZdt_img() {
		return zdt_img;
	}

	public void setZdt_img(String zdt_img) {
		this.zdt_img = zdt_img;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}
}
