/*
 * Struts2 action that feeds the ownership-nature breakdown view with listQSYJFL loaded from the
 * injected qsyjflDao. execute normalises zqdm with CommonUtil.getCityXzdm, sets statType and, only
 * for a six-character code, looks up the region name and loads the list. getQSYJFL normalises
 * zqdm, derives dwjb from the first comma-separated code, re-decodes a submitted xzmc and then
 * loads the list. Both methods read YearRep and zqdm as bound from the request.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.QSYJFL;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 *地类图斑1
 */
public class DLTB1QSXZAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	private String zqdm; /* 从前台获取的行政代码 */
	private String YearRep; /* 从前台获取的年份 */
	private List<QSYJFL> listQSYJFL; /* 地类图斑1-权属性质统计 */
	private QSYJFLDao qsyjflDao;
	private String statType;
	private String xzmc;
	private String fullscr;
	/**
	 * Set by getQSYJFL to the CommonUtil.getDWJBSet result for the level of the first region code.
	 */
	private String dwjb;

	public String execute() throws Exception {

		CommonUtil common = new CommonUtil();
		// Normalised before the length check, so the lookup and the query both use the converted
		// code.
		zqdm = common.getCityXzdm(zqdm);

		statType = "nctdly_qsyjfl"; /* 图表类型 */
		// A code of any other length skips both the name lookup and the query, leaving listQSYJFL
		// null.
		if (zqdm != null && zqdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				this.xzmc = xzdmVo.getXzmc();
			}
			// Runs even when no name was found for the code.
			listQSYJFL = qsyjflDao.getQSYJFL(YearRep, zqdm);
		}

		return "success";
	}

	public String getQSYJFL() throws UnsupportedEncodingException {

		if (zqdm != null && !zqdm.equals("")) {
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			// Only the first of several comma-separated codes decides the level.
			String[] xzdm = zqdm.split(",");
			// Tests 0000 before 00 because 110000 matches both: 110000 gives "1", 110100 gives
			// "2", and 110101 or a code of another length gives "3".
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

		// Unlike execute, this query has no length check and also runs when zqdm is null or empty,
		// passing that value unchanged.
		listQSYJFL = qsyjflDao.getQSYJFL(YearRep, zqdm);
		return "qsyjfl";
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

	public List<QSYJFL> getListQSYJFL() {
		return listQSYJFL;
	}

	public void setListQSYJFL(List<QSYJFL> listQSYJFL) {
		this.listQSYJFL = listQSYJFL;
	}

	public QSYJFLDao getQsyjflDao() {
		return qsyjflDao;
	}

	public void setQsyjflDao(QSYJFLDao qsyjflDao) {
		this.qsyjflDao = qsyjflDao;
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
