package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTBHReportXMLForNksgTest {

	private static MockHttpServletResponse report(String zqdm) throws Exception {
		return call(new JBNTBHReportXMLForNksg(), request("zqdm", zqdm, "YearRep", "2010"));
	}

	/** A province: its rows by system and its cities (the XML in GBK). */
	@Test
	public void provinceWithItsRowsBySystem() throws Exception {
		MockHttpServletResponse response = report("320000");
		assertEquals("江苏省(320000)[地方[]农垦系统[]常州市(320400)[地方[]]苏州市(320500)[]]", tree(response));
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains(">农垦系统</cell><cell>320000</cell><cell>12.00</cell><cell>10.00</cell>"));
	}

	/** A county goes down to its villages (the DAO gets the county's code, not the SQL text built for the province). */
	@Test
	public void county() throws Exception {
		assertEquals("天宁区(320402)[青龙街道(320402005)[青龙村(320402005001)[]]红梅街道(320402006)[]]", tree(report("320402")));
	}
}
