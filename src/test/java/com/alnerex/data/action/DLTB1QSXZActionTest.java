/*
 * Runs the dLTB1QSXZ action for a city in 2010 and for a province in 2009 and checks the region
 * name, the unit level and the list of ownership class rows it loads.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DLTB1QSXZActionTest extends StrutsActionTestCase {

	public void testEntryPageListsTheCitysOwnershipClasses() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/dLTB1QSXZ.action");
		assertEquals("success", proxy.execute());
		DLTB1QSXZAction action = (DLTB1QSXZAction) proxy.getAction();
		assertEquals("常州市", action.getXzmc());
		// The city's list holds six rows, the first for the city itself, 320400.
		assertEquals(6, action.getListQSYJFL().size());
		assertEquals("320400", action.getListQSYJFL().get(0).getXzqdm());
		// The city row's zhj total is 4256, the same figure as QSYJFLReportXML shows for 常州市 in
		// 2010, and its ghj part is 1296.
		assertEquals(Double.valueOf(4256), action.getListQSYJFL().get(0).getZhj());
		assertEquals(Double.valueOf(1296), action.getListQSYJFL().get(0).getGhj());
		assertEquals("/WEB-INF/jsp/data/action/DLTB1QSXZAction_qsyjfl.jsp", response.getForwardedUrl());
	}

	/** A province: itself, its cities and counties, the unit level of a province. */
	public void testReportPageOfAProvince() throws Exception {
		request.setParameter("zqdm", "320000");
		request.setParameter("YearRep", "2009");
		// The ! syntax calls the getQSYJFL method, whose result is "qsyjfl".
		ActionProxy proxy = getActionProxy("/data/action/dLTB1QSXZ!getQSYJFL.action");
		assertEquals("qsyjfl", proxy.execute());
		DLTB1QSXZAction action = (DLTB1QSXZAction) proxy.getAction();
		// A province is given unit level 3.
		assertEquals("3", action.getDwjb());
		assertEquals(6, action.getListQSYJFL().size());
		// The sixth and last row is county 320505, so the list runs from the province down through
		// the cities to the counties.
		assertEquals("320505", action.getListQSYJFL().get(5).getXzqdm());
	}
}
