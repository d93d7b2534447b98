/*
 * Checks CheckSubMap, which looks up a region's map by alias: it answers ok when found, and the
 * region's name and code in GBK when not.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckSubMapTest {

	/** The alias comes as GBK bytes that the container read as ISO-8859-1. */
	private static String sent(String alias) throws Exception {
		// Each Chinese character becomes two GBK bytes, and each byte becomes one Latin-1 char.
		return new String(alias.getBytes("GBK"), "ISO8859_1");
	}

	@Test
	public void findsTheRegionsMapByItsAlias() throws Exception {
		assertEquals("ok", call(new CheckSubMap(), request("xzqdm", "320400", "alias", sent("宗地图"))).getContentAsString());
	}

	@Test
	public void namesTheRegionWithoutThatMap() throws Exception {
		assertEquals("常州市(320400)", new String(call(new CheckSubMap(),
				request("xzqdm", "320400", "alias", sent("规划图"))).getContentAsByteArray(), "GBK"));
		// Without an alias the body is empty.
		assertEquals("", call(new CheckSubMap(), request("xzqdm", "320400")).getContentAsString());
	}
}
