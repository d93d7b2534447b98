/*
 * The statIndex action answers success to a request without parameters.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class StatIndexActionTest extends StrutsActionTestCase {

	public void testShowsThePage() throws Exception {
		assertEquals("success", getActionProxy("/data/action/statIndex.action").execute());
	}
}
