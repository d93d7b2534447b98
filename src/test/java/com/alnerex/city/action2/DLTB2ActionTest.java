/*
 * Checks that the DLTB2 action's report page forwards to its JSP and fills the level, statType and
 * userID for a county code.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DLTB2ActionTest extends StrutsActionTestCase {

	public void testReportPageOfACounty() throws Exception {
		request.setParameter("zqdm", "320404");
		ActionProxy proxy = getActionProxy("/city/action2/dLTB2!getEJFL.action");
		assertEquals("ejfl", proxy.execute());
		DLTB2Action action = (DLTB2Action) proxy.getAction();
		// 320404 fits neither the province nor the city pattern, so it gets level 5.
		assertEquals("5", action.getDwjb());
		assertEquals("nctdly_ejfl", action.getStatType());
		assertEquals("2", action.getUserID());
		assertEquals("/WEB-INF/jsp/city/action2/DLTB2Action_ejfl.jsp", response.getForwardedUrl());
	}
}
