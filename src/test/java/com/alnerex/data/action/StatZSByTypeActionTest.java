/*
 * The statZSByType action answers success to a bare request.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class StatZSByTypeActionTest extends StrutsActionTestCase {

	public void testShowsThePage() throws Exception {
		assertEquals("success", getActionProxy("/data/action/statZSByType.action").execute());
	}
}
