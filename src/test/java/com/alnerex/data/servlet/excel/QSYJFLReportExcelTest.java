/*
 * Reads the QSYJFLReportExcel workbook back with JXL and checks row counts and cells of its first
 * sheet for a province, a county and the nksg units; the data starts at row index 4, after the
 * heading rows.
 */
package com.alnerex.data.servlet.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class QSYJFLReportExcelTest {

	/**
	 * Runs the servlet with the given name-value pairs and parses the returned bytes as an Excel
	 * workbook.
	 */
	private static Sheet export(String... params) throws Exception {
		MockHttpServletResponse response = TestSupport.call(new QSYJFLReportExcel(), TestSupport.request(params));
		return Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
	}

	/** The province report by system: each region, then its parts named after the system. */
	@Test
	public void provinceWithItsSystems() throws Exception {
		Sheet sheet = export("zqdm", "320000", "YearRep", "2010");
		assertEquals(11, sheet.getRows());
		assertEquals("江苏省(320000)", sheet.getCell(0, 4).getContents());
		assertEquals("地方", sheet.getCell(0, 5).getContents());
		assertEquals("农垦系统", sheet.getCell(0, 6).getContents());
		// The cell is cast to a JXL NumberCell, so the area must be written as a number; a label
		// there would fail the cast with a ClassCastException.
		assertEquals(8176, ((jxl.NumberCell) sheet.getCell(2, 6)).getValue(), 0);
		assertEquals("常州市(320400)", sheet.getCell(0, 7).getContents());
	}

	/** A county: only its own rows; the nksg units: system, branch, farms. */
	@Test
	public void countyAndNksgUnits() throws Exception {
		Sheet county = export("zqdm", "320402", "YearRep", "2010");
		assertEquals(9, county.getRows());
		assertEquals("天宁区", county.getCell(0, 4).getContents());
		assertEquals("320402006", county.getCell(1, 8).getContents());
		Sheet nksg = export("zqdm", "7", "YearRep", "2010", "tag", "nksg");
		assertEquals(8, nksg.getRows());
		assertEquals("农垦系统", nksg.getCell(0, 4).getContents());
		assertEquals("云台农场", nksg.getCell(0, 7).getContents());
	}
}
