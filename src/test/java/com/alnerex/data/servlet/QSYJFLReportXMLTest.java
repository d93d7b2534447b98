/*
 * Checks the tree XML that QSYJFLReportXML writes for a region code. The response bytes are
 * decoded as GBK and parsed with dom4j. The nesting of row elements is then compared with the
 * level the code names, from a city down to a town.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class QSYJFLReportXMLTest {

	/**
	 * Runs the servlet with only the zqdm parameter and returns the root element; the bytes must
	 * be decoded as GBK for the Chinese captions to compare equal.
	 */
	private static Element report(String zqdm) throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLReportXML(), TestSupport.request("zqdm", zqdm)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
	}

	@Test
	public void cityTreeHoldsItsCountiesAndTowns() throws Exception {
		Element city = report("320400").element("row");
		assertEquals("常州市", city.elementText("cell"));
		// The third cell of the city row holds its sum, written with two decimals.
		assertEquals("7152.00", ((Element) city.elements("cell").get(2)).getText());
		Element county = city.element("row");
		assertEquals("天宁区", county.elementText("cell"));
		assertEquals(2, county.elements("row").size());
		assertEquals(2, city.elements("row").size());
	}

	/** The level goes by the code; the closing row "合计" is not shown; no rows, no row elements. */
	@Test
	public void levelsOfTheCodeAndTheTotalRow() throws Exception {
		Element county = report("320402").element("row");
		assertEquals("天宁区", county.elementText("cell"));
		assertEquals(2, county.elements("row").size());
		Element town = report("320402005").element("row");
		assertEquals("青龙街道", town.elementText("cell"));
		assertEquals(2, town.elements("row").size());
		assertEquals(1, report("320402005").elements("row").size());
		// A code with no data and a four-character code that fits no level both leave the root
		// empty.
		assertEquals(0, report("320600").elements().size());
		assertEquals(0, report("3204").elements().size());
	}
}
