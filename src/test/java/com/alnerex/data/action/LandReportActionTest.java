/*
 * The landReport action ignores the year it is sent: 2009 goes in and the action reports 2010,
 * while zqdm 320400 passes through unchanged.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class LandReportActionTest extends StrutsActionTestCase {

	public void testTheActiveYearReplacesTheGivenOne() throws Exception {
		request.setParameter("year", "2009");
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/landReport.action");
		assertEquals("success", proxy.execute());
		assertEquals("2010", ((LandReportAction) proxy.getAction()).getYear());
		assertEquals("320400", ((LandReportAction) proxy.getAction()).getZqdm());
	}
}
