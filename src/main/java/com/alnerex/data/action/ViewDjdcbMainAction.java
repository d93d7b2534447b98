/*
 * Loads the rights holders of one parcel to open the main survey page. execute cleans the djh
 * parameter and decodes qlrmc, then resolves the schemas from dwdm1. It queries ZD_QLRDAO and
 * keeps both the list and its size tt for the page.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.ZD_QLRDAO;
import com.alnerex.data.vo.ZD_QLR;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 初始化跳转到主页面
 */
public class ViewDjdcbMainAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String djh; 
	private ArrayList<ZD_QLR> qlrList;
	private int tt;
	private String qlrmc;
	private String dwdm1;

	public String execute() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		if (request.getParameter("djh") != null)
			djh = request.getParameter("djh").toString();
		// Strips one quote at each end, so 'A1001' becomes A1001; quotes inside the value stay.
		// When the request has no djh, the value already set on the field is used.
		if (djh.startsWith("'"))
			djh = djh.substring(1);
		if(djh.endsWith("'"))
			djh = djh.substring(0,djh.length()-1);
		if(request.getParameter("qlrmc")!=null)
			qlrmc = new String(request.getParameter("qlrmc").getBytes("ISO-8859-1"),"GBK");
		
		String oraUser = "";
		String tddjUser = "";
		// dwdm1 goes straight to getDataSource here, with no blank check first.
		List<String> aList = CommonUtil.getDataSource(dwdm1);
		if(aList==null) return null;
		oraUser = aList.get(0);
		tddjUser = aList.get(2);
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("oraUser", oraUser);
		map.put("tddjUser", tddjUser);
		map.put("djh", djh);
		ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO)Container.getBean("zd_qlrDao");
		qlrList = zd_qlrDao.getZD_QLRList(map);
		tt=qlrList.size();
		
		// ActionSupport.execute returns success, so that is the result name after a successful
		// query.
		return super.execute();
	}

	public String getQlrmc() {
		return qlrmc;
	}


	public void setQlrmc(String qlrmc) {
		this.qlrmc = qlrmc;
	}


	public ArrayList<ZD_QLR> getQlrList() {
		return qlrList;
	}
	
	public void setQlrList(ArrayList<ZD_QLR> qlrList) {
		this.qlrList = qlrList;
	}

	public int getTt() {
		return tt;
	}

	public void setTt(int tt) {
		this.tt = tt;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDwdm1() {
		return dwdm1;
	}

	public void setDwdm1(String dwdm1) {
		this.dwdm1 = dwdm1;
	}
	
}
