/*
 * Checks how the viewTDZByDjh action answers by how many certificates a parcel number has: one
 * shows that certificate, several give a paged list, and none gives noTDZ.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewTDZByDjhActionTest extends StrutsActionTestCase {

	public void testShowsTheOnlyCertificateOfAParcel() throws Exception {
		request.setParameter("djh", "320402-006-0005");
		ActionProxy proxy = getActionProxy("/webdj/action/viewTDZByDjh.action");
		assertEquals("jttdsyz", proxy.execute());
		assertEquals("常集用(2009)第003号", ((ViewTDZByDjhAction) proxy.getAction()).getJttdsyz().getTdzh());
	}

	public void testListsSeveralCertificatesAndTellsOfNone() throws Exception {
		request.setParameter("djh", "320404-001-0002");
		ActionProxy proxy = getActionProxy("/webdj/action/viewTDZByDjh.action");
		// Two certificates lead to the list result, with the paging total set to 2.
		assertEquals("showTDZ1", proxy.execute());
		assertEquals(2, ((ViewTDZByDjhAction) proxy.getAction()).getSplitParam().getTotal());
		// Reuses the same request with a changed number for the no-certificate case.
		request.setParameter("djh", "320402-999-0000");
		assertEquals("noTDZ", getActionProxy("/webdj/action/viewTDZByDjh.action").execute());
	}
}
