/*
 * Struts2 action with two entry points that share the request-bound fields. execute normalises
 * zqdm through CommonUtil.getCityXzdm, sets the chart type in statType and, for a six-character
 * code, fetches the region name from the container's xzdmDao bean. getYJFL normalises zqdm again,
 * derives dwjb from the first comma-separated code and re-decodes a submitted xzmc. Neither method
 * reads yjflDao, so listYJFL is filled only through its setter.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 *地类图斑1
 */
public class DLTB1Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm; /* 从前台获取的行政代码 */
	private String YearRep; /* 从前台获取的年份 */
	private List<YJFL> listYJFL; /* 地类图斑1 */
	private YJFLDao yjflDao;
	private String statType;
	private String xzmc;
	private String fullscr;
	/**
	 * Holds the CommonUtil.getDWJBSet result that getYJFL picks from the level of the first region
	 * code.
	 */
	private String dwjb;

	public String execute() throws Exception {

		CommonUtil common = new CommonUtil();
		// Normalised first, so the length check and the name lookup below both see the converted
		// code.
		zqdm = common.getCityXzdm(zqdm);

		statType = "nctdly_yjfl"; /* 图表类型 */

		// Only six-character codes get a name lookup; any other code leaves xzmc as the request
		// supplied it.
		if (zqdm != null && zqdm.length() == 6) {
			// The DAO is fetched from the container on each call, not injected like yjflDao.
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				this.xzmc = xzdmVo.getXzmc();
			}
		}

		return SUCCESS;
	}

	public String getYJFL() throws UnsupportedEncodingException {

		if (zqdm != null && !zqdm.equals("")) {
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			// Several codes may arrive comma-separated; only the first one decides the level.
			String[] xzdm = zqdm.split(",");
			// The 0000 test must run before the 00 test, because a code like 110000 matches both:
			// 110000 gives "1", 110100 gives "2", and 110101 or any code not six characters long
			// gives "3".
			if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("1"); // 地域级别集合
			} else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("2");
			} else {
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}

		if (xzmc != null && !xzmc.equals("")) {
			// Reinterprets the ISO-8859-1 bytes as GBK, so a name whose GBK bytes were read one
			// byte per character becomes readable Chinese text.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		return "yjfl";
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

	public List<YJFL> getListYJFL() {
		return listYJFL;
	}

	public void setListYJFL(List<YJFL> listYJFL) {
		this.listYJFL = listYJFL;
	}

	public YJFLDao getYjflDao() {
		return yjflDao;
	}

	public void setYjflDao(YJFLDao yjflDao) {
		this.yjflDao = yjflDao;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String type) {
		this.statType = type;
	}

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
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
