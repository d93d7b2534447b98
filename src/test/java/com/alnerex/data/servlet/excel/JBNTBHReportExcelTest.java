package com.alnerex.data.servlet.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTBHReportExcelTest {

	private static MockHttpServletResponse export(String zqdm) throws Exception {
		return call(new JBNTBHReportExcel(), request("zqdm", zqdm, "YearRep", "2010"));
	}

	/** A province: it and its cities with their rows by system, named by CommonUtil.loadDwmc. */
	@Test
	public void provinceWithItsRowsBySystem() throws Exception {
		MockHttpServletResponse response = export("320000");
		assertEquals("application/x-msdownload", response.getContentType());
		assertEquals(Arrays.asList("江苏省(320000)", "地方", "农垦系统", "常州市(320400)", "地方", "苏州市(320500)"), column(response, 0));
		assertEquals("12.00", column(response, 2).get(2));
	}

	/** A county takes its own rows (the DAO gets the county's code, not the SQL text built for the province). */
	@Test
	public void county() throws Exception {
		MockHttpServletResponse response = export("320404");
		assertEquals(Arrays.asList("钟楼区", "南大街街道"), column(response, 0));
		assertEquals("25.40", column(response, 3).get(1));
	}
}
