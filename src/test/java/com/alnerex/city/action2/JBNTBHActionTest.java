/*
 * Checks the JBNTBH action's entry page, and its report page when the region name arrives in the
 * page's encoding. The report page is checked for the decoded name and the level set.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class JBNTBHActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegionAndTheUser() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/city/action2/jBNTBH.action");
		assertEquals("success", proxy.execute());
		JBNTBHAction action = (JBNTBHAction) proxy.getAction();
		// For 320400 the entry page gives 常州市, statType jbntbh, userID 2 and isGLY 0, and forwards
		// to the jbntbh JSP.
		assertEquals("常州市", action.getXzmc());
		assertEquals("jbntbh", action.getStatType());
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
		assertEquals("/WEB-INF/jsp/city/action2/JBNTBHAction_jbntbh.jsp", response.getForwardedUrl());
	}

	/** The page sends the name as GBK bytes (read as ISO-8859-1); a province takes level "1". */
	public void testReportPageDecodesTheNameAndSetsTheLevel() throws Exception {
		request.setParameter("zqdm", "320000");
		// The GBK bytes of the name are wrapped one byte per character as ISO-8859-1. The
		// assertion on xzmc shows the action turns them back into 江苏省.
		request.setParameter("xzmc", new String("江苏省".getBytes("GBK"), "ISO-8859-1"));
		ActionProxy proxy = getActionProxy("/city/action2/jBNTBH!getJbntbh.action");
		assertEquals("jbntbh", proxy.execute());
		JBNTBHAction action = (JBNTBHAction) proxy.getAction();
		assertEquals("江苏省", action.getXzmc());
		// The province code gives the level set getDWJBSet of "1".
		assertEquals(CommonUtil.getDWJBSet("1"), action.getDwjb());
	}
}
