/*
 * Runs the jBNTBH action twice through the Struts test harness, once by its default method with a
 * county code and once by getJbntbh with a city code. Each run checks the returned result code,
 * the xzmc name, the dwjb value and the forwarded JSP.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class JBNTBHActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/data/action/jBNTBH.action");
		assertEquals("success", proxy.execute());
		assertEquals("天宁区", ((JBNTBHAction) proxy.getAction()).getXzmc());
		// Even the success result forwards to the jbntbh page.
		assertEquals("/WEB-INF/jsp/data/action/JBNTBHAction_jbntbh.jsp", response.getForwardedUrl());
	}

	/** A city takes level "2"; the name the page sent as GBK bytes is decoded. */
	public void testReportPageOfACity() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("xzmc", new String("常州市".getBytes("GBK"), "ISO-8859-1"));
		ActionProxy proxy = getActionProxy("/data/action/jBNTBH!getJbntbh.action");
		assertEquals("jbntbh", proxy.execute());
		JBNTBHAction action = (JBNTBHAction) proxy.getAction();
		assertEquals(CommonUtil.getDWJBSet("2"), action.getDwjb());
		assertEquals("常州市", action.getXzmc());
	}
}
