package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class FRYJFLReportXMLTest {

	private static Element page(String page) throws Exception {
		byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.request("zqdm", "320000", "YearRep", "2010", "dwjb", "3",
				"page", page, "isGLY", "1", "userID", "1")).getContentAsByteArray();
		return DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
	}

	/** The province has no fly-in land of its own: a row of zeros heads its cities'. */
	@Test
	public void firstPageNestsTheCitiesUnderAZeroProvinceRow() throws Exception {
		Element province = page("0").element("row");
		assertEquals("江苏省", province.elementText("cell"));
		assertEquals("0.00", ((Element) province.elements("cell").get(4)).getText());
		Element city = province.element("row");
		assertEquals("常州市", city.elementText("cell"));
		assertEquals("苏州市", ((Element) city.elements("cell").get(2)).getText());
		assertEquals("284.00", ((Element) city.elements("cell").get(4)).getText());
		assertEquals(2, city.elements("row").size());
	}

	/** Pages hold 20 rows: the five rows of the province leave page 1 empty. */
	@Test
	public void pageBeyondTheRowsIsEmpty() throws Exception {
		assertEquals(0, page("1").elements().size());
	}

	/** zhangsan sending the administrator's isGLY and userID gets nothing for 苏州市, which is not granted to him. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.claimingAdmin("zqdm", "320500", "YearRep", "2010", "dwjb", "3",
				"page", "0")).getContentAsByteArray();
		assertEquals(0, DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().elements().size());
	}
}
