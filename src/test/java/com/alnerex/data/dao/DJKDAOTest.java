/*
 * Reads registration cards from the TDDJ schema through the Spring djkDao bean. A lookup by
 * certificate number finds the card, while a parcel number given in its place finds nothing. A
 * lookup by parcel number returns the date as 2010-03-01 text.
 */
package com.alnerex.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnerex.TestSupport;

import org.junit.Test;

public class DJKDAOTest {

	private final DJKDAO dao = (DJKDAO) TestSupport.context().getBean("djkDao");

	@Test
	public void findsTheCardByItsCertificateNumberThroughTheDjhStatement() {
		assertEquals("32040400100100001", dao.getDJKByTdzh("TDDJ", "常国用(2010)第00003号").getDjh());
		assertNull(dao.getDJKByTdzh("TDDJ", "32040400100100001"));
		assertEquals("2010-03-01", dao.getDJKByDjh("TDDJ", "32040200500100002").getZxrq());
	}
}
