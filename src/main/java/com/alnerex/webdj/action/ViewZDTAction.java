/*
 * Struts2 action that returns "success" only when the ZDT record for djh exists and has a
 * non-empty zdt_img, and returns "error" otherwise. The record itself is not kept on the action.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.ZDTDAO;
import com.alnerex.data.vo.ZDT;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

public class ViewZDTAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String djh;
	
	public String execute() throws Exception {
		ZDTDAO zdtDao = (ZDTDAO) Container.getBean("zdtDao");
		ZDT zdt = zdtDao.viewZDT(djh);
		if(zdt != null && zdt.getZdt_img() != null && !zdt.getZdt_img().equals("")){
			return "success";
		}else{
			return "error";
		}
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

}
