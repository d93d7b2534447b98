/*
 * Checks that the map action returns success with no parameters.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;

public class ViewMapActionTest extends StrutsActionTestCase {

	public void testShowsTheMap() throws Exception {
		assertEquals("success", getActionProxy("/city/action2/viewMap.action").execute());
	}
}
