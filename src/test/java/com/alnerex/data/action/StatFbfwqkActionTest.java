package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatFbfwqkActionTest extends StrutsActionTestCase {

	/** The statistics page (name!getFbfwqk) goes to its page with the year it is given. */
	public void testShowsTheStatisticsPage() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/statFbfwqk!getFbfwqk.action");
		assertEquals("fbfwqk", proxy.execute());
		assertEquals("/WEB-INF/jsp/data/action/StatFbfwqkAction_fbfwqk.jsp", response.getForwardedUrl());
		assertEquals("2010", ((StatFbfwqkAction) proxy.getAction()).getYearRep());
	}
}
