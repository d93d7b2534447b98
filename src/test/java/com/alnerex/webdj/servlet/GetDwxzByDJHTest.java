/*
 * Checks the XML that GetDwxzByDJH builds for a region, with parcel numbers grouped under
 * dwxz-prefixed elements.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GetDwxzByDJHTest {

	@Test
	public void groupsTheParcelsOfTheRegionByTheUnitNatureOfTheirHolders() throws Exception {
		String xml = call(new GetDwxzByDJH(), request("xzqdm", "320402")).getContentAsString();
		assertTrue(xml.contains("<dwxz100><djh>32040200500100001</djh></dwxz100>"));
		assertTrue(xml.contains("<dwxz101><djh>32040200500100002</djh></dwxz101>"));
		// A parcel can appear in more than one group, and a group with no parcels still appears as
		// an empty pair of tags.
		assertTrue(xml.contains("<dwxz301><djh>32040200500100001</djh></dwxz301><dwxz302></dwxz302>"));
	}

	@Test
	public void answersAnEmptyDocumentWithoutCodeOrParcels() throws Exception {
		// No region code and a code without parcels both give only the declaration and an empty
		// root.
		assertEquals("<?xml version='1.0' encoding='GBK' ?><dwxz></dwxz>",
				call(new GetDwxzByDJH(), request()).getContentAsString());
		assertEquals("<?xml version='1.0' encoding='GBK' ?><dwxz></dwxz>",
				call(new GetDwxzByDJH(), request("xzqdm", "320505")).getContentAsString());
	}
}
