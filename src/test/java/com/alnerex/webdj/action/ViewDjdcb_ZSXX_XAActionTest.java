/*
 * Checks the merged form view with certificate details: its issue date and certificate number on
 * the form and holder tabs, and holder lookup by a GBK-encoded name.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcb_ZSXX_XAActionTest extends StrutsActionTestCase {

	private ViewDjdcb_ZSXX_XAAction run(String method, String result) throws Exception {
		request.setParameter("djh", "32040200500100001");
		ActionProxy proxy = getActionProxy("/webdj/action/viewDjdcb_ZSXX_XA" + method + ".action");
		assertEquals(result, proxy.execute());
		return (ViewDjdcb_ZSXX_XAAction) proxy.getAction();
	}

	public void testShowsTheMergedFormWithTheCertificate() throws Exception {
		assertEquals("2009-06-01", run("", "djdcb").getDjdcb().getFzrq());
		assertEquals("常国用(2009)第00001号", run("!showqlrxxb", "qlrxxb").getQlrList().get(0).getTdzh());
		assertEquals(4, run("!showjzbsb", "jzbsb").getJzbsbList().size());
		assertEquals(2, run("!showzjqkb", "zjqkb").getZjbList().size());
		assertEquals("常国用(2009)第00001号", run("!showqsdcb", "qsdcb").getDjdcb().getTdzh());
		// qlrmc is added alongside djh; the holder's unit-type code comes back as "301".
		request.setParameter("qlrmc", QueryDCBActionTest.gbk("常州龙城置业有限公司"));
		assertEquals("301", run("!queryQlrInfo", "qlrInfo").getQlrxx().getDwxz());
	}
}
