/*
 * Action whose execute only returns the success result name.
 */
package com.alnerex.webdj.action;

/**
 * 现状查询-一览表查询
 * 
 * 
 */
public class QueryReportAction {
	
	public String execute(){
		return "success";
	}
}
