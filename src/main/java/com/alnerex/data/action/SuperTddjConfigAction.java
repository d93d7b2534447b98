/*
 * Prepares the super-statistics configuration page and receives its form submission. execute fills
 * the statistic-method choices and the region list from ZqDao, and the view reads them through the
 * getters. saveSuperConfig works on the stConfig object that Struts fills from the submitted form
 * and writes four of its fields to standard output.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.StatTddjConfig;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.List;

public class SuperTddjConfigAction extends ActionSupport {

	/**
	 * 超级统计
	 */
	private static final long serialVersionUID = 1L;
	private HashMap<String, String> stattypeList;		//统计方式列表
	private List<ZqVo> dwdm1List;						//统计范围列表
	private StatTddjConfig stConfig;					//超级统计对象
	private String stattype;							//统计方式
	
	public String execute() throws Exception {
		//初始化
		this.stattypeList = new HashMap<String, String>();
		// Each label is used as both key and value. A HashMap keeps no insertion order, so the
		// five choices may be listed in any order.
		this.stattypeList.put("按行政区统计", "按行政区统计");
		this.stattypeList.put("按证书类型统计", "按证书类型统计");
		this.stattypeList.put("按登记类型统计", "按登记类型统计");
		this.stattypeList.put("按使用权类型统计", "按使用权类型统计");
		this.stattypeList.put("按时间统计", "按时间统计");
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		// The only filter passed to getXZQList is xzjb set to 2, and the returned list becomes the
		// region choices.
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao)Container.getBean("ZqDao");
		this.dwdm1List = xzqDao.getXZQList(xzqMap);
		return "success";
	}
	
	/**
	 * Needs stConfig to be set from request parameters before it runs. It only prints and stores
	 * nothing, then returns success.
	 */
	public String saveSuperConfig(){
		System.out.println("====>"+stConfig.getStattype());
		System.out.println("====>"+stConfig.getDwdm1());
		System.out.println("====>"+stConfig.getDwdm2());
		System.out.println("====>"+stConfig.getFzrq1());
		return "success";
	}
	public HashMap<String, String> getStattypeList() {
		return stattypeList;
	}

	public void setStattypeList(HashMap<String, String> stattypeList) {
		this.stattypeList = stattypeList;
	}

	public List<ZqVo> getDwdm1List() {
		return dwdm1List;
	}

	public void setDwdm1List(List<ZqVo> dwdm1List) {
		this.dwdm1List = dwdm1List;
	}

	public StatTddjConfig getStConfig() {
		return stConfig;
	}

	public void setStConfig(StatTddjConfig stConfig) {
		this.stConfig = stConfig;
	}

	public String getStattype() {
		return stattype;
	}

	public void setStattype(String stattype) {
		this.stattype = stattype;
	}

}
