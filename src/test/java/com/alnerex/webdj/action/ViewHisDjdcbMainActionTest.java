/*
 * Drives the viewHisDjdcbMain action through the Struts proxy with a parcel number and an update
 * date, then checks its result name and the page it forwards to.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewHisDjdcbMainActionTest extends StrutsActionTestCase {

	public void testPassesTheFormsKeysToItsTabs() throws Exception {
		request.setParameter("djh", "32040200500100001");
		request.setParameter("gxrq", "2009-12-01");
		ActionProxy proxy = getActionProxy("/webdj/action/viewHisDjdcbMain.action");
		assertEquals("success", proxy.execute());
		// The date parameter must come back unchanged through the getter after execution.
		assertEquals("2009-12-01", ((ViewHisDjdcbMainAction) proxy.getAction()).getGxrq());
		assertEquals("/WEB-INF/jsp/webdj/action/ViewHisDjdcbMainAction_success.jsp", response.getForwardedUrl());
	}
}
