/*
 * Checks the superTddjConfig action. Its default method lists five statistics types and the
 * cities, with 常州市 first. saveSuperConfig binds the submitted stConfig fields and still holds them
 * on the action after saving.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class SuperTddjConfigActionTest extends StrutsActionTestCase {

	public void testOffersTheStatisticsTypesAndTheCities() throws Exception {
		ActionProxy proxy = getActionProxy("/data/action/superTddjConfig.action");
		assertEquals("success", proxy.execute());
		SuperTddjConfigAction action = (SuperTddjConfigAction) proxy.getAction();
		assertEquals(5, action.getStattypeList().size());
		assertEquals("常州市", action.getDwdm1List().get(0).getXzmc());
	}

	public void testSavingTakesTheSubmittedSettings() throws Exception {
		// stConfig.* parameters fill the nested stConfig object through Struts property binding.
		request.setParameter("stConfig.stattype", "按时间统计");
		request.setParameter("stConfig.dwdm1", "320400");
		ActionProxy proxy = getActionProxy("/data/action/superTddjConfig!saveSuperConfig.action");
		assertEquals("success", proxy.execute());
		assertEquals("320400", ((SuperTddjConfigAction) proxy.getAction()).getStConfig().getDwdm1());
	}
}
