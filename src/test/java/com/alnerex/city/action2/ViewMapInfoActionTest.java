package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewMapInfoActionTest extends StrutsActionTestCase {

	/** A quoted parcel number from the map: its region comes from its first six characters. */
	public void testListsTheParcelsHolders() throws Exception {
		request.setParameter("djh", "'32040200500100001'");
		ActionProxy proxy = getActionProxy("/city/action2/viewMapInfo.action");
		assertEquals("success", proxy.execute());
		ViewMapInfoAction action = (ViewMapInfoAction) proxy.getAction();
		assertEquals("320402", action.getZqdm());
		assertEquals("32040200500100001", action.getQlrList().get(0).getDjh());
	}
}
