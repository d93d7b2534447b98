/*
 * Extends GetXZQAction to show the same region selector alongside a list of login records. execute
 * repeats the parent's region logic instead of calling it, writes to this class's own fields, then
 * loads login records through LoginInfoDAO. The overridden region accessors point at these
 * subclass fields, so parameter binding and the view both read the values this execute sets.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.LoginInfoDAO;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.LoginInfoVo;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class MonitorWorkerAction extends GetXZQAction
{
	private static final long serialVersionUID = 1L;

	private String qlr;
	private String djlx;
	private String fzrq1;
	private String fzrq2;
	 /**
	  * These redeclare same-named parent fields; the parent's copies stay unset because the
	  * parent's execute never runs here.
	  */
	 private List<ZqVo> listXZQ1;
	 private List<ZqVo> listXZQ2;
	private String dwdm1;// 地市级
	private String dwdm2;// 县区级
	// 登录信息查询结果列表
	private List<LoginInfoVo> loginInfoList = new ArrayList<LoginInfoVo>();

	@Override
	public String execute() throws Exception
	{
		HttpServletRequest request = ServletActionContext.getRequest();
		String zqdm = null;
		if (request.getParameter("zqdm") != null)
		{
			zqdm = request.getParameter("zqdm").toString();
			// Same split as the parent: 320581 gives dwdm1 320500 and dwdm2 320581, while a code
			// ending in "00" sets only dwdm1. zqdm needs four or more characters.
			if (zqdm.endsWith("00"))
				dwdm1 = zqdm;
			else
			{
				dwdm1 = zqdm.substring(0, 4) + "00"; // 例如：320500
				dwdm2 = zqdm;
			}
			ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
			HashMap<String, String> map = new HashMap<String, String>();
			String queryXZQDM = zqdm.substring(0, 4);
			map.put("xzdm1", "%" + queryXZQDM + "%");// 例如： %3205%
			map.put("xzdm2", dwdm1);// 例如：320500
			listXZQ2 = zqDao.getXZQList(map);
		}
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);

		// A fresh, empty map is passed, so the login query receives no criteria from this action.
		HashMap<String, String> map = new HashMap<String, String>();
		LoginInfoDAO loginInfoDao = (LoginInfoDAO) Container
				.getBean("loginInfoDao");
		loginInfoList = loginInfoDao.viewLoginInfo(map);

		return SUCCESS;
	}

	public String getQlr()
	{
		return qlr;
	}

	public void setQlr(String qlr)
	{
		this.qlr = qlr;
	}

	public String getDjlx()
	{
		return djlx;
	}

	public void setDjlx(String djlx)
	{
		this.djlx = djlx;
	}

	public String getFzrq1()
	{
		return fzrq1;
	}

	public void setFzrq1(String fzrq1)
	{
		this.fzrq1 = fzrq1;
	}

	public String getFzrq2()
	{
		return fzrq2;
	}

	public void setFzrq2(String fzrq2)
	{
		this.fzrq2 = fzrq2;
	}

	public List<LoginInfoVo> getLoginInfoList()
	{
		return loginInfoList;
	}

	public void setLoginInfoList(List<LoginInfoVo> loginInfoList)
	{
		this.loginInfoList = loginInfoList;
	}

	/**
	 * Overridden so the getters and setters reach the subclass field; without this, the inherited
	 * accessor would return the parent's unset list.
	 */
	@Override
	public List<ZqVo> getListXZQ1()
	{
		return listXZQ1;
	}

	@Override
	public void setListXZQ1(List<ZqVo> listXZQ1)
	{
		this.listXZQ1 = listXZQ1;
	}

	@Override
	public List<ZqVo> getListXZQ2()
	{
		return listXZQ2;
	}

	@Override
	public void setListXZQ2(List<ZqVo> listXZQ2)
	{
		this.listXZQ2 = listXZQ2;
	}

	@Override
	public String getDwdm1()
	{
		return dwdm1;
	}

	@Override
	public void setDwdm1(String dwdm1)
	{
		this.dwdm1 = dwdm1;
	}

	@Override
	public String getDwdm2()
	{
		return dwdm2;
	}

	@Override
	public void setDwdm2(String dwdm2)
	{
		this.dwdm2 = dwdm2;
	}
}
