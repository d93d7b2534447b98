/*
 * Checks GetServiceByDM, which answers ok for a region with a region map service, otherwise a GBK
 * message naming the region and its code.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetServiceByDMTest {

	@Test
	public void findsTheRegionMapServiceOfARegion() throws Exception {
		assertEquals("ok", call(new GetServiceByDM(), request("xzqdm", "320400")).getContentAsString());
		assertEquals("苏州市(320500)行政区图不存在！",
				new String(call(new GetServiceByDM(), request("xzqdm", "320500")).getContentAsByteArray(), "GBK"));
	}
}
