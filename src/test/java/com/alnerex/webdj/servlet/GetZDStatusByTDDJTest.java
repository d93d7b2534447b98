/*
 * Checks the XML that GetZDStatusByTDDJ builds, listing the region's parcel numbers under one
 * element per registration state.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GetZDStatusByTDDJTest {

	@Test
	public void listsTheParcelsOfTheRegionByTheirRegistrationState() throws Exception {
		// The short code 3204 matches parcels of both 320402 and 320404, as the numbers below
		// show.
		String xml = call(new GetZDStatusByTDDJ(), request("xzqdm", "3204")).getContentAsString();
		assertTrue(xml, xml.contains("<zs><djh>32040200500100001</djh><djh>32040400100100001</djh></zs>"));
		assertTrue(xml, xml.contains("<zx><djh>32040200500100002</djh></zx>"));
		assertTrue(xml, xml.matches(".*<cf><djh>3204[0-9]+</djh>.*<dy><djh>3204[0-9]+</djh>.*"));
	}

	@Test
	public void anEmptyStateStillHoldsOneEmptyDjh() throws Exception {
		String xml = call(new GetZDStatusByTDDJ(), request("xzqdm", "320404")).getContentAsString();
		// An empty state is not childless, so readers must skip the empty djh.
		assertTrue(xml, xml.contains("<zx><djh></djh></zx><dy><djh></djh></dy>"));
	}
}
