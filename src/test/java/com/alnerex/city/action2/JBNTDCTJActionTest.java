/*
 * Checks JBNTDCTJAction on the seeded data: the entry page's region name and user, the paging and
 * level set of a multi-city report, and that forged userID and isGLY parameters are ignored.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class JBNTDCTJActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegionAndTheUser() throws Exception {
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/city/action2/jBNTDCTJ.action");
		assertEquals("success", proxy.execute());
		JBNTDCTJAction action = (JBNTDCTJAction) proxy.getAction();
		// 320402 is expected to resolve to 天宁区, and the forward shows that the success result maps
		// to this JSP.
		assertEquals("天宁区", action.getXzmc());
		assertEquals("2", action.getUserID());
		assertEquals("/WEB-INF/jsp/city/action2/JBNTDCTJAction_jbntdctj.jsp", response.getForwardedUrl());
	}

	/** Several cities: the records the user may see, one page of them, shown from page 0. */
	public void testReportPageCountsThePages() throws Exception {
		request.setParameter("zqdm", "320400,320500");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/city/action2/jBNTDCTJ!getJbntdctj.action");
		assertEquals("jbntdctj", proxy.execute());
		JBNTDCTJAction action = (JBNTDCTJAction) proxy.getAction();
		assertEquals(Integer.valueOf(1), action.getPageNum());
		assertEquals(Integer.valueOf(0), action.getPage());
		// Compared with CommonUtil.getDWJBSet("3") rather than a literal, so the test follows
		// whatever that setting returns.
		assertEquals(CommonUtil.getDWJBSet("3"), action.getDwjb());
	}

	/** userID and isGLY sent with a list of regions do not reach the view; the signed-in user's do. */
	public void testEntryPageIgnoresAForgedUser() throws Exception {
		request.setParameter("zqdm", "320400,320500");
		request.setParameter("userID", "1");
		request.setParameter("isGLY", "1");
		ActionProxy proxy = getActionProxy("/city/action2/jBNTDCTJ.action");
		assertEquals("success", proxy.execute());
		JBNTDCTJAction action = (JBNTDCTJAction) proxy.getAction();
		// 2 and 0 are the signed-in user's values, and the forged 1 and 1 would fail these checks.
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
	}
}
