/*
 * Serves the land registration survey views for one parcel number djh read from the request. Each
 * public view method follows the same steps. It turns dwdm1 into two schema names through
 * CommonUtil.getDataSource, then queries a DAO taken from the Spring container. It keeps the rows
 * in a field and returns its own result name, viewDjdcb1 to viewDjdcb5, so the page reads the data
 * through the getters. A missing data source ends the request with a null result, and an empty
 * dwdm1 leaves both schema names blank.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.DjdcbDAO;
import com.alnerex.data.dao.JzbsbDAO;
import com.alnerex.data.dao.ZD_QLRDAO;
import com.alnerex.data.dao.ZJBDAO;
import com.alnerex.data.vo.DJDCB;
import com.alnerex.data.vo.JZBSB;
import com.alnerex.data.vo.ZD_QLR;
import com.alnerex.data.vo.ZD_ZJB;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ViewDjdcbAction extends ActionSupport {

	private static final long serialVersionUID = 102075653434624095L;
	/**
	 * Starts as an empty object, so a page rendered without djh still gets a non-null record.
	 */
	private DJDCB djdcb = new DJDCB();//登记调查表
	private JZBSB jzbsb  = new JZBSB();//界址标识表
    private ArrayList<ZD_ZJB> zjbList;//宗界点表集合
    private ArrayList<JZBSB> jzbsbList;
    private ArrayList<ZD_QLR> qlrList;//权利人表集合
    private String jzdNum;
    private String dwdm1;
 
	/**
	 * Loads only the survey record for djh and always returns viewDjdcb1 unless the data source
	 * lookup fails.
	 */
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");
		String oraUser = "";
		String tddjUser = "";
		// Index 0 of the data source list serves as the Oracle user and index 2 as the
		// registration user. With dwdm1 null or empty, both stay empty strings and are passed on
		// that way.
		if(dwdm1!=null&&!dwdm1.equals("")){
			List<String> aList = CommonUtil.getDataSource(dwdm1);
			// A null list means no data source exists for this region code. Returning null makes
			// Struts render no result.
			if(aList==null) return null;
			oraUser = aList.get(0);
			tddjUser = aList.get(2);
		}
		DjdcbDAO djdcbDao = (DjdcbDAO)Container.getBean("djdcbDao");
		if(djh!=null&&!djh.equals("")){
			//获取登记调查表信息
			djdcb = djdcbDao.getDJDCB(oraUser,tddjUser,djh);
		}
			
		return "viewDjdcb1";
	}
	
	public String showjzbsb() throws UnsupportedEncodingException {
		HttpServletRequest request = ServletActionContext.getRequest();
		
		String djh = request.getParameter("djh");	
		HashMap<String, String> map2 = new HashMap<String, String>();
		String oraUser = "";
		String tddjUser = "";
		if(dwdm1!=null&&!dwdm1.equals("")){
			List<String> aList = CommonUtil.getDataSource(dwdm1);
			if(aList==null) return null;
			oraUser = aList.get(0);
			tddjUser = aList.get(2);
		}
		// The boundary DAO takes its arguments as a map with the keys oraUser, tddjUser and djh,
		// which are the same keys the other map-based DAOs here use.
		map2.put("oraUser", oraUser);
		map2.put("tddjUser", tddjUser);
		map2.put("djh", djh);
		
		if(djh!=null&&!djh.equals("")){
			JzbsbDAO zd_jzbsbDao = (JzbsbDAO)Container.getBean("jzbsbDao");
			jzbsbList = zd_jzbsbDao.getJZBSB(map2);//获取界址标识表信息
		}
		return "viewDjdcb3";
	}
	
	public String showqsdcb() throws UnsupportedEncodingException {
		
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");	
		
		HashMap<String, String> map1 = new HashMap<String, String>();
		String oraUser = "";
		String tddjUser = "";
		if(dwdm1!=null&&!dwdm1.equals("")){
			List<String> aList = CommonUtil.getDataSource(dwdm1);
			if(aList==null) return null;
			oraUser = aList.get(0);
			tddjUser = aList.get(2);
		}
		map1.put("oraUser", oraUser);
		map1.put("tddjUser", tddjUser);
		map1.put("djh", djh);
				
		DjdcbDAO djdcbDao=(DjdcbDAO)Container.getBean("djdcbDao");
		if(djh!=null&&!djh.equals("")){
			djdcb = djdcbDao.getDJDCB(oraUser,tddjUser,djh);
		}
		
		return "viewDjdcb5";
	}

	public String showzjqkb() throws UnsupportedEncodingException {
		HttpServletRequest request = ServletActionContext.getRequest();
		
		String djh = request.getParameter("djh");	
		
		HashMap<String, String> map1 = new HashMap<String, String>();
		String oraUser = "";
		String tddjUser = "";
		if(dwdm1!=null&&!dwdm1.equals("")){
			List<String> aList = CommonUtil.getDataSource(dwdm1);
			if(aList==null) return null;
			oraUser = aList.get(0);
			tddjUser = aList.get(2);
		}
		map1.put("oraUser", oraUser);
		map1.put("tddjUser", tddjUser);
		map1.put("djh", djh);
		
		// The survey record and the boundary rows are loaded together only when djh is non-empty,
		// so viewDjdcb4 gets both or neither.
		if(djh!=null&&!djh.equals("")){
			
			DjdcbDAO djdcbDao=(DjdcbDAO)Container.getBean("djdcbDao");
			
			djdcb = djdcbDao.getDJDCB(oraUser,tddjUser,djh);
			
			ZJBDAO zjbDao = (ZJBDAO)Container.getBean("zjbDao");
			zjbList = zjbDao.getZJB(map1);
		}
		return "viewDjdcb4";
	}
	
	/**
	 * Unlike the other views, this one queries the rights holder list even when djh is null or
	 * empty, passing that value in the map as it is.
	 */
	public String showqlrxxb(){
		
		HttpServletRequest request = ServletActionContext.getRequest();
		String djh = request.getParameter("djh");	
		
		HashMap<String, String> map = new HashMap<String, String>();
		//获取登记调查表中权利人信息
		String oraUser = "";
		String tddjUser = "";
		if(dwdm1!=null&&!dwdm1.equals("")){
			List<String> aList = CommonUtil.getDataSource(dwdm1);
			if(aList==null) return null;
			oraUser = aList.get(0);
			tddjUser = aList.get(2);
		}
		map.put("oraUser", oraUser);
		map.put("tddjUser", tddjUser);
		map.put("djh", djh);
		
		//获取权利人表信息
		ZD_QLRDAO zd_qlrDao = (ZD_QLRDAO)Container.getBean("zd_qlrDao");
		qlrList =  zd_qlrDao.getZD_QLRList(map);
		
		return "viewDjdcb2";
			
	}
	
	/**
	 * Returns the index 0 entry for dwdm1, or null when no data source is found. It skips the
	 * blank check that the view methods make.
	 */
	private String getOraUser()
	{
		
		String oraUser = "";
		List<String> aList = CommonUtil.getDataSource(dwdm1);
		if(aList==null) return null;
		oraUser = aList.get(0);
		return oraUser;
	}
	
	public ArrayList<ZD_QLR> getQlrList() {
		return qlrList;
	}

	public void setQlrList(ArrayList<ZD_QLR> qlrList) {
		this.qlrList = qlrList;
	}

	public String getJzdNum() {
		return jzdNum;
	}

	public void setJzdNum(String jzdNum) {
		this.jzdNum = jzdNum;
	}

	public DJDCB getDjdcb() {
		return djdcb;
	}

	public void setDjdcb(DJDCB djdcb) {
		this.djdcb = djdcb;
	}

	public JZBSB getJzbsb() {
		return jzbsb;
	}

	public void setJzbsb(JZBSB jzbsb) {
		this.jzbsb = jzbsb;
	}

	public ArrayList<ZD_ZJB> getZjbList() {
		return zjbList;
	}

	public void setZjbList(ArrayList<ZD_ZJB> zjbList) {
		this.zjbList = zjbList;
	}

	public ArrayList<JZBSB> getJzbsbList() {
		return jzbsbList;
	}

	public void setJzbsbList(ArrayList<JZBSB> jzbsbList) {
		this.jzbsbList = jzbsbList;
	}

	public String getDwdm1() {
		return dwdm1;
	}

	public void setDwdm1(String dwdm1) {
		this.dwdm1 = dwdm1;
	}

	
}
