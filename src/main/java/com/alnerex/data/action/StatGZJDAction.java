/*
 * Resolves the session user into userID and isGLY ("1" for an admin, "0" otherwise) and then
 * returns a result name for a view to use. execute, getGZJD1 and getGZJD2 differ only in the name
 * they return.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class StatGZJDAction extends ActionSupport {

	
	private static final long serialVersionUID = 1L;
		
	private String zqdm;
	private String report;//报表类型
	private String fullscr;//是否全屏
	private String isGLY; //是否管理员
	private String userID; //用户ID

	
	@Override
	public String execute() throws Exception {
		GetUserinfo();
		return "success";
	}

	/**
	 * When there is no session user, userID and isGLY keep whatever values they already hold,
	 * including any set through their setters. A user counts as admin when gly is non-null and
	 * non-empty.
	 */
	public void GetUserinfo(){
		HttpServletRequest request = ServletActionContext.getRequest();
        UserInfo user = SessionUtil.getUserInfo(request);
        if(user!=null){
        	userID = user.getId();
            if(user.getGly()!=null&& !user.getGly().equals("")){
            	isGLY = "1";
            }else{
            	isGLY = "0";
            }
        }
	}
	
	public String getGZJD1(){
		GetUserinfo();
		return "getGZJD1";
	}
	
	public String getGZJD2(){
		GetUserinfo();
		return "getGZJD2";
	}

	public String getZqdm() {
		return zqdm;
	}


	
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public String getReport() {
		return report;
	}

	public void setReport(String report) {
		this.report = report;
	}

	
	public String getFullscr() {
		return fullscr;
	}

	public void setFullscr(String fullscr) {
		this.fullscr = fullscr;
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
