/*
 * Checks that CheckHisZDByTT, for a period with a single updated region, gives that region's code
 * bare.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckHisZDByTTTest {

	@Test
	public void listsTheRegionsUpdatedInThePeriod() throws Exception {
		assertEquals("320402",
				call(new CheckHisZDByTT(), request("gxrq1", "2009-01-01", "gxrq2", "2009-12-31")).getContentAsString());
	}
}
