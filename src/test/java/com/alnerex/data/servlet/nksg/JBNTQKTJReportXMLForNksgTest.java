/*
 * Checks the JBNTQKTJReportXMLForNksg servlet for 2010. A city gives its own row, its rows by
 * system and its counties. A county goes down through towns to villages. Two comma-separated
 * cities become two roots with no province above them.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTQKTJReportXMLForNksgTest {

	/**
	 * Both tests share this call, so only the region code varies and the year stays 2010.
	 */
	private static MockHttpServletResponse report(String zqdm) throws Exception {
		return call(new JBNTQKTJReportXMLForNksg(), request("zqdm", zqdm, "YearRep", "2010"));
	}

	/** A city: its rows by system and its counties. */
	@Test
	public void cityWithItsCounties() throws Exception {
		MockHttpServletResponse response = report("320400");
		assertEquals("常州市(320400)[地方[]天宁区(320402)[]钟楼区(320404)[]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains(">天宁区(320402)</cell><cell>320402</cell><cell>46.50</cell>"));
	}

	/** A county goes down to its villages; several cities show without their province. */
	@Test
	public void countyAndSeveralCities() throws Exception {
		assertEquals("天宁区(320402)[青龙街道(320402005)[青龙村(320402005001)[]]红梅街道(320402006)[]]", tree(report("320402")));
		assertEquals("常州市(320400)[地方[]]苏州市(320500)[]", tree(report("320400,320500")));
	}
}
