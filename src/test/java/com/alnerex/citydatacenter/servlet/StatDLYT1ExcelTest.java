package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class StatDLYT1ExcelTest {

	static Sheet sheet(String zqdm, String dw) throws Exception {
		byte[] xls = TestSupport.call(new StatDLYT1Excel(), TestSupport.request("zqdm", zqdm, "dw", dw)).getContentAsByteArray();
		return Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
	}

	/** A city's parcels by first-level class from row 7, then the total; the unit as chosen. */
	@Test
	public void cityInHectares() throws Exception {
		Sheet sheet = sheet("320400", "gq");
		assertEquals("公顷(0.00)", sheet.getCell(13, 3).getContents());
		assertEquals("常州市", sheet.getCell(0, 7).getContents());
		assertEquals("7.98", sheet.getCell(2, 7).getContents());
		assertEquals("合计", sheet.getCell(0, 13).getContents());
	}

	/** A county in square metres: the county, its towns, the total. */
	@Test
	public void countyInSquareMetres() throws Exception {
		Sheet sheet = sheet("320404", "");
		assertEquals("平方米(0.00)", sheet.getCell(13, 3).getContents());
		assertEquals("31892.0", sheet.getCell(2, 7).getContents());
		assertEquals("南大街街道", sheet.getCell(0, 8).getContents());
		assertEquals(10, sheet.getRows());
	}
}
