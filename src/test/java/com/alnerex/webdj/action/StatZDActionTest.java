/*
 * Checks the current-parcel statistics by ownership and by first-level use for a city and a
 * county. Counts and areas come back as strings.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.StatMap;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class StatZDActionTest extends StrutsActionTestCase {

	public void testCountsTheCurrentParcelsOfARegionByOwnership() throws Exception {
		request.setParameter("spectype", "qsxz");
		request.setParameter("zqdm", "320400");
		ActionProxy proxy = getActionProxy("/webdj/action/statZD!statZD.action");
		assertEquals("statZD", proxy.execute());
		StatZDAction action = (StatZDAction) proxy.getAction();
		List<StatMap> list = action.getStatList();
		assertEquals("常州市", action.getDwmc());
		assertEquals(1, list.size());
		assertEquals("国有土地使用权", list.get(0).getDwmc());
		// The count and the area are strings with the area formatted to two decimals, so the
		// comparisons are on text.
		assertEquals("3", list.get(0).getZdcount());
		assertEquals("2560.75", list.get(0).getZdzmj());
	}

	public void testGroupsByFirstLevelUseInMu() throws Exception {
		request.setParameter("spectype", "yt1");
		request.setParameter("zqdm", "320402");
		// dw=m reports the areas in mu.
		request.setParameter("dw", "m");
		ActionProxy proxy = getActionProxy("/webdj/action/statZD!statZD.action");
		proxy.execute();
		List<StatMap> list = ((StatZDAction) proxy.getAction()).getStatList();
		assertEquals(2, list.size());
		// The order of the two groups is not fixed, so the row is picked by its use code "07".
		StatMap zz = "07".equals(list.get(0).getDwdm()) ? list.get(0) : list.get(1);
		assertEquals("住宅用地", zz.getDwmc());
		assertEquals("1.80", zz.getZdzmj());
	}
}
