/*
 * Serves the "hd1" statistic page in two steps. execute() tags statType and, for a six-character
 * zqdm, fills xzmc from the region lookup. getHd1() picks a unit-level set from the trailing zeros
 * of zqdm, re-decodes xzmc and returns "hd1". Both end with GetUserinfo(), which overwrites userID
 * and isGLY from the current request's session user, so any values set on the action beforehand do
 * not survive.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.HDYJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class HD1Action extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String   zqdm;
	private String   YearRep;
	private String   xzmc;
	private String   statType;
	private HDYJFLDao hdyjflDao;
	private String   fullscr;
	private String   dwjb;
	private String   isGLY;
	private String   userID;
	
	public String execute() throws Exception{
		statType = "hd1";
		// Codes of any other length, including comma-joined lists, skip the lookup. A lookup that
		// returns null also leaves xzmc as it was set on the action.
		if(zqdm != null && zqdm.length() == 6){
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if(xzdmVo != null) xzmc = xzdmVo.getXzmc();
		}
		
		GetUserinfo();
		
		return SUCCESS;
	}
	
	public String getHd1() throws UnsupportedEncodingException{
		//先判断传进来的查询区域的单位级别，查询区域代码是6位数字
		//检查行政代码
		
		if(zqdm != null && !zqdm.equals("")){
			// Only the first code of a comma-separated list decides the level. For
			// "110000,120000", xzdm[0] is "110000", which ends in "0000" and selects key "1".
			String[] xzdm=zqdm.split(",");
			// The length check runs in each branch, so "10000" (five characters) fails both tests
			// and falls to key "3", as does "110101". "110100" selects key "2".
			if(xzdm[0].endsWith("0000") && xzdm[0].length() == 6) //传进来“XX0000”形式的行政区代码
				this.dwjb = CommonUtil.getDWJBSet("1");
			else if(xzdm[0].endsWith("00") && xzdm[0].length() == 6)  //传进来“XXXX00”形式的行政区代码
				this.dwjb = CommonUtil.getDWJBSet("2");
			else  //其他行政区代码
				this.dwjb = CommonUtil.getDWJBSet("3");
		}
		
		//需要中文编码转换
		if (xzmc != null && !xzmc.equals("")) {
			// Turns each char back into one ISO-8859-1 byte and decodes those bytes as GBK. This
			// assumes xzmc still holds the Latin-1 reading of GBK bytes; a second pass over
			// decoded text would garble it.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		
		GetUserinfo();
		
		return "hd1";
	}
	
	/**
	 * Description 获取用户信息
	 */ 
	public void GetUserinfo(){
		HttpServletRequest request=ServletActionContext.getRequest();
		UserInfo userInfo= SessionUtil.getUserInfo(request);
		if(userInfo!=null){
			userID=userInfo.getId();
			if(userInfo.getGly() != null && !userInfo.getGly().equals("")){
				isGLY="1";
			}else{
				isGLY = "0";
			}
		}else{
			// With no session user both fields become null, not "0".
			userID = null;
			isGLY = null;
		}
	}

	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public String getXzmc() {
		return xzmc;
	}

	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String statType) {
		this.statType = statType;
	}

	public HDYJFLDao getHdyjflDao() {
		return hdyjflDao;
	}

	public void setHdyjflDao(HDYJFLDao hdyjflDao) {
		this.hdyjflDao = hdyjflDao;
	}

	public String getFullscr() {
		return fullscr;
	}

	public void setFullscr(String fullscr) {
		this.fullscr = fullscr;
	}

	public String getDwjb() {
		return dwjb;
	}

	public void setDwjb(String dwjb) {
		this.dwjb = dwjb;
	}

	public String getIsGLY() {
		return isGLY;
	}

	public void setIsGLY(String isGLY) {
		this.isGLY = isGLY;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
