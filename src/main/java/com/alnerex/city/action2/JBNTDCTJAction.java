/*
 * Runs the "jbntdctj" statistic. execute() tags statType and resolves the region name.
 * getJbntdctj() sets the unit-level key and GBK name, reads the session user, fetches the record
 * list for YearRep and zqdm, and derives a page count at 20 per page. getJbntdctjNextPage()
 * repeats only the level, user and name steps, with no query. The user step must come before the
 * query because isGLY and userID are passed to the DAO.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.JBNTDCTJDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.JBNTDCTJ;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class JBNTDCTJAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String    zqdm;
	private String    YearRep;
	private String    xzmc;
	private String    statType;
	private JBNTDCTJDao jbntdctjDao;
	private String    fullscr;
	private String    dwjb;
	private Integer   pageNum;
	private Integer   page;
	private String    isGLY;
	private String    userID;
	
	public String execute() throws Exception{
		statType = "jbntdctj";
		if(zqdm != null && zqdm.length() == 6){
			XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
			if(xzdmVo != null) xzmc = xzdmVo.getXzmc();
		}
		GetUserinfo();
		
		return SUCCESS;
	}
	
	/**
	 * zqdm must be non-null; it is dereferenced in the level checks and again in the split below.
	 */
	public String getJbntdctj() throws UnsupportedEncodingException{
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
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		
		GetUserinfo();
		
		// Each fresh query restarts at page 0.
		page = 0;
		
		// This local variable shadows the field, so the query uses the container bean
		// "jbntdctjDao", not the setter-injected instance.
		JBNTDCTJDao jbntdctjDao = (JBNTDCTJDao)Container.getBean("jbntdctjDao");
		List<JBNTDCTJ> listJBNTDCTJ = null;
		//有","分割
		String[] xzdm=zqdm.split(",");
		// A comma-joined zqdm such as "110000,120000" splits into two parts and goes to the
		// multi-region query with the whole unsplit string. A single code uses the plain query.
		if (xzdm.length>1) {
			listJBNTDCTJ=jbntdctjDao.getJBNTDCTJ_dxXZQ(YearRep, zqdm, isGLY, userID);
		}else {
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ(YearRep, zqdm, isGLY, userID);
		}
		
		// An empty list leaves pageNum unchanged. Otherwise this is a ceiling division by 20: 45
		// records give 45/20+1 = 3 pages, and 40 records give exactly 2.
		if (listJBNTDCTJ.size() != 0) {
			if (listJBNTDCTJ.size() % 20 != 0) {
				pageNum = listJBNTDCTJ.size() / 20+1;
			} else {
				pageNum = listJBNTDCTJ.size() / 20;
			}
		}
		
		return "jbntdctj";
	}
	
	/**
	 * Makes no query and does not touch page or pageNum, so those keep the values set on the
	 * action. It only rebuilds dwjb, the user fields and xzmc before returning the same "jbntdctj"
	 * result.
	 */
	public String getJbntdctjNextPage() throws UnsupportedEncodingException{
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
		
		GetUserinfo();
		
		//需要中文编码转换
		if (xzmc != null && !xzmc.equals("")) {
			// Same once-only Latin-1 to GBK re-decoding as in getJbntdctj(). Running it after
			// GetUserinfo() here changes nothing, since neither step touches the other's fields.
			xzmc = new String(xzmc.getBytes("ISO8859_1"), "GBK");
		}
		
		return "jbntdctj";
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

	public JBNTDCTJDao getJbntdctjDao() {
		return jbntdctjDao;
	}

	public void setJbntdctjDao(JBNTDCTJDao jbntdctjDao) {
		this.jbntdctjDao = jbntdctjDao;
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

	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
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
