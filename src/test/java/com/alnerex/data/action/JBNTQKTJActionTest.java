/*
 * Checks the jBNTQKTJ action. The default method names the region of a code, and getJbntqktj
 * filters a comma-separated zqdm list and derives dwjb from what is left.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class JBNTQKTJActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320500");
		ActionProxy proxy = getActionProxy("/data/action/jBNTQKTJ.action");
		assertEquals("success", proxy.execute());
		assertEquals("苏州市", ((JBNTQKTJAction) proxy.getAction()).getXzmc());
		assertEquals("/WEB-INF/jsp/data/action/JBNTQKTJAction_jbntqktj.jsp", response.getForwardedUrl());
	}

	/** After a city code only the city codes are kept; the first of them sets the level. */
	public void testReportPageKeepsTheCitiesOfASelection() throws Exception {
		// From 320400,320402,320500 the county 320402 is dropped, leaving 320400,320500. Because
		// 320400 is first, dwjb equals CommonUtil.getDWJBSet("2").
		request.setParameter("zqdm", "320400,320402,320500");
		ActionProxy proxy = getActionProxy("/data/action/jBNTQKTJ!getJbntqktj.action");
		assertEquals("jbntqktj", proxy.execute());
		JBNTQKTJAction action = (JBNTQKTJAction) proxy.getAction();
		assertEquals("320400,320500", action.getZqdm());
		assertEquals(CommonUtil.getDWJBSet("2"), action.getDwjb());
	}
}
