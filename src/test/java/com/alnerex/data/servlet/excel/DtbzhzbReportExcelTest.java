package com.alnerex.data.servlet.excel;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class DtbzhzbReportExcelTest {

	private static Sheet sheet(String zqdm) throws Exception {
		return Workbook.getWorkbook(new ByteArrayInputStream(call(new DtbzhzbReportExcel(),
				request("zqdm", zqdm, "YearRep", "2009")).getContentAsByteArray())).getSheet(0);
	}

	/** One city: the total of its systems, then each system's rows (from row 4 of the template). */
	@Test
	public void totalsTheSystemsOfACity() throws Exception {
		Sheet sheet = sheet("320400");
		assertEquals("完整辖区合计", sheet.getCell(0, 3).getContents());
		assertEquals("56.50", sheet.getCell(1, 3).getContents());
		assertEquals("地方", sheet.getCell(0, 5).getContents());
		assertEquals("常州市", sheet.getCell(0, 6).getContents());
		assertEquals("农垦系统", sheet.getCell(0, 8).getContents());
		assertEquals("30.00", sheet.getCell(1, 8).getContents());
	}

	/** Several regions: the total adds up the rows of every system over the regions. */
	@Test
	public void addsUpSeveralRegions() throws Exception {
		Sheet sheet = sheet("320402,320505");
		assertEquals("65.00", sheet.getCell(1, 3).getContents());
		assertEquals("29.00", sheet.getCell(1, 5).getContents());
		assertEquals("苏州市", sheet.getCell(0, 7).getContents());
		assertEquals("森工系统", sheet.getCell(0, 12).getContents());
	}
}
