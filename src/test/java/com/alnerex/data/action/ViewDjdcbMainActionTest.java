/*
 * Checks that the parcel-holder action strips the single quotes around djh, counts two holders,
 * and reads back the GBK-sent holder name as the original text.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDjdcbMainActionTest extends StrutsActionTestCase {

	public void testCountsTheHoldersOfTheQuotedParcel() throws Exception {
		request.setParameter("djh", "'32040200500100001'");
		request.setParameter("dwdm1", "320402");
		// The name's GBK bytes are sent as ISO-8859-1 characters, one char per byte.
		request.setParameter("qlrmc", new String("常州龙城置业有限公司".getBytes("GBK"), "ISO-8859-1"));
		ActionProxy proxy = getActionProxy("/data/action/viewDjdcbMain.action");
		assertEquals("success", proxy.execute());
		ViewDjdcbMainAction action = (ViewDjdcbMainAction) proxy.getAction();
		assertEquals("32040200500100001", action.getDjh());
		assertEquals(2, action.getTt());
		assertEquals("常州龙城置业有限公司", action.getQlrmc());
	}
}
