/*
 * Runs FRD1Action through the Struts proxy against the seeded test data. It checks the one-year
 * report for a city, the multi-region path, and that identity comes from the signed-in user rather
 * than from request parameters.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;
import com.opensymphony.xwork2.ActionProxy;

public class FRD1ActionTest extends StrutsActionTestCase {

	private FRD1Action report(String zqdm) throws Exception {
		request.setParameter("zqdm", zqdm);
		request.setParameter("YearRep", "2010");
		// The ! form calls getFRYJFL instead of execute, and the helper fails unless it returns
		// the fryjfl result.
		ActionProxy proxy = getActionProxy("/city/action2/fRD1!getFRYJFL.action");
		assertEquals("fryjfl", proxy.execute());
		return (FRD1Action) proxy.getAction();
	}

	public void testReportPageListsTheCitysFlyInLandOnOnePage() throws Exception {
		FRD1Action action = report("320400");
		assertEquals("4", action.getDwjb());
		assertEquals(5, action.getListFRD1().size());
		assertEquals("苏州市", action.getListFRD1().get(0).getSsxzqmc());
		assertEquals(Double.valueOf(284), action.getListFRD1().get(0).getHmj());
		// Five rows fit on one page, so the report opens at page 0 of 1.
		assertEquals(Integer.valueOf(0), action.getPage());
		assertEquals(Integer.valueOf(1), action.getPageNum());
	}

	/** Several regions go to the multi-region query, within the regions granted to the user. */
	public void testSeveralRegionsStayWithinTheUsersRegions() throws Exception {
		assertEquals(3, report("320400,320500").getListFRD1().size());
		// The same request is signed in again as admin. report's setParameter replaces the earlier
		// values, so only the user changes and the count rises from 3 to 5.
		TestSupport.signIn(request, "admin");
		assertEquals(5, report("320400,320500").getListFRD1().size());
	}

	/** userID and isGLY sent with a list of regions do not reach the view; the signed-in user's do. */
	public void testEntryPageIgnoresAForgedUser() throws Exception {
		request.setParameter("zqdm", "320400,320500");
		request.setParameter("userID", "1");
		request.setParameter("isGLY", "1");
		ActionProxy proxy = getActionProxy("/city/action2/fRD1.action");
		assertEquals("success", proxy.execute());
		FRD1Action action = (FRD1Action) proxy.getAction();
		assertEquals("2", action.getUserID());
		assertEquals("0", action.getIsGLY());
	}
}
