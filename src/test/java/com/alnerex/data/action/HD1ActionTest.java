/*
 * Checks the hD1 action's entry page for one city and its getHd1 report for a list of mixed codes.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class HD1ActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/hD1.action");
		assertEquals("success", proxy.execute());
		assertEquals("常州市", ((HD1Action) proxy.getAction()).getXzmc());
		// The entry page forwards to HD1Action_hd1.jsp under /WEB-INF/jsp/data/action.
		assertEquals("/WEB-INF/jsp/data/action/HD1Action_hd1.jsp", response.getForwardedUrl());
	}

	/** After a city code only the city codes are kept; the first of them sets the level. */
	public void testReportPageKeepsTheCitiesOfASelection() throws Exception {
		// The county 320402 sits between two city codes.
		request.setParameter("zqdm", "320400,320402,320500");
		ActionProxy proxy = getActionProxy("/data/action/hD1!getHd1.action");
		assertEquals("hd1", proxy.execute());
		HD1Action action = (HD1Action) proxy.getAction();
		// Only the two city codes remain after filtering.
		assertEquals("320400,320500", action.getZqdm());
		// The expected level is read from CommonUtil.getDWJBSet("2"), so the test follows whatever
		// that setting holds and does not fix a number.
		assertEquals(CommonUtil.getDWJBSet("2"), action.getDwjb());
	}
}
