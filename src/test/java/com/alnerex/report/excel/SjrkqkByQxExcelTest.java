/*
 * Exports SjrkqkByQxExcel for 320400 and 2009, once with sid 8 and once without it, and checks the
 * sheet name and the rows that jxl reads back.
 */
package com.alnerex.report.excel;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class SjrkqkByQxExcelTest {

	/** sid 8: the whole province's intake, with the central meridian of those received. */
	@Test
	public void listsTheIntakeOfTheProvince() throws Exception {
		// Only zqdm, YearRep and sid are sent here; no isGLY or userID.
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(call(new SjrkqkByQxExcel(),
				request("zqdm", "320400", "YearRep", "2009", "sid", "8")).getContentAsByteArray())).getSheet(0);
		assertEquals("江苏省数据入库情况明细表", sheet.getName());
		// Eight rows with sid 8, against eleven without it in the next test.
		assertEquals(8, sheet.getRows());
		assertEquals("虎丘区", sheet.getCell(0, 7).getContents());
		assertEquals("是", sheet.getCell(2, 7).getContents());
		assertEquals("121", sheet.getCell(4, 7).getContents());
	}

	/** Without sid every region's intake is listed. */
	@Test
	public void listsEveryRegionWithoutSid() throws Exception {
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(call(new SjrkqkByQxExcel(),
				request("zqdm", "320400", "YearRep", "2009")).getContentAsByteArray())).getSheet(0);
		assertEquals(11, sheet.getRows());
	}
}
