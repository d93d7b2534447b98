package com.alnerex.report.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class PDReportExcelTest {

	private static MockHttpServletResponse export(String zqdm, String userID, String isGLY) throws Exception {
		return call(new PDReportExcel(), request("zqdm", zqdm, "YearRep", "2010", "userID", userID, "isGLY", isGLY));
	}

	/** A province down to its counties; the code comes first, then the name and the areas. */
	@Test
	public void provinceDownToItsCounties() throws Exception {
		MockHttpServletResponse response = export("320000", "1", "1");
		assertEquals(Arrays.asList("320000", "320400", "320402", "320404", "320500", "320505"), column(response, 0));
		assertEquals("江苏省", column(response, 1).get(0));
		assertEquals("392.79", column(response, 2).get(0));
	}

	/** City and county each take their own query; an ordinary user sees only his regions. */
	@Test
	public void cityCountyAndUser() throws Exception {
		assertEquals(Arrays.asList("320400", "320402", "320402005", "320402006", "320404", "320404001"), column(export("320400", "1", "1"), 0));
		assertEquals(Arrays.asList("320505", "320505001"), column(export("320505", "1", "1"), 0));
		assertEquals(Arrays.asList("320400", "320402", "320404"), column(export("320000", "2", "0"), 0));
		assertEquals(Arrays.asList(), column(export("320505", "2", "0"), 0));
	}

	/** A town's code, which none of the queries takes, gives an empty report rather than an error. */
	@Test
	public void townGivesAnEmptyReport() throws Exception {
		assertEquals(Arrays.asList(), column(export("320402005", "1", "1"), 0));
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		assertEquals(Arrays.asList("320400", "320402", "320404"), column(call(new PDReportExcel(),
				claimingAdmin("zqdm", "320000", "YearRep", "2010")), 0));
	}
}
