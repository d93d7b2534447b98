/*
 * Checks the viewTDZ action, whose result name is the certificate kind, either given explicitly
 * or, when the kind is empty, found from the project.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class ViewTDZActionTest extends StrutsActionTestCase {

	public void testShowsTheCertificateOfTheChosenKindWithItsBoundaryPoints() throws Exception {
		request.setParameter("projectId", "P001");
		request.setParameter("zslx", "gytdsyz");
		ActionProxy proxy = getActionProxy("/webdj/action/viewTDZ.action");
		assertEquals("gytdsyz", proxy.execute());
		ViewTDZAction action = (ViewTDZAction) proxy.getAction();
		assertEquals("常州市第一中学", action.getGytdsyz().getQlr());
		// Boundary points come back in order, so the second one carries point number J2.
		assertEquals(2, action.getJsList().size());
		assertEquals("J2", action.getJsList().get(1).getJzdh());
	}

	public void testFindsTheKindOfAProjectWhenNoneIsChosen() throws Exception {
		request.setParameter("projectId", "P005");
		// An empty kind makes the action pick one from project P005, here jttdsuz.
		request.setParameter("zslx", "");
		ActionProxy proxy = getActionProxy("/webdj/action/viewTDZ.action");
		assertEquals("jttdsuz", proxy.execute());
		assertEquals("52000.00", ((ViewTDZAction) proxy.getAction()).getJttdsuz().getTdzmj());
	}
}
