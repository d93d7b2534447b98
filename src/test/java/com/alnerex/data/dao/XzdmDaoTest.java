/*
 * Looks up a region name by code through the xzdmDao bean; an unknown code gives null rather than
 * an empty record.
 */
package com.alnerex.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnerex.TestSupport;

import org.junit.Test;

public class XzdmDaoTest {

	@Test
	public void namesARegionByItsCode() {
		XzdmDao xzdmDao = (XzdmDao) TestSupport.context().getBean("xzdmDao");
		assertEquals("天宁区", xzdmDao.getXzmc("320402").getXzmc());
		assertNull(xzdmDao.getXzmc("999999"));
	}
}
