/*
 * Struts2 action that fills listEJFL from the injected ejflDao for the second-level land-class
 * view. execute normalises zqdm with CommonUtil.getCityXzdm, sets statType and, for a
 * six-character code only, fetches the region name from the container's xzdmDao bean and loads the
 * list. getEJFL re-decodes a submitted xzmc, normalises zqdm, picks dwjb from the first
 * comma-separated code, sets statType itself and loads the list without a length check.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 *地类图斑2
 */
public class DLTB2Action extends ActionSupport {

	private static final long serialVersionUID = 1L;

	private String zqdm; /* 从前台获取的行政代码 */
	private String YearRep; /* 从前台获取的年份 */
	private List<EJFL> listEJFL; /* 地类图斑2 */
	private EJFLDao ejflDao;
	private String statType;
	private String xzmc;
	private String fullscr;
	/**
	 * Set by getEJFL to the CommonUtil.getDWJBSet result for the level of the first region code.
	 */
	private String dwjb;

	public String execute() throws Exception {

		CommonUtil common = new CommonUtil();
		// Converted before the length check, so the lookup and the query below both receive the
		// normalised code.
		zqdm = common.getCityXzdm(zqdm);

		statType = "nctdly_ejfl"; /* 图表类型 */

		// Other lengths skip the query, leaving listEJFL null for the view.
		if (zqdm != null && zqdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if (xzdmVo != null) {
				this.xzmc = xzdmVo.getXzmc();
			}
			listEJFL = ejflDao.getEJFL(YearRep, zqdm);
		}

		return "success";
	}

	public String getEJFL() throws UnsupportedEncodingException {

		if (xzmc != null && !xzmc.equals("")) {
			// Reinterprets the ISO-8859-1 bytes as GBK; this runs before the code handling, and
			// the two steps do not depend on each other.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}

		if (zqdm != null && !zqdm.equals("")) {
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);

			// Several codes may arrive comma-separated; only the first one decides the level.
			String[] xzdm = zqdm.split(",");
			// Tests 0000 before 00, since 110000 matches both: 110000 gives "1", 110100 gives "2",
			// and 110101 or any non-six-character code gives "3".
			if (xzdm[0].endsWith("0000") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("1"); // 地域级别集合
			} else if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
				dwjb = CommonUtil.getDWJBSet("2");
			} else {
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}

		// Set here as well so the view gets the chart type when this method handles the request
		// without execute.
		statType = "nctdly_ejfl";
		// Runs even when zqdm is null or empty, passing that value to the DAO unchanged.
		listEJFL = ejflDao.getEJFL(YearRep, zqdm);
		return "ejfl";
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

	public List<EJFL> getListEJFL() {
		return listEJFL;
	}

	public void setListEJFL(List<EJFL> listEJFL) {
		this.listEJFL = listEJFL;
	}

	public EJFLDao getEjflDao() {
		return ejflDao;
	}

	public void setEjflDao(EJFLDao ejflDao) {
		this.ejflDao = ejflDao;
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
