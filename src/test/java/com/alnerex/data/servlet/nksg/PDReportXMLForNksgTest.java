/*
 * Checks the PDReportXMLForNksg servlet for 2010: a city lists its counties, with numbers written
 * to two decimals, and a county lists its towns.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class PDReportXMLForNksgTest {

	@Test
	public void cityWithItsCounties() throws Exception {
		MockHttpServletResponse response = call(new PDReportXMLForNksg(), request("zqdm", "320500", "YearRep", "2010"));
		assertEquals("苏州市(320500)[虎丘区(320505)[]]", tree(response));
		// Matching from the code cell onward checks both the order of the cells and the
		// two-decimal format of each value.
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains("<cell>320505</cell><cell>101.17</cell><cell>6.01</cell>"));
	}

	@Test
	public void county() throws Exception {
		assertEquals("虎丘区(320505)[狮山街道(320505001)[]]", tree(call(new PDReportXMLForNksg(), request("zqdm", "320505", "YearRep", "2010"))));
	}
}
