/*
 * A Struts action with no logic of its own: execute always returns SUCCESS, and djh and gxrq only
 * carry request values through to the result view.
 */
package com.alnerex.webdj.action;

import com.opensymphony.xwork2.ActionSupport;

public class ViewHisDjdcbMainAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String djh;
	private String gxrq;

	public String execute() throws Exception {
		return SUCCESS;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getGxrq() {
		return gxrq;
	}

	public void setGxrq(String gxrq) {
		this.gxrq = gxrq;
	}
}
