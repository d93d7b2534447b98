/*
 * Checks the DLTB1QSXZ action's entry page and its report page through the Struts proxy. The entry
 * page is checked for the region name, statType, user fields and JSP forward. The report page is
 * checked for the unit level derived from the zqdm code.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DLTB1QSXZActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegionAndTheUser() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/city/action2/dLTB1QSXZ.action");
		assertEquals("success", proxy.execute());
		DLTB1QSXZAction action = (DLTB1QSXZAction) proxy.getAction();
		// For 320400 the entry page gives xzmc 常州市 and statType nctdly_qsyjfl, with userID 2 and
		// isGLY 0 for the test's user.
		assertEquals("常州市", action.getXzmc());
		assertEquals("nctdly_qsyjfl", action.getStatType());
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
		assertEquals("/WEB-INF/jsp/city/action2/DLTB1QSXZAction_qsyjfl.jsp", response.getForwardedUrl());
	}

	/** The unit level of the report: province "XX0000" before city "XXXX00", anything else a county. */
	public void testReportPageTakesTheUnitLevelOfTheCode() throws Exception {
		// Each pair is a code and its expected dwjb: 3 for the province pattern, 4 for the city
		// pattern, 5 otherwise.
		String[][] levels = { { "320000", "3" }, { "320400", "4" }, { "320402", "5" } };
		for (String[] level : levels) {
			request.setParameter("zqdm", level[0]);
			ActionProxy proxy = getActionProxy("/city/action2/dLTB1QSXZ!getQSYJFL.action");
			assertEquals("qsyjfl", proxy.execute());
			// A failing code is named in the message. zqdm is reset on the same request each pass.
			assertEquals(level[0], level[1], ((DLTB1QSXZAction) proxy.getAction()).getDwjb());
		}
	}
}
