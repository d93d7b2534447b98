/*
 * Tests the default-service administration action through Struts. Page methods are checked by the
 * proxy's result name. Other methods write a short text such as OK or false, which executeAction
 * returns. The third test walks one service id through a fixed order: free, set, taken, edited,
 * removed, free again, so each step depends on the one before.
 */
package com.alnerex.data.admin.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;
import com.opensymphony.xwork2.ActionProxy;

import org.springframework.mock.web.MockHttpServletResponse;

public class DefaultServiceActionTest extends StrutsActionTestCase {

	/**
	 * Gives each call a new empty response, so the returned text is not mixed with what the
	 * previous call wrote.
	 */
	private String run(String uri) throws Exception {
		response = new MockHttpServletResponse();
		return executeAction(uri);
	}

	/** Only the system administrator keeps the default services: their type names and meridians. */
	public void testListsTheDefaultServicesToTheSystemAdministrator() throws Exception {
		// Before anyone signs in the action answers openFalse; once sysadmin signs in it answers
		// success.
		assertEquals("openFalse", getActionProxy("/data/admin/action/defaultService.action").execute());
		TestSupport.signIn(request, "sysadmin");
		ActionProxy proxy = getActionProxy("/data/admin/action/defaultService.action");
		assertEquals("success", proxy.execute());
		DefaultServiceAction action = (DefaultServiceAction) proxy.getAction();
		assertEquals("1", action.getServicesList().get(0).getId());
		assertEquals("土地利用现状图", action.getServicesList().get(0).getType());
		assertEquals("117°", action.getServicesList().get(0).getBz());
	}

	public void testPicksAServiceOfARegionYearAndType() throws Exception {
		request.setParameter("xzdm", "320400");
		request.setParameter("nf", "2010");
		request.setParameter("locateFwdm", "1");
		ActionProxy proxy = getActionProxy("/data/admin/action/defaultService!getZQServicesWhere.action");
		assertEquals("serviceIDSel", proxy.execute());
		assertEquals(1, ((DefaultServiceAction) proxy.getAction()).getSplitParam().getTotal());
	}

	/** A new default service: its id is free, then set, taken, edited and removed again. */
	public void testKeepsADefaultService() throws Exception {
		// System.nanoTime makes a new id on each run, so the first existence check can answer OK.
		request.setParameter("serviceID", "t" + System.nanoTime());
		assertEquals("OK", run("/data/admin/action/defaultService!checkServiceisExist.action"));
		request.setParameter("nf", "2010");
		request.setParameter("locateFwdm", "6");
		request.setParameter("xzdm", "320400");
		request.setParameter("zyjxType", "2");
		assertEquals("OK", run("/data/admin/action/defaultService!setDefaultServices.action"));
		// After setDefaultServices the same id counts as taken, and the check answers false.
		assertEquals("false", run("/data/admin/action/defaultService!checkServiceisExist.action"));
		ActionProxy proxy = getActionProxy("/data/admin/action/defaultService!editDefaultService.action");
		assertEquals("editDefaultService", proxy.execute());
		assertEquals("6", ((DefaultServiceAction) proxy.getAction()).getLocateFwdm());
		assertEquals("OK", run("/data/admin/action/defaultService!delDefaultService.action"));
		assertEquals("OK", run("/data/admin/action/defaultService!checkServiceisExist.action"));
	}
}
