/*
 * Checks that the form's main page keeps the parcel number for its tabs and forwards to its
 * success JSP.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcbMainActionTest extends StrutsActionTestCase {

	public void testPassesTheFormsKeysToItsTabs() throws Exception {
		request.setParameter("djh", "32040200500100001");
		request.setParameter("djh", "32040200500100001");
		ActionProxy proxy = getActionProxy("/webdj/action/viewDjdcbMain.action");
		assertEquals("success", proxy.execute());
		// The parcel number from the request is exposed by getDjh for the tab pages.
		assertEquals("32040200500100001", ((ViewDjdcbMainAction) proxy.getAction()).getDjh());
		assertEquals("/WEB-INF/jsp/webdj/action/ViewDjdcbMainAction_success.jsp", response.getForwardedUrl());
	}
}
