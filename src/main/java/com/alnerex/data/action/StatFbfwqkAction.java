/*
 * Struts action that prepares a region code and its name for two statistics pages, a summary and a
 * detail, told apart by statType. execute and queryFbfwqkMX look up the name; getFbfwqk and
 * getFbfwqkMX re-decode a submitted name and return the matching result name.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatFbfwqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class StatFbfwqkAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	/** 行政代码/单位单码 */
	private String zqdm;
	
	/** 年份,格式如2013 */
	private String YearRep;
	
	/** 政区名称/单位名称 */
	private String xzmc;
	
	private String statType;
	
	/** 统计结果列表 */
	private List<StatFbfwqkVO> fbfwqkList;

	public String execute() throws Exception {
		// The code comes from CommonUtil rather than the request; only six-character codes get a
		// name looked up, and a missing record leaves xzmc as it was.
		this.zqdm = CommonUtil.getLoadZqdm();
		this.statType = "fbfwqk";
		if (this.zqdm!=null && zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(this.zqdm);
			if(xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		}
		return SUCCESS;
	}
	
	public String getFbfwqk() throws UnsupportedEncodingException {
		if (xzmc!=null&&!xzmc.equals("")) {
			// Reinterprets text whose GBK bytes were decoded as ISO-8859-1, restoring the Chinese
			// name.
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		return "fbfwqk";
	}
	
	public String queryFbfwqkMX() {
		this.statType = "fbfwqkMX";
		// Unlike execute, this uses zqdm as already set, e.g. from the request, instead of
		// reloading it.
		if (this.zqdm!=null && zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(this.zqdm);
			if(xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		}
		return SUCCESS;		
	}
	
	public String getFbfwqkMX() throws UnsupportedEncodingException {
		if (xzmc!=null&&!xzmc.equals("")) {
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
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
	public List<StatFbfwqkVO> getFbfwqkList() {
		return fbfwqkList;
	}
	public void setFbfwqkList(List<StatFbfwqkVO> fbfwqkList) {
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
