/*
 * Loads the reportConfig action for province code 320000 and checks that the dwjb it reads from
 * the configuration is 3.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ReportConfigActionTest extends StrutsActionTestCase {

	/** A province code reads the level-1 setting of conf/datacenter/reportConfig.xml. */
	public void testReadsTheProvinceSetting() throws Exception {
		request.setParameter("zqdm", "320000");
		ActionProxy proxy = getActionProxy("/data/action/reportConfig.action");
		assertEquals("success", proxy.execute());
		assertEquals("3", ((ReportConfigAction) proxy.getAction()).getDwjb());
	}
}
