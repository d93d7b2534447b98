/*
 * Prepares the jbntbh statistic view for a region code and a report year. execute sets statType,
 * passes zqdm through CommonUtil.getCityXzdm, and fetches the region name for a single
 * six-character result. getJbntbh turns the first code into a unit-level string and re-decodes the
 * name, returning "jbntbh". jbntbhDao is only stored and exposed.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

public class JBNTBHAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String YearRep;
	private String xzmc;//行政名称
	private String statType;//最终要显示的统计量是什么
	private JBNTBHDao jbntbhDao;
	private String fullscr;
	private String dwjb;
	
	public String execute() throws Exception {
		statType = "jbntbh";
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		// The name lookup needs exactly six characters, so a null result or a comma list is
		// skipped.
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
	
	public String getJbntbh() throws UnsupportedEncodingException {
		if(zqdm!=null&&!zqdm.equals("")) {//传过来的zqdm不为空
			CommonUtil common = new CommonUtil();
			zqdm = common.getCityXzdm(zqdm);
			// The level comes from the first code alone: "440000" gives "1", "440300" gives "2",
			// and "440305" gives "3".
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
			// Decoding the ISO-8859-1 bytes as GBK recovers the name; applying it to an already
			// decoded name would corrupt it.
			xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
		}
		return "jbntbh";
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

	public JBNTBHDao getJbntbhDao() {
		return jbntbhDao;
	}

	public void setJbntbhDao(JBNTBHDao jbntbhDao) {
		this.jbntbhDao = jbntbhDao;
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
