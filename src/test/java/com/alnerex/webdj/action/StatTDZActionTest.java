/*
 * Checks the certificate statistics, grouped by kind, by use or by unit, for a city, a town and a
 * county. The result is "statTDZ", or "fullStatTDZ" on the full screen. Rows are found by name
 * because their order is not asserted.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.StatTDZ;
import com.opensymphony.xwork2.ActionProxy;

import java.math.BigDecimal;

public class StatTDZActionTest extends StrutsActionTestCase {

	/**
	 * Returns the first row whose dwmc equals the name, or null when none does.
	 */
	private StatTDZ row(StatTDZAction action, String dwmc) {
		for (StatTDZ s : action.getStatList()) {
			if (dwmc.equals(s.getDwmc())) {
				return s;
			}
		}
		return null;
	}

	public void testCountsTheCertificatesOfARegionByKind() throws Exception {
		request.setParameter("spectype", "zslx");
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/webdj/action/statTDZ!statTDZ.action");
		assertEquals("statTDZ", proxy.execute());
		StatTDZAction action = (StatTDZAction) proxy.getAction();
		assertEquals("常州市", action.getDwmc());
		assertEquals("证书类型", action.getSpecTypeName());
		// Three kinds are present for the city.
		assertEquals(3, action.getStatList().size());
		assertEquals(Integer.valueOf(2), row(action, "他项权利证明书").getTxcount());
		// BigDecimal.equals compares scale as well as value, so the area must come back with
		// exactly two decimals.
		assertEquals(new BigDecimal("2600.50"), row(action, "国有土地使用证").getMj());
		// A kind with no certificates is left out instead of appearing as a row of zeros.
		assertNull(row(action, "集体土地所有证"));
	}

	public void testGroupsATownByUseInHectaresOnTheFullScreen() throws Exception {
		request.setParameter("spectype", "yt");
		request.setParameter("zqdm", "320402005");
		// dw=gq reports areas in hectares, which come back with four decimals.
		request.setParameter("dw", "gq");
		// isFullScr switches the result to fullStatTDZ.
		request.setParameter("isFullScr", "true");
		ActionProxy proxy = getActionProxy("/webdj/action/statTDZ!statTDZ.action");
		assertEquals("fullStatTDZ", proxy.execute());
		StatTDZAction action = (StatTDZAction) proxy.getAction();
		assertEquals("青龙街道", action.getDwmc());
		assertEquals(new BigDecimal("0.1801"), row(action, "教育用地").getMj());
		assertEquals(new BigDecimal("0.0450"), row(action, "住宅用地").getMj());
	}

	public void testCountsTheCertificatesOfACountyAndOfATownByUnit() throws Exception {
		for (String[] region : new String[][] { { "320402", "天宁区" }, { "320402005", "青龙街道" } }) {
			// Resets the request and test context so the parameters of one region do not carry
			// into the next.
			tearDown();
			setUp();
			request.setParameter("spectype", "xzq");
			request.setParameter("zqdm", region[0]);
			ActionProxy proxy = getActionProxy("/webdj/action/statTDZ!statTDZ.action");
			assertEquals("statTDZ", proxy.execute());
			StatTDZ unit = row((StatTDZAction) proxy.getAction(), region[1]);
			// Each region's own row carries its code and a positive total.
			assertEquals(region[0], unit.getDwdm());
			assertTrue(unit.getZj() > 0);
		}
	}
}
