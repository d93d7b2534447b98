/*
 * Serves a Struts 2 action whose public methods return result names such as "serviceList" or
 * "locateList" and whose fields hold both the request's inputs and the page's outputs. The query
 * methods split comma-separated codes and years into OR conditions, escape each part with
 * escapeSql, put them in a HashMap, and hand the map to the DAOs. Lists are read back through the
 * getters. The session's UserInfo decides whether USERID and isNotGLY are added to the map, so
 * non-admin users get filtered results. The DAO setters and the request fields must be set before
 * any action method runs.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.DwfwDao;
import com.alnerex.data.dao.TfjhbDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.DwfwVO;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceReportVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.TfjhbVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * Each action method reads request fields and writes its output fields; the String it returns only
 * names the result.
 */
public class ZqServiceAction  {
	/**
	 * Comma-separated codes; the query methods turn each part into one t.XZDM term joined with OR.
	 */
	private String zqdm;
	private ZqDao zqDao;
	private DwfwDao dwfwDao;
	private TfjhbDao tfjhbDao;
	private List<ServiceVo> lstServices;
	private List<ServiceReportVo> lstReport;
	private List<ServiceTypeVo> lstServiceType;
	private List<NFVo> lstYear;
	private List<NFVo> lstYearRep;
	/**
	 * Comma-separated like zqdm and split into t.nf terms. When it is empty, getService() and
	 * getServiceType() fill it from zqDao.getYear(), but queryService splits it as given.
	 */
	private String queryYear;
	private String fwdm;
	private String queryStr;
	private String zqmc;
	private String zqmcColor;
	private String tfhColor;
	private String tfmcColor;
	
	private List<DwfwVO> lstDWFW;
	private List<TfjhbVo> lstTfjhb;
	private String locateFwdm;
	private String locateYear;
	/**
	 * Single year used for reports and for the NF condition in execute; it comes from
	 * zqDao.getYear(), or from the user's stored default in getDefaultService.
	 */
	private String YearRep;
	/**
	 * Comma-joined values of lstYear, so values a and b give "a,b"; an empty list leaves "".
	 */
	private String yearByJS;
	private String tfh;
	private String tfmc;
	
	private String type;
	
	//地图定位显示内容
	private String dmDisplay;
	/**
	 * Together with dmDisplay, holds a CSS display value: "" shows a panel and "none" hides it.
	 * queryXZQ sets them as a pair only when type is given.
	 */
	private String tfDisplay;
	
	// 拼接到SQL字符串常量中的值需转义单引号
	private static String escapeSql(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Filters on the single code in zqdm and the current year from zqDao.getYear(), then fills the
	 * year lists and lstServices. queryYear is also reset to the current year for the calendar
	 * control.
	 */
	public String execute() throws Exception {
		HashMap<String, String> map = new HashMap<String, String>();
		/**
    	 * 获取组合xzqdm查询条件
    	 */
    	map.put("XZQDM", "(t.XZDM = '"+escapeSql(zqdm)+"')");
    	
    	/**
    	 * 年份
    	 */
    	
    	this.YearRep = zqDao.getYear();
    	map.put("NF", "t.nf='" +this.YearRep+ "'");
    	
    	/**
    	 * 日历控件年份
    	 */
    	this.queryYear = zqDao.getYear();
    	
    	// Starts from "" so an empty year list yields "" and only the first value goes in without
    	// a leading comma.
    	this.yearByJS = "";
    	lstYear = zqDao.getYearList();
    	for(int i=0; i<lstYear.size(); i++){
        	if(i == 0){
        		this.yearByJS = lstYear.get(i).getValue();
        	}else{
        		this.yearByJS = this.yearByJS+","+lstYear.get(i).getValue();
        	}
        	
        }
    	this.lstYearRep = zqDao.getYearListRep();
    	
		lstServices = getService(map);
		return "serviceList";
	}
	
	public String getActiveYear(){
		queryYear = zqDao.getYear();
		return "serviceYear";
	}
	
	public String getReportYear(){
		this.YearRep = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		return "reportYear";
	}
	
	/**
	 * Requires zqdm and queryYear to be non-null, since both are split directly. Every part of
	 * each one becomes an OR term.
	 */
	public String queryService(){
		String dm = zqdm;
		// Example: zqdm "1,2" gives "(t.XZDM = '1' or t.XZDM = '2')". A value made only of commas
		// splits into zero parts, so queryXzdm stays null and null is stored under XZQDM.
		String[] xzdm = zqdm.split(",");
		String queryXzdm =null;
		HashMap<String, String> map = new HashMap<String, String>();
		for(int i=0; i< xzdm.length; i++){
			dm = escapeSql(xzdm[i]);
			if(i == 0){
				queryXzdm = "(t.XZDM = '"+dm+"'";
			}else{
				queryXzdm += " or t.XZDM = '"+dm+"'";
			}
		}
		
		String year = null;
		String[] nf1 = queryYear.split(",");
		for(int i=0; i<nf1.length; i++){
			if(i == 0){
				year = "(t.nf = '"+escapeSql(nf1[i])+"'";
			}else{
				year += " or t.nf = '"+escapeSql(nf1[i])+"'";
			}
		}
		
		// The closing parenthesis is added only after the loop, because the first term writes the
		// opening one.
		if(queryXzdm != null && !queryXzdm.equals("")){
			queryXzdm += ")";
		}
		if(year != null && !year.equals("")){
			year += ")";
		}
		/**
    	 * 获取组合xzqdm查询条件
    	 */
    	map.put("XZQDM", queryXzdm);
    	
    	/**
    	 * 年份
    	 */
    	map.put("NF", year);
    	
    	// Passed under the lowercase key fwlxdm, while queryXZQ uses FWLXDM.
    	map.put("fwlxdm", fwdm);
    	
		lstServices = getService(map);
		
		lstYear = zqDao.getYearList();
		
		this.yearByJS = "";
		for(int i=0; i<lstYear.size(); i++){
        	if(i == 0){
        		this.yearByJS = lstYear.get(i).getValue();
        	}else{
        		this.yearByJS = this.yearByJS+","+lstYear.get(i).getValue();
        	}
        	
        }
		this.lstYearRep = zqDao.getYearListRep();
		
		return "serviceList";
	}
	
	/**
	 * Prepares the locate page. It fills the year and service type lists, searches names through
	 * dwfwDao when zqmc holds real input, and fills lstTfjhb from the sheet number and name. Each
	 * text box is either real input, shown with #333, or its placeholder text, shown with #999.
	 */
	public String queryXZQ(){
		if(locateYear == null || locateYear.equals("")){
			locateYear = zqDao.getYear();
		}
		lstServiceType = zqDao.getServiceTypeList();
		lstYearRep = zqDao.getYearListRep();
		
		// A missing type becomes "dm" but leaves dmDisplay and tfDisplay as bound, so only an
		// explicit type switches the panels.
		if(type == null || type.equals("")){
			type = "dm";
		}else{
			if(type.equals("dm")){
				dmDisplay = "";
				tfDisplay = "none";
			}else{
				dmDisplay = "none";
				tfDisplay = "";
			}
		}
		
		HashMap<String, String> map = new HashMap<String, String>();
		// FWLXDM is read before the "6" default below is applied, so the query gets the request
		// value while the page shows 6.
		map.put("NF", locateYear);
		map.put("FWLXDM", locateFwdm);
		HttpServletRequest request = ServletActionContext.getRequest();
		// userInfo is dereferenced without a check here and in the branches below, so the session
		// must hold it.
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if(locateFwdm == null || locateFwdm.equals("")){
			locateFwdm = "6";
		}
		if(zqmc != null && !zqmc.trim().equals("")){
				try {
					// Re-reads the parameter's bytes as GBK, for a value that arrived decoded as
					// ISO-8859-1. If that fails, the old value is kept and the search goes on.
					zqmc = new String(zqmc.getBytes("ISO8859_1"), "GBK");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			// Wrapped in % on both sides, as used for a SQL LIKE match: abc becomes %abc%.
			String queryZqmc = "%"+zqmc+"%";
			// If the box still holds the placeholder text, nothing is searched and lstDWFW is left
			// unset.
			if(zqmc.equals("地名查询")){
				zqmcColor = "#999";
			}else{
				map.put("DWMC", queryZqmc);
				// Non-admin users (empty gly) get their id and the isNotGLY flag added to the map.
				// Admins query with the map unchanged.
				if(userInfo.getGly() == null || userInfo.getGly().equals("")){
					if(userInfo.getId() != null && !userInfo.getId().equals("")){
						map.put("USERID", userInfo.getId());			
					}
					map.put("isNotGLY", "true");
					lstDWFW = dwfwDao.getDWFWListByMC(map);
				}else{
					lstDWFW = dwfwDao.getDWFWListByMC(map);
				}
				zqmcColor = "#333";
			}
		}else{
			zqmc = "权利人查询";
			zqmcColor = "#999";
		}
		
		String queryTfh = null;
		String queryTfmc = null;
		// When tfh is empty or equals its placeholder, queryTfh carries the placeholder text
		// itself and is passed to the DAO that way.
		if(tfh != null && !tfh.equals("")){
			try {
				tfh = new String(tfh.getBytes("ISO8859_1"), "GBK");
				if(!tfh.equals("图幅号")){
					queryTfh = tfh;
					tfhColor = "#333";
				}else{
					queryTfh ="图幅号";
					tfhColor = "#999";
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}else{
			tfh = "图幅号";
			queryTfh = tfh;
			tfhColor = "#999";
		}
		
		if(tfmc != null && !tfmc.equals("")){
			try {
				tfmc = new String(tfmc.getBytes("ISO8859_1"), "GBK");
				if(!tfmc.equals("图幅名称")){
					queryTfmc = tfmc;
					tfmcColor = "#333";
					// A real sheet name with a placeholder number clears queryTfh so that only the
					// name filters. For example, empty tfh and tfmc "x" call getTfjhb(null, "x").
					if(queryTfh.equals("图幅号")){
						queryTfh = null;
					}
				}else{
					tfmcColor = "#999";
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
		}else{
			// An empty tfmc makes queryTfmc the placeholder text, as with tfh.
			tfmc = "图幅名称";
			queryTfmc = tfmc;
			tfmcColor = "#999";
		}
		// A fresh list for the non-admin branch to add to; the admin branch replaces it.
		lstTfjhb = new ArrayList<TfjhbVo>();
		if(userInfo.getGly() == null || userInfo.getGly().equals("")){
			if(userInfo.getId() != null && !userInfo.getId().equals("")){
				map.put("USERID", userInfo.getId());			
			}
			map.put("isNotGLY", "true");
			List<ServiceVo> tfjhbFWList = zqDao.getTfjhbFWList(map);
			List<TfjhbVo> lstTfjhb1 = tfjhbDao.getTfjhb(queryTfh, queryTfmc);
			// Keeps a sheet when its dwdm text contains a service's xzdm. Clearing dwdm on a match
			// makes later services skip that sheet, so each sheet is added at most once. Example:
			// dwdm "12,34" matched by xzdm "34" is added with dwdm "".
			for(int i=0; i<tfjhbFWList.size(); i++){
				for(int j=0; j<lstTfjhb1.size(); j++){
					if(lstTfjhb1.get(j).getDwdm() != null && !lstTfjhb1.get(j).getDwdm().equals("")){
						if(lstTfjhb1.get(j).getDwdm().indexOf(tfjhbFWList.get(i).getXzdm()) > -1){
							lstTfjhb1.get(j).setDwdm("");
							lstTfjhb.add(lstTfjhb1.get(j));
						}
					}	
				}
			}
		}else{
			// Admins get every sheet matching the number and name, with no region check.
			lstTfjhb = tfjhbDao.getTfjhb(queryTfh, queryTfmc);
		}
		if(tfmc != null && tfmc.equals("")){
			tfmc = "图幅名称";
			tfmcColor = "#999";
		}
		return "locateList";
	}
	
	/**
	 * Same conditions as queryService, except that an empty queryYear first falls back to
	 * zqDao.getYear().
	 */
	public String getService(){
		String dm = zqdm;
		String[] xzdm = zqdm.split(",");
		String queryXzdm =null;
		HashMap<String, String> map = new HashMap<String, String>();
		for(int i=0; i< xzdm.length; i++){
			dm = escapeSql(xzdm[i]);
			if(i == 0){
				queryXzdm = "(t.XZDM = '"+dm+"'";
			}else{
				queryXzdm += " or t.XZDM = '"+dm+"'";
			}
		}
		
		if(queryXzdm != null && !queryXzdm.equals("")){
			queryXzdm += ")";
		}
		/**
    	 * 获取组合xzqdm查询条件
    	 */
    	map.put("XZQDM", queryXzdm);
    	
    	/**
    	 * 年份
    	 */
    	if(queryYear == null || queryYear.equals("")){
    		queryYear = zqDao.getYear();
		}
    	
    	String year = null;
		String[] nf1 = queryYear.split(",");
		for(int i=0; i<nf1.length; i++){
			if(i == 0){
				year = "(t.nf = '"+escapeSql(nf1[i])+"'";
			}else{
				year += " or t.nf = '"+escapeSql(nf1[i])+"'";
			}
		}
		if(year != null && !year.equals("")){
			year += ")";
		}
		
		map.put("NF", year);
    	
    	map.put("fwlxdm", fwdm);
    	
		lstServices = getService(map);
		
		lstYear = zqDao.getYearList();
		
		this.yearByJS = "";
		for(int i=0; i<lstYear.size(); i++){
        	if(i == 0){
        		this.yearByJS = lstYear.get(i).getValue();
        	}else{
        		this.yearByJS = this.yearByJS+","+lstYear.get(i).getValue();
        	}
        	
        }
		this.lstYearRep = zqDao.getYearListRep();
		
		return "serviceList";
	}
	
	/**
	 * Removes reports with ids 6, 7, 8 and 15 from the bound lstReport. It walks backwards so each
	 * removal does not shift items still to be checked. lstReport and every id must be non-null.
	 */
	public String getReportList(){
		this.YearRep = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		for(int i=lstReport.size()-1; i>=0; i--){
			if(lstReport.get(i).getId().equals("6")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("7")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("8")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("15")){
				lstReport.remove(i);
			}
		}
		
		return "reportList";
	}
	
	/**
	 * Removes the other group, ids 1 to 5 and 9 to 14, keeping 6, 7, 8, 15 and any unlisted ids.
	 * It uses the same backward walk and the same null rules.
	 */
	public String getYsj(){
		this.YearRep = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		for(int i=lstReport.size()-1; i>=0; i--){
			if(lstReport.get(i).getId().equals("1")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("2")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("3")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("4")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("5")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("9")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("10")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("11")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("12")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("13")){
				lstReport.remove(i);
			}
			
			else if(lstReport.get(i).getId().equals("14")){
				lstReport.remove(i);
			}
		}
		return "reportList";
	}
	
	/**
	 * Applies the same user restriction as getService(map) by writing USERID and isNotGLY into the
	 * caller's map. It also stores the result in lstServiceType.
	 */
	public List<ServiceTypeVo> getServiceType(HashMap<String, String> map){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if(userInfo.getGly() == null || userInfo.getGly().equals("")){
			if(userInfo.getId() != null && !userInfo.getId().equals("")){
				map.put("USERID", userInfo.getId());			
			}
			map.put("isNotGLY", "true");
			lstServiceType = zqDao.getServiceTypeListLike(map);
		}else{
			lstServiceType = zqDao.getServiceTypeListLike(map);
		}
		return lstServiceType;
	}
	
	/**
	 * Only a user with an id gets the defaults: index 0 of the returned array becomes YearRep and
	 * index 1 becomes locateFwdm. Otherwise both keep their bound values.
	 */
	public String getDefaultService(){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if(userInfo.getId() != null && !userInfo.getId().equals("")){
			String[] defaultData = CommonUtil.getDefaultService(userInfo.getId());
			this.YearRep = defaultData[0];
			this.locateFwdm = defaultData[1];
		}
		lstYearRep = zqDao.getYearListRep();
		lstServiceType = zqDao.getServiceTypeList();
		return "defaultSeriver";
	}
	
	/**
	 * Builds the same XZDM and year conditions as getService() but without a service type code. It
	 * fills lstServiceType instead of lstServices.
	 */
	public String getServiceType(){
		String dm = zqdm;
		String[] xzdm = zqdm.split(",");
		String queryXzdm =null;
		HashMap<String, String> map = new HashMap<String, String>();
		for(int i=0; i< xzdm.length; i++){
			dm = escapeSql(xzdm[i]);
			if(i == 0){
				queryXzdm = "(t.XZDM = '"+dm+"'";
			}else{
				queryXzdm += " or t.XZDM = '"+dm+"'";
			}
		}
		
		if(queryXzdm != null && !queryXzdm.equals("")){
			queryXzdm += ")";
		}
		/**
    	 * 获取组合xzqdm查询条件
    	 */
    	map.put("XZQDM", queryXzdm);
    	
    	/**
    	 * 年份
    	 */
    	if(queryYear == null || queryYear.equals("")){
    		queryYear = zqDao.getYear();
		}
    	
    	String year = null;
		String[] nf1 = queryYear.split(",");
		for(int i=0; i<nf1.length; i++){
			if(i == 0){
				year = "(t.nf = '"+escapeSql(nf1[i])+"'";
			}else{
				year += " or t.nf = '"+escapeSql(nf1[i])+"'";
			}
		}
		if(year != null && !year.equals("")){
			year += ")";
		}
		
		map.put("NF", year);
    	
		lstServiceType = getServiceType(map);
		
		lstYear = zqDao.getYearList();
		
		this.yearByJS = "";
		for(int i=0; i<lstYear.size(); i++){
        	if(i == 0){
        		this.yearByJS = lstYear.get(i).getValue();
        	}else{
        		this.yearByJS = this.yearByJS+","+lstYear.get(i).getValue();
        	}
        	
        }
		this.lstYearRep = zqDao.getYearListRep();
		
		return "serviceType";
	}
	
	/**
	 * Changes the map it is given, adding USERID and isNotGLY for non-admin users, and also stores
	 * the result in lstServices.
	 */
	public List<ServiceVo> getService(HashMap<String, String> map){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if(userInfo.getGly() == null || userInfo.getGly().equals("")){
			if(userInfo.getId() != null && !userInfo.getId().equals("")){
				map.put("USERID", userInfo.getId());			
			}
			map.put("isNotGLY", "true");
			lstServices = zqDao.getServiceListByChecked(map);
		}else{
			lstServices = zqDao.getServiceListByChecked(map);
		}
		return lstServices;
	}

	public String getLocateFwdm() {
		return locateFwdm;
	}

	public void setLocateFwdm(String locateFwdm) {
		this.locateFwdm = locateFwdm;
	}

	public String getLocateYear() {
		return locateYear;
	}

	public void setLocateYear(String locateYear) {
		this.locateYear = locateYear;
	}

	public String getZqmc() {
		return zqmc;
	}

	public void setZqmc(String zqmc) {
		this.zqmc = zqmc;
	}

	public DwfwDao getDwfwDao() {
		return dwfwDao;
	}

	public void setDwfwDao(DwfwDao dwfwDao) {
		this.dwfwDao = dwfwDao;
	}

	public List<DwfwVO> getLstDWFW() {
		return lstDWFW;
	}

	public void setLstDWFW(List<DwfwVO> lstDWFW) {
		this.lstDWFW = lstDWFW;
	}

	public List<ServiceTypeVo> getLstServiceType() {
		return lstServiceType;
	}

	public void setLstServiceType(List<ServiceTypeVo> lstServiceType) {
		this.lstServiceType = lstServiceType;
	}



	public List<NFVo> getLstYearRep() {
		return lstYearRep;
	}

	public void setLstYearRep(List<NFVo> lstYearRep) {
		this.lstYearRep = lstYearRep;
	}

	public List<NFVo> getLstYear() {
		return lstYear;
	}

	public void setLstYear(List<NFVo> lstYear) {
		this.lstYear = lstYear;
	}

	public String getQueryYear() {
		return queryYear;
	}

	public void setQueryYear(String queryYear) {
		this.queryYear = queryYear;
	}

	public String getFwdm() {
		return fwdm;
	}

	public void setFwdm(String fwdm) {
		this.fwdm = fwdm;
	}

	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public String getYearByJS() {
		return yearByJS;
	}

	public void setYearByJS(String yearByJS) {
		this.yearByJS = yearByJS;
	}

	public String getTfh() {
		return tfh;
	}

	public void setTfh(String tfh) {
		this.tfh = tfh;
	}

	public String getTfmc() {
		return tfmc;
	}

	public void setTfmc(String tfmc) {
		this.tfmc = tfmc;
	}

	public TfjhbDao getTfjhbDao() {
		return tfjhbDao;
	}

	public void setTfjhbDao(TfjhbDao tfjhbDao) {
		this.tfjhbDao = tfjhbDao;
	}

	public List<TfjhbVo> getLstTfjhb() {
		return lstTfjhb;
	}

	public String getZqdm() {
		return zqdm;
	}

	public List<ServiceVo> getLstServices() {
		return lstServices;
	}

	public void setLstServices(List<ServiceVo> lstServices) {
		this.lstServices = lstServices;
	}

	public ZqDao getZqDao() {
		return zqDao;
	}

	/**
	 * Used by every action method, so it must be set before any of them runs.
	 */
	public void setZqDao(ZqDao zqDao) {
		this.zqDao = zqDao;
	}

	/**
	 * The query methods split this value at commas, and each part becomes one escaped t.XZDM term.
	 */
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public List<ServiceReportVo> getLstReport() {
		return lstReport;
	}

	public void setLstReport(List<ServiceReportVo> lstReport) {
		this.lstReport = lstReport;
	}

	/**
	 * queryXZQ replaces this list, so a value set here before that call is dropped.
	 */
	public void setLstTfjhb(List<TfjhbVo> lstTfjhb) {
		this.lstTfjhb = lstTfjhb;
	}

	public String getDmDisplay() {
		return dmDisplay;
	}

	public void setDmDisplay(String dmDisplay) {
		this.dmDisplay = dmDisplay;
	}

	public String getTfDisplay() {
		return tfDisplay;
	}

	public void setTfDisplay(String tfDisplay) {
		this.tfDisplay = tfDisplay;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getZqmcColor() {
		return zqmcColor;
	}

	public void setZqmcColor(String zqmcColor) {
		this.zqmcColor = zqmcColor;
	}

	public String getTfhColor() {
		return tfhColor;
	}

	public void setTfhColor(String tfhColor) {
		this.tfhColor = tfhColor;
	}

	public String getTfmcColor() {
		return tfmcColor;
	}

	public void setTfmcColor(String tfmcColor) {
		this.tfmcColor = tfmcColor;
	}

}
