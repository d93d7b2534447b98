/*
 * Checks the current form view, whose methods show the form, holders, boundary markers, signatures
 * and ownership tab. Each returns its own result name, and holder lookup takes a GBK-encoded name.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcbActionTest extends StrutsActionTestCase {

	/**
	 * method is empty for the default view or "!name" for a tab. The parcel number is set on every
	 * call.
	 */
	private ViewDjdcbAction run(String method, String result) throws Exception {
		request.setParameter("djh", "32040200500100001");
		ActionProxy proxy = getActionProxy("/webdj/action/viewDjdcb" + method + ".action");
		assertEquals(result, proxy.execute());
		return (ViewDjdcbAction) proxy.getAction();
	}

	public void testShowsTheCurrentFormAndItsTabs() throws Exception {
		// Multiple holders come back joined by a comma in a single string.
		assertEquals("常州市天宁区人民政府,常州龙城置业有限公司", run("", "djdcb").getDjdcb().getQlrmc());
		assertEquals(2, run("!showqlrxxb", "qlrxxb").getQlrList().size());
		assertEquals("水泥桩", run("!showjzbsb", "jzbsb").getJzbsbList().get(2).getJblx());
		assertEquals("赵六", run("!showzjqkb", "zjqkb").getZjbList().get(1).getLzzjrxm());
		assertEquals("32040200500100002", run("!showqsdcb", "qsdcb").getDjdcb().getNz());
	}

	public void testFindsTheHolderSentAsGbk() throws Exception {
		// qlrmc is added alongside the djh that run sets.
		request.setParameter("qlrmc", QueryDCBActionTest.gbk("常州市天宁区人民政府"));
		assertEquals("014000001", run("!queryQlrInfo", "qlrInfo").getQlrxx().getZjhm());
	}
}
