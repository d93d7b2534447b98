/*
 * Checks that the condition page is given its code lists: land uses, use-right types and ownership
 * kinds.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class QuerySubActionTest extends StrutsActionTestCase {

	public void testListsTheCodesOfTheConditions() throws Exception {
		ActionProxy proxy = getActionProxy("/webdj/action/querySub.action");
		assertEquals("success", proxy.execute());
		QuerySubAction action = (QuerySubAction) proxy.getAction();
		// Eight land-use codes are loaded; the index checks below depend on the order of each
		// list.
		assertEquals(8, action.getLstTDYT().size());
		assertEquals("出让", action.getLstTDSYQ().get(1).getMc());
		assertEquals("30", action.getLstQSXZ().get(2).getDm());
	}
}
