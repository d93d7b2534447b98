/*
 * The logout action writes the address held in the cas.server system property, followed by
 * /logout, as the response body.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class LogoutActionTest extends StrutsActionTestCase {

	public void testPrintsTheCasLogoutAddress() throws Exception {
		String output = executeAction("/data/action/logout.action");
		assertEquals(System.getProperty("cas.server") + "/logout", output);
	}
}
