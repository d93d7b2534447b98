/*
 * Checks that the parcel query action returns success and forwards to the JSP named after the
 * action and its result.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class QueryZDActionTest extends StrutsActionTestCase {

	public void testOpensItsQueryPage() throws Exception {
		assertEquals("success", getActionProxy("/webdj/action/queryZD.action").execute());
		assertEquals("/WEB-INF/jsp/webdj/action/QueryZDAction_success.jsp", response.getForwardedUrl());
	}
}
