/*
 * Checks the jBNTDCTJ action in two steps. Its default method looks up the xzmc name of a region
 * code and sets statType. getJbntdctj accepts a comma-separated zqdm list together with a YearRep
 * year and the nksg tag.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class JBNTDCTJActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/jBNTDCTJ.action");
		assertEquals("success", proxy.execute());
		assertEquals("常州市", ((JBNTDCTJAction) proxy.getAction()).getXzmc());
		assertEquals("jbntdctj", ((JBNTDCTJAction) proxy.getAction()).getStatType());
	}

	/** Several nksg systems (tag "nksg"): their records are found by the unit's code in the number. */
	public void testReportPageOfNksgSystems() throws Exception {
		request.setParameter("zqdm", "7,8");
		request.setParameter("YearRep", "2010");
		request.setParameter("tag", "nksg");
		ActionProxy proxy = getActionProxy("/data/action/jBNTDCTJ!getJbntdctj.action");
		assertEquals("jbntdctj", proxy.execute());
		// pageNum is 1 when the request names no page, and the jbntdctj result forwards to its
		// JSP.
		assertEquals(Integer.valueOf(1), ((JBNTDCTJAction) proxy.getAction()).getPageNum());
		assertEquals("/WEB-INF/jsp/data/action/JBNTDCTJAction_jbntdctj.jsp", response.getForwardedUrl());
	}
}
