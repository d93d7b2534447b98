package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class StatGZJDActionTest extends StrutsActionTestCase {

	/** The page passes the signed-in user (zhangsan, id 2, no administrator) on to its data. */
	public void testPassesTheSignedInUserOn() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/statGZJD!getGZJD2.action");
		assertEquals("getGZJD2", proxy.execute());
		StatGZJDAction action = (StatGZJDAction) proxy.getAction();
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
	}
}
