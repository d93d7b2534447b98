/*
 * Struts2 action that prepares the region code, year and name for a metadata view page.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

public class ViewMetaAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	
	/** 行政代码/单位单码 */
	private String zqdm;
	
	/** 年份,格式如2013 */
	private String YearRep;
	
	/** 政区名称/单位名称 */
	private String xzmc;
	
	/**
	 * Replaces the submitted zqdm with what CommonUtil.getCityXzdm returns for it. Only a
	 * six-character result is looked up, and a missing record leaves xzmc as it was submitted.
	 */
	@Override
	public String execute() throws Exception {
		CommonUtil common = new CommonUtil();
		this.zqdm = common.getCityXzdm(this.zqdm);
		if (this.zqdm!=null&&zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(this.zqdm);
			if (xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		}		
		return SUCCESS;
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
}
