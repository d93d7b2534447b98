/*
 * Calls the servlet for one county and year, parses its GBK XML, and checks that two node elements
 * come back, the first for the county itself with its area in bm011.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class GetEJFLServletTest {

	/** A county's rows of a year as nodes, its own row first. */
	@Test
	public void countyNodes() throws Exception {
		byte[] body = TestSupport.call(new GetEJFLServlet(), TestSupport.request("YearRep", "2010", "zqdm", "320404"))
				.getContentAsByteArray();
		Document doc = DocumentHelper.parseText(new String(body, "GBK"));
		// XPath positions start at 1, so node[1] is the first node.
		assertEquals("钟楼区", doc.valueOf("/ejfl/node[1]/@xzqmc"));
		assertEquals("1960.44", doc.valueOf("/ejfl/node[1]/@bm011"));
		assertEquals(2, doc.selectNodes("/ejfl/node").size());
	}
}
