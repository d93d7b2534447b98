/*
 * Runs the StatDLQSYT1Excel servlet with mock requests and reads the response body back as an
 * Excel workbook with jxl, checking cells of its first sheet. Both tests send dw as "gq"; they
 * differ only in whether zqdm is given.
 */
package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class StatDLQSYT1ExcelTest {

	/** Written under downLoad/ and sent: the city, its counties and towns from row 10, then "合计". */
	@Test
	public void cityInHectares() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new StatDLQSYT1Excel(), TestSupport.request("zqdm", "320400", "dw", "gq"));
		// jxl's getCell takes the column first and then the row, both counted from zero, so
		// getCell(0, 10) is the first column of the eleventh row.
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("土地利用现状一级分类面积按权属性质汇总表", sheet.getCell(0, 1).getContents());
		assertEquals("常州市", sheet.getCell(0, 10).getContents());
		assertEquals("320402", sheet.getCell(1, 11).getContents());
		assertEquals("合计", sheet.getCell(0, sheet.getRows() - 1).getContents());
		// The last row's third column must equal the city row's third column, so the total matches
		// the figure of the first data row.
		assertEquals(sheet.getCell(2, 10).getContents(), sheet.getCell(2, sheet.getRows() - 1).getContents());
	}

	/** Without a region: the title and headers, no data rows. */
	@Test
	public void noRegionGivesTheEmptySheet() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new StatDLQSYT1Excel(), TestSupport.request("dw", "gq"));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("土地利用现状一级分类面积按权属性质汇总表", sheet.getCell(0, 1).getContents());
		// Ten rows are rows 0 to 9, the title and header block, with no data row after them.
		assertEquals(10, sheet.getRows());
	}
}
