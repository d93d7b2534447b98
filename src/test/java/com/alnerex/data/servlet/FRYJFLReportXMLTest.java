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
		assertEquals("常州市", ((Element) city.elements("cell").get(2)).getText());
		assertEquals("虎丘区", city.element("row").elementText("cell"));
	}

	/** A town with no fly-in land of its own gets a row of zeros under its name. */
	@Test
	public void townWithoutItsOwnRowIsNamed() throws Exception {
		byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.request("zqdm", "320402", "YearRep", "2009", "dwjb", "4"))
				.getContentAsByteArray();
		Element county = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		Element town = (Element) county.elements("row").get(1);
		assertEquals("320402006", ((Element) town.elements("cell").get(1)).getText());
		assertEquals("红梅街道", town.elementText("cell"));
	}
}
