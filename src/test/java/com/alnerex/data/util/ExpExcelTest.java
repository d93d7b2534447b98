package com.alnerex.data.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.alnerex.TestSupport;
import com.alnerex.data.vo.YJFL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class ExpExcelTest {

	/** One row per item from the template's start row; a null value or unknown name
	 * leaves its cell empty (an item with no values, its whole row). */
	@Test
	public void rowsFromTheStartRow() throws Exception {
		TestSupport.context();
		YJFL full = new YJFL();
		full.setXzqmc("天宁区");
		full.setBm01(12.5);
		YJFL empty = new YJFL();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ExpExcel(out, "YJFLReportExcel", new String[] { "Xzqmc", "Nosuch", "Bm01" }, Arrays.asList(full, empty)).write();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheet(0);
		assertEquals("名称", sheet.getCell(0, 2).getContents());
		assertEquals("天宁区", sheet.getCell(0, 3).getContents());
		assertEquals("", sheet.getCell(1, 3).getContents());
		assertEquals("12.50", sheet.getCell(2, 3).getContents());
		assertEquals(4, sheet.getRows());
	}

	/** A sheet name that conf/excel.properties lacks aborts the export. */
	@Test
	public void unknownSheetFails() throws Exception {
		try {
			new ExpExcel(new ByteArrayOutputStream(), "NoSuchReport", new String[] { "Xzqmc" }, Arrays.asList(new YJFL())).write();
			fail();
		} catch (NumberFormatException expected) {
		}
	}
}
