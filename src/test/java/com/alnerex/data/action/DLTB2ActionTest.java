/*
 * Runs the getEJFL method of the dLTB2 action for a county in 2010 and checks the unit level, the
 * list of second-level class rows and the JSP it forwards to.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;
import com.alnerex.data.vo.EJFL;

public class DLTB2ActionTest extends StrutsActionTestCase {

	/** A county's report page lists the county, its towns and their villages of the year. */
	public void testReportPageListsTheCounty() throws Exception {
		request.setParameter("zqdm", "320402");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/dLTB2!getEJFL.action");
		assertEquals("ejfl", proxy.execute());
		DLTB2Action action = (DLTB2Action) proxy.getAction();
		// For a county the unit level is 5.
		assertEquals("5", action.getDwjb());
		// Four rows make up the list, and the county itself comes first.
		assertEquals(4, action.getListEJFL().size());
		EJFL county = action.getListEJFL().get(0);
		assertEquals("天宁区", county.getXzqmc());
		// The county's bm01 value is 10551.9, compared as a Double.
		assertEquals(Double.valueOf(10551.9), county.getBm01());
		assertEquals("/WEB-INF/jsp/data/action/DLTB2Action_ejfl.jsp", response.getForwardedUrl());
	}
}
