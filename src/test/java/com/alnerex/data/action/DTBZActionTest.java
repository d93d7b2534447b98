package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DTBZActionTest extends StrutsActionTestCase {

	public void testNamesTheRegion() throws Exception {
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/data/action/dTBZ.action");
		assertEquals("success", proxy.execute());
		assertEquals("常州市", ((DTBZAction) proxy.getAction()).getXzmc());
	}

	/** The list page reads the unit level setting of the first code's level; a city list keeps
	 *  only the cities (320402 is dropped). */
	public void testTheListReadsTheFirstCodesLevel() throws Exception {
		request.setParameter("zqdm", "320500,320402");
		ActionProxy proxy = getActionProxy("/data/action/dTBZ!getDtbzData.action");
		assertEquals("dtbzList", proxy.execute());
		DTBZAction action = (DTBZAction) proxy.getAction();
		assertEquals("320500", action.getZqdm());
		assertEquals("4", action.getDwjb());
	}
}
