/*
 * Loads region lists for a two-level selector. listXZQ1 is always filled. When a zqdm parameter is
 * present, the selected city and county codes and that city's subordinate list are filled as well.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class GetXZQAction extends ActionSupport {
	private static final long serialVersionUID = 1L;

	private String dwdm1;// 地市级
	private String dwdm2;// 县区级
	private List<ZqVo> listXZQ1;// 所有地市级行政区
	private List<ZqVo> listXZQ2;// 所属地市级下的县区级行政区

	@Override
	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		String zqdm = null;
		if(request.getParameter("zqdm") != null){
			zqdm = request.getParameter("zqdm").toString();
			// A code ending in "00" is taken as the city itself; otherwise the city code is
			// rebuilt, e.g. 320581 gives dwdm1 320500 and dwdm2 320581. zqdm must have at least
			// four characters or substring throws.
			if(zqdm.endsWith("00"))
				dwdm1 = zqdm;
			else
			{
				dwdm1 = zqdm.substring(0,4) + "00" ; //例如： 320500
				dwdm2 = zqdm;
			}
			String queryXZQDM = zqdm.substring(0,4);
			ZqDao zqDao = (ZqDao)Container.getBean("ZqDao");
			HashMap<String, String> map = new HashMap<String, String>();
			// The pattern and the city code both come from the same first four characters, so the
			// query stays scoped to the selected city.
			map.put("xzdm1", "%" + queryXZQDM + "%");//例如： %3205%
			map.put("xzdm2", dwdm1);//例如：320500
			listXZQ2 = zqDao.getXZQList(map);
		}
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao)Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		
		return SUCCESS;
	}

	public String getDwdm1() {
		return dwdm1;
	}

	public void setDwdm1(String dwdm1) {
		this.dwdm1 = dwdm1;
	}

	public String getDwdm2() {
		return dwdm2;
	}

	public void setDwdm2(String dwdm2) {
		this.dwdm2 = dwdm2;
	}

	public List<ZqVo> getListXZQ1() {
		return listXZQ1;
	}

	public void setListXZQ1(List<ZqVo> listXZQ1) {
		this.listXZQ1 = listXZQ1;
	}

	public List<ZqVo> getListXZQ2() {
		return listXZQ2;
	}

	public void setListXZQ2(List<ZqVo> listXZQ2) {
		this.listXZQ2 = listXZQ2;
	}

}
