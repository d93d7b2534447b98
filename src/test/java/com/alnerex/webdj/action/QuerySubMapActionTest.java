/*
 * Checks that the map condition page receives its service-type list, whose first code is "1".
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class QuerySubMapActionTest extends StrutsActionTestCase {

	public void testOffersTheServiceType() throws Exception {
		ActionProxy proxy = getActionProxy("/webdj/action/querySubMap.action");
		assertEquals("success", proxy.execute());
		assertEquals("1", ((QuerySubMapAction) proxy.getAction()).getLstServiceType().get(0).getDm());
	}
}
