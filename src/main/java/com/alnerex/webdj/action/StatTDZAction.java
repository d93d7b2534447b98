/*
 * Serves area statistics. statTDZ resolves a display name for the region code, takes its SQL from
 * GetStatSQL for spectype and zqdm, runs it through the statTDZDao bean, sets a caption for
 * spectype, and reformats each row's area for the unit dw. It then returns the full-screen or the
 * normal result. statTDZByXZQ resolves only the display name.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.StatTDZDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetStatSQL;
import com.alnerex.data.vo.StatTDZ;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;

import java.util.ArrayList;

/**
 * 土地证的不同类型的统计
 */
public class StatTDZAction {
	private String spectype;        //统计主题
    /**
     * Caption chosen by statTDZ for six known spectype codes; any other value leaves it as it was.
     */
    private String specTypeName;    
    private String dw;				//面积单位
	private String tjnr;			//统计内容
	private String zqdm;	        //区域代码
	private String dwmc;	        //单位名称
	/**
	 * chartType and tjnr are only carried between setter and getter; no method here reads them.
	 */
	private String chartType;
	/**
	 * Only the exact string true selects the full-screen result.
	 */
	private String isFullScr;
	private ArrayList<StatTDZ> statList;
	
	public String execute() {
		return "success";
	}

	public String statTDZ() {
		statList = new ArrayList<StatTDZ>();
		
		// A single code with no comma is looked up for its name, and a null lookup keeps the
		// earlier dwmc. A null or comma-separated zqdm gets the fixed city-wide name.
		if(zqdm != null && zqdm.indexOf(",") == -1){
			ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
			ZqVo zqVo = zqDao.getDwmc(zqdm);
			if(zqVo != null){
				dwmc = zqVo.getXzmc();
			}
		}
		else {
			dwmc="西安市";
		}
			
		StringBuffer sqlstr = new StringBuffer();
		sqlstr = GetStatSQL.getStatTDZSQLForChart(spectype, zqdm);
		
		StatTDZDao statTDZDao = (StatTDZDao)Container.getBean("statTDZDao");
		statList = statTDZDao.getStatTDZ(sqlstr.toString());
		
		// This caption step runs after the query, so an unknown spectype is still queried but
		// leaves specTypeName unchanged.
		if (spectype != null && spectype.equals("syqlx")) {
			specTypeName = "使用权类型";
		} else if(spectype != null && spectype.equals("zslx")) {
			specTypeName = "证书类型";
		} else if(spectype != null && spectype.equals("qsxz")) {
			specTypeName = "权属性质";
		}else if(spectype != null && spectype.equals("yt")) {
			specTypeName = "土地用途";
		}else if(spectype != null && spectype.equals("djlx")) {
			specTypeName = "登记类型";
		}else if(spectype != null && spectype.equals("dwxz")) {
			specTypeName = "单位性质";
		}
		
		// size is called on the DAO result, so getStatTDZ must return a list, even an empty one.
		if(statList.size() != 0) statList = formatList(statList,dw);
		
		if(isFullScr != null && isFullScr.equals("true")){
			return "fullStatTDZ";
		}
		
		return "statTDZ";
	}
	
	/**
	 * Resolves dwmc by the same rule as statTDZ and runs no statistics query.
	 */
	public String statTDZByXZQ() throws Exception {
		if(zqdm != null && zqdm.indexOf(",") == -1){
			ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
			ZqVo zqVo = zqDao.getDwmc(zqdm);
			if(zqVo != null){
				dwmc = zqVo.getXzmc();
			}
		}
		else {
			dwmc="西安市";
		}
		
		return "statTDZByXZQ";
	}
	/**
	 * 统计结果小数点位数格式化
	 * @param list 集合
	 * @param dw   面积单位
	 * @return 格式化后的集合
	 */
	public ArrayList<StatTDZ> formatList(ArrayList<StatTDZ> list,String dw) {
		// gq and m each use their own formatter, and any other dw, null included, uses
		// formatNumberForPFM. Rows change in place and the same list is returned.
		CommonUtil gi = new CommonUtil();
		for(int i=0;i<list.size();i++){
			if(dw != null && dw.equals("gq")){
				list.get(i).setMj(gi.formatNumberForGQ(list.get(i).getMj()));
			}
			else if(dw != null && dw.equals("m")){
				list.get(i).setMj(gi.formatNumberForM(list.get(i).getMj()));
			}
			else{
				list.get(i).setMj(gi.formatNumberForPFM(list.get(i).getMj()));
			}
		}
		
		return list;
	}
	public String getSpectype() {
		return spectype;
	}
	public void setSpectype(String spectype) {
		this.spectype = spectype;
	}
	public String getDw() {
		return dw;
	}
	public void setDw(String dw) {
		this.dw = dw;
	}
	public String getTjnr() {
		return tjnr;
	}
	public void setTjnr(String tjnr) {
		this.tjnr = tjnr;
	}
	public String getZqdm() {
		return zqdm;
	}
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	public ArrayList<StatTDZ> getStatList() {
		return statList;
	}
	public void setStatList(ArrayList<StatTDZ> statList) {
		this.statList = statList;
	}
	public String getChartType() {
		return chartType;
	}
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}
	public String getSpecTypeName() {
		return specTypeName;
	}
	public void setSpecTypeName(String specTypeName) {
		this.specTypeName = specTypeName;
	}

	public String getIsFullScr() {
		return isFullScr;
	}
	public void setIsFullScr(String isFullScr) {
		this.isFullScr = isFullScr;
	}
	public String getDwmc() {
		return dwmc;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	
}
