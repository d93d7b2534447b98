/*
 * Checks the DLTB1 action's entry page and its report page through the Struts proxy. Each page is
 * checked for the JSP it forwards to, and the report page for the unit level dwjb taken from the
 * zqdm code.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DLTB1ActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegionAndTheUser() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2009");
		ActionProxy proxy = getActionProxy("/city/action2/dLTB1.action");
		assertEquals("success", proxy.execute());
		DLTB1Action action = (DLTB1Action) proxy.getAction();
		// The entry page looks up xzmc for 320400 and echoes YearRep. For the test's user it
		// reports userID 2 and isGLY 0.
		assertEquals("常州市", action.getXzmc());
		assertEquals("2009", action.getYearRep());
		assertEquals("nctdly_yjfl", action.getStatType());
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
		assertEquals("/WEB-INF/jsp/city/action2/DLTB1Action_yjfl.jsp", response.getForwardedUrl());
	}

	/** The report's unit level: province "XX0000" before city "XXXX00", anything else a county. */
	public void testReportPageTakesTheUnitLevelOfTheCode() throws Exception {
		// Each pair is a code and its expected dwjb. The nine-character 320402005 matches neither
		// pattern and so also gives level 5.
		String[][] levels = { { "320000", "3" }, { "320400", "4" }, { "320402", "5" }, { "320402005", "5" } };
		for (String[] level : levels) {
			request.setParameter("zqdm", level[0]);
			ActionProxy proxy = getActionProxy("/city/action2/dLTB1!getYJFL.action");
			assertEquals("yjfl", proxy.execute());
			// The code is the assertion message, so a failure names the code that gave the wrong
			// level. Each pass sets zqdm again on the same request.
			assertEquals(level[0], level[1], ((DLTB1Action) proxy.getAction()).getDwjb());
		}
	}
}
