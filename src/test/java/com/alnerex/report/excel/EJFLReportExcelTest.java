/*
 * Exports EJFLReportExcel for 2009 and the codes 320400,320500, then reads the bytes back with jxl
 * to check the header, total and city rows. A second export, made with TestSupport.claimingAdmin,
 * must stay within the caller's granted regions.
 */
package com.alnerex.report.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class EJFLReportExcelTest {

	/** Several cities: their total, then each city with its counties. */
	@Test
	public void severalCities() throws Exception {
		byte[] xls = TestSupport.call(new EJFLReportExcel(), TestSupport.request("zqdm", "320400,320500", "YearRep", "2009",
				"isGLY", "1", "userID", "1")).getContentAsByteArray();
		// jxl's getCell takes the column first and then the row, both counted from zero, so (3, 2)
		// is the fourth column of the third row.
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
		assertEquals("水田(011)", sheet.getCell(3, 2).getContents());
		assertEquals("合计", sheet.getCell(0, 3).getContents());
		assertEquals("常州市", sheet.getCell(0, 4).getContents());
		assertEquals("5133.00", sheet.getCell(3, 4).getContents());
		assertEquals("虎丘区", sheet.getCell(0, 8).getContents());
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		byte[] xls = TestSupport.call(new EJFLReportExcel(), TestSupport.claimingAdmin("zqdm", "320400,320500", "YearRep", "2009"))
				.getContentAsByteArray();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
		// 5133.00 sits on the 常州市 row (row 4) in the first test but is expected one row higher
		// here, and the sheet ends after seven rows.
		assertEquals("5133.00", sheet.getCell(3, 3).getContents());
		assertEquals("钟楼区", sheet.getCell(0, 6).getContents());
		assertEquals(7, sheet.getRows());
	}
}
