/*
 * Checks HDEJFLReportXMLForNksg through the bracket form from ReportOutput.tree, where each row's
 * label is followed by its child rows in square brackets.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class HDEJFLReportXMLForNksgTest {

	@Test
	public void countyDownToItsVillages() throws Exception {
		MockHttpServletResponse response = call(new HDEJFLReportXMLForNksg(), request("zqdm", "320402", "YearRep", "2010"));
		assertEquals("天宁区(320402)[青龙街道(320402005)[青龙村(320402005001)[]]红梅街道(320402006)[]]", tree(response));
		// A village row carries its code, a name and three area values, matched in the GBK text.
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains("<cell>320402005001</cell><cell>青龙岛</cell><cell>151.85</cell><cell>11.63</cell><cell>3.41</cell>"));
	}

	/** Several cities, without their province or counties. */
	@Test
	public void severalCities() throws Exception {
		// Two city codes give two top rows, and only the first has a row for its local part.
		assertEquals("常州市(320400)[地方[]]苏州市(320500)[]",
				tree(call(new HDEJFLReportXMLForNksg(), request("zqdm", "320400,320500", "YearRep", "2010"))));
	}
}
