/*
 * Exercises the parcel action through its Struts proxy: a county's parcel listing, a city's
 * statistics by region and by use-right type, and the parcels behind a clicked statistic row. Each
 * run sets name, value parameter pairs, asserts the result name and then reads the action's
 * getters. The split list's rows are maps keyed by column names such as DJH and TDYT.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;
import java.util.Map;

public class ZdMainActionTest extends StrutsActionTestCase {

	/**
	 * Same name, value pairing as the other action tests; an odd count fails on the missing value.
	 */
	private ZdMainAction run(String uri, String result, String... params) throws Exception {
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals(result, proxy.execute());
		return (ZdMainAction) proxy.getAction();
	}

	private static String gbk(String s) throws Exception {
		return new String(s.getBytes("GBK"), "ISO8859_1");
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> rows(ZdMainAction action) {
		return action.getSplitParam().getRows();
	}

	public void testParcelsOfTheCityAndItsCounties() throws Exception {
		// Asked for county 320404, the action reports its city 320400 as dwdm1 and lists 2 entries
		// in listXZQ2.
		ZdMainAction action = run("/data/action/zdMain.action", "success", "zqdm", "320404");
		assertEquals("320400", action.getDwdm1());
		assertEquals(2, action.getListXZQ2().size());
		assertEquals(1, rows(action).size());
		assertEquals("32040400100100001", rows(action).get(0).get("DJH"));
		assertEquals("批发零售用地", rows(action).get(0).get("TDYT"));
	}

	public void testStatisticsByRegionAndTheParcelsOfAClickedRow() throws Exception {
		ZdMainAction action = run("/data/action/zdMain!statZD.action", "stat", "dwdm1", "320400", "stattype", "按行政区域",
				"clickStat", "0");
		assertEquals("天宁区", action.getResultList().get(0).getDwmc());
		assertEquals("3", action.getResultList().get(0).getZdcount());
		initServletMockObjects();
		action = run("/data/action/zdMain!statZD.action", "clickStatZD", "dwdm1", "320400", "stattype",
				gbk("按使用权类型"), "clickStat", "1");
		assertEquals("使用权类型", action.getStatName());
		assertEquals(2, action.getResultList().size());
		initServletMockObjects();
		// These are the clicked row of the second run: statistic 使用权类型 with value 划拨, other
		// filters empty, finding one parcel.
		action = run("/data/action/zdMain!queryStatZD.action", "zdList", "dwdm1", "320400", "statName", gbk("使用权类型"),
				"dwmc", gbk("划拨"), "qsxz", "", "qlr", "", "zl", "", "yt", "", "syqlx", "");
		assertEquals(1, rows(action).size());
		assertEquals("32040200500100002", rows(action).get(0).get("DJH"));
	}

	public void testARegionWithoutDataSourceIsAnError() throws Exception {
		// Region 110000 has no data source; the error result asserted in run is the whole check.
		run("/data/action/zdMain.action", "error", "zqdm", "110000");
	}

	/** A clicked row sends only its statistic and value: the filters it leaves out do not count. */
	public void testParcelsOfAClickedRowWithoutTheOtherFilters() throws Exception {
		ZdMainAction action = run("/data/action/zdMain!queryStatZD.action", "zdList", "dwdm1", "320400", "statName",
				gbk("使用权类型"), "dwmc", gbk("划拨"));
		assertEquals(1, rows(action).size());
		assertEquals("32040200500100002", rows(action).get(0).get("DJH"));
	}
}
