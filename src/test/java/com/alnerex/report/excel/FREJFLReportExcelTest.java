/*
 * Checks FREJFLReportExcel's workbook for three cases: a city, a city with no row of its own, and
 * a caller claiming administrator rights. Each test calls the exporter through TestSupport and
 * parses the response bytes with jxl. The middle test writes a row into the shared FRD2 table and
 * removes it in a finally block, so the table is left as it was even when an assertion fails.
 */
package com.alnerex.report.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import javax.sql.DataSource;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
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
		// The cell is cast to a jxl NumberCell, so the amount must be written as a number; a text
		// cell would make the cast fail.
		assertEquals(1, ((jxl.NumberCell) sheet.getCell(5, 3)).getValue(), 0);
		assertEquals("320404001", sheet.getCell(1, 7).getContents());
	}

	/** A city whose own row is missing gets a row of zeros on top of its counties. */
	@Test
	public void cityWithoutItsOwnRowGetsARowOfZeros() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		// Only the county 610102 gets a 2010 row; nothing is inserted for 610100 itself, and that
		// missing row is the case under test.
		db.update("insert into FRD2 (NF, SZXZQDM, SZXZQMC, SSXZQDM, SSXZQMC, BM01) values ('2010', '610102', '新城区', '610103', '碑林区', 1)");
		try {
			MockHttpServletResponse response = TestSupport.call(new FREJFLReportExcel(),
					TestSupport.request("zqdm", "610100", "YearRep", "2010", "isGLY", "1", "userID", "1"));
			Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
			// Five rows: the title and header rows 0 to 2, then row 3 with zeros for 610100 and
			// row 4 for the county.
			assertEquals(5, sheet.getRows());
			assertEquals("610100", sheet.getCell(1, 3).getContents());
			assertEquals("610102", sheet.getCell(1, 4).getContents());
		} finally {
			db.update("delete from FRD2 where NF = '2010' and SZXZQDM = '610102'");
		}
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new FREJFLReportExcel(),
				TestSupport.claimingAdmin("zqdm", "320000", "YearRep", "2010"));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals(7, sheet.getRows());
		assertEquals("320404", sheet.getCell(1, 6).getContents());
	}
}
