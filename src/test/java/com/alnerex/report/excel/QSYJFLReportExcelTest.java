package com.alnerex.report.excel;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import java.io.ByteArrayInputStream;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class QSYJFLReportExcelTest {

	private static Sheet export(String zqdm) throws Exception {
		MockHttpServletResponse response = TestSupport.call(new QSYJFLReportExcel(),
				TestSupport.request("zqdm", zqdm, "YearRep", "2010", "isGLY", "1", "userID", "1"));
		return Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
	}

	/** Data from row 4 of the template, code before name: a province down to its counties. */
	@Test
	public void provinceDownToItsCounties() throws Exception {
		Sheet sheet = export("320000");
		assertEquals("农村土地利用现状一级分类面积按权属性质汇总表", sheet.getCell(0, 0).getContents());
		assertEquals(10, sheet.getRows());
		assertEquals("320000", sheet.getCell(0, 4).getContents());
		assertEquals("江苏省", sheet.getCell(1, 4).getContents());
		assertEquals(14336, ((jxl.NumberCell) sheet.getCell(2, 4)).getValue(), 0);
		assertEquals("320505", sheet.getCell(0, 9).getContents());
	}

	/** The unit level of a county reaches its villages. */
	@Test
	public void countyDownToItsVillages() throws Exception {
		Sheet sheet = export("320402");
		assertEquals(9, sheet.getRows());
		assertEquals("320402005002", sheet.getCell(0, 7).getContents());
	}

	/** A user who sends the administrator's isGLY and userID still gets only the regions granted to him. */
	@Test
	public void userClaimingAdministratorGetsOnlyHisRegions() throws Exception {
		MockHttpServletResponse response = TestSupport.call(new QSYJFLReportExcel(),
				TestSupport.claimingAdmin("zqdm", "320000", "YearRep", "2010"));
		Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(response.getContentAsByteArray())).getSheet(0);
		assertEquals(7, sheet.getRows());
		assertEquals("320400", sheet.getCell(0, 4).getContents());
	}
}
