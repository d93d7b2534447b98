package com.alnerex.data.servlet.nksg;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class QSYJFLReportXMLForNksgTest {

	private static Element report(String zqdm) throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLReportXMLForNksg(), TestSupport.request("zqdm", zqdm, "YearRep", "2010"))
				.getContentAsByteArray();
		return DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
	}

	/** Under the province its systems and its cities; under a city its own system rows. */
	@Test
	public void provinceTreeWithItsSystems() throws Exception {
		Element province = report("320000").element("row");
		assertEquals("江苏省(320000)", province.elementText("cell"));
		assertEquals(4, province.elements("row").size());
		assertEquals("农垦系统", ((Element) province.elements("row").get(1)).elementText("cell"));
		Element city = (Element) province.elements("row").get(2);
		assertEquals("常州市(320400)", city.elementText("cell"));
		assertEquals("地方", city.element("row").elementText("cell"));
	}

	/** A county is the root of its own towns and villages, and of nothing else. */
	@Test
	public void countyTreeHoldsOnlyTheCounty() throws Exception {
		Element rows = report("320402");
		assertEquals(1, rows.elements("row").size());
		assertEquals("天宁区(320402)", rows.element("row").elementText("cell"));
		assertEquals(2, rows.element("row").elements("row").size());
	}
}
