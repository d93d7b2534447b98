/*
 * Struts2 action that lists FRD1VO rows from the injected frd1Dao and pages them 20 at a time.
 * execute normalises zqdm with CommonUtil.getCityXzdm, sets statType and, for a six-character
 * code, loads the region name and a single-region list before deferring to ActionSupport.
 * getFRYJFL derives dwjb from the first code, picks a multi-region or single-region query by how
 * many comma-separated codes arrive, and computes the page count. getFRYJFLNextPage repeats only
 * the code and name handling and returns the same result, with page and pageNum taken from the
 * request.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.FRD1Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.FRD1VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class FRD1Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm; /* 从前台获取的行政代码 */
	private String YearRep; /* 从前台获取的年份 */
	private List<FRD1VO> listFRD1;
	private FRD1Dao frd1Dao;
	private String statType;
	private String xzmc;
	private String fullscr;
	/**
	 * Set to the CommonUtil.getDWJBSet result chosen by the level of the first region code.
	 */
	private String dwjb;
	/**
	 * Total number of 20-row pages, computed by getFRYJFL.
	 */
	private Integer pageNum;
	/**
	 * Current page index; getFRYJFL resets it to 0, and otherwise it comes from the request.
	 */
	private Integer page;

	public String execute() throws Exception {

		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);

		statType = "frdtdly_yjfl"; /* 图表类型 */

		// Other code lengths skip both the name lookup and the query.
		if (zqdm != null && zqdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				this.xzmc = xzdmVo.getXzmc();
			}
			listFRD1 = frd1Dao.getFRD1(YearRep, zqdm);
		}

		// ActionSupport.execute returns SUCCESS.
		return super.execute();
	}

	/**
	 * 以合并单位的方式来动态获取数据
	 */
	public String getFRYJFL() throws UnsupportedEncodingException {

		if (zqdm != null && !zqdm.equals("")) {
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			String[] xzdm = zqdm.split(",");

			// Tests 0000 before 00 because 110000 matches both: 110000 gives "1", 110100 gives
			// "2", and 110101 or any code not six characters long gives "3".
			if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("1"); // 地域级别集合
			} else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("2");
			} else {
				dwjb = CommonUtil.getDWJBSet("3");
			}

			// A comma-separated list such as "110100,120100" uses the multi-region query with the
			// whole string; a single code uses getFRD1.
			if (xzdm.length > 1) {
				listFRD1 = frd1Dao.getFRD1_dxXZQ(YearRep, zqdm);
			} else {
				listFRD1 = frd1Dao.getFRD1(YearRep, zqdm);
			}

		}

		if (xzmc != null && !xzmc.equals("")) {
			// Reinterprets the ISO-8859-1 bytes as GBK to recover a name whose GBK bytes were read
			// one byte per character.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		page = 0;
		// 每页20条，计算总页数
		if (listFRD1 != null && listFRD1.size() != 0) {
			// Rounds up: 45 rows gives 45 / 20 + 1 = 3 pages, while 40 rows gives exactly 2.
			if (listFRD1.size() % 20 != 0) {
				pageNum = listFRD1.size() / 20 + 1;
			} else {
				pageNum = listFRD1.size() / 20;
			}
		}
		return "fryjfl";
	}

	/**
	 * Reloads no rows, so listFRD1 and pageNum hold only what the request binds through their
	 * setters.
	 */
	public String getFRYJFLNextPage() throws UnsupportedEncodingException {

		if (zqdm != null && !zqdm.equals("")) {
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			String[] xzdm = zqdm.split(",");

			if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("1"); // 地域级别集合
			} else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("2");
			} else {
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}

		if (xzmc != null && !xzmc.equals("")) {
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		return "fryjfl";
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

	public List<FRD1VO> getListFRD1() {
		return listFRD1;
	}

	public void setListFRD1(List<FRD1VO> listFRD1) {
		this.listFRD1 = listFRD1;
	}

	public FRD1Dao getFrd1Dao() {
		return frd1Dao;
	}

	public void setFrd1Dao(FRD1Dao frd1Dao) {
		this.frd1Dao = frd1Dao;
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

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

}
