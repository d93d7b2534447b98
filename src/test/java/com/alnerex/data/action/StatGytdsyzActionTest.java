/*
 * The statGytdsyz action returns no result code and leaves the response body empty.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class StatGytdsyzActionTest extends StrutsActionTestCase {

	public void testRendersNothing() throws Exception {
		assertNull(getActionProxy("/data/action/statGytdsyz.action").execute());
		assertEquals("", response.getContentAsString());
	}
}
