/*
 * Backs the hd2 statistics view in two steps. execute fixes statType, normalizes the code with
 * CommonUtil and looks up the region name for a six-character code. getHd2 then sets the unit
 * level from the first code and decodes the name again before returning the hd2 result.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.HDEJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class HD2Action extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;//行政名称
	private String statType;//最终要显示的统计量
	private HDEJFLDao hdejflDao;
	private String fullscr;
	private String dwjb;
	public String execute() throws Exception {
		statType = "hd2";
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		// Only a six-character code, after CommonUtil rewrites it, gets its name looked up;
		// otherwise xzmc keeps the value the request supplied.
		if(zqdm!=null&&zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if(xzdmVo!=null) {
				xzmc = xzdmVo.getXzmc();
			}
		}
		return "success";
	}
	
	public String getHd2() throws UnsupportedEncodingException {
		if(zqdm!=null&&!zqdm.equals("")) {//传过来的zqdm不为空
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			String[] xzdm = zqdm.split(",");
			// The level comes from the first comma-separated code: ending in 0000 means level 1,
			// ending in 00 means level 2, and anything else, including codes that are not six
			// characters long, means level 3. The 0000 test has to run first because such a code
			// also ends in 00.
			if(xzdm[0].endsWith("0000")&&xzdm[0].length()==6) {//一级单位
				dwjb = CommonUtil.getDWJBSet("1");
			}else if(xzdm[0].endsWith("00")&&xzdm[0].length()==6) {//二级单位
				dwjb = CommonUtil.getDWJBSet("2");
			}else {//三级单位
				dwjb = CommonUtil.getDWJBSet("3");
			}
		}
		if(xzmc!=null&&!xzmc.equals("")) {//不为空的情况下
			// Decoding the ISO-8859-1 bytes as GBK restores Chinese text that was read one byte
			// per character.
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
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
