/*
 * Returns SUCCESS without doing any work, so it only routes to its result view.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatMapIndexAction extends ActionSupport{
	private static final long serialVersionUID = 1L;

	@Override
	public String execute() throws Exception {
		return SUCCESS;
	}
	
}
