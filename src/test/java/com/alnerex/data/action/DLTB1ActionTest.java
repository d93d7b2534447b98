/*
 * Checks the dLTB1 action's entry page for one city and its getYJFL report for a list of mixed
 * codes, reading the action's fields after execution.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DLTB1ActionTest extends StrutsActionTestCase {

	public void testEntryPageOfACity() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/dLTB1.action");
		assertEquals("success", proxy.execute());
		DLTB1Action action = (DLTB1Action) proxy.getAction();
		assertEquals("常州市", action.getXzmc());
		assertEquals("nctdly_yjfl", action.getStatType());
		// The entry page is forwarded to the JSP named after the action with the _yjfl suffix.
		assertEquals("/WEB-INF/jsp/data/action/DLTB1Action_yjfl.jsp", response.getForwardedUrl());
	}

	/** Codes led by a city keep only the cities; the unit level follows the first code. */
	public void testSeveralCodesLedByACityKeepTheCities() throws Exception {
		// The list starts with a city, has a county in the middle and ends with another city.
		request.setParameter("zqdm", "320400,320402,320500");
		ActionProxy proxy = getActionProxy("/data/action/dLTB1!getYJFL.action");
		assertEquals("yjfl", proxy.execute());
		DLTB1Action action = (DLTB1Action) proxy.getAction();
		// Only 320400 and 320500 remain, and 320402 is dropped.
		assertEquals("320400,320500", action.getZqdm());
		// The unit level comes out as 4 for this city-led list.
		assertEquals("4", action.getDwjb());
		// With several codes, no single region name is set.
		assertNull(action.getXzmc());
	}
}
