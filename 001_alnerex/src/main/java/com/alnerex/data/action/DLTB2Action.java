/*
 * Prepares the labels for a second-level classification page. execute sets statType "tdly_ejfl"
 * and resolves zqdm to a "name(code)" label. getEJFL re-decodes a submitted xzmc and returns
 * "ejfl". listYJFL is only stored and returned.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 二级分类
 * 
 */
public class DLTB2Action extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private List<YJFL> listYJFL;
	private String statType;
	private String xzmc;
	private String fullscr;// 占屏

	@Override
	public String execute() throws Exception {
		this.setStatType("tdly_ejfl");
		// No lookup happens unless zqdm is non-empty.
		if (zqdm != null && (!zqdm.equals("")))// 有行政代码参数
		{
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			// A lone code takes its label from the DAO record, or stays unset when none is found.
			// A comma-separated list is given the fixed label below, regardless of the lookup
			// result.
			if (zqdm != null && zqdm.indexOf(",") == -1) {
				if (xzdmVo != null) {
					this.setXzmc(xzdmVo.getXzmc() + "(" + xzdmVo.getXzdm()+ ")");
				}
			} else {
				this.setXzmc("西安市(610100)");
			}
		}
		return SUCCESS;
	}

	public String getEJFL() throws UnsupportedEncodingException {
		// Rebuilds xzmc by reading each char's low byte as part of a UTF-8 sequence. Repeated
		// calls convert the value again.
		if (xzmc != null && (!xzmc.equals(""))) {
			this.xzmc = new String(xzmc.getBytes("ISO8859_1"), "UTF-8");// 转编码
		}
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

	public List<YJFL> getListYJFL() {
		return listYJFL;
	}

	public void setListYJFL(List<YJFL> listYJFL) {
		this.listYJFL = listYJFL;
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
