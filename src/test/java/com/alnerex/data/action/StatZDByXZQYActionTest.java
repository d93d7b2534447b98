/*
 * The statZDByXZQY action offers a list of cities, with 320500 as its second entry.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatZDByXZQYActionTest extends StrutsActionTestCase {

	public void testOffersTheCities() throws Exception {
		ActionProxy proxy = getActionProxy("/data/action/statZDByXZQY.action");
		assertEquals("success", proxy.execute());
		assertEquals("320500", ((StatZDByXZQYAction) proxy.getAction()).getXzqList().get(1).getXzdm());
	}
}
