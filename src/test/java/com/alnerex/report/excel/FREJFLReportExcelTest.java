/*
 * Checks the FREJFLReportExcel servlet for an ordinary user and one city in 2010. The sheet has
 * its own title and headers and eight rows in all. Its data rows carry a region's name and code,
 * with 隶属行政区名称 in the fourth column.
 */
package com.alnerex.report.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class FREJFLReportExcelTest {

	/** Its own template: name, code, then whom the land belongs to, then the classes. */
	@Test
	public void cityDownToItsTowns() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new FREJFLReportExcel(),
				TestSupport.request("zqdm", "320400", "YearRep", "2010", "isGLY", "0", "userID", "2"));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("飞入地土地利用现状二级分类面积汇总表", sheet.getCell(0, 0).getContents());
		assertEquals("隶属行政区名称", sheet.getCell(3, 2).getContents());
		assertEquals(8, sheet.getRows());
		assertEquals("常州市", sheet.getCell(0, 3).getContents());
		assertEquals("苏州市", sheet.getCell(3, 3).getContents());
		// Column 5 is read as a NumberCell, so a value written as text would fail the cast.
		assertEquals(1, ((jxl.NumberCell) sheet.getCell(5, 3)).getValue(), 0);
		assertEquals("320404001", sheet.getCell(1, 7).getContents());
	}
}
