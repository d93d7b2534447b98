/*
 * Checks the JBNTQKTJ action's entry page for a county, and its report page when zqdm holds
 * several codes.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class JBNTQKTJActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegionAndTheUser() throws Exception {
		request.setParameter("zqdm", "320505");
		ActionProxy proxy = getActionProxy("/city/action2/jBNTQKTJ.action");
		assertEquals("success", proxy.execute());
		JBNTQKTJAction action = (JBNTQKTJAction) proxy.getAction();
		// For 320505 the entry page gives 虎丘区, statType jbntqktj and isGLY 0.
		assertEquals("虎丘区", action.getXzmc());
		assertEquals("jbntqktj", action.getStatType());
		assertEquals("0", action.getIsGLY());
	}

	/** The whole selection decides the level: a list of codes takes the county level "3". */
	public void testReportPageOfSeveralRegions() throws Exception {
		// Two city codes together, which the action treats as one selection.
		request.setParameter("zqdm", "320400,320500");
		ActionProxy proxy = getActionProxy("/city/action2/jBNTQKTJ!getJbntqktj.action");
		assertEquals("jbntqktj", proxy.execute());
		// The list takes getDWJBSet of "3", and the page forwards to the jbntqktj JSP.
		assertEquals(CommonUtil.getDWJBSet("3"), ((JBNTQKTJAction) proxy.getAction()).getDwjb());
		assertEquals("/WEB-INF/jsp/city/action2/JBNTQKTJAction_jbntqktj.jsp", response.getForwardedUrl());
	}
}
