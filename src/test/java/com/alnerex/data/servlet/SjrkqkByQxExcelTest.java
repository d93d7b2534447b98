/*
 * Reads back the Excel workbook that SjrkqkByQxExcel streams for a city, a year and a sid, and
 * checks its first sheet with JXL: the sheet name, the heading row and one line per county.
 */
package com.alnerex.data.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class SjrkqkByQxExcelTest {

	/** The intake of a city's regions: name and code under their headings, received or not, date. */
	@Test
	public void listsTheIntakeOfTheCitysRegions() throws Exception {
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(call(new SjrkqkByQxExcel(),
				request("zqdm", "320400", "YearRep", "2009", "sid", "7")).getContentAsByteArray())).getSheet(0);
		assertEquals("常州市数据入库情况明细表", sheet.getName());
		// JXL addresses cells column first, so (0, 1) is the first column of the second row; the
		// county lines start at row index 3.
		assertEquals("名称", sheet.getCell(0, 1).getContents());
		assertEquals("天宁区", sheet.getCell(0, 3).getContents());
		assertEquals("320402", sheet.getCell(1, 3).getContents());
		assertEquals("是", sheet.getCell(2, 3).getContents());
		assertEquals("2009-05-10", sheet.getCell(3, 3).getContents());
		assertEquals("否", sheet.getCell(2, 4).getContents());
	}
}
