/*
 * Checks the record columns of the JBNTDCTJReportExcel export through ReportOutput.column, for a
 * county, for several regions at once and for nksg systems.
 */
package com.alnerex.data.servlet.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTDCTJReportExcelTest {

	@Test
	public void recordsOfACounty() throws Exception {
		MockHttpServletResponse response = call(new JBNTDCTJReportExcel(), request("zqdm", "320402", "YearRep", "2010"));
		// Column 0 holds record numbers that begin with the county code, here 320402 followed by a
		// four-digit sequence.
		assertEquals(Arrays.asList("3204020001", "3204020002", "3204020003"), column(response, 0));
		assertEquals("15.78", column(response, 1).get(0));
		assertEquals("574.86", column(response, 10).get(0));
	}

	/** Several regions: by the county in the number, or, with tag "nksg", by the nksg system after the province's code. */
	@Test
	public void severalRegionsAndNksgSystems() throws Exception {
		assertEquals(Arrays.asList("3204040001", "3205050001"),
				column(call(new JBNTDCTJReportExcel(), request("zqdm", "320404,320505", "YearRep", "2010")), 0));
		// With tag nksg the number reads 320000, 701001 and 0001 in turn.
		assertEquals(Arrays.asList("3200007010010001", "3200008010010001"),
				column(call(new JBNTDCTJReportExcel(), request("zqdm", "7,8", "YearRep", "2010", "tag", "nksg")), 0));
	}
}
