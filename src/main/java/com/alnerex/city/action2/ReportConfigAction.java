/*
 * Struts action that reads and stores one setting through CommonUtil, keyed by the shape of the
 * region code zqdm. A six-character code ending in 0000 uses key "1", one ending in 00 uses "2",
 * and anything else uses "3". execute loads the value into dwjb for the view, and save writes the
 * submitted dwjb back.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionSupport;

public class ReportConfigAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String dwjb;
	private String msg;
	private String YearRep;
	private String statType;

	public String execute() throws Exception {
		if(zqdm!=null){
			String[] xzdm=zqdm.split(",");
			// A comma-separated list of several codes skips the lookup and leaves dwjb as
			// submitted. A single code such as "110100" fails the 0000 test, passes the 00 test
			// and reads key "2".
			if(xzdm.length<=1){	
				if(zqdm.endsWith("0000")&&zqdm.length()==6){
					dwjb=CommonUtil.getDWJBSet("1");
				}else
					if(zqdm.endsWith("00")&&zqdm.length()==6){
						dwjb=CommonUtil.getDWJBSet("2");	
					}else{
						dwjb=CommonUtil.getDWJBSet("3");
					}
				}
		}
		return SUCCESS;
	}

	public String save(){
		if(zqdm!=null){
			if(zqdm.endsWith("0000")&&zqdm.length()==6){
				CommonUtil.setDWJBSet("1", dwjb);
				}else
				if(zqdm.endsWith("00")&&zqdm.length()==6){
					CommonUtil.setDWJBSet("2", dwjb);
				}else{
					CommonUtil.setDWJBSet("3", dwjb);
				}
		}
		// msg is set even when zqdm is null and nothing was stored.
		this.setMsg("保存成功！");
		return SUCCESS;
	}
	public String getZqdm() {
		return zqdm;
	}
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public String getDwjb() {
		return dwjb;
	}
	public void setDwjb(String dwjb) {
		this.dwjb = dwjb;
	}
	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String statType) {
		this.statType = statType;
	}
}
