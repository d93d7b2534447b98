/*
 * statTddj lists certificate counts with the province row 32 first, with zj 7, and then city rows
 * such as 3204. A column with no certificates stays null rather than 0, as jucount shows.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.StatTddj;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class StatTddjActionTest extends StrutsActionTestCase {

	public void testCountsCertificatesPerUnitCityAndProvince() throws Exception {
		ActionProxy proxy = getActionProxy("/data/action/statTddj.action");
		assertEquals("success", proxy.execute());
		List<StatTddj> rows = ((StatTddjAction) proxy.getAction()).getResultList();
		assertEquals("32", rows.get(0).getDwdm());
		assertEquals("江苏省", rows.get(0).getDwmc());
		assertEquals("7", rows.get(0).getZj());
		assertEquals("3204", rows.get(1).getDwdm());
		assertEquals("3", rows.get(1).getGycount());
		assertNull(rows.get(1).getJucount());
		assertEquals(6, rows.size());
	}
}
