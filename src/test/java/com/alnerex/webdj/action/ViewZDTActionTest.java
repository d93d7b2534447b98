/*
 * Checks the viewZDT action, which returns success for a parcel with a map and error otherwise.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class ViewZDTActionTest extends StrutsActionTestCase {

	public void testShowsTheParcelMap() throws Exception {
		request.setParameter("djh", "32040200500100001");
		assertEquals("success", getActionProxy("/webdj/action/viewZDT.action").execute());
	}

	public void testAParcelWithoutImageOrWithoutMap() throws Exception {
		// A parcel without an image and one without a map both end in the same error result.
		request.setParameter("djh", "32040200500100002");
		assertEquals("error", getActionProxy("/webdj/action/viewZDT.action").execute());
		request.setParameter("djh", "32040400100100001");
		assertEquals("error", getActionProxy("/webdj/action/viewZDT.action").execute());
	}
}
