package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.claimingAdmin;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class StatGZJD2ExcelTest {

	/** The city and its counties from row 10 of the template's second sheet (downLoad/工作进度汇总表.xls),
	 *  the copy made for the download removed afterwards. */
	@Test
	public void fillsTheTemplateAndRemovesTheCopy() throws Exception {
		int folders = new File("src/main/webapp").list().length;
		byte[] xls = call(new StatGZJD2Excel(), request("zqdm", "320400", "isGLY", "1", "userID", "1"))
				.getContentAsByteArray();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(1);
		assertEquals("320400", sheet.getCell(0, 9).getContents());
		assertEquals("常州市", sheet.getCell(1, 9).getContents());
		assertEquals("22", sheet.getCell(2, 9).getContents());
		assertEquals("钟楼区", sheet.getCell(1, 11).getContents());
		assertEquals("1", sheet.getCell(22, 11).getContents());
		assertEquals(folders, new File("src/main/webapp").list().length);
	}

	/** Without a region the workbook cannot be filled: an error, not an empty download, and no copy left. */
	@Test
	public void withoutRegionAnError() throws Exception {
		int folders = new File("src/main/webapp").list().length;
		assertEquals(500, call(new StatGZJD2Excel(), request("zqdm", "", "isGLY", "1", "userID", "1")).getStatus());
		assertEquals(folders, new File("src/main/webapp").list().length);
	}

	/** zhangsan sending the administrator's isGLY and userID asks for the province: its total counts only 常州市. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		byte[] xls = call(new StatGZJD2Excel(), claimingAdmin("zqdm", "320000")).getContentAsByteArray();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(1);
		assertEquals("江苏省", sheet.getCell(1, 9).getContents());
		assertEquals("22", sheet.getCell(2, 9).getContents());
	}
}
