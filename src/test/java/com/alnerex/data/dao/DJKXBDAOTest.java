/*
 * Reads a card's entries two ways: by schema name and parcel number, or by parcel number alone.
 * Both give the same second entry, and a parcel without entries gives an empty list, not null.
 */
package com.alnerex.data.dao;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.junit.Test;

public class DJKXBDAOTest {

	private final DJKXBDAO dao = (DJKXBDAO) TestSupport.context().getBean("djkxbDao");

	@Test
	public void readsTheEntriesFromTheMapOrFromTheBareDjh() {
		assertEquals("查封", dao.getDJKXBByDjh("TDDJ", "32040400100100001").get(1).getDjlx());
		assertEquals("查封", dao.getDJKXBList("32040400100100001").get(1).getDjlx());
		assertEquals(0, dao.getDJKXBList("32040200500100002").size());
	}
}
