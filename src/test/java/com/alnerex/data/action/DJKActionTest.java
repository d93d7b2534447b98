/*
 * Runs the dJK action for a parcel number and region code and checks the card it loads, its
 * entries, and the results when there is no card or no data source.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class DJKActionTest extends StrutsActionTestCase {

	public void testShowsTheCardAndItsEntriesFromTheRegionsRegistrationDatabase() throws Exception {
		// The parcel number and the region code together choose the card and the region's
		// registration database.
		request.setParameter("djh", "32040200500100001");
		request.setParameter("zqdm", "320402");
		ActionProxy proxy = getActionProxy("/data/action/dJK.action");
		assertEquals("success", proxy.execute());
		DJKAction action = (DJKAction) proxy.getAction();
		assertEquals("常国用(2009)第00001号", action.getDjk().getTdzh());
		// The second entry's registration type is 抵押.
		assertEquals("抵押", action.getDjkxbList().get(1).getDjlx());
	}

	public void testAParcelWithoutCardAndARegionWithoutDataSource() throws Exception {
		request.setParameter("djh", "32040200500199999");
		request.setParameter("zqdm", "320402");
		// A parcel number without a card gives the result "noDjk".
		assertEquals("noDjk", getActionProxy("/data/action/dJK.action").execute());
		// A region code without a data source makes execute return null instead of a result name.
		request.setParameter("zqdm", "999999");
		assertNull(getActionProxy("/data/action/dJK.action").execute());
	}
}
