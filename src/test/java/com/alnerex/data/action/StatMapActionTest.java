/*
 * Runs statMap with no parameters and scans the whole result list for the 320400 row, keeping the
 * last match. It then checks that row's name and that its zdcount is positive.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.StatMap;
import com.opensymphony.xwork2.ActionProxy;

public class StatMapActionTest extends StrutsActionTestCase {

	/** The parcels counted by county, city and province, named from the regions. */
	public void testRollsTheParcelsUp() throws Exception {
		ActionProxy proxy = getActionProxy("/data/action/statMap.action");
		assertEquals("success", proxy.execute());
		StatMap city = null;
		for (StatMap row : ((StatMapAction) proxy.getAction()).getResultList()) {
			if ("320400".equals(row.getDwdm())) {
				city = row;
			}
		}
		assertEquals("常州市", city.getDwmc());
		assertTrue(Integer.parseInt(city.getZdcount()) > 0);
	}
}
