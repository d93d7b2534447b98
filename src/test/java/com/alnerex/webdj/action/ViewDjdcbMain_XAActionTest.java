/*
 * Checks that the merged-form main page keeps the survey number dcbh for its tabs and forwards to
 * its success JSP.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcbMain_XAActionTest extends StrutsActionTestCase {

	public void testPassesTheFormsKeysToItsTabs() throws Exception {
		request.setParameter("djh", "32040200500100001");
		request.setParameter("dcbh", "XA0001");
		ActionProxy proxy = getActionProxy("/webdj/action/viewDjdcbMain_XA.action");
		assertEquals("success", proxy.execute());
		assertEquals("XA0001", ((ViewDjdcbMain_XAAction) proxy.getAction()).getDcbh());
		assertEquals("/WEB-INF/jsp/webdj/action/ViewDjdcbMain_XAAction_success.jsp", response.getForwardedUrl());
	}
}
