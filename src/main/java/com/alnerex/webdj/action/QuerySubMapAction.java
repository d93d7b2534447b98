/*
 * Builds a fresh one-element service type list on every execute, whose only entry has dm "1".
 */
package com.alnerex.webdj.action;

import com.alnerex.data.vo.ServiceTypeVo;

import java.util.ArrayList;

public class QuerySubMapAction{ 
	
	/**
	 * Null until execute runs, since the field has no initializer.
	 */
	private ArrayList<ServiceTypeVo> lstServiceType;
	
	public String execute() {
		lstServiceType = new ArrayList<ServiceTypeVo>();
		ServiceTypeVo s = new ServiceTypeVo();
		s.setDm("1");
		lstServiceType.add(s);
		return "success";
	}

	public ArrayList<ServiceTypeVo> getLstServiceType() {
		return lstServiceType;
	}

	public void setLstServiceType(ArrayList<ServiceTypeVo> lstServiceType) {
		this.lstServiceType = lstServiceType;
	}
	
}
