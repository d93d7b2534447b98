/*
 * Drives FRD1Action through the Struts action proxy for its getFRYJFL method, then reads the
 * action's fields and the forwarded page. Each test sets its request parameters before calling
 * getActionProxy, so the action receives them.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class FRD1ActionTest extends StrutsActionTestCase {

	public void testReportPageListsTheProvincesFlyInLand() throws Exception {
		request.setParameter("zqdm", "320000");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/fRD1!getFRYJFL.action");
		assertEquals("fryjfl", proxy.execute());
		FRD1Action action = (FRD1Action) proxy.getAction();
		// No dwjb parameter is sent, so the level "3" is set by the action itself for the province
		// code 320000.
		assertEquals("3", action.getDwjb());
		assertEquals(5, action.getListFRD1().size());
		assertEquals("320505", action.getListFRD1().get(4).getSzxzqdm());
		assertEquals("天宁区", action.getListFRD1().get(4).getSsxzqmc());
		// No page parameter is sent, yet the page number comes back as 1.
		assertEquals(Integer.valueOf(1), action.getPageNum());
		assertEquals("/WEB-INF/jsp/data/action/FRD1Action_fryjfl.jsp", response.getForwardedUrl());
	}

	/** A list with a space after the comma: both counties. */
	public void testCountsEachCountyOfAListWithSpaces() throws Exception {
		// The space after the comma must be dropped, leaving exactly the two county codes in their
		// given order.
		request.setParameter("zqdm", "320404, 320505");
		request.setParameter("YearRep", "2010");
		ActionProxy proxy = getActionProxy("/data/action/fRD1!getFRYJFL.action");
		assertEquals("fryjfl", proxy.execute());
		FRD1Action action = (FRD1Action) proxy.getAction();
		assertEquals(2, action.getListFRD1().size());
		assertEquals("320404", action.getListFRD1().get(0).getSzxzqdm());
		assertEquals("320505", action.getListFRD1().get(1).getSzxzqdm());
	}
}
