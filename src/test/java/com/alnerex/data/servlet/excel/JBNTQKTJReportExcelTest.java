package com.alnerex.data.servlet.excel;

import static com.alnerex.ReportOutput.column;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTQKTJReportExcelTest {

	private static MockHttpServletResponse export(String... params) throws Exception {
		return call(new JBNTQKTJReportExcel(), request(params));
	}

	/** A city with its rows by system and its counties. */
	@Test
	public void cityWithItsCounties() throws Exception {
		MockHttpServletResponse response = export("zqdm", "320400", "YearRep", "2010");
		assertEquals(Arrays.asList("常州市(320400)", "地方", "天宁区(320402)", "钟楼区(320404)"), column(response, 0));
		assertEquals("46.50", column(response, 2).get(2));
	}

	/** A county takes its own rows; tag "nksg" takes the nksg units under the chosen system. */
	@Test
	public void countyAndNksgUnits() throws Exception {
		assertEquals(Arrays.asList("320505", "320505001"), column(export("zqdm", "320505", "YearRep", "2010"), 1));
		assertEquals(Arrays.asList("7", "701", "701001", "701002"), column(export("zqdm", "7", "YearRep", "2010", "tag", "nksg"), 1));
	}
}
