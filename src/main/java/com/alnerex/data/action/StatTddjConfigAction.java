/*
 * Loads and saves a per-client certificate statistics setting keyed by the request's remote
 * address. execute returns the stored setting for that address, or an unsaved default carrying nr,
 * dwjb and mjdw values. saveConfig fills in a missing id, then inserts or updates depending on
 * whether a record already exists for the setting's userip.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.UUIDGenerator;
import com.alnerex.data.dao.StatTddjConfigDAO;
import com.alnerex.data.vo.StatTddjConfig;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class StatTddjConfigAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private StatTddjConfig stConfig;
	private String returnmsg;
	
	@Override
	public String execute() throws Exception {
		//获取当前用户的ip
		HttpServletRequest request = ServletActionContext.getRequest();
		String userip = request.getRemoteAddr();
		
		//通过dao层获取当前用户的配置信息
		StatTddjConfigDAO statTddjConfigDao = (StatTddjConfigDAO)Container.getBean("statTddjConfigDao");
		stConfig = statTddjConfigDao.getStatTddjConfig(userip);
		
		if(stConfig==null){//如果不存在，则为其设置一个默认值
			stConfig = new StatTddjConfig();
			stConfig.setUserip(userip);
			stConfig.setNr("sl");
			stConfig.setDwjb("3");
			stConfig.setMjdw("pfm");
		}
		
		return SUCCESS;
	}
	
	public String saveConfig(){
		// The existence check below uses userip, so a setting given a new id for an address
		// already on file goes to update, not insert.
		if(stConfig.getId()==null||stConfig.getId().equals(""))
			stConfig.setId(UUIDGenerator.generate());
		
		StatTddjConfigDAO statTddjConfigDao = (StatTddjConfigDAO)Container.getBean("statTddjConfigDao");
		StatTddjConfig tempStConfig = statTddjConfigDao.getStatTddjConfig(stConfig.getUserip());
		if(tempStConfig==null)
			statTddjConfigDao.insertStatTddjConfig(stConfig);
		else
			statTddjConfigDao.updateStatTddjConfig(stConfig);
		// returnmsg is set only after the DAO call returns, so an exception from insert or update
		// leaves it unset.
		returnmsg = "保存成功！";
		return SUCCESS;
	}


	public StatTddjConfig getStConfig() {
		return stConfig;
	}


	public void setStConfig(StatTddjConfig stConfig) {
		this.stConfig = stConfig;
	}


	public String getReturnmsg() {
		return returnmsg;
	}


	public void setReturnmsg(String returnmsg) {
		this.returnmsg = returnmsg;
	}
	
	
	
	

}
