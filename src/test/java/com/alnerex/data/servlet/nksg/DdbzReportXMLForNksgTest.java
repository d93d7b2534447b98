/*
 * Checks the GBK tree XML of DdbzReportXMLForNksg by matching text fragments. The root row opens
 * with a folder icon, and in each row the first cell holds the name and the next its sum.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DdbzReportXMLForNksgTest {

	private static String xml(String zqdm) throws Exception {
		return new String(call(new DdbzReportXMLForNksg(), request("zqdm", zqdm)).getContentAsByteArray(), "GBK");
	}

	/** A city: its total, its systems, its counties with theirs. */
	@Test
	public void showsTheCityBySystem() throws Exception {
		String xml = xml("320400");
		// A city root is named with its code in brackets, while a county root is named plainly, as
		// the second test shows.
		assertTrue(xml.contains("<row id=\"1\" open=\"1\"><cell image=\"../../imgs/icons_books/folder.gif\">常州市(320400)"
				+ "</cell><cell>56.50</cell>"));
		assertTrue(xml.contains(">农垦系统</cell><cell>30.00</cell>"));
		assertTrue(xml.contains(">钟楼区(320404)</cell><cell>6.50</cell>"));
	}

	/** A county: its towns and the farms' parts in it. */
	@Test
	public void showsTheTownsOfACounty() throws Exception {
		String xml = xml("320402");
		assertTrue(xml.contains(">天宁区</cell><cell>50.00</cell>"));
		assertTrue(xml.contains(">青龙街道</cell><cell>12.50</cell>"));
		assertTrue(xml.contains(">淮海农场一分场</cell><cell>20.00</cell>"));
	}
}
