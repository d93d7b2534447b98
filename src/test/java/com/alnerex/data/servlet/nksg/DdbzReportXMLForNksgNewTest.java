package com.alnerex.data.servlet.nksg;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DdbzReportXMLForNksgNewTest {

	private static String xml(String zqdm) throws Exception {
		return new String(call(new DdbzReportXMLForNksgNew(), request("zqdm", zqdm)).getContentAsByteArray(), "GBK");
	}

	/** A system (one character): the root, the system, its units and their parts. */
	@Test
	public void showsTheWholeSystem() throws Exception {
		String xml = xml("7");
		assertTrue(xml.contains("<row id=\"1\" open=\"1\"><cell image=\"../../imgs/icons_books/folder.gif\">江苏省农垦森工</cell>"
				+ "<cell>30.00</cell>"));
		assertTrue(xml.contains(">农垦系统</cell><cell>30.00</cell>"));
		assertTrue(xml.contains("leaf.gif\">淮海农场二分场</cell><cell>10.00</cell>"));
	}

	/** A unit (three characters) is the root of its parts only. */
	@Test
	public void aUnitIsItsOwnRoot() throws Exception {
		String xml = xml("701");
		assertTrue(xml.contains("<rows><row id=\"1\" open=\"1\"><cell image=\"../../imgs/icons_books/folder.gif\">淮海农场</cell>"));
		assertTrue(!xml.contains("农垦系统"));
	}
}
