package com.alnerex.report.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JBNTDCTJReportExcelTest {

	private static List<String> numbers(String zqdm, String userID, String isGLY) throws Exception {
		return column(call(new JBNTDCTJReportExcel(), request("zqdm", zqdm, "YearRep", "2010", "userID", userID, "isGLY", isGLY)), 0);
	}

	/** The province's records (the nksg units' too) for an administrator; an ordinary user sees his city's only. */
	@Test
	public void provinceForAdministratorAndUser() throws Exception {
		assertEquals(Arrays.asList("3200007010010001", "3200008010010001", "3204020001", "3204020002", "3204020003",
				"3204040001", "3205050001"), numbers("320000", "1", "1"));
		assertEquals(Arrays.asList("3204020001", "3204020002", "3204020003", "3204040001"), numbers("320000", "2", "0"));
	}

	/** Several cities, as far as the user may see. */
	@Test
	public void severalCitiesForAUser() throws Exception {
		assertEquals(Arrays.asList("3204020001", "3204020002", "3204020003", "3204040001"), numbers("320500,320400", "2", "0"));
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		assertEquals(Arrays.asList("3204020001", "3204020002", "3204020003", "3204040001"), column(call(new JBNTDCTJReportExcel(),
				claimingAdmin("zqdm", "320000", "YearRep", "2010")), 0));
	}
}
