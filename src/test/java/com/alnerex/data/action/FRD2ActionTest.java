/*
 * Drives FRD2Action through the Struts action proxy, once by its default method, which returns
 * "success", and once by getFREJFL, which returns "frejfl". The assertions read the action's
 * fields and the JSP it forwards to.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class FRD2ActionTest extends StrutsActionTestCase {

	public void testEntryPageListsTheCitysFlyInLand() throws Exception {
		request.setParameter("zqdm", "320400");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/fRD2.action");
		assertEquals("success", proxy.execute());
		FRD2Action action = (FRD2Action) proxy.getAction();
		// The code 320400 comes back as the name 常州市, and the default method sets statType to
		// "frdtdly_ejfl".
		assertEquals("常州市", action.getXzmc());
		assertEquals("frdtdly_ejfl", action.getStatType());
		assertEquals(5, action.getListFRD2().size());
		assertEquals("320404001", action.getListFRD2().get(4).getSzxzqdm());
		assertEquals("/WEB-INF/jsp/data/action/FRD2Action_frejfl.jsp", response.getForwardedUrl());
	}

	/** A list with a space after each comma: both counties, no more. */
	public void testCountsEachCountyOfAListWithSpaces() throws Exception {
		// Splitting on commas leaves an empty last item after the trailing ", "; the list size of
		// 2, not 3, shows that this item is dropped.
		request.setParameter("zqdm", "320404, 320505, ");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/fRD2!getFREJFL.action");
		assertEquals("frejfl", proxy.execute());
		FRD2Action action = (FRD2Action) proxy.getAction();
		assertEquals(2, action.getListFRD2().size());
		assertEquals("320404", action.getListFRD2().get(0).getSzxzqdm());
		assertEquals("320505", action.getListFRD2().get(1).getSzxzqdm());
	}
}
