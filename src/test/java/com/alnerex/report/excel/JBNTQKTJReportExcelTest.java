package com.alnerex.report.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTQKTJReportExcelTest {

	private static MockHttpServletResponse export(String zqdm, String year) throws Exception {
		return call(new JBNTQKTJReportExcel(), request("zqdm", zqdm, "YearRep", year, "userID", "1", "isGLY", "1"));
	}

	/** A county down to its villages (the level set for a county); code before name. */
	@Test
	public void countyDownToItsVillages() throws Exception {
		MockHttpServletResponse response = export("320402", "2010");
		assertEquals(Arrays.asList("320402", "320402005", "320402005001", "320402006"), column(response, 0));
		assertEquals("青龙村", column(response, 1).get(2));
		assertEquals("1705.80", column(response, 11).get(0));
	}

	/** Several cities: their total first, then each city with its counties. */
	@Test
	public void severalCities() throws Exception {
		MockHttpServletResponse response = export("320400,320500", "2009");
		assertEquals(Arrays.asList("合计", "常州市", "天宁区", "钟楼区", "苏州市", "虎丘区"), column(response, 1));
		assertEquals("65.70", column(response, 2).get(0));
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		MockHttpServletResponse response = call(new JBNTQKTJReportExcel(), claimingAdmin("zqdm", "320400,320500", "YearRep", "2009"));
		assertEquals(Arrays.asList("合计", "常州市", "天宁区", "钟楼区"), column(response, 1));
		assertEquals("55.62", column(response, 2).get(0));
	}
}
