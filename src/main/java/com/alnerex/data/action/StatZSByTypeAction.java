/*
 * Returns SUCCESS and does no other work, serving only to reach the configured result page.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatZSByTypeAction extends ActionSupport {

	private static final long serialVersionUID = 6011290902619769028L;

	@Override
	public String execute() throws Exception {
		return SUCCESS;
	}
	
	
}
