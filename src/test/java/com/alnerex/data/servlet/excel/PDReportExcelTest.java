package com.alnerex.data.servlet.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class PDReportExcelTest {

	private static MockHttpServletResponse export(String zqdm) throws Exception {
		return call(new PDReportExcel(), request("zqdm", zqdm, "YearRep", "2010"));
	}

	@Test
	public void cityDownToItsTowns() throws Exception {
		MockHttpServletResponse response = export("320400");
		assertEquals(Arrays.asList("320400", "320402", "320402005", "320402006", "320404", "320404001"), column(response, 0));
		assertEquals("291.62", column(response, 2).get(0));
	}

	/** A county goes down to its villages; after a city code only the city codes count (their total first). */
	@Test
	public void countyAndSeveralCities() throws Exception {
		assertEquals(Arrays.asList("320505", "320505001"), column(export("320505"), 0));
		assertEquals(Arrays.asList("", "320400", "320402", "320404", "320500", "320505"), column(export("320400,320505,320500"), 0));
	}

	/** A code of another length than six still gives a download. */
	@Test
	public void townCodeGivesADownload() throws Exception {
		assertEquals("application/x-msdownload", export("320402005").getContentType());
	}

	/** tag=nksg: the farm system's units by their codes after the region's. */
	@Test
	public void farmSystem() throws Exception {
		MockHttpServletResponse response = call(new PDReportExcel(), request("zqdm", "7", "YearRep", "2010", "tag", "nksg"));
		assertEquals(Arrays.asList("7", "701", "701001", "701002"), column(response, 0));
		assertEquals("78.59", column(response, 2).get(0));
	}
}
