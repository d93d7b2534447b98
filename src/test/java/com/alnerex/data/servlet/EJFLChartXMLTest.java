/*
 * Calls the chart servlet with a mock request and parses its GBK body as XML. The bar and pie
 * charts of one county differ in the isSliced attribute on a water class.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class EJFLChartXMLTest {

	/**
	 * Decoding with GBK must match the servlet's output, or the Chinese labels in the XPath
	 * queries would not match.
	 */
	static Document xml(String zqdm, String type) throws Exception {
		byte[] body = TestSupport.call(new EJFLChartXML(), TestSupport.request("zqdm", zqdm, "type", type)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(body, "GBK"));
	}

	/** The chart of a county's total by second-level class; the pie slices out the water classes. */
	@Test
	public void countyBarAndPie() throws Exception {
		Document bar = xml("320402", "bar");
		assertEquals("天宁区(320402)土地利用现状二级分类面积柱状图", bar.valueOf("/chart/@caption"));
		assertEquals("1911.00", bar.valueOf("/chart/set[@label='水田(011)']/@value"));
		// valueOf gives an empty string for a missing attribute, so this asserts that the bar
		// chart has no isSliced.
		assertEquals("", bar.valueOf("/chart/set[@label='河流水面(111)']/@isSliced"));
		assertEquals("1", xml("320402", "pie").valueOf("/chart/set[@label='河流水面(111)']/@isSliced"));
	}
}
