package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Element;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class QSYJFLReportXMLTest {

	private static Element report(String zqdm, String isGLY, String userID) throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLReportXML(), TestSupport.request("zqdm", zqdm, "YearRep", "2010", "dwjb", "3",
				"isGLY", isGLY, "userID", userID)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
	}

	@Test
	public void provinceTreeHoldsItsCitiesAndTheirCounties() throws Exception {
		Element province = report("320000", "1", "1").element("row");
		assertEquals("江苏省", province.elementText("cell"));
		Element city = province.element("row");
		assertEquals("常州市", city.elementText("cell"));
		assertEquals("4256.00", ((Element) city.elements("cell").get(2)).getText());
		assertEquals(2, city.elements("row").size());
		assertEquals(2, province.elements("row").size());
	}

	/** An ordinary user sees only the regions granted to him (zhangsan: 常州市). */
	@Test
	public void ordinaryUserGetsOnlyTheRegionsGrantedToHim() throws Exception {
		assertEquals(0, report("320500", "0", "2").elements().size());
		assertEquals("苏州市", report("320500", "1", "1").element("row").elementText("cell"));
	}

	/** A user granted one city selects two counties, or asks for the province: the XML stays whole. */
	@Test
	public void noGroupRowUnderTheTop() throws Exception {
		assertEquals("常州市", report("320402,320404", "0", "2").element("row").elementText("cell"));
		assertEquals("常州市", report("320000", "0", "2").element("row").elementText("cell"));
	}

	/** zhangsan sending the administrator's isGLY and userID gets nothing for 苏州市, which is not granted to him. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLReportXML(), TestSupport.claimingAdmin("zqdm", "320500", "YearRep", "2010", "dwjb", "3"))
				.getContentAsByteArray();
		assertEquals(0, DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().elements().size());
	}
}
