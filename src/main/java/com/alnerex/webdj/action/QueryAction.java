/*
 * Action whose execute does nothing except return the success result name.
 */
package com.alnerex.webdj.action;

import com.opensymphony.xwork2.ActionSupport;

/**
 * 查询action
 * 
 */
public class QueryAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	
	public String execute() throws Exception {
		return "success";
	}
	
}
