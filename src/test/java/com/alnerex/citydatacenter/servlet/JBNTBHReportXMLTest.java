package com.alnerex.citydatacenter.servlet;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTBHReportXMLTest {

	private static MockHttpServletResponse report(String zqdm, String dwjb, String userID, String isGLY) throws Exception {
		return call(new JBNTBHReportXML(), request("zqdm", zqdm, "YearRep", "2010", "dwjb", dwjb, "userID", userID, "isGLY", isGLY));
	}

	@Test
	public void cityWithItsCountiesAndTowns() throws Exception {
		MockHttpServletResponse response = report("320400", "4", "2", "0");
		assertEquals("text/xml;charset=GBK", response.getContentType());
		assertEquals("常州市[天宁区[青龙街道[]红梅街道[]]钟楼区[南大街街道[]]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK")
				.contains(">天宁区</cell><cell>320402</cell><cell>85.40</cell><cell>70.70</cell><cell>9.30</cell><cell>5.40</cell>"));
	}

	/** Several cities: their total first, then each city with its counties, as far as the user may see. */
	@Test
	public void severalCitiesForAdministratorAndUser() throws Exception {
		assertEquals("合计[常州市[天宁区[]钟楼区[]]苏州市[虎丘区[]]]", tree(report("320400,320500", null, "1", "1")));
		MockHttpServletResponse response = report("320400,320500", null, "2", "0");
		assertEquals("合计[常州市[天宁区[]钟楼区[]]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains(">合计</cell><cell>null</cell><cell>115.90</cell>"));
	}

	/** Two counties, and a user granted one city asking for the province: each row is closed once. */
	@Test
	public void noGroupRowUnderTheTop() throws Exception {
		assertEquals("合计[]", tree(report("320402,320404", null, "1", "1")));
		assertEquals("常州市[]", tree(report("320000", "2", "2", "0")));
	}

	/** zhangsan sending the administrator's isGLY and userID asks for the province: he still gets only 常州市. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		assertEquals("常州市[]", tree(call(new JBNTBHReportXML(), claimingAdmin("zqdm", "320000", "YearRep", "2010", "dwjb", "2"))));
	}
}
