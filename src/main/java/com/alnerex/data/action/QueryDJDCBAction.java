/*
 * Collects six optional land-registration search fields through the setters and turns them into a
 * named paged query. execute wraps each non-empty field in % wildcards for a contains match and
 * puts null for empty or missing ones. It then hands the map, with the query name "queryDJDCB", to
 * a SplitParamImpl kept in splitParam for the view.
 */
package com.alnerex.data.action;

import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;

public class QueryDJDCBAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private SplitParam splitParam;
	private String djh;
	private String qlr;
	private String yt;
	private String zl;
	private String qsxz;
	private String syqlx;
	
	public String execute() throws Exception {
		SplitParamImpl s = new SplitParamImpl();
		HashMap<String, Object> map = new HashMap<String, Object>();
		String queryDJH = null,queryQLR = null, queryYT = null,queryZL = null,queryQSXZ= null,querySYQLX= null;
		if(djh!=null && !djh.equals("")){
			queryDJH = "%"+djh+"%";
		}
		if(qlr!=null && !qlr.equals("")){
			queryQLR = "%"+qlr+"%";
		}
		if(yt!=null && !yt.equals("")){
			queryYT = "%"+yt+"%";
		}
		if(zl!=null && !zl.equals("")){
			queryZL = "%"+zl+"%";
		}
		if(qsxz!=null && !qsxz.equals("")){
			queryQSXZ = "%"+qsxz+"%";
		}
		if(syqlx!=null && !syqlx.equals("")){
			querySYQLX = "%"+syqlx+"%";
		}
		// Every key is put even when its value is null: djh "12" gives "%12%", while an empty qlr
		// gives qlr mapped to null.
		map.put("djh", queryDJH);
		map.put("qlr", queryQLR);
		map.put("yt", queryYT);
		// zl is stored under the key tdzl, not zl.
		map.put("tdzl", queryZL);
		map.put("qsxz", queryQSXZ);
		map.put("syqlx", querySYQLX);
		s.setQueryString("queryDJDCB");
		s.setQueryParam(map);
		this.splitParam = s;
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
	public String getQlr() {
		return qlr;
	}
	public void setQlr(String qlr) {
		this.qlr = qlr;
	}
	public String getYt() {
		return yt;
	}
	public void setYt(String yt) {
		this.yt = yt;
	}
	public String getZl() {
		return zl;
	}
	public void setZl(String zl) {
		this.zl = zl;
	}
	public String getQsxz() {
		return qsxz;
	}
	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
	}
	public String getSyqlx() {
		return syqlx;
	}
	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}
}
