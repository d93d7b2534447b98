package com.alnerex.citydatacenter.servlet;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class PDReportXMLTest {

	private static MockHttpServletResponse report(String zqdm, String year, String dwjb) throws Exception {
		return call(new PDReportXML(), request("zqdm", zqdm, "YearRep", year, "dwjb", dwjb, "userID", "1", "isGLY", "1"));
	}

	@Test
	public void provinceWithItsCitiesAndCounties() throws Exception {
		MockHttpServletResponse response = report("320000", "2010", "3");
		assertEquals("江苏省[常州市[天宁区[]钟楼区[]]苏州市[虎丘区[]]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains(">江苏省</cell><cell>320000</cell><cell>392.79</cell><cell>44.23</cell>"));
	}

	@Test
	public void levelSettingAndYear() throws Exception {
		assertEquals("江苏省[]", tree(report("320000", "2010", "1")));
		assertEquals("虎丘区[狮山街道[]]", tree(report("320505", "2010", "4")));
		assertTrue(new String(report("320000", "2009", "2").getContentAsByteArray(), "GBK").contains("<cell>320000</cell><cell>378.51</cell>"));
	}

	/** Several cities (their total first), for a user who may see 常州市 only (PDDao takes isGLY before userID). */
	@Test
	public void severalCitiesForAUser() throws Exception {
		assertEquals("合计[常州市[天宁区[]钟楼区[]]]", tree(call(new PDReportXML(),
				request("zqdm", "320400,320500", "YearRep", "2010", "userID", "2", "isGLY", "0"))));
	}

	/** A county with no towns in the year, or a user who may see 常州市 only asking for the province: no row is closed twice. */
	@Test
	public void noRowClosedTwice() throws Exception {
		assertEquals("天宁区[]", tree(report("320402", "2009", "2")));
		assertEquals("常州市[]", tree(call(new PDReportXML(), request("zqdm", "320000", "YearRep", "2010", "dwjb", "3"))));
	}

	/** zhangsan sending the administrator's isGLY and userID asks for two cities: he still gets only 常州市. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		assertEquals("合计[常州市[天宁区[]钟楼区[]]]", tree(call(new PDReportXML(), claimingAdmin("zqdm", "320400,320500", "YearRep", "2010"))));
	}
}
