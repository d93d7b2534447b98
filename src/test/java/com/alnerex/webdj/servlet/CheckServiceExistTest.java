/*
 * Checks CheckServiceExist, which answers ok for a region with a history map service, otherwise a
 * GBK message naming the region and its code.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckServiceExistTest {

	@Test
	public void findsTheHistoryMapServiceOfARegion() throws Exception {
		assertEquals("ok", call(new CheckServiceExist(), request("xzqdm", "320400")).getContentAsString());
		assertEquals("钟楼区(320404)历史宗地图不存在！",
				new String(call(new CheckServiceExist(), request("xzqdm", "320404")).getContentAsByteArray(), "GBK"));
	}
}
