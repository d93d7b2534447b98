package com.alnerex.citydatacenter.servlet;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class HDEJFLReportXMLTest {

	private static MockHttpServletResponse report(String zqdm, String year, String dwjb) throws Exception {
		return call(new HDEJFLReportXML(), request("zqdm", zqdm, "YearRep", year, "dwjb", dwjb, "userID", "2", "isGLY", "0"));
	}

	@Test
	public void countyWithItsTownsAndVillages() throws Exception {
		MockHttpServletResponse response = report("320402", "2010", "5");
		assertEquals("天宁区[青龙街道[青龙村[]]红梅街道[]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK")
				.contains(">青龙村</cell><cell>320402005001</cell><cell>青龙岛</cell><cell>151.85</cell><cell>11.63</cell><cell>3.41</cell>"));
	}

	@Test
	public void levelSettingAndYear() throws Exception {
		assertEquals("天宁区[青龙街道[]红梅街道[]]", tree(report("320402", "2010", "4")));
		assertEquals("天宁区[]", tree(report("320402", "2010", "3")));
		assertEquals("常州市[天宁区[]钟楼区[]]", tree(report("320400", "2009", "5")));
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
		assertEquals("常州市[]", tree(call(new HDEJFLReportXML(), claimingAdmin("zqdm", "320000", "YearRep", "2010", "dwjb", "2"))));
	}
}
