package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.dom4j.DocumentHelper;
import org.junit.Test;

public class StatFbfwqkXMLTest {

	/** The services of 2010 published for the province, each city and county, as a tree. */
	@Test
	public void countsThePublishedServices() throws Exception {
		String xml = new String(call(new StatFbfwqkXML(), request("zqdm", "320000", "YearRep", "2010"))
				.getContentAsByteArray(), "GBK");
		DocumentHelper.parseText(xml);
		assertTrue(xml.contains(">江苏省</cell><cell>320000</cell><cell>4</cell>"));
		assertTrue(xml.contains(">常州市</cell><cell>320400</cell><cell>3</cell><row id=\"3\"  >"));
		assertTrue(xml.contains(">苏州市</cell><cell>320500</cell><cell>1</cell>"));
	}

	/** A city the region table does not hold: no rows, and no closing tag without its row. */
	@Test
	public void cityWithoutRegions() throws Exception {
		assertEquals(0, DocumentHelper.parseText(new String(call(new StatFbfwqkXML(), request("zqdm", "320100",
				"YearRep", "2010")).getContentAsByteArray(), "GBK")).getRootElement().elements().size());
	}
}
