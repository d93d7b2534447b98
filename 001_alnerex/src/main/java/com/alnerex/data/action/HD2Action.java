/*
 * Prepares the labels for a mixed-survey second-level classification page. execute sets statType
 * "hd2" and resolves a six-character zqdm to a region name. getHd2 derives dwjb from how many
 * zeros end the code, re-decodes xzmc as GBK and returns "hd2". Neither method loads report data.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.HDEJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

/**
 * 混调二级分类
 */
public class HD2Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;
	private String statType;
	private HDEJFLDao hdejflDao;
	private String fullscr;// 占屏
	private String dwjb;// 单位级别

	@Override
	public String execute() throws Exception {
		this.setStatType("hd2");
		// Codes of other lengths skip the lookup, so xzmc keeps its existing value.
		if (zqdm != null && (zqdm.length() == 6))// 有行政代码参数
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			// A missing DAO record leaves xzmc untouched; a found one sets the bare name.
			if (xzdmVo != null) {
				this.setXzmc(xzdmVo.getXzmc());
			}
		}
		return SUCCESS;
	}

	public String getHd2() throws UnsupportedEncodingException {
		// zqdm has to be set, since endsWith is called without a null check. Example: 610000 picks
		// set "1", 610100 picks "2" and 610102 picks "3". Any code whose length is not six always
		// picks "3".
		if (zqdm.endsWith("0000") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("1");// 省
		} else if (zqdm.endsWith("00") && zqdm.length() == 6) {
			dwjb = CommonUtil.getDWJBSet("2");// 市
		} else {
			dwjb = CommonUtil.getDWJBSet("3");// 县
		}
		if (xzmc != null && (!xzmc.equals(""))) {
			// Converts by treating the chars as Latin-1 bytes and decoding them as GBK. Repeated
			// calls convert the value again.
			this.xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");// 转编码
		}
		return "hd2";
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

	public void setStatType(String statType) {
		this.statType = statType;
	}

	public HDEJFLDao getHdejflDao() {
		return hdejflDao;
	}

	public void setHdejflDao(HDEJFLDao hdejflDao) {
		this.hdejflDao = hdejflDao;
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

}
