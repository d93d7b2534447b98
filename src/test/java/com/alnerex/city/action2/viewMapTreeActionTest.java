/*
 * Checks that the viewMapTree action, given a parcel number together with its code, returns
 * success and a list that is not empty.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class viewMapTreeActionTest extends StrutsActionTestCase {

	/** The region is given beside the parcel number. */
	public void testListsTheParcelsHolders() throws Exception {
		// Unlike the map-info action, this action is given an unquoted parcel number, with zqdm
		// sent separately.
		request.setParameter("djh", "32040200500100001");
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/city/action2/viewMapTree.action");
		assertEquals("success", proxy.execute());
		assertFalse(((viewMapTreeAction) proxy.getAction()).getQlrList().isEmpty());
	}
}
