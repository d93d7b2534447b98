/*
 * Struts 2 action that only stores and returns the zqdm, report and fullscr values it is given.
 * execute returns SUCCESS, and getGZJD1 and getGZJD2 each return a fixed string equal to their own
 * name.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatGZJDAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	private String zqdm;
	private String report;
	private String fullscr;//全屏



	public String execute() throws Exception {
		
		return SUCCESS;
	}

	public String getGZJD1() {
		return "getGZJD1";
	}
	public String getGZJD2() {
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
}
