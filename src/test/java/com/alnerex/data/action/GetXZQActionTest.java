package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class GetXZQActionTest extends StrutsActionTestCase {

	/** A county code selects its city and lists the city's counties beside all cities. */
	public void testListsTheCitiesAndTheCountiesOfTheCountysCity() throws Exception {
		request.setParameter("zqdm", "320404");
		ActionProxy proxy = getActionProxy("/data/action/getXZQ.action");
		assertEquals("success", proxy.execute());
		GetXZQAction action = (GetXZQAction) proxy.getAction();
		assertEquals("320400", action.getDwdm1());
		assertEquals(3, action.getListXZQ1().size());
		assertEquals("钟楼区", action.getListXZQ2().get(1).getXzmc());
	}
}
