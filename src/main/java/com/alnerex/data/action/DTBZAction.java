/*
 * Struts2 action whose two entry points only prepare request-bound fields for a view and load no
 * data. execute sets statType, normalises zqdm with CommonUtil.getCityXzdm and, for a
 * six-character code, puts the region name from the container's xzdmDao bean into xzmc.
 * getDtbzData normalises zqdm, derives dwjb from the first comma-separated code and re-decodes a
 * submitted xzmc. dtbzDao is only reachable through its getter and setter.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.DTBZDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class DTBZAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm; /* 从前台获取的行政代码 */
	private String YearRep; /* 从前台获取的年份 */
	private String xzmc;
	private String statType;
	private DTBZDao dtbzDao;
	private String fullscr;
	/**
	 * Set by getDtbzData to the CommonUtil.getDWJBSet result for the level of the first region
	 * code.
	 */
	private String dwjb;

	public String execute() throws Exception {

		// Set before the code handling, so the chart type is present even when no name is found.
		statType = "dtbzhzb";

		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);

		// Only a six-character code gets a name lookup; otherwise xzmc stays as the request
		// supplied it.
		if (zqdm != null && zqdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				this.xzmc = xzdmVo.getXzmc();
			}
		}

		return "success";
	}

	public String getDtbzData() throws UnsupportedEncodingException {

		if (zqdm != null && !zqdm.equals("")) {
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			// Only the first of several comma-separated codes decides the level.
			String[] xzdm = zqdm.split(",");
			// Tests 0000 before 00 because 110000 matches both: 110000 gives "1", 110100 gives
			// "2", and 110101 or a code of any other length gives "3".
			if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("1"); // 地域级别集合
			} else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("2");
			} else {
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}

		if (xzmc != null && !xzmc.equals("")) {
			// Reinterprets the ISO-8859-1 bytes as GBK to recover a name whose GBK bytes were read
			// one byte per character.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}

		return "dtbzList";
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

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String type) {
		this.statType = type;
	}

	public String getFullscr() {
		return fullscr;
	}

	public void setFullscr(String fullscr) {
		this.fullscr = fullscr;
	}

	public String getDwjb() {
		return dwjb;
	}

	public void setDwjb(String dwjb) {
		this.dwjb = dwjb;
	}

	public DTBZDao getDtbzDao() {
		return dtbzDao;
	}

	public void setDtbzDao(DTBZDao dtbzDao) {
		this.dtbzDao = dtbzDao;
	}

}
