/*
 * Checks CheckHisService's answer for a region code: ok when the history map service exists,
 * otherwise a message in GBK.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckHisServiceTest {

	@Test
	public void findsTheHistoryMapServiceOfARegion() throws Exception {
		assertEquals("ok", call(new CheckHisService(), request("xzqdm", "320400")).getContentAsString());
	}

	@Test
	public void namesTheRegionWithoutOneOrTheUnknownCode() throws Exception {
		// A known region is named with its code, while an unknown code points at the s_dm_xzdm
		// table.
		assertEquals("天宁区(320402)历史宗地图不存在！",
				new String(call(new CheckHisService(), request("xzqdm", "320402")).getContentAsByteArray(), "GBK"));
		assertEquals("s_dm_xzdm表缺少此行政区记录！",
				new String(call(new CheckHisService(), request("xzqdm", "999999")).getContentAsByteArray(), "GBK"));
	}
}
