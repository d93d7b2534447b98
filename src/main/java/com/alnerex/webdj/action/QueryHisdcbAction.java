/*
 * Builds the parameter map for the selectHisdcbForSplit query from optional djh, qlrmc, date1 and
 * date2 values, leaving out any that are null or empty, and exposes it through splitParam.
 */
package com.alnerex.webdj.action;

import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

public class QueryHisdcbAction extends ActionSupport{
	private static final long serialVersionUID = 1L;	
	private SplitParam splitParam;	
	private String djh;
	private String qlrmc;
	private String date1;
	private String date2;
	
	@Override
	public String execute() throws Exception {
		SplitParamImpl s = new SplitParamImpl();
		HashMap<String,String> map = new HashMap<String,String>();
		if(djh != null && !djh.equals(""))
		{
			// The text is re-decoded from ISO-8859-1 bytes as GBK and written back to the field,
			// then wrapped in percent signs as a contains pattern.
			djh = new String(djh.getBytes("ISO8859_1"),"GBK");
			map.put("djh", "%"+djh+"%");
		}
		if(qlrmc != null && !qlrmc.equals(""))
		{
			qlrmc = new String(qlrmc.getBytes("ISO8859_1"),"GBK");
			map.put("qlrmc", "%"+qlrmc+"%");
		}
		// Dates go into the map as received, with no re-decoding and no percent signs, so their
		// text passes through unchanged.
		if(date1 != null && !date1.equals("")) {
			map.put("date1", date1);
		}
		if(date2 != null && !date2.equals("")){
			map.put("date2", date2);
		}
		s.setQueryParam(map);
		s.setQueryString("selectHisdcbForSplit");
		splitParam = s;
		return SUCCESS;
	}
	
	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	public String getDjh() {
		return djh;
	}
	public void setDjh(String djh) {
		this.djh = djh;
	}
	public String getQlrmc() {
		return qlrmc;
	}
	public void setQlrmc(String qlrmc) {
		this.qlrmc = qlrmc;
	}
	public String getDate1() {
		return date1;
	}
	public void setDate1(String date1) {
		this.date1 = date1;
	}
	public String getDate2() {
		return date2;
	}
	public void setDate2(String date2) {
		this.date2 = date2;
	}
	
}
