/*
 * Checks CheckHisZDByDuan, which lists the region codes updated between gxrq1 and gxrq2.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckHisZDByDuanTest {

	@Test
	public void listsTheRegionsUpdatedInThePeriod() throws Exception {
		// When there are several regions, each is followed by a comma, the last included.
		assertEquals("320402,320404,",
				call(new CheckHisZDByDuan(), request("gxrq1", "2009-01-01", "gxrq2", "2010-12-31")).getContentAsString());
	}

	@Test
	public void givesOneRegionBareNoneForNoUpdateAndNothingWithoutBothDates() throws Exception {
		// A single region comes back without a trailing comma.
		assertEquals("320404",
				call(new CheckHisZDByDuan(), request("gxrq1", "2010-01-01", "gxrq2", "2010-12-31")).getContentAsString());
		assertEquals("none",
				call(new CheckHisZDByDuan(), request("gxrq1", "2011-01-01", "gxrq2", "2011-12-31")).getContentAsString());
		// A missing gxrq2 yields an empty body, not none.
		assertEquals("", call(new CheckHisZDByDuan(), request("gxrq1", "2010-01-01")).getContentAsString());
	}
}
