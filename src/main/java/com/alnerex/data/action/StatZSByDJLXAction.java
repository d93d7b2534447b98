/*
 * Returns SUCCESS with no other work, so the action only routes to its configured result.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatZSByDJLXAction extends ActionSupport{

	private static final long serialVersionUID = -2483919599622197465L;

	@Override
	public String execute() throws Exception {
		return SUCCESS;
	}
	
}
