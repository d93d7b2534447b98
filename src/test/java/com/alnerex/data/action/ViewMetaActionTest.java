/*
 * Runs the metadata action for region code 320402 and checks that it returns success with that
 * region's name in xzmc.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewMetaActionTest extends StrutsActionTestCase {

	public void testNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/data/action/viewMeta.action");
		assertEquals("success", proxy.execute());
		assertEquals("天宁区", ((ViewMetaAction) proxy.getAction()).getXzmc());
	}
}
