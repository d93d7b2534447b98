package com.alnerex.data.dao;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;
import com.alnerex.data.vo.ZqVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ZqDaoTest {

	private final ZqDao zqDao = (ZqDao) TestSupport.context().getBean("zqDao");

	private static List<String> codes(List<ZqVo> list) {
		List<String> codes = new ArrayList<String>();
		for (ZqVo vo : list) {
			codes.add(vo.getXzdm());
		}
		return codes;
	}

	/** The cities of the drop-down, and the counties of one city without the city itself. */
	@Test
	public void listsCitiesAndTheCountiesOfACity() {
		HashMap<String, String> cities = new HashMap<String, String>();
		cities.put("xzjb", "2");
		assertEquals("[320400, 320500, 610100]", codes(zqDao.getXZQList(cities)).toString());
		HashMap<String, String> counties = new HashMap<String, String>();
		counties.put("xzdm1", "%3204%");
		counties.put("xzdm2", "320400");
		assertEquals("[320402, 320404]", codes(zqDao.getXZQList(counties)).toString());
	}

	/** The menus' regions: all of them, the program's own city (the last level-2 row) with all under it last. */
	@Test
	public void theProgramsOwnRegionsComeLast() {
		List<ZqVo> all = zqDao.getAllZQList();
		assertEquals("[320000, 320500, 320505, 320505001, 610100, 610102, 610103, 320400, 320402, 320402005, "
				+ "320402005001, 320402005002, 320402006, 320404, 320404001]", codes(all).toString());
		assertEquals("常州市", zqDao.getDwmc("320400").getXzmc());
		assertEquals(1, zqDao.getZQ("320402").getXzjb());
	}
}
