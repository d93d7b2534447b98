/*
 * Checks the PDAction entry page's name and statType, and its report page's level set, userID and
 * JSP forward, for the code 320505.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class PDActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320505");
		ActionProxy proxy = getActionProxy("/city/action2/pD.action");
		assertEquals("success", proxy.execute());
		// 320505 is named 虎丘区 and the entry page sets statType pd.
		assertEquals("虎丘区", ((PDAction) proxy.getAction()).getXzmc());
		assertEquals("pd", ((PDAction) proxy.getAction()).getStatType());
	}

	public void testReportPageOfACounty() throws Exception {
		request.setParameter("zqdm", "320505");
		ActionProxy proxy = getActionProxy("/city/action2/pD!getPD.action");
		assertEquals("pd", proxy.execute());
		// 320505 fits neither the province nor the city pattern, and its report takes getDWJBSet
		// of "3". userID is 2 for the test's user.
		assertEquals(CommonUtil.getDWJBSet("3"), ((PDAction) proxy.getAction()).getDwjb());
		assertEquals("2", ((PDAction) proxy.getAction()).getUserID());
		assertEquals("/WEB-INF/jsp/city/action2/PDAction_pd.jsp", response.getForwardedUrl());
	}
}
