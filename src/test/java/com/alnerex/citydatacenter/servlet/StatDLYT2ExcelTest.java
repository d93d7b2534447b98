/*
 * Calls StatDLYT2Excel for one county with the mu unit and reads back the .xls with JXL. The
 * checks cover a header naming a second-level class and the order of rows: the county first, its
 * towns, then 合计.
 */
package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class StatDLYT2ExcelTest {

	/** A county's parcels by second-level class in mu: the county row, its towns, the total. */
	@Test
	public void countyInMu() throws Exception {
		// dw m selects mu, as the test's comment says.
		byte[] xls = TestSupport.call(new StatDLYT2Excel(), TestSupport.request("zqdm", "320402", "dw", "m")).getContentAsByteArray();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
		// The column header at column 3, row 5 names the second-level class 水田 with its code 011,
		// and the data in that column below belongs to this class.
		assertEquals("水田(011)", sheet.getCell(3, 5).getContents());
		assertEquals("天宁区", sheet.getCell(0, 8).getContents());
		// The county's 水田 area in mu is 2.9.
		assertEquals("2.9", sheet.getCell(3, 8).getContents());
		assertEquals("红梅街道", sheet.getCell(0, 10).getContents());
		// 合计 follows immediately after the last town, at row 11.
		assertEquals("合计", sheet.getCell(0, 11).getContents());
	}
}
