/*
 * Checks the pD action in two ways. The default method names the region of a code and keeps the
 * tag it was sent. getPD, called with no parameters at all, returns pd and forwards to the
 * PDAction_pd page.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class PDActionTest extends StrutsActionTestCase {

	public void testEntryPageNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320505");
		request.setParameter("tag", "nksg");
		ActionProxy proxy = getActionProxy("/data/action/pD.action");
		assertEquals("success", proxy.execute());
		assertEquals("虎丘区", ((PDAction) proxy.getAction()).getXzmc());
		assertEquals("nksg", ((PDAction) proxy.getAction()).getTag());
	}

	/** Without a region the level stays unset. */
	public void testReportPageWithoutARegion() throws Exception {
		ActionProxy proxy = getActionProxy("/data/action/pD!getPD.action");
		assertEquals("pd", proxy.execute());
		assertNull(((PDAction) proxy.getAction()).getDwjb());
		assertEquals("/WEB-INF/jsp/data/action/PDAction_pd.jsp", response.getForwardedUrl());
	}
}
