package com.alnerex.report.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

public class YJFLReportExcelTest {

	/** A city for an administrator: the city, its counties and towns (level set 4), from row 3. */
	@Test
	public void cityRowsIntoTheTemplate() throws Exception {
		byte[] xls = TestSupport.call(new YJFLReportExcel(),
				TestSupport.request("zqdm", "320400", "YearRep", "2009", "isGLY", "1", "userID", "1")).getContentAsByteArray();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
		assertEquals("农村土地利用现状一级分类面积汇总表", sheet.getCell(0, 0).getContents());
		assertEquals("320400", sheet.getCell(0, 3).getContents());
		assertEquals("常州市", sheet.getCell(1, 3).getContents());
		assertEquals("320404001", sheet.getCell(0, 8).getContents());
		assertEquals(9, sheet.getRows());
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		byte[] xls = TestSupport.call(new YJFLReportExcel(),
				TestSupport.claimingAdmin("zqdm", "320000", "YearRep", "2009")).getContentAsByteArray();
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(xls)).getSheet(0);
		assertEquals("320400", sheet.getCell(0, 3).getContents());
		assertEquals("320404", sheet.getCell(0, 5).getContents());
		assertEquals(6, sheet.getRows());
	}
}
