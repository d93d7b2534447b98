/*
 * The statDLIndex action only shows its form: success forwards to the StatDLIndexAction_success
 * page.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class StatDLIndexActionTest extends StrutsActionTestCase {

	public void testShowsTheStatisticsForm() throws Exception {
		assertEquals("success", getActionProxy("/data/action/statDLIndex.action").execute());
		assertEquals("/WEB-INF/jsp/data/action/StatDLIndexAction_success.jsp", response.getForwardedUrl());
	}
}
