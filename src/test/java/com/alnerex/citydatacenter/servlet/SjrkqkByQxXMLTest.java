package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SjrkqkByQxXMLTest {

	private static String xml(String zqdm, String sid) throws Exception {
		return new String(call(new SjrkqkByQxXML(), request("zqdm", zqdm, "YearRep", "2009", "sid", sid))
				.getContentAsByteArray(), "GBK");
	}

	/** A city's tree: the city counts its counties received ("1/2"). */
	@Test
	public void countsTheReceivedCountiesOfTheCity() throws Exception {
		assertTrue(xml("320400", "7").contains("<row id=\"1\" open=\"0\"><cell image=\"../../imgs/icons_books/folder.gif\">"
				+ "常州市</cell><cell>320400</cell><cell>1/2</cell><cell>2009-06-15</cell><cell>120</cell>"
				+ "<row id=\"2\" open=\"0\"><cell image=\"../../imgs/icons_books/leaf.gif\">天宁区</cell><cell>320402</cell>"
				+ "<cell>是</cell>"));
	}

	/** sid 8 is the whole province: each county counts into its city and the province too. */
	@Test
	public void sid8CountsIntoTheProvinceToo() throws Exception {
		String xml = xml("320400", "8");
		assertTrue(xml.contains(">江苏省</cell><cell>320000</cell><cell>2/3</cell>"));
		assertTrue(xml.contains(">苏州市</cell><cell>320500</cell><cell>1/1</cell>"));
	}

	/** Without sid: every region's tree of the year, nothing counted into the parents. */
	@Test
	public void withoutSid() throws Exception {
		String xml = new String(call(new SjrkqkByQxXML(), request("zqdm", "320400", "YearRep", "2009"))
				.getContentAsByteArray(), "GBK");
		assertTrue(xml.contains(">常州市</cell><cell>320400</cell><cell>0/0</cell>"));
	}
}
