/*
 * Does nothing but return SUCCESS, so the request goes straight to the configured result.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatZSByDateAction extends ActionSupport{

	private static final long serialVersionUID = -7534567801858042813L;

	@Override
	public String execute() throws Exception {
		return SUCCESS;
	}
	
}
