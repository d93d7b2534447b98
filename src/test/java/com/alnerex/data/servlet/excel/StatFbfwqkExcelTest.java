/*
 * Checks the first sheet of the StatFbfwqkExcel workbook for a province and a year: a heading row,
 * then one row per region with its name, code and count.
 */
package com.alnerex.data.servlet.excel;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class StatFbfwqkExcelTest {

	/** The number of services of 2010 published for each region of the province. */
	@Test
	public void countsThePublishedServices() throws Exception {
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(call(new StatFbfwqkExcel(),
				request("zqdm", "320000", "YearRep", "2010")).getContentAsByteArray())).getSheet(0);
		assertEquals("发布数量", sheet.getCell(2, 1).getContents());
		assertEquals("江苏省", sheet.getCell(0, 2).getContents());
		// Row 2 is the province itself; later rows hold its regions, such as county 320402 at row
		// 4.
		assertEquals("4", sheet.getCell(2, 2).getContents());
		assertEquals("320402", sheet.getCell(1, 4).getContents());
		assertEquals("1", sheet.getCell(2, 4).getContents());
	}
}
