/*
 * Prepares a parcel statistics form. execute only loads the administrative divisions with xzjb 2
 * from the ZqDao bean into xzqList for the view. The other fields are plain properties that
 * execute does not read.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.List;

public class StatZDByXZQYAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	//统计类型
	private String StatType;
	//县镇区
	private String xzq1;
	private List<ZqVo> xzqList;
	//所有权类型
	private String syqlx;
	//土地用途
	private String yt;
	//权属性质
	private String qsxz;
	//用来输出结果
	private String result;
	
	@Override
	public String execute() throws Exception {
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao)Container.getBean("ZqDao");
		xzqList = xzqDao.getXZQList(xzqMap);
		return SUCCESS;
	}

	public String getStatType() {
		return StatType;
	}

	public void setStatType(String statType) {
		StatType = statType;
	}

	public String getXzq1() {
		return xzq1;
	}

	public void setXzq1(String xzq1) {
		this.xzq1 = xzq1;
	}

	public List<ZqVo> getXzqList() {
		return xzqList;
	}

	public void setXzqList(List<ZqVo> xzqList) {
		this.xzqList = xzqList;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	
	
}
