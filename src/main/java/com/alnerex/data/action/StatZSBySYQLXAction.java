/*
 * Only returns SUCCESS, so the action just routes the request to its configured view.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatZSBySYQLXAction extends ActionSupport{

	private static final long serialVersionUID = -6214956506198590174L;

	@Override
	public String execute() throws Exception {
		return SUCCESS;
	}
	
	
}
