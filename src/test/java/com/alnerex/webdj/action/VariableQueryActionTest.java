/*
 * Checks that the variable query action returns success and forwards to the JSP named after the
 * action and its result.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class VariableQueryActionTest extends StrutsActionTestCase {

	public void testOpensItsQueryPage() throws Exception {
		assertEquals("success", getActionProxy("/webdj/action/variableQuery.action").execute());
		assertEquals("/WEB-INF/jsp/webdj/action/VariableQueryAction_success.jsp", response.getForwardedUrl());
	}
}
