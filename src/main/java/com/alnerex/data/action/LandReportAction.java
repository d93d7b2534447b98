/*
 * Fetches the active year from DCMDAO into year for the report view. report, zqdm and dw are plain
 * request-bound properties that execute does not change.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.DCMDAO;
import com.alnerex.data.vo.ActiveYear;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

public class LandReportAction extends ActionSupport
{
	private static final long serialVersionUID = 1L;
	private String report;
	private String zqdm;
	private String year;
	private String dw;

	@Override
	public String execute() throws Exception
	{
		DCMDAO dcmDao = (DCMDAO) Container.getBean("dcmDao");
		ActiveYear activeyear = dcmDao.getYear();
		// When no active year is stored, year keeps whatever value the request bound, possibly
		// null.
		if (activeyear != null)
		{
			year = activeyear.getCsz();
		}
		// Returns SUCCESS whether or not a year was found.
		return SUCCESS;
	}

	public String getReport()
	{
		return report;
	}

	public void setReport(String report)
	{
		this.report = report;
	}

	public String getZqdm()
	{
		return zqdm;
	}

	public void setZqdm(String zqdm)
	{
		this.zqdm = zqdm;
	}

	public String getYear()
	{
		return year;
	}

	public void setYear(String year)
	{
		this.year = year;
	}

	public String getDw()
	{
		return dw;
	}

	public void setDw(String dw)
	{
		this.dw = dw;
	}
}
