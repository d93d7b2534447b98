/*
 * Runs ViewDcmjcgbAction with a county, a list of codes, a town, a village and a code of no
 * region. It checks the unit name, the formatted areas and each class's share of the total area.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.Dcmjcgb;
import com.opensymphony.xwork2.ActionProxy;

public class ViewDcmjcgbActionTest extends StrutsActionTestCase {

	/**
	 * Each call sets zqdm, builds a new proxy and requires the result "success" before handing
	 * back the action.
	 */
	private ViewDcmjcgbAction run(String zqdm) throws Exception {
		request.setParameter("zqdm", zqdm);
		ActionProxy proxy = getActionProxy("/webdj/action/viewDcmjcgb.action");
		assertEquals("success", proxy.execute());
		return (ViewDcmjcgbAction) proxy.getAction();
	}

	public void testSumsTheVillagesOfTheCountyWithTheShares() throws Exception {
		ViewDcmjcgbAction action = run("320402");
		assertEquals("天宁区(320402)", action.getDwmc());
		Dcmjcgb d = action.getDcmjcgb();
		assertEquals("200.00", d.getTdzmj());
		assertEquals("70.00", d.getBm01());
		// The share is BM01 over the total: 70.00 / 200.00 = 35.00%, written with two decimals and
		// a percent sign.
		assertEquals("35.00%", d.getPercentBm01());
		assertNull(d.getBm013());
	}

	public void testAListOfRegionsAndATown() throws Exception {
		ViewDcmjcgbAction action = run("320402,320404");
		assertEquals("西安市(610100)", action.getDwmc());
		assertEquals("250.00", action.getDcmjcgb().getTdzmj());
		Dcmjcgb town = run("320404001").getDcmjcgb();
		assertEquals("40.00%", town.getPercentBm05());
		// 0.0000 of BM012 rounds to zero and is left blank.
		assertNull(town.getBm012());
	}

	public void testAVillage() throws Exception {
		ViewDcmjcgbAction action = run("320402005001");
		assertEquals("青龙村(320402005001)", action.getDwmc());
		assertEquals("120.00", action.getDcmjcgb().getTdzmj());
		assertEquals("30.00", action.getDcmjcgb().getBm01());
	}

	/** A single code that names no region still gives the report, only without a unit name. */
	public void testACodeOfNoRegion() throws Exception {
		// Even with no name the action must still return success, since run asserts it.
		assertNull(run("320411").getDwmc());
	}
}
