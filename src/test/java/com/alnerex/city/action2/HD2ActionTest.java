/*
 * Checks the HD2 action's entry page for a county and its report page for a province. The report
 * page is checked for the level set and the JSP forward.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class HD2ActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/city/action2/hD2.action");
		assertEquals("success", proxy.execute());
		// 320402 is named 天宁区 and the entry page sets statType hd2.
		assertEquals("天宁区", ((HD2Action) proxy.getAction()).getXzmc());
		assertEquals("hd2", ((HD2Action) proxy.getAction()).getStatType());
	}

	/** A province code is level 1, although it also ends in "00". */
	public void testReportPageOfAProvince() throws Exception {
		request.setParameter("zqdm", "320000");
		ActionProxy proxy = getActionProxy("/city/action2/hD2!getHd2.action");
		assertEquals("hd2", proxy.execute());
		// 320000 matches the province pattern before the city one, so the set is getDWJBSet of
		// "1".
		assertEquals(CommonUtil.getDWJBSet("1"), ((HD2Action) proxy.getAction()).getDwjb());
		assertEquals("/WEB-INF/jsp/city/action2/HD2Action_hd2.jsp", response.getForwardedUrl());
	}
}
