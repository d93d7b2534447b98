/*
 * Checks the chart XML of certificate counts that StatTddjChartXML builds, grouped by region or by
 * year and narrowed by certificate kind or holder. It uses the chart and sets helpers of
 * MainChartXMLTest.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.dom4j.Element;
import org.junit.Test;

public class StatTddjChartXMLTest {

	/**
	 * Re-encodes a string as its UTF-8 bytes read one per char as ISO-8859-1, the form a raw UTF-8
	 * parameter takes when decoded as Latin-1; each Chinese character here becomes three
	 * characters.
	 */
	static String utf8(String s) throws Exception {
		return new String(s.getBytes("UTF-8"), "ISO-8859-1");
	}

	@Test
	public void certificatesPerCountyOfTheCity() throws Exception {
		// userID and isGLY go with every call; dwdm1 names the city whose counties are counted.
		Element chart = MainChartXMLTest.chart(new StatTddjChartXML(), "dwdm1", "320400", "stattype", utf8("按行政区统计"), "userID", "2",
				"isGLY", "0");
		List<Element> sets = MainChartXMLTest.sets(chart);
		assertEquals("行政区", chart.attributeValue("xAxisName"));
		assertEquals("天宁区", sets.get(0).attributeValue("label"));
		assertEquals("4", sets.get(0).attributeValue("value"));
	}

	@Test
	public void onlyTheChosenKindAndTheGivenHolderAreCounted() throws Exception {
		// zslx narrows the count to one certificate kind, leaving the first two counties with 1
		// each.
		Element chart = MainChartXMLTest.chart(new StatTddjChartXML(), "dwdm1", "320400", "stattype", utf8("按行政区统计"), "zslx",
				"txqlzms", "userID", "2", "isGLY", "0");
		assertEquals("1", MainChartXMLTest.sets(chart).get(0).attributeValue("value"));
		assertEquals("1", MainChartXMLTest.sets(chart).get(1).attributeValue("value"));
		// By year with a holder, only one year remains, 2010, with 2 certificates.
		chart = MainChartXMLTest.chart(new StatTddjChartXML(), "dwdm1", "320400", "stattype", utf8("按年度统计"), "qlr", utf8("银行"),
				"userID", "2", "isGLY", "0");
		assertEquals(1, MainChartXMLTest.sets(chart).size());
		assertEquals("2010", MainChartXMLTest.sets(chart).get(0).attributeValue("label"));
		assertEquals("2", MainChartXMLTest.sets(chart).get(0).attributeValue("value"));
	}
}
