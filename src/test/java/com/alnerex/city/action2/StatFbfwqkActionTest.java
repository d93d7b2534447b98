package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatFbfwqkActionTest extends StrutsActionTestCase {

	/** The page opens on the signed-in user's city (zhangsan is granted 常州市). */
	public void testOpensOnTheUsersCity() throws Exception {
		ActionProxy proxy = getActionProxy("/city/action2/statFbfwqk.action");
		assertEquals("success", proxy.execute());
		StatFbfwqkAction action = (StatFbfwqkAction) proxy.getAction();
		assertEquals("320400", action.getZqdm());
		assertEquals("常州市", action.getXzmc());
		assertEquals("fbfwqk", action.getStatType());
	}

	/** The detail page names the region it is given. */
	public void testTheDetailPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/city/action2/statFbfwqk!queryFbfwqkMX.action");
		assertEquals("success", proxy.execute());
		assertEquals("天宁区", ((StatFbfwqkAction) proxy.getAction()).getXzmc());
		assertEquals("fbfwqkMX", ((StatFbfwqkAction) proxy.getAction()).getStatType());
	}
}
