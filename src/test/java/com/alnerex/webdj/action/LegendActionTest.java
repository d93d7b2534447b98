/*
 * Checks the legend action, which turns a comma-separated list of unit-type codes into legend
 * entries, each with a name and an image path. The dwxzLegend method answers "dwxz"; the default
 * method answers "area".
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class LegendActionTest extends StrutsActionTestCase {

	public void testListsTheLegendOfEachUnitTypeCode() throws Exception {
		// Three known codes give three entries in the order sent, so index 1 is the entry for 6
		// and index 2 the entry for 31.
		request.setParameter("dwxz", "1,6,31");
		ActionProxy proxy = getActionProxy("/webdj/action/legend!dwxzLegend.action");
		assertEquals("dwxz", proxy.execute());
		LegendAction action = (LegendAction) proxy.getAction();
		assertEquals(3, action.getLstLegend().size());
		assertEquals("企业", action.getLstLegend().get(1).getName());
		assertEquals("images/900.gif", action.getLstLegend().get(2).getPath());
	}

	public void testSkipsUnknownAndPaddedCodes() throws Exception {
		// Only one of these four codes produces an entry; " 6" keeps its leading space and is not
		// matched.
		request.setParameter("dwxz", "0, 6,32,2");
		ActionProxy proxy = getActionProxy("/webdj/action/legend!dwxzLegend.action");
		proxy.execute();
		assertEquals(1, ((LegendAction) proxy.getAction()).getLstLegend().size());
		// A new proxy for the default method ignores the dwxz list and returns its own result.
		assertEquals("area", getActionProxy("/webdj/action/legend.action").execute());
	}
}
