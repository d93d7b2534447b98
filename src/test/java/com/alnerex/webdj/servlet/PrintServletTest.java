/*
 * Fetches print data from PrintServlet by sheet name and project, decodes the GBK body, and checks
 * fields of the returned XML.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The print data of PrintSQB, PrintJDSPB and PrintJttdsuz, which the servlet hands out by sheetName. */
public class PrintServletTest {

	/**
	 * Both parameters always go in the request, and the body is decoded as GBK so that Chinese
	 * field values compare.
	 */
	private static String print(String sheetName, String projectId) throws Exception {
		return new String(call(new PrintServlet(), request("sheetName", sheetName, "projectId", projectId))
				.getContentAsByteArray(), "GBK");
	}

	@Test
	public void printsTheApplicationForm() throws Exception {
		// One record's fields sit in a row element inside a fetchdata whose id is the sheet name
		// in upper case.
		assertTrue(print("sqb", "P001").contains("<fetchdata id=\"SQB\"><row><djh>320402-005-0001</djh><projectId>P001</projectId>"
				+ "<sqr>常州市第一中学</sqr><sqrq>2009-02-20</sqrq><zl>青龙街道龙城大道1号</zl></row></fetchdata>"));
	}

	@Test
	public void printsTheApprovalForm() throws Exception {
		assertTrue(print("jdspb", "P001").contains("<spyj>同意登记</spyj>"));
	}

	@Test
	public void printsTheCollectiveOwnershipCertificate() throws Exception {
		assertTrue(print("jttdsuz", "P005").contains("<tdzh>苏集有(2010)第005号</tdzh><tdzmj>52000.00</tdzmj>"));
	}

	@Test
	public void printsAnEmptyRecordForAnUnknownProjectAndNothingForAnUnknownSheet() throws Exception {
		// An unknown project still yields the wrapper with an empty id, while an unknown sheet
		// yields an empty body.
		assertTrue(print("sqb", "P999").endsWith("<fetchdatas><fetchdata id=\"\"></fetchdata></fetchdatas>"));
		assertEquals("", print("zdt", "P001"));
	}
}
