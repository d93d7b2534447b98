/*
 * Runs the chartTddj action with and without a chartType and checks the resulting chart type and
 * the rows it lists.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ChartTddjActionTest extends StrutsActionTestCase {

	/**
	 * A null type sends no parameter at all, so the action's default applies. Every call expects
	 * the result "success".
	 */
	private ChartTddjAction chart(String chartType) throws Exception {
		if (chartType != null) {
			request.setParameter("chartType", chartType);
		}
		ActionProxy proxy = getActionProxy("/data/action/chartTddj.action");
		assertEquals("success", proxy.execute());
		return (ChartTddjAction) proxy.getAction();
	}

	public void testBarChartOfTheFixedRows() throws Exception {
		ChartTddjAction action = chart(null);
		assertEquals("bar", action.getChartType());
		// The default bar chart lists seven rows, the first one for 南京市.
		assertEquals(7, action.getResultList().size());
		assertEquals("南京市", action.getResultList().get(0).getDwmc());
	}

	public void testAnyOtherChartTypeIsAPie() throws Exception {
		// The type "line" still yields "pie", so any value that is sent, other than the default,
		// results in a pie chart.
		assertEquals("pie", chart("line").getChartType());
	}
}
