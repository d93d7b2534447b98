package com.alnerex.report.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTBHReportExcelTest {

	private static MockHttpServletResponse export(String zqdm, String userID, String isGLY) throws Exception {
		return call(new JBNTBHReportExcel(), request("zqdm", zqdm, "YearRep", "2010", "userID", userID, "isGLY", isGLY));
	}

	/** A city down to its towns (the level set for a city), without the village under them. */
	@Test
	public void cityDownToItsTowns() throws Exception {
		MockHttpServletResponse response = export("320400", "2", "0");
		assertEquals("application/x-msdownload", response.getContentType());
		assertEquals(Arrays.asList("常州市", "天宁区", "青龙街道", "红梅街道", "钟楼区", "南大街街道"), column(response, 0));
		assertEquals("85.40", column(response, 2).get(1));
	}

	/** A province down to its counties; an ordinary user only within the regions granted to him. */
	@Test
	public void provinceForAdministratorAndUser() throws Exception {
		assertEquals(Arrays.asList("320000", "320400", "320402", "320404", "320500", "320505"), column(export("320000", "1", "1"), 1));
		assertEquals(Arrays.asList("320400", "320402", "320404"), column(export("320000", "2", "0"), 1));
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		assertEquals(Arrays.asList("320400", "320402", "320404"), column(call(new JBNTBHReportExcel(),
				claimingAdmin("zqdm", "320000", "YearRep", "2010")), 1));
	}
}
