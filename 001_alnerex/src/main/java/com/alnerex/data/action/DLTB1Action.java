/*
 * Prepares the labels for a land-use first-level classification page. execute sets a fixed
 * statType and turns the region code zqdm into a display name. getYJFL re-decodes a submitted name
 * and returns the "yjfl" result. listYJFL and yjflDao are only stored and returned here.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 一级分类明细表
 */
public class DLTB1Action extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private List<YJFL> listYJFL;
	private YJFLDao yjflDao;
	private String statType;
	private String xzmc;
	private String fullscr;// 占屏

	@Override
	public String execute() throws Exception {
		this.setStatType("tdly_yjfl");
		// A missing or empty zqdm leaves xzmc as it came from the request, or unset.
		if (zqdm != null && (!zqdm.equals("")))// 有行政代码参数
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			// A single code gets "name(code)" from the DAO record, and stays unset if no record
			// comes back. A comma-separated list gets the fixed label below, though the lookup
			// still runs first.
			if (zqdm != null && zqdm.indexOf(",") == -1) {
				if (xzdmVo != null)
					this.setXzmc(xzdmVo.getXzmc() + "(" + xzdmVo.getXzdm()
							+ ")");
			} else {
				this.setXzmc("西安市(610100)");
			}
		}
		return SUCCESS;
	}

	public String getYJFL() throws UnsupportedEncodingException {
		// Re-reads the low byte of each char as UTF-8, so three Latin-1 chars holding one
		// character's UTF-8 bytes become that one character. Each call converts again, so a second
		// call works on text that was already converted.
		if (xzmc != null && (!xzmc.equals(""))) {
			this.xzmc = new String(xzmc.getBytes("ISO8859_1"), "UTF-8");// 转编码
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

	public void setStatType(String statType) {
		this.statType = statType;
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
}
