/*
 * Loads one DJK record by djh, plus its DJKXB child rows, for the district named by zqdm, and
 * picks the view from whether the record was found. execute resolves a data-source list from zqdm
 * and passes its third entry as the user argument to both DAO lookups. Child rows are read only
 * for a record with a non-empty djh.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.DJKDAO;
import com.alnerex.data.dao.DJKXBDAO;
import com.alnerex.data.vo.DJK;
import com.alnerex.data.vo.DJKXB;
import com.alnerex.spring.Container;
import com.alnerex.web.split.SplitParam;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

public class DJKAction extends ActionSupport
{

	private static final long serialVersionUID = 1102303566181536482L;
	/**
	 * Starts as an empty DJK, so when no user is resolved the lookup is skipped and execute still
	 * returns "success" with this blank record.
	 */
	private DJK djk = new DJK();
	private SplitParam splitParam;
	private String sqlstr;
	private String djh;
	private String zqdm;
	private List<DJKXB> djkxbList;

	@Override
	public String execute() throws Exception
	{
		
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null )
		{
			// Returning null tells Struts to run no result at all.
			return null;
		}
		// The list must have at least three entries; a shorter one throws here.
		tddjUser = aList.get(2);
		DJKDAO djkDao = (DJKDAO) Container.getBean("djkDao");
		if (tddjUser != null && !tddjUser.equals(""))
		{
			djk = djkDao.getDJKByDjh(tddjUser, djh);
		}
		if (djk != null)
		{
			DJKXBDAO djkxbDao = (DJKXBDAO) Container.getBean("djkxbDao");
			if (djk.getDjh() != null && !djk.getDjh().equals(""))
			{
				djkxbList = djkxbDao.getDJKXBByDjh(tddjUser, djk.getDjh());
			}
			
			return "success";
		} else
		{
			// Reached only when the DAO returned null for this djh.
			return "noDjk";
		}
	}

	public DJK getDjk()
	{
		return djk;
	}

	public void setDjk(DJK djk)
	{
		this.djk = djk;
	}

	public SplitParam getSplitParam()
	{
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam)
	{
		this.splitParam = splitParam;
	}

	public String getSqlstr()
	{
		return sqlstr;
	}

	public void setSqlstr(String sqlstr)
	{
		this.sqlstr = sqlstr;
	}

	public String getDjh()
	{
		return djh;
	}

	public void setDjh(String djh)
	{
		this.djh = djh;
	}

	public String getZqdm()
	{
		return zqdm;
	}

	public void setZqdm(String zqdm)
	{
		this.zqdm = zqdm;
	}

	public List<DJKXB> getDjkxbList()
	{
		return djkxbList;
	}

	public void setDjkxbList(List<DJKXB> djkxbList)
	{
		this.djkxbList = djkxbList;
	}
}
