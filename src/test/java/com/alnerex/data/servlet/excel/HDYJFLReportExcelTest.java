package com.alnerex.data.servlet.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class HDYJFLReportExcelTest {

	/** A province: it and its cities with their rows by system, named by CommonUtil.loadDwmc. */
	@Test
	public void provinceWithItsRowsBySystem() throws Exception {
		MockHttpServletResponse response = call(new HDYJFLReportExcel(), request("zqdm", "320000", "YearRep", "2010"));
		assertEquals(Arrays.asList("江苏省(320000)", "地方", "农垦系统", "常州市(320400)", "地方", "苏州市(320500)"), column(response, 0));
		assertEquals("508.40", column(response, 3).get(3));
	}

	/** A county takes its own rows only; tag "nksg" takes the nksg units under the chosen system. */
	@Test
	public void countyAndNksgUnits() throws Exception {
		assertEquals(Arrays.asList("钟楼区", "南大街街道"), column(call(new HDYJFLReportExcel(), request("zqdm", "320404", "YearRep", "2010")), 0));
		assertEquals(Arrays.asList("7", "701", "701001", "701002"),
				column(call(new HDYJFLReportExcel(), request("zqdm", "7", "YearRep", "2010", "tag", "nksg")), 1));
	}
}
