package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ZqServiceActionTest extends StrutsActionTestCase {

	private ZqServiceAction run(String uri, String result) throws Exception {
		ActionProxy proxy = getActionProxy(uri);
		assertEquals(result, proxy.execute());
		return (ZqServiceAction) proxy.getAction();
	}

	/** zhangsan sees the current year's services in his granted city only. */
	public void testListsTheServicesOfTheRegionAndYear() throws Exception {
		request.setParameter("zqdm", "320000");
		ZqServiceAction action = run("/data/action/zqService.action", "serviceList");
		assertEquals("2009,2010", action.getYearByJS());
		assertEquals("[1, 3, 4]", ids(action));
	}

	/** Several years and regions in one query; the type name of each service found. */
	public void testQueriesSeveralYears() throws Exception {
		request.setParameter("zqdm", "320400,320505");
		request.setParameter("queryYear", "2009,2010");
		request.setParameter("fwdm", "1");
		assertEquals("[1, 2]", ids(run("/data/action/zqService!queryService.action", "serviceList")));
	}

	/** Without a year the query takes the current one. */
	public void testQueriesTheCurrentYearWithoutAYear() throws Exception {
		request.setParameter("zqdm", "320400,320505");
		request.setParameter("fwdm", "1");
		assertEquals("[1]", ids(run("/data/action/zqService!queryService.action", "serviceList")));
	}

	/** A place-name search finds the units with the chosen year's and type's services over them. */
	public void testFindsAPlaceByName() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("zqmc", new String("天宁".getBytes("GBK"), "ISO-8859-1"));
		request.setParameter("queryFwdm", "1");
		request.setParameter("tfh", "H50G");
		request.setParameter("tfmc", new String("图幅名称".getBytes("GBK"), "ISO-8859-1"));
		ZqServiceAction action = run("/data/action/zqService!queryXZQ.action", "locateList");
		assertEquals(1, action.getLstDWFW().size());
		assertEquals("1", action.getLstDWFW().get(0).getFwid());
		assertEquals("H50G001001", action.getLstTfjhb().get(0).getTfbh());
	}

	public void testReadsTheUsersHomeSettings() throws Exception {
		ZqServiceAction action = run("/data/action/zqService!getDefaultService.action", "defaultSeriver");
		assertEquals("30", action.getServiceNum());
		assertEquals("false", action.getIsNewTabSign());
		assertEquals("0", action.getIsCityIncorporate());
	}

	/** A county's ysj reports leave out 7, 8 and 15; a city asking next still has all 15. */
	public void testListsTheYsjReportsOfACountyThenACity() throws Exception {
		request.setParameter("zqdm", "320402");
		ZqServiceAction county = run("/data/action/zqService!getYsj.action", "ysjReportList");
		assertEquals(12, county.getLstYsjReport().size());
		assertEquals("9", county.getLstYsjReport().get(6).getId());
		initServletMockObjects();
		request.setParameter("zqdm", "320400");
		assertEquals(15, run("/data/action/zqService!getYsj.action", "ysjReportList").getLstYsjReport().size());
	}

	private static String ids(ZqServiceAction action) {
		StringBuilder ids = new StringBuilder();
		for (int i = 0; i < action.getLstServices().size(); i++) {
			ids.append(i == 0 ? "" : ", ").append(action.getLstServices().get(i).getId());
		}
		return "[" + ids + "]";
	}
}
