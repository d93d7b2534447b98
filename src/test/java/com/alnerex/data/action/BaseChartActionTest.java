/*
 * Runs the baseChart action with a pie chart type and checks that it saved a PNG in the system
 * temp directory. It also checks that the action's src, amap and map text point the page at that
 * file and its image map.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class BaseChartActionTest extends StrutsActionTestCase {

	/** The chart is saved as a PNG that DisplayChart serves, with its image map. */
	public void testPointsAtTheSavedChart() throws Exception {
		// The chartType parameter is set before the proxy is built, so the action receives it.
		request.setParameter("chartType", "pie");
		ActionProxy proxy = getActionProxy("/data/action/baseChart.action");
		assertEquals("success", proxy.execute());
		BaseChartAction action = (BaseChartAction) proxy.getAction();
		assertTrue(action.getFileName().endsWith(".png"));
		// The file name is resolved against java.io.tmpdir, where the assertion expects the saved
		// image.
		assertTrue(new java.io.File(System.getProperty("java.io.tmpdir"), action.getFileName()).exists());
		// The src link is the context path plus the DisplayChart servlet with the file name as its
		// query parameter.
		assertEquals(request.getContextPath() + "/servlet/DisplayChart?filename=" + action.getFileName(), action.getSrc());
		// amap refers by #map0 to the map element whose opening tag mapMessage starts with.
		assertEquals("#map0", action.getAmap());
		assertTrue(action.getMapMessage().startsWith("<map id=\"map0\" name=\"map0\">"));
	}
}
