package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class AnalysisDLActionTest extends StrutsActionTestCase {

	private static final String PARCELS = "[{\"ZLDWDM\":\"3204020050010000000\",\"ZLDWMC\":\"青龙村一组\",\"DLBM\":\"011\","
			+ "\"QSXZ\":\"10\",\"SHAPE_AREA\":1200.5},{\"ZLDWDM\":\"3204020050010000000\",\"ZLDWMC\":\"青龙村一组\","
			+ "\"DLBM\":\"031\",\"QSXZ\":\"30\",\"SHAPE_AREA\":300},{\"ZLDWDM\":\"3204020050020000000\","
			+ "\"ZLDWMC\":\"东郊村一组\",\"DLBM\":\"012\",\"QSXZ\":\"10\",\"SHAPE_AREA\":500}]";

	private String analyse(String method) throws Exception {
		request.setParameter("analysisresult", PARCELS);
		return executeAction("/data/action/analysisDL!" + method + ".action");
	}

	/** Land-class areas of the parcels by county, town, village and the parcels' own unit, the
	 *  names of the levels above the unit from the region and unit tables. */
	public void testSumsTheFirstLevelClassesByUnit() throws Exception {
		assertTrue(analyse("getDLTB1Data").startsWith("<?xml version='1.0' encoding='UTF-8'?><rows><row id='1'>"
				+ "<cell>天宁区</cell><cell>320402</cell><cell>2000.50</cell><cell>1700.50</cell><cell></cell><cell>300.00</cell>"));
	}

	public void testSumsTheSecondLevelClasses() throws Exception {
		assertTrue(analyse("getDLTB2Data").contains("<cell>青龙村</cell><cell>320402005001</cell><cell>1200.50</cell>"
				+ "<cell>1200.50</cell><cell></cell><cell></cell>"));
	}

	public void testSumsByOwnership() throws Exception {
		assertTrue(analyse("getDLTB1ByQSXZData").contains("<cell>东郊村</cell><cell>320402005002</cell><cell>500.00</cell>"));
	}

	/** Every class has its total, state and collective cells, so class 03 stays in its own columns. */
	public void testGivesEveryClassThreeOwnershipCells() throws Exception {
		assertTrue(analyse("getDLTB1ByQSXZData").contains("<cell>青龙村</cell><cell>320402005001</cell><cell>1500.50</cell>"
				+ "<cell>0.00</cell><cell>300.00</cell><cell>1200.50</cell><cell></cell><cell></cell><cell></cell><cell></cell>"
				+ "<cell></cell><cell>300.00</cell><cell></cell><cell>300.00</cell>"));
	}
}
