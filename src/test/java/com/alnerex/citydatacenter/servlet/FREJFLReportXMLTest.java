/*
 * Calls the FREJFLReportXML servlet as the container would and reads its GBK-encoded XML tree. It
 * checks a county row nesting its town and village rows, and an empty result for a region the
 * signed-in user lacks.
 */
package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class FREJFLReportXMLTest {

	@Test
	public void countyTreeHoldsItsTownsAndVillages() throws Exception {
		byte[] xml = TestSupport.call(new FREJFLReportXML(), TestSupport.request("zqdm", "320402", "YearRep", "2010", "dwjb", "5",
				"page", "0", "isGLY", "0", "userID", "2")).getContentAsByteArray();
		Element county = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		assertEquals("天宁区", county.elementText("cell"));
		// elements indexes from 0, so these are the third and sixth cells of the county row.
		assertEquals("钟楼区", ((Element) county.elements("cell").get(2)).getText());
		assertEquals("2.00", ((Element) county.elements("cell").get(5)).getText());
		Element town = county.element("row");
		assertEquals("青龙街道", town.elementText("cell"));
		assertEquals("青龙村", town.element("row").elementText("cell"));
	}

	/** zhangsan sending the administrator's isGLY and userID gets nothing for 苏州市, which is not granted to him. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		byte[] xml = TestSupport.call(new FREJFLReportXML(), TestSupport.claimingAdmin("zqdm", "320500", "YearRep", "2010", "dwjb", "5",
				"page", "0")).getContentAsByteArray();
		// The root has no child rows, so the forged isGLY and userID did not widen the user's
		// regions.
		assertEquals(0, DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().elements().size());
	}
}
