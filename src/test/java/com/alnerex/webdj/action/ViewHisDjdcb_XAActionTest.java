/*
 * Calls the viewHisDjdcb_XA action's default method and each of its bang-named methods for one
 * parcel and date, checking each method's result name and one value it loaded.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewHisDjdcb_XAActionTest extends StrutsActionTestCase {

	/**
	 * Sets the same two keys on every call; an empty method runs the default, while "!name"
	 * selects a named method.
	 */
	private ViewHisDjdcb_XAAction run(String method, String result) throws Exception {
		request.setParameter("djh", "32040200500100001");
		request.setParameter("gxrq", "2009-12-01");
		ActionProxy proxy = getActionProxy("/webdj/action/viewHisDjdcb_XA" + method + ".action");
		assertEquals(result, proxy.execute());
		return (ViewHisDjdcb_XAAction) proxy.getAction();
	}

	public void testShowsTheMergedFormAsItStoodBeforeTheUpdate() throws Exception {
		assertEquals("061", run("", "djdcb").getDjdcb().getTdyt());
		assertEquals("常州龙城置业有限公司", run("!showqlrxxb", "qlrxxb").getQlrList().get(0).getQlrmc());
		assertEquals(2, run("!showjzbsb", "jzbsb").getJzbsbList().size());
		assertEquals(1, run("!showzjqkb", "zjqkb").getZjbList().size());
		assertEquals(1190.0, run("!showqsdcb", "qsdcb").getDjdcb().getScmj());
		// The holder name is sent GBK-encoded through QueryDCBActionTest.gbk before the lookup.
		request.setParameter("qlrmc", QueryDCBActionTest.gbk("常州龙城置业有限公司"));
		assertEquals("XA0001", run("!queryQlrInfo", "qlrInfo").getQlrxx().getDcbh());
	}
}
