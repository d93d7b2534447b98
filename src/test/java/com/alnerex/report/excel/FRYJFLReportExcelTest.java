/*
 * Checks FRYJFLReportExcel's sheet for province 320000 in 2010. Without a province row of its own,
 * a zero row is put on top; when such a row exists, it takes that place instead. The second test
 * inserts that row into the shared FRD1 table and deletes it in finally, so later tests still see
 * no province row. The last test checks that a claimed administrator flag does not widen the
 * result.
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

public class FRYJFLReportExcelTest {

	/** A row of zeros for the province, then its cities' and counties' fly-in land. */
	@Test
	public void provinceWithARowOfZerosOnTop() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new FRYJFLReportExcel(),
				TestSupport.request("zqdm", "320000", "YearRep", "2010", "isGLY", "1", "userID", "1"));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals("所在行政区代码", sheet.getCell(0, 2).getContents());
		assertEquals(9, sheet.getRows());
		assertEquals("320000", sheet.getCell(0, 3).getContents());
		// Column 4 of the province row holds 0 because FRD1 has no 2010 row for 320000 in this
		// test.
		assertEquals(0, ((jxl.NumberCell) sheet.getCell(4, 3)).getValue(), 0);
		assertEquals("常州市", sheet.getCell(1, 4).getContents());
		assertEquals("苏州市", sheet.getCell(3, 4).getContents());
		assertEquals(284, ((jxl.NumberCell) sheet.getCell(4, 4)).getValue(), 0);
	}

	/** A province with fly-in land of its own keeps its one row: no row of zeros is added. */
	@Test
	public void provinceWithItsOwnRowHasNoRowOfZeros() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		// HMJ 100 is the amount expected in column 4 of row 3 below.
		db.update("insert into FRD1 (NF, SZXZQDM, SZXZQMC, SSXZQDM, SSXZQMC, HMJ) values ('2010', '320000', '江苏省', '320400', '常州市', 100)");
		try {
			MockHttpServletResponse response = TestSupport.call(new FRYJFLReportExcel(),
					TestSupport.request("zqdm", "320000", "YearRep", "2010", "isGLY", "1", "userID", "1"));
			Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
			// Still nine rows, as without the insert: the province's own row replaces the zero row
			// at row 3, and 320400 stays at row 4.
			assertEquals(9, sheet.getRows());
			assertEquals("320000", sheet.getCell(0, 3).getContents());
			assertEquals(100, ((jxl.NumberCell) sheet.getCell(4, 3)).getValue(), 0);
			assertEquals("320400", sheet.getCell(0, 4).getContents());
		} finally {
			db.update("delete from FRD1 where NF = '2010' and SZXZQDM = '320000'");
		}
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new FRYJFLReportExcel(),
				TestSupport.claimingAdmin("zqdm", "320000", "YearRep", "2010"));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals(7, sheet.getRows());
		assertEquals("320404", sheet.getCell(0, 6).getContents());
	}
}
