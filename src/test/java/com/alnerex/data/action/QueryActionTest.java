/*
 * The query action only opens its form: success forwards to the QueryAction_success page.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class QueryActionTest extends StrutsActionTestCase {

	public void testOpensTheQueryForm() throws Exception {
		assertEquals("success", getActionProxy("/data/action/query.action").execute());
		assertEquals("/WEB-INF/jsp/data/action/QueryAction_success.jsp", response.getForwardedUrl());
	}
}
