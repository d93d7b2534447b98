/*
 * A Struts action with no logic of its own: execute always returns SUCCESS, and djh and dcbh only
 * carry request values through to the result view.
 */
package com.alnerex.webdj.action;

import com.opensymphony.xwork2.ActionSupport;

public class ViewDjdcbMain_XAAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String djh;
	private String dcbh;

	public String execute() throws Exception {
		return SUCCESS;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getDcbh() {
		return dcbh;
	}

	public void setDcbh(String dcbh) {
		this.dcbh = dcbh;
	}
}
