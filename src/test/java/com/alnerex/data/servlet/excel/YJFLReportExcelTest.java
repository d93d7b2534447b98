package com.alnerex.data.servlet.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class YJFLReportExcelTest {

	static Sheet sheet(String... params) throws Exception {
		byte[] xls = TestSupport.call(new YJFLReportExcel(), TestSupport.request(params)).getContentAsByteArray();
		return Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
	}

	/** The province by system: names as the report shows them, e.g. "江苏省(320000)", "农垦系统". */
	@Test
	public void provinceBySystem() throws Exception {
		Sheet sheet = sheet("zqdm", "320000", "YearRep", "2009");
		assertEquals("江苏省(320000)", sheet.getCell(0, 3).getContents());
		assertEquals("地方", sheet.getCell(0, 4).getContents());
		assertEquals("农垦系统", sheet.getCell(0, 5).getContents());
		assertEquals("苏州市(320500)", sheet.getCell(0, 9).getContents());
		assertEquals(10, sheet.getRows());
	}

	/** A county takes its own rows only; the nksg tag takes the units of a system. */
	@Test
	public void countyAndNksg() throws Exception {
		Sheet county = sheet("zqdm", "320404", "YearRep", "2009");
		assertEquals("钟楼区", county.getCell(0, 3).getContents());
		assertEquals("南大街街道", county.getCell(0, 4).getContents());
		assertEquals(5, county.getRows());
		Sheet nksg = sheet("zqdm", "8", "YearRep", "2010", "tag", "nksg");
		assertEquals("森工系统", nksg.getCell(0, 3).getContents());
		assertEquals("801001", nksg.getCell(1, 5).getContents());
	}
}
