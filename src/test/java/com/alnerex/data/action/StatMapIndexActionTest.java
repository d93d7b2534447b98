/*
 * The statMapIndex action answers success to a bare request.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class StatMapIndexActionTest extends StrutsActionTestCase {

	public void testShowsTheIndex() throws Exception {
		assertEquals("success", getActionProxy("/data/action/statMapIndex.action").execute());
	}
}
