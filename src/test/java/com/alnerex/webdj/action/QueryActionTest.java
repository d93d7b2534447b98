/*
 * Checks that the default query action returns success and forwards to the JSP named after the
 * action and its result.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class QueryActionTest extends StrutsActionTestCase {

	public void testOpensItsQueryPage() throws Exception {
		assertEquals("success", getActionProxy("/webdj/action/query.action").execute());
		assertEquals("/WEB-INF/jsp/webdj/action/QueryAction_success.jsp", response.getForwardedUrl());
	}
}
