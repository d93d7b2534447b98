package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.StatDLQSYT1;
import com.alnerex.data.vo.StatDLYT1;
import com.alnerex.data.vo.StatDLYT2;
import com.opensymphony.xwork2.ActionProxy;

public class StatDLActionTest extends StrutsActionTestCase {

	private StatDLAction run(String zqdm, String report, String dw, String result) throws Exception {
		request.setParameter("zqdm", zqdm);
		request.setParameter("report", report);
		request.setParameter("dw", dw);
		ActionProxy proxy = getActionProxy("/data/action/statDL.action");
		assertEquals(result, proxy.execute());
		return (StatDLAction) proxy.getAction();
	}

	/** First-level classes of a city, in hectares rounded to two places; the total last. */
	public void testCityByFirstLevelClass() throws Exception {
		StatDLAction action = run("320400", null, "gq", "statDLYT1");
		StatDLYT1 city = (StatDLYT1) action.getYt1List().get(0);
		assertEquals("常州市", city.getXzqmc());
		assertEquals(Double.valueOf(7.98), city.getXzqzmj());
		assertEquals("合计", ((StatDLYT1) action.getYt1List().get(action.getYt1List().size() - 1)).getXzqmc());
		assertEquals("/WEB-INF/jsp/data/action/StatDLAction_statDLYT1.jsp", response.getForwardedUrl());
	}

	/** Report "2": by ownership; any other report: second-level classes; mu rounded to one place. */
	public void testOwnershipAndSecondLevelReports() throws Exception {
		StatDLQSYT1 county = (StatDLQSYT1) run("320404", "2", "", "statDLQSYT1").getQsyt1List().get(0);
		assertEquals(Double.valueOf(31892.0), county.getZhj());
		assertEquals(county.getZhj(), county.getGhj() + county.getJhj(), 0.001);
		StatDLYT2 town = (StatDLYT2) run("320402", "3", "m", "statDLYT2").getYt2List().get(1);
		assertEquals("青龙街道", town.getXzqmc());
		assertEquals(Double.valueOf(1.2), town.getBm011());
	}

	/** A region without a data source configured ends in "error". */
	public void testRegionWithoutDataSource() throws Exception {
		run("320402005", null, null, "error");
	}
}
