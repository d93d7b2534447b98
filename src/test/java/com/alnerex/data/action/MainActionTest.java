/*
 * Exercises several methods of the main action for a city code: the home page, a
 * semicolon-separated land area line, and chart methods that fill statList or resultTddjList. The
 * run helper sets name/value parameter pairs, executes the given URI, checks the result code and
 * returns the action. Between runs, initServletMockObjects gives each call a fresh request and
 * response.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class MainActionTest extends StrutsActionTestCase {

	private MainAction run(String uri, String result, String... params) throws Exception {
		// params alternate name and value, so an odd count would index past the end of the array.
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals(result, proxy.execute());
		return (MainAction) proxy.getAction();
	}

	public void testHomePageShowsTheCityAndTheAreaUnit() throws Exception {
		MainAction action = run("/data/action/main.action", "success", "cityName",
				new String("常州市".getBytes("UTF-8"), "ISO-8859-1"));
		assertEquals("常州市", action.getCityName());
		assertEquals("公顷", action.getDefaultDW());
		assertEquals("0", action.getIsGLY());
	}

	public void testLandAreaLineCountsRegisteredAndUnregisteredParcels() throws Exception {
		request.setParameter("zqdm", "320400");
		getActionProxy("/data/action/main!getLandArea.action").execute();
		// Of 4 parcels, 3 are registered and 1 is not, which gives the shares 75% and 25%. The
		// areas 0.2561 and 0.1180 out of 0.3741 give 68.46% and 31.54%.
		assertEquals("4;0.3741;3;0.2561;1;0.1180;75%;25%;68.46%;31.54%;", response.getContentAsString().trim());
	}

	public void testParcelChartByRegionAndCertificateChartsByRegionAndMonth() throws Exception {
		MainAction action = run("/data/action/main!getChart.action", "mainChart", "zqdm", "320400");
		assertEquals("已登记宗地", action.getStatList().get(0).getDwmc());
		assertEquals("75%", action.getStatList().get(0).getDwdm());
		initServletMockObjects();
		action = run("/data/action/main!getChartByXZQ.action", "xzqChart", "zqdm", "320400");
		assertEquals("天宁区", action.getStatList().get(0).getDwmc());
		assertEquals("3", action.getStatList().get(0).getZdcount());
		initServletMockObjects();
		action = run("/data/action/main!getTddjByXZQ.action", "tddjChart", "zqdm", "320400");
		assertEquals("天宁区", action.getResultTddjList().get(0).getDwmc());
		assertEquals("4", action.getResultTddjList().get(0).getZj());
		initServletMockObjects();
		action = run("/data/action/main!getTddjByMonth.action", "tddjChart", "zqdm", "320400");
		assertEquals("02", action.getResultTddjList().get(0).getDwmc());
	}

	public void testAreaShareIsGivenWithTwoDecimalsAndARegionWithoutDataSourceGivesNothing() throws Exception {
		// tjnr=mj switches the chart shares from parcel counts to area, so they carry the same
		// two-decimal percentages as the land area line.
		MainAction action = run("/data/action/main!getChart.action", "mainChart", "zqdm", "320400", "tjnr", "mj");
		assertEquals("68.46%", action.getStatList().get(0).getDwdm());
		assertEquals("31.54%", action.getStatList().get(1).getDwdm());
		initServletMockObjects();
		request.setParameter("zqdm", "110000");
		// A null result code means no Struts result was run, so the response stays as the action
		// left it, here empty.
		assertNull(getActionProxy("/data/action/main!getLandArea.action").execute());
		assertEquals("", response.getContentAsString());
	}
}
