/*
 * Checks the text CheckHisByDjh writes for a parcel number: its former numbers, each followed by a
 * comma, or none, or nothing at all.
 */
package com.alnerex.webdj.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckHisByDjhTest {

	@Test
	public void listsTheFormerNumbersOfAChangedParcel() throws Exception {
		assertEquals("320402-005-0101,320402-005-0102,",
				call(new CheckHisByDjh(), request("bh", "320402-005-0001")).getContentAsString());
	}

	@Test
	public void answersNoneForAnUnchangedParcelAndNothingWithoutANumber() throws Exception {
		assertEquals("none", call(new CheckHisByDjh(), request("bh", "320404-001-0002")).getContentAsString());
		// With no bh parameter the body stays empty rather than saying none.
		assertEquals("", call(new CheckHisByDjh(), request()).getContentAsString());
	}
}
