/*
 * Parses the GBK report of a county's tree and checks a made-up town row under the county: the
 * second child row, named after the town, with 0.0 in its fifth cell and its village nested below.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class FREJFLReportXMLTest {

	/** 红梅街道 has fly-in land only in a village: its row is made up, named after the town. */
	@Test
	public void countyTreeMakesUpAMissingTownRow() throws Exception {
		byte[] xml = TestSupport.call(new FREJFLReportXML(), TestSupport.request("zqdm", "320402", "YearRep", "2010", "dwjb", "5"))
				.getContentAsByteArray();
		Element county = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		assertEquals("天宁区", county.elementText("cell"));
		// get(1) is the second child row and get(4) below is the fifth cell, since these lists are
		// zero-based.
		Element made = (Element) county.elements("row").get(1);
		assertEquals("红梅街道", made.elementText("cell"));
		assertEquals("0.0", ((Element) made.elements("cell").get(4)).getText());
		assertEquals("红梅村", made.element("row").elementText("cell"));
	}
}
