/*
 * Checks the merged form view and its tabs. Each method returns its own result name, and holder
 * lookup works from a GBK-encoded name alone.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcb_XAActionTest extends StrutsActionTestCase {

	/**
	 * method is empty for the default view or "!name" for a tab. The parcel number is set on every
	 * call.
	 */
	private ViewDjdcb_XAAction run(String method, String result) throws Exception {
		request.setParameter("djh", "32040200500100001");
		ActionProxy proxy = getActionProxy("/webdj/action/viewDjdcb_XA" + method + ".action");
		assertEquals(result, proxy.execute());
		return (ViewDjdcb_XAAction) proxy.getAction();
	}

	public void testShowsTheCurrentMergedFormAndItsTabs() throws Exception {
		assertEquals("XA0001", run("", "djdcb").getDjdcb().getDcbh());
		assertEquals(2, run("!showqlrxxb", "qlrxxb").getQlrList().size());
		assertEquals("32040200500100001", run("!showjzbsb", "jzbsb").getDjh());
		assertEquals(2, run("!showzjqkb", "zjqkb").getZjbList().size());
		assertEquals("龙城大道", run("!showqsdcb", "qsdcb").getDjdcb().getBz());
	}

	public void testFindsTheHolderByNameAloneWithoutDjh() throws Exception {
		request.setParameter("qlrmc", QueryDCBActionTest.gbk("常州南大街商业有限公司"));
		// Makes sure no djh is present, so the lookup rests only on the holder name.
		request.removeParameter("djh");
		ActionProxy proxy = getActionProxy("/webdj/action/viewDjdcb_XA!queryQlrInfo.action");
		assertEquals("qlrInfo", proxy.execute());
		// The holder is found through the form whose survey number is XA0003.
		assertEquals("XA0003", ((ViewDjdcb_XAAction) proxy.getAction()).getQlrxx().getDcbh());
	}
}
