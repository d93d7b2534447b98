/*
 * Checks the HD1 action's entry page, and its report page when zqdm holds a comma list. The entry
 * page is checked for the region name, user fields and JSP. The report page is checked for the
 * level set derived from the codes.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.opensymphony.xwork2.ActionProxy;

public class HD1ActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegionAndTheUser() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/city/action2/hD1.action");
		assertEquals("success", proxy.execute());
		HD1Action action = (HD1Action) proxy.getAction();
		// For 320400 the entry page gives 常州市, statType hd1, userID 2 and isGLY 0.
		assertEquals("常州市", action.getXzmc());
		assertEquals("hd1", action.getStatType());
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
		assertEquals("/WEB-INF/jsp/city/action2/HD1Action_hd1.jsp", response.getForwardedUrl());
	}

	/** Several regions: the first code sets the level ("XX0000" before "XXXX00"). */
	public void testReportPageTakesTheLevelOfTheFirstCode() throws Exception {
		// 320400 comes first and has the city pattern. The level set is therefore getDWJBSet of
		// "2", even though the list also holds the province 320000.
		request.setParameter("zqdm", "320400,320000");
		ActionProxy proxy = getActionProxy("/city/action2/hD1!getHd1.action");
		assertEquals("hd1", proxy.execute());
		assertEquals(CommonUtil.getDWJBSet("2"), ((HD1Action) proxy.getAction()).getDwjb());
	}
}
