/*
 * Runs the djdcbToZjb action twice for one parcel with different viewType values. zjb pages the
 * boundary signature rows, and jzbsb pages the boundary points. Each view returns a result named
 * after it and a page object whose rows have that view's type.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.JZBSB;
import com.alnerex.data.vo.ZD_ZJB;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class DjdcbToZjbActionTest extends StrutsActionTestCase {

	public void testPagesTheBoundarySignaturesOrPointsOfTheParcel() throws Exception {
		// viewType alone decides which list is paged and which result name comes back.
		request.setParameter("viewType", "zjb");
		request.setParameter("djh", "32040200500100001");
		ActionProxy proxy = getActionProxy("/data/action/djdcbToZjb.action");
		assertEquals("zjb", proxy.execute());
		List<ZD_ZJB> rows = ((DjdcbToZjbAction) proxy.getAction()).getSplitParam().getRows();
		// The parcel has two signature rows; the second names neighbour 32040200500100003.
		assertEquals(2, rows.size());
		assertEquals("32040200500100003", rows.get(1).getLzddjh());

		// The same request is reused, so setParameter replaces viewType while djh stays the same.
		request.setParameter("viewType", "jzbsb");
		proxy = getActionProxy("/data/action/djdcbToZjb.action");
		assertEquals("jzbsb", proxy.execute());
		List<JZBSB> points = ((DjdcbToZjbAction) proxy.getAction()).getSplitParam().getRows();
		// Four boundary points come back, the fourth being J4.
		assertEquals(4, points.size());
		assertEquals("J4", points.get(3).getJzdh());
	}
}
