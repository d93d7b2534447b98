/*
 * Checks that the report query action returns success and forwards to the JSP named after the
 * action and its result.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class QueryReportActionTest extends StrutsActionTestCase {

	public void testOpensItsQueryPage() throws Exception {
		assertEquals("success", getActionProxy("/webdj/action/queryReport.action").execute());
		assertEquals("/WEB-INF/jsp/webdj/action/QueryReportAction_success.jsp", response.getForwardedUrl());
	}
}
