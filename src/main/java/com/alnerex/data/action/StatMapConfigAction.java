/*
 * Loads and saves a per-client map statistics setting keyed by the request's remote address.
 * execute fetches the stored setting for that address or, when none exists, builds an unsaved
 * default. saveStatMapConfig assigns an id if one is missing, then inserts or updates depending on
 * whether a record already exists for the setting's userip.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.UUIDGenerator;
import com.alnerex.data.dao.StatMapConfigDAO;
import com.alnerex.data.vo.StatMapConfig;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class StatMapConfigAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private StatMapConfig stMapConfig;
	private String returnmsg;
	
	@Override
	public String execute() throws Exception {
		//获取当前用户的ip
		HttpServletRequest request = ServletActionContext.getRequest();
		// getRemoteAddr gives the address of the immediate peer, so clients behind the same proxy
		// share one setting.
		String userip = request.getRemoteAddr();
		
		//通过dao层获取当前用户的配置信息
		StatMapConfigDAO statMapConfigDao=(StatMapConfigDAO)Container.getBean("statMapConfigDao");
		stMapConfig = statMapConfigDao.getStatMapConfig(userip);
		
		if(stMapConfig==null){//如果不存在，则为其设置一个默认值
			stMapConfig = new StatMapConfig();
			stMapConfig.setUserip(userip);
			stMapConfig.setDwjb("3");
			stMapConfig.setMjdw("pfm");
		}
		
		return SUCCESS;
	}
	
	public String saveStatMapConfig(){
		// A null or empty id is replaced with a generated one. The existing record is then looked
		// up by userip, not by id.
		if(stMapConfig.getId()==null||stMapConfig.getId().equals(""))
			stMapConfig.setId(UUIDGenerator.generate());
		
		StatMapConfigDAO statMapConfigDao=(StatMapConfigDAO)Container.getBean("statMapConfigDao");
		StatMapConfig tempStMapConfig = statMapConfigDao.getStatMapConfig(stMapConfig.getUserip());
		if(tempStMapConfig==null)
			statMapConfigDao.insertStatMapConfig(stMapConfig);
		else
			statMapConfigDao.updateStatMapConfig(stMapConfig);
		
		returnmsg = "保存成功！";
		return SUCCESS;
	}
	
	public StatMapConfig getStMapConfig() {
		return stMapConfig;
	}

	public void setStMapConfig(StatMapConfig stMapConfig) {
		this.stMapConfig = stMapConfig;
	}

	public String getReturnmsg() {
		return returnmsg;
	}

	public void setReturnmsg(String returnmsg) {
		this.returnmsg = returnmsg;
	}
	
	
}
