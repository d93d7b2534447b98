/*
 * Struts action that loads data-receipt statistics for a region and year from StatSjrkqkDao, plus
 * the region name for display. The page methods fill zqdm, xzmc and statType; the Data methods
 * build a parameter map of year and code patterns, query the DAO into sjrkqkList and set sid.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.StatSjrkqkDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

public class StatSjrkqkAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	/** 行政代码/单位单码 */
	private String zqdm;
	
	/** 年份,格式如2013 */
	private String YearRep;
	
	/** 政区名称/单位名称 */
	private String xzmc;
	
	private String sid;
	
	private String statType;
	
	/** 统计结果列表 */
	private List<StatSjrkqkVO> sjrkqkList;
	
	
	public String execute() throws Exception {
		this.zqdm = CommonUtil.getLoadZqdm();
		if (this.zqdm!=null && zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(this.zqdm);
			if(xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		}
		return SUCCESS;
	}
	
	public String getSjrkqkByQX() {
		this.statType = "sjrkqkByQX";
		if (this.zqdm!=null && zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(this.zqdm);
			if(xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		}
		return "sjrkqkMX";	
	}
	
	public String getSjrkqkByQXData() {
		// zqdm needs at least four characters, since the filter is its city prefix plus '%', e.g.
		// '370211' gives '3702%', with the full code as qxXzdm.
		sid="7";
		if (xzmc!=null&&!xzmc.equals("")) {
			try {
				xzmc = new String(xzmc.getBytes("ISO8859_1"),"GBK");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		HashMap<String,String> map =new HashMap<String,String>();
		map.put("nf", YearRep);		
		map.put("xzdm", zqdm.substring(0, 4) + "%");
		map.put("qxXzdm", zqdm);
		StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao)Container.getBean("statSjrkqkDao");
		sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
		// Any non-empty isreceive becomes '是' (yes); empty or null becomes '否' (no).
		for (int i=0,len=sjrkqkList.size();i<len;i++) {
			if (sjrkqkList.get(i).getIsreceive()!=null && !sjrkqkList.get(i).getIsreceive().equals("")) {
				sjrkqkList.get(i).setIsreceive("是");
			} else {
				sjrkqkList.get(i).setIsreceive("否");				
			}
		}
		return "sjrkqkMXData";
	}
	
	public String getSjrkqkMX() {
		this.zqdm = CommonUtil.getLoadZqdm();
		this.statType = "sjrkqkMX"; 
		if (this.zqdm!=null && zqdm.length()==6) {
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(this.zqdm);
			if(xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		}
		return "sjrkqkMX";		
	}
	
	
	public String getSjrkqkMXData() {
		// sid stays '8' unless the code turns out to be a city.
		this.sid = "8";
		this.zqdm = CommonUtil.getLoadZqdm();
		String dwdmjb = null;
		// The '0000' test must come first, since a province code also ends in '00'. '370000'
		// becomes '37' at sheng, '370200' becomes '3702' at shi, any other non-empty code is xian;
		// zqdm stays trimmed, so getZqdm returns the short form.
		if (zqdm!=null&&zqdm.endsWith("0000")) {
			zqdm = zqdm.substring(0, zqdm.length()-4);
			dwdmjb = "sheng";
		} else if (zqdm!=null&&zqdm.endsWith("00")) {
			zqdm = zqdm.substring(0, zqdm.length()-2);
			sid = "7";
			dwdmjb = "shi";
		} else if (zqdm!=null&&!zqdm.equals("")) {
			dwdmjb = "xian";
		}
		XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
		XzdmVO xzdmVo = null;
		// The trimmed suffix is restored for the name lookup; a county gets no lookup, so xzmc
		// keeps any earlier value.
		if (dwdmjb!=null && dwdmjb.equals("sheng")) {
			xzdmVo = xzdmDao.getXzmc(zqdm+"0000");
		} else if (dwdmjb!=null && dwdmjb.equals("shi")) {
			xzdmVo = xzdmDao.getXzmc(zqdm+"00");
		}
		if(xzdmVo!=null) xzmc = xzdmVo.getXzmc();
		HashMap<String,String> map =new HashMap<String,String>();
		map.put("nf", YearRep);		
		// Province gives '37%' with '37__00', where each '_' matches one character in an SQL LIKE,
		// picking city-level codes; city gives '3702%' with '370200'. A county puts only the year
		// into the map.
		if (dwdmjb!=null && dwdmjb.equals("sheng")) {
			map.put("xzdm", zqdm+"%");
			map.put("qxXzdm", zqdm+"__00");
		} else if (dwdmjb!=null && dwdmjb.equals("shi")) {
			map.put("xzdm", zqdm+"%");
			map.put("qxXzdm", zqdm+"00");
		}
		StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao)Container.getBean("statSjrkqkDao");
		sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
		return "sjrkqkMXData";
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
	public List<StatSjrkqkVO> getSjrkqkList() {
		return sjrkqkList;
	}
	public void setSjrkqkList(List<StatSjrkqkVO> sjrkqkList) {
		this.sjrkqkList = sjrkqkList;
	}
	public String getXzmc() {
		return xzmc;
	}
	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getStatType() {
		return statType;
	}
	public void setStatType(String statType) {
		this.statType = statType;
	}
}
