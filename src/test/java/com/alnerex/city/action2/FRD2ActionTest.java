/*
 * Checks FRD2Action's county report from the seeded data. It also checks that userID and isGLY
 * sent to the entry page are replaced by the signed-in user's values.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class FRD2ActionTest extends StrutsActionTestCase {

	public void testReportPageListsTheCountysFlyInLand() throws Exception {
		request.setParameter("zqdm", "320402");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/city/action2/fRD2!getFREJFL.action");
		assertEquals("frejfl", proxy.execute());
		FRD2Action action = (FRD2Action) proxy.getAction();
		// The county code 320402 is expected to give level set 5, and userID 2 is the signed-in
		// user's, not a request parameter.
		assertEquals("5", action.getDwjb());
		assertEquals("2", action.getUserID());
		assertEquals(4, action.getListFRD2().size());
		assertEquals("钟楼区", action.getListFRD2().get(0).getSsxzqmc());
		assertEquals(Double.valueOf(2), action.getListFRD2().get(0).getBm011());
		assertEquals(Integer.valueOf(1), action.getPageNum());
		// The frejfl result is expected to forward to this JSP, so renaming either one breaks the
		// test.
		assertEquals("/WEB-INF/jsp/city/action2/FRD2Action_frejfl.jsp", response.getForwardedUrl());
	}

	/** userID and isGLY sent with a list of regions do not reach the view; the signed-in user's do. */
	public void testEntryPageIgnoresAForgedUser() throws Exception {
		request.setParameter("zqdm", "320400,320500");
		request.setParameter("userID", "1");
		request.setParameter("isGLY", "1");
		ActionProxy proxy = getActionProxy("/city/action2/fRD2.action");
		assertEquals("success", proxy.execute());
		FRD2Action action = (FRD2Action) proxy.getAction();
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
	}
}
