/*
 * Checks the per-region parcel chart of StatZDChartXML, reusing the UTF-8 parameter helper of
 * StatTddjChartXMLTest and the chart helpers of MainChartXMLTest.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import org.dom4j.Element;
import org.junit.Test;

public class StatZDChartXMLTest {

	@Test
	public void parcelsPerCountyAndOnlyThoseOfTheGivenHolder() throws Exception {
		Element chart = MainChartXMLTest.chart(new StatZDChartXML(), "dwdm1", "320400", "stattype",
				StatTddjChartXMLTest.utf8("按行政区域"), "userID", "2", "isGLY", "0");
		assertEquals("天宁区", MainChartXMLTest.sets(chart).get(0).attributeValue("label"));
		assertEquals("3", MainChartXMLTest.sets(chart).get(0).attributeValue("value"));
		// Adding a qlr holder narrows the chart to one region with a single parcel.
		chart = MainChartXMLTest.chart(new StatZDChartXML(), "dwdm1", "320400", "stattype", StatTddjChartXMLTest.utf8("按行政区域"),
				"qlr", StatTddjChartXMLTest.utf8("教育局"), "userID", "2", "isGLY", "0");
		assertEquals(1, MainChartXMLTest.sets(chart).size());
		assertEquals("1", MainChartXMLTest.sets(chart).get(0).attributeValue("value"));
	}
}
