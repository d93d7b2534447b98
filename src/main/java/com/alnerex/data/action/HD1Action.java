/*
 * Prepares the hd1 statistics view. execute normalizes the region code with CommonUtil and, for a
 * six-character code, looks up the region name. getHd1 then sets the unit level from the code and
 * decodes the name's bytes again before returning the hd1 result. The view reads every value back
 * through the getters.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.HDYJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class HD1Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;//行政名称
	private String statType;//最终要显示的统计量是什么
	private HDYJFLDao hdyjflDao;
	private String fullscr;
	private String dwjb;
	
	public String execute() throws Exception {
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		// Set here on every call, so the view gets hd1 whatever statType the request posted.
		statType = "hd1";
		// A null code, or one that is not six characters long, skips the lookup and leaves xzmc as
		// the request set it.
		if(zqdm!=null&&zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			/**
			 * 这里没有对单位级别做判断
			 */
			if(xzdmVo!=null) {
				xzmc = xzdmVo.getXzmc();
			}
		}
		return "success";
	}
	
	public String getHd1() throws UnsupportedEncodingException {
		if(zqdm!=null&&!zqdm.equals("")) {//传过来的zqdm不为空
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			// Only the first of possibly several comma-separated codes sets the level, and the
			// 0000 test must come before the 00 test: 110000 gives level 1 and 110100 gives level
			// 2.
			String[] xzdm = zqdm.split(",");
			if(xzdm[0].endsWith("0000")&&xzdm[0].length()==6) {//一级单位
				dwjb = CommonUtil.getDWJBSet("1");
			}else if(xzdm[0].endsWith("00")&&xzdm[0].length()==6) {//二级单位
				dwjb = CommonUtil.getDWJBSet("2");
			}else {//三级单位
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}
		if(xzmc!=null&&!xzmc.equals("")) {//不为空的情况下
			// Takes each character's ISO-8859-1 byte and decodes the bytes as GBK.
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		return "hd1";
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

	public HDYJFLDao getHdyjflDao() {
		return hdyjflDao;
	}

	public void setHdyjflDao(HDYJFLDao hdyjflDao) {
		this.hdyjflDao = hdyjflDao;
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
