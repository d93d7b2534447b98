/*
 * Runs the certificate view action for one project and region. In the first test the result name
 * equals the zslx sent, and the certificate and its boundary point list are filled. For region
 * 999999 the result is null, and the gytdsyz object still exists but holds no certificate number.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewTDZActionTest extends StrutsActionTestCase {

	public void testShowsTheCertificateWithItsBoundaryPointsFromTheRegionsRegistrationDatabase() throws Exception {
		request.setParameter("zslx", "txqlzms");
		request.setParameter("projectId", "P004");
		request.setParameter("zqdm", "320404");
		ActionProxy proxy = getActionProxy("/data/action/viewTDZ.action");
		assertEquals("txqlzms", proxy.execute());
		ViewTDZAction action = (ViewTDZAction) proxy.getAction();
		assertEquals("中国银行常州分行", action.getTxqlzms().getQlr());
		assertEquals("3498765.00", action.getJsList().get(0).getX());
	}

	public void testShowsNothingForARegionWithoutADatabase() throws Exception {
		request.setParameter("zslx", "gytdsyz");
		request.setParameter("projectId", "P001");
		request.setParameter("zqdm", "999999");
		ActionProxy proxy = getActionProxy("/data/action/viewTDZ.action");
		assertNull(proxy.execute());
		assertNull(((ViewTDZAction) proxy.getAction()).getGytdsyz().getTdzh());
	}
}
