/*
 * Checks the intake tree that SjrkqkByQxXML sends for a city by decoding it as GBK and matching
 * raw cell sequences in the text.
 */
package com.alnerex.data.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SjrkqkByQxXMLTest {

	/** The tree of a city's intake, sent in GBK as it declares. */
	@Test
	public void countsTheReceivedCountiesOfTheCity() throws Exception {
		String xml = new String(call(new SjrkqkByQxXML(), request("zqdm", "320400", "YearRep", "2009", "sid", "7"))
				.getContentAsByteArray(), "GBK");
		// The city row carries received over total counties, here 1/2, followed by a date.
		assertTrue(xml.contains(">常州市</cell><cell>320400</cell><cell>1/2</cell><cell>2009-06-15</cell>"));
		assertTrue(xml.contains(">钟楼区</cell><cell>320404</cell><cell>否</cell>"));
	}
}
