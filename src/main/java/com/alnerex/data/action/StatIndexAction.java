/*
 * Struts action whose execute only returns SUCCESS, so the mapped view renders without loading
 * data.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

public class StatIndexAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	public String execute() throws Exception {

		return SUCCESS;

	}

}
