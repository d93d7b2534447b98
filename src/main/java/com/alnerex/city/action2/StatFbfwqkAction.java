/*
 * Struts action for one statistics view. execute and queryFbfwqkMX resolve the region code to a
 * display name xzmc and set statType. getFbfwqk and getFbfwqkMX only re-decode a submitted xzmc
 * and return their own result names. execute takes zqdm from CommonUtil.getLoadZqdm, while
 * queryFbfwqkMX uses the zqdm already set on the action.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.StatFbfwqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class StatFbfwqkAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;
	private String statType;
	private java.util.List<StatFbfwqkVO> fbfwqkList;

	public String execute() throws Exception {
		zqdm = CommonUtil.getLoadZqdm();
		this.setStatType("fbfwqk");

		// Only a six-character code is looked up. Otherwise, or when the lookup returns null, xzmc
		// keeps any earlier value.
		if (zqdm != null && zqdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				xzmc = xzdmVo.getXzmc();
			}
		}
		return SUCCESS;
	}

	public String getFbfwqk() throws UnsupportedEncodingException {
		if (xzmc != null && !xzmc.equals("")) {
			// Re-decodes the ISO-8859-1 bytes as GBK, which recovers a name that was sent as GBK
			// but read as ISO-8859-1. A null or empty name is left alone.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		return "fbfwqk";
	}

	public String queryFbfwqkMX() {
		this.setStatType("fbfwqkMX");
		if (zqdm != null && zqdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				xzmc = xzdmVo.getXzmc();
			}
		}
		return SUCCESS;
	}

	public String getFbfwqkMX() throws UnsupportedEncodingException {

		if (xzmc != null && !xzmc.equals("")) {
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		return "fbfwqkMX";
	}

	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public java.util.List<StatFbfwqkVO> getFbfwqkList() {
		return fbfwqkList;
	}

	public void setFbfwqkList(java.util.List<StatFbfwqkVO> fbfwqkList) {
		this.fbfwqkList = fbfwqkList;
	}

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String statType) {
		this.statType = statType;
	}

}
