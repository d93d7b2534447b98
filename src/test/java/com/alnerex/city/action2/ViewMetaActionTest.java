/*
 * Checks that the ViewMetaAction returns success and names the region whose code it is given.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewMetaActionTest extends StrutsActionTestCase {

	public void testNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/city/action2/viewMeta.action");
		assertEquals("success", proxy.execute());
		// 320400 resolves to 常州市.
		assertEquals("常州市", ((ViewMetaAction) proxy.getAction()).getXzmc());
	}
}
