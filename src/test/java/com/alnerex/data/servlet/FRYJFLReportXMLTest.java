/*
 * Parses the province-level report tree. The root's first row is the province, its second child
 * row is a city whose third cell names another city, and that city's first nested row is a
 * district.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class FRYJFLReportXMLTest {

	/** GBK as the reply declares; the province's row of zeros heads its cities. */
	@Test
	public void provinceTreeOfFlyInLand() throws Exception {
		byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.request("zqdm", "320000", "YearRep", "2010", "dwjb", "3"))
				.getContentAsByteArray();
		Element province = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		assertEquals("江苏省", province.elementText("cell"));
		Element city = (Element) province.elements("row").get(1);
		assertEquals("苏州市", city.elementText("cell"));
		// Index 2 is the third cell, since the list is zero-based.
		assertEquals("常州市", ((Element) city.elements("cell").get(2)).getText());
		assertEquals("虎丘区", city.element("row").elementText("cell"));
	}
}
