package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatSjrkqkActionTest extends StrutsActionTestCase {

	/** The user's city (常州市, a city code) gives sid 7 and the intake of its regions. */
	public void testListsTheIntakeOfTheUsersCity() throws Exception {
		request.setParameter("YearRep", "2009");
		ActionProxy proxy = getActionProxy("/data/action/statSjrkqk!getSjrkqkMXData.action");
		assertEquals("sjrkqkMXData", proxy.execute());
		StatSjrkqkAction action = (StatSjrkqkAction) proxy.getAction();
		assertEquals("7", action.getSid());
		assertEquals("常州市", action.getXzmc());
		assertEquals("320402", action.getSjrkqkList().get(1).getXzdm());
		assertEquals("1", action.getSjrkqkList().get(1).getIsreceive());
	}
}
