/*
 * Handles the "jbntqktj" statistic page. execute() sets statType and, when zqdm has six characters
 * and the region lookup finds a record, replaces xzmc with the looked-up name. getJbntqktj() sets
 * dwjb from the trailing zeros of zqdm, re-decodes xzmc and returns "jbntqktj". GetUserinfo()
 * closes both methods, replacing userID and isGLY with values from the current request's session
 * user.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.JBNTQKTJDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class JBNTQKTJAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String   zqdm;
	private String   YearRep;
	private String   xzmc;
	private String   statType;
	private JBNTQKTJDao jbntqktjDao;
	private String   fullscr;
	private String   dwjb;
	private String   isGLY;
	private String   userID;
	
	public String execute() throws Exception{
		statType = "jbntqktj";
		if(zqdm != null && zqdm.length() == 6){
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			// A failed lookup keeps the xzmc supplied to the action.
			if(xzdmVo != null)
				xzmc = xzdmVo.getXzmc();
		}
		
		GetUserinfo();
		
		return SUCCESS;
	}
	
	/**
	 * Precondition: zqdm is non-null. For example, "320000" gives key "1", "320500" gives key "2"
	 * and "320505" gives key "3".
	 */
	public String getJbntqktj() throws UnsupportedEncodingException{
		//先判断传进来的查询区域的单位级别，查询区域代码是6位数字
		//检查行政代码
		if(zqdm.endsWith("0000") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("1");
		}
		else if(zqdm.endsWith("00") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("2");
		}
		else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		
		//需要中文编码转换
		if (xzmc != null && !xzmc.equals("")) {
			// getBytes("ISO8859_1") maps each char to one byte, and chars above 0xFF become '?'.
			// The bytes are then decoded as GBK, so a second pass over decoded text would corrupt
			// it.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		
		GetUserinfo();
		
		return "jbntqktj";
	}
	
	/**
	 * Description 获取用户信息
	 */ 
	public void GetUserinfo(){
		HttpServletRequest request=ServletActionContext.getRequest();
		UserInfo userInfo= SessionUtil.getUserInfo(request);
		if(userInfo!=null){
			// With a session user, userID comes from getId(), and isGLY is "1" only for a
			// non-empty gly value.
			userID=userInfo.getId();
			if(userInfo.getGly() != null && !userInfo.getGly().equals("")){
				isGLY="1";
			}else{
				isGLY = "0";
			}
		}else{
			// No session user: both fields become null, so a value set on the action beforehand
			// does not survive.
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

	public JBNTQKTJDao getJbntqktjDao() {
		return jbntqktjDao;
	}

	public void setJbntqktjDao(JBNTQKTJDao jbntqktjDao) {
		this.jbntqktjDao = jbntqktjDao;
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
