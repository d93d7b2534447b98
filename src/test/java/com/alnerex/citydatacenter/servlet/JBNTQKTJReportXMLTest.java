package com.alnerex.citydatacenter.servlet;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTQKTJReportXMLTest {

	private static MockHttpServletResponse report(String zqdm, String year, String dwjb) throws Exception {
		return call(new JBNTQKTJReportXML(), request("zqdm", zqdm, "YearRep", year, "dwjb", dwjb, "userID", "1", "isGLY", "1"));
	}

	@Test
	public void countyDownToItsVillages() throws Exception {
		MockHttpServletResponse response = report("320402", "2010", "5");
		assertEquals("天宁区[青龙街道[青龙村[]]红梅街道[]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains(
				">青龙村</cell><cell>320402005001</cell><cell>26.30</cell><cell>18.30</cell><cell>12.40</cell><cell>3.20</cell><cell>1.80</cell><cell>0.90</cell>"));
	}

	/** The level setting the page passes on, and the year. */
	@Test
	public void levelSettingAndYear() throws Exception {
		assertEquals("天宁区[]", tree(report("320402", "2010", "3")));
		assertEquals("江苏省[常州市[]苏州市[]]", tree(report("320000", "2009", "2")));
		assertTrue(new String(report("320000", "2009", "1").getContentAsByteArray(), "GBK").contains("<cell>320000</cell><cell>65.70</cell>"));
	}

	/** Two counties, and a county of a year without its towns: no group row opens, each row is closed once. */
	@Test
	public void noGroupRowUnderTheTop() throws Exception {
		assertEquals("合计[]", tree(report("320402,320404", "2010", "5")));
		assertEquals("天宁区[]", tree(report("320402", "2009", "4")));
	}

	/** zhangsan sending the administrator's isGLY and userID asks for the province: he still gets only 常州市. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		assertEquals("常州市[]", tree(call(new JBNTQKTJReportXML(), claimingAdmin("zqdm", "320000", "YearRep", "2009", "dwjb", "2"))));
	}
}
