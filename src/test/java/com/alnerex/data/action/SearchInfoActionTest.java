package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

public class SearchInfoActionTest extends StrutsActionTestCase {

	/** The state-land certificates counted by use, charted by their number. */
	public void testCountsTheCertificatesByUse() throws Exception {
		request.setParameter("stattype", "用途");
		ActionProxy proxy = getActionProxy("/data/action/searchInfo.action");
		assertEquals("success", proxy.execute());
		SearchInfoAction action = (SearchInfoAction) proxy.getAction();
		assertFalse(action.getGyvoList().isEmpty());
		assertEquals(action.getGyvoList().get(0).getZsnum(), action.getChartMap().get(action.getGyvoList().get(0).getDjh()));
	}

	/** Ten figures: totals, registered, seized and mortgaged land, and four shares. */
	public void testSumsUpTheLand() throws Exception {
		String[] figures = executeAction("/data/action/searchInfo!getLandArea.action").trim().split(";");
		assertEquals(10, figures.length);
		assertEquals("1200.50", figures[4]);
		assertEquals("3000.00", figures[5]);
	}
}
