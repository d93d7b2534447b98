/*
 * Checks the hD2 action's entry page for a county and its getHd2 report for the province.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class HD2ActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320404");
		ActionProxy proxy = getActionProxy("/data/action/hD2.action");
		assertEquals("success", proxy.execute());
		assertEquals("钟楼区", ((HD2Action) proxy.getAction()).getXzmc());
		// Both the region name and the stat type hd2 are taken from the same action instance.
		assertEquals("hd2", ((HD2Action) proxy.getAction()).getStatType());
	}

	public void testReportPageOfAProvince() throws Exception {
		request.setParameter("zqdm", "320000");
		ActionProxy proxy = getActionProxy("/data/action/hD2!getHd2.action");
		assertEquals("hd2", proxy.execute());
		// For the province the level is compared with CommonUtil.getDWJBSet("1"), the setting for
		// the first level.
		assertEquals(CommonUtil.getDWJBSet("1"), ((HD2Action) proxy.getAction()).getDwjb());
		assertEquals("/WEB-INF/jsp/data/action/HD2Action_hd2.jsp", response.getForwardedUrl());
	}
}
