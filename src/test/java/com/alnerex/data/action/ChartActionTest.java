package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ChartActionTest extends StrutsActionTestCase {

	/** Without a type the chart is a bar chart of the fixed land classes. */
	public void testDrawsTheBarChart() throws Exception {
		ActionProxy proxy = getActionProxy("/data/action/chart.action");
		assertEquals("success", proxy.execute());
		ChartAction action = (ChartAction) proxy.getAction();
		assertEquals("bar", action.getChartType());
		assertEquals(50, action.getCategoryDataset().getValue("水域及水利设施用地", "水域及水利设施用地").intValue());
		assertTrue(new java.io.File(System.getProperty("java.io.tmpdir"), action.getFileName()).exists());
	}
}
