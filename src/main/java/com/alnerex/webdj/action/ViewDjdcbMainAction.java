/*
 * Carries the djh request value to a page through its getter and setter; execute does nothing
 * beyond returning success.
 */
package com.alnerex.webdj.action;

import com.opensymphony.xwork2.ActionSupport;

public class ViewDjdcbMainAction extends ActionSupport  {
	private static final long serialVersionUID = 1L;
	private String djh;
	
	@Override
	public  String execute() throws Exception {
		return "success";
	}


	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

}
