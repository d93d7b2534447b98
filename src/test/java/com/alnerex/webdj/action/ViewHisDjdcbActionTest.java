/*
 * Checks the history form view, which loads a form as it stood at the update date gxrq. Its tabs
 * and holder lookup read the same version, and without gxrq nothing is loaded.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewHisDjdcbActionTest extends StrutsActionTestCase {

	private ViewHisDjdcbAction run(String method, String result) throws Exception {
		request.setParameter("djh", "32040200500100001");
		// gxrq picks the stored version; with both keys set, each tab reads that version.
		request.setParameter("gxrq", "2009-12-01");
		ActionProxy proxy = getActionProxy("/webdj/action/viewHisDjdcb" + method + ".action");
		assertEquals(result, proxy.execute());
		return (ViewHisDjdcbAction) proxy.getAction();
	}

	public void testShowsTheFormAsItStoodBeforeTheUpdate() throws Exception {
		assertEquals(1180.0, run("", "djdcb").getDjdcb().getFzmj());
		assertEquals(1, run("!showqlrxxb", "qlrxxb").getQlrList().size());
		assertEquals("木桩", run("!showjzbsb", "jzbsb").getJzbsbList().get(0).getJblx());
		assertEquals("孙七", run("!showzjqkb", "zjqkb").getZjbList().get(0).getBzzjrxm());
		assertEquals("工业用地", run("!showqsdcb", "qsdcb").getDjdcb().getTdytmc());
		request.setParameter("qlrmc", QueryDCBActionTest.gbk("常州龙城置业有限公司"));
		assertEquals("2009-12-01", run("!queryQlrInfo", "qlrInfo").getQlrxx().getGxrq());
	}

	/**
	 * Without gxrq the result is still "djdcb", but the form object is empty with a null djh and
	 * the list is empty rather than null.
	 */
	public void testLoadsNothingWithoutTheUpdateDate() throws Exception {
		request.setParameter("djh", "32040200500100001");
		ActionProxy proxy = getActionProxy("/webdj/action/viewHisDjdcb.action");
		assertEquals("djdcb", proxy.execute());
		ViewHisDjdcbAction action = (ViewHisDjdcbAction) proxy.getAction();
		assertNull(action.getDjdcb().getDjh());
		assertEquals(0, action.getDjdcbList().size());
	}
}
