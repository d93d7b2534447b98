package com.alnerex.report.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class HDEJFLReportExcelTest {

	@Test
	public void countyDownToItsVillages() throws Exception {
		MockHttpServletResponse response = call(new HDEJFLReportExcel(),
				request("zqdm", "320402", "YearRep", "2010", "userID", "2", "isGLY", "0"));
		assertTrue(((String) response.getHeader("Content-Disposition")).startsWith("attachment; filename=\"2010%E6%B5%B7%E5%B2%9B"));
		assertEquals(Arrays.asList("320402", "320402005", "320402005001", "320402006"), column(response, 1));
		assertEquals("青龙岛", column(response, 2).get(2));
		assertEquals("3.41", column(response, 5).get(2));
	}

	/** Several cities are exported as the statement returns them: their total, each city and its counties. */
	@Test
	public void severalCities() throws Exception {
		assertEquals(Arrays.asList("合计", "常州市", "天宁区", "钟楼区", "苏州市", "虎丘区"), column(call(new HDEJFLReportExcel(),
				request("zqdm", "320400,320500", "YearRep", "2010", "userID", "1", "isGLY", "1")), 0));
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		assertEquals(Arrays.asList("合计", "常州市", "天宁区", "钟楼区"), column(call(new HDEJFLReportExcel(),
				claimingAdmin("zqdm", "320400,320500", "YearRep", "2010")), 0));
	}
}
