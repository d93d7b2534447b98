/*
 * Collects optional search fields from the request into a parameter map and hands it, with the
 * query name selectDJDCBForSplit, to a SplitParamImpl exposed as splitParam. Fields that are not
 * blank are re-decoded and kept; null or empty fields stay out of the map.
 */
package com.alnerex.webdj.action;

import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

public class QueryDCBAction extends ActionSupport{
	private static final long serialVersionUID = 1L;	
	private SplitParam splitParam;	
	private String djh;
	private String qlrmc;
	private String tdzl;
	private String sqlWhere;
	@Override
	public String execute() throws Exception {
		SplitParamImpl s = new SplitParamImpl();
		HashMap<String,String> map = new HashMap<String,String>();
		if(djh != null && !djh.equals(""))
		{
			// Reinterprets text read as ISO-8859-1 as GBK bytes and stores the result back, so the
			// getter returns the decoded value.
			djh = new String(djh.getBytes("ISO8859_1"),"GBK");
			// Percent signs on both sides form a contains pattern, so 123 becomes %123%.
			map.put("djh", "%"+djh+"%");
		}
		if(qlrmc != null && !qlrmc.equals(""))
		{
			qlrmc = new String(qlrmc.getBytes("ISO8859_1"),"GBK");
			map.put("qlrmc", "%"+qlrmc+"%");
		}
		if(tdzl != null && !tdzl.equals(""))
		{
			tdzl = new String(tdzl.getBytes("ISO8859_1"),"GBK");
			map.put("tdzl", "%"+tdzl+"%");
		}
		if(sqlWhere != null && !sqlWhere.equals(""))
		{
			// Unlike the other fields, sqlWhere is decoded as UTF-8 and stored without percent
			// signs.
			sqlWhere = new String(sqlWhere.getBytes("ISO8859_1"),"utf-8");
			map.put("sqlWhere", sqlWhere);
		}
		s.setQueryParam(map);
		s.setQueryString("selectDJDCBForSplit");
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
	public String getTdzl() {
		return tdzl;
	}
	public void setTdzl(String tdzl) {
		this.tdzl = tdzl;
	}
	public String getSqlWhere() {
		return sqlWhere;
	}
	public void setSqlWhere(String sqlWhere) {
		this.sqlWhere = sqlWhere;
	}
	
	
}
