/*
 * Checks the published-services workbook for type fbfwqkMX by parsing the exported bytes with jxl
 * and reading each service's name, title and flags. Two services are listed for the city.
 */
package com.alnerex.report.excel;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class StatFbfwqkExcelTest {

	/** type fbfwqkMX: the services of a region, published and default shown as 是/否. */
	@Test
	public void listsTheServicesOfTheRegion() throws Exception {
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(call(new StatFbfwqkExcel(),
				request("zqdm", "320400", "YearRep", "2010", "type", "fbfwqkMX")).getContentAsByteArray())).getSheet(0);
		// Four rows means two heading rows (0 and 1) followed by two service rows (2 and 3).
		assertEquals(4, sheet.getRows());
		assertEquals("CZ_TDLYXZ_2010", sheet.getCell(2, 2).getContents());
		assertEquals("常州市土地利用现状图(2010)", sheet.getCell(3, 2).getContents());
		// Columns 7 and 8 carry the two boolean flags as the text 是 or 否, not as true/false.
		assertEquals("是", sheet.getCell(7, 2).getContents());
		assertEquals("是", sheet.getCell(8, 2).getContents());
		// The second service has its default flag off, so its column 8 reads 否.
		assertEquals("否", sheet.getCell(8, 3).getContents());
	}
}
