/*
 * Drives the land-registration certificate action through its Struts proxy: the main listing of a
 * county, the statistics page with and without a clicked chart, and the certificate list behind a
 * clicked statistic row. Each run sets request parameters and executes one URI. It then asserts
 * the result name before it reads the action's lists. Tests with two runs call
 * initServletMockObjects between them before setting the second run's parameters.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.TDZVo;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class TddjMainActionTest extends StrutsActionTestCase {

	/**
	 * Parameters come as name, value pairs, so ("zqdm", "320404") sets zqdm to 320404, and an odd
	 * count throws on the missing value. The action instance is returned only after its result
	 * name has been checked.
	 */
	private TddjMainAction run(String uri, String result, String... params) throws Exception {
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals(result, proxy.execute());
		return (TddjMainAction) proxy.getAction();
	}

	/**
	 * Each GBK byte of s becomes one char, which is the form these runs use to send some statistic
	 * names.
	 */
	private static String gbk(String s) throws Exception {
		return new String(s.getBytes("GBK"), "ISO8859_1");
	}

	/**
	 * The split list's rows come back untyped, so the cast to TDZVo is unchecked.
	 */
	@SuppressWarnings("unchecked")
	private static List<TDZVo> rows(TddjMainAction action) {
		return action.getSplitParam().getRows();
	}

	public void testCertificatesOfACounty() throws Exception {
		TddjMainAction action = run("/data/action/tddjMain.action", "success", "zqdm", "320404");
		assertEquals(3, action.getListXZQ1().size());
		assertEquals(2, rows(action).size());
		assertEquals("常国用(2010)第002号", rows(action).get(0).getTdzh());
	}

	public void testStatisticsByRegionAndByTypeFromAClickedChart() throws Exception {
		TddjMainAction action = run("/data/action/tddjMain!statTddj.action", "stat", "dwdm1", "320400", "stattype",
				"按行政区统计", "clickStat", "0");
		assertEquals("天宁区", action.getResultList().get(0).getDwmc());
		assertEquals("4", action.getResultList().get(0).getZj());
		assertEquals("2550.50", action.getResultList().get(0).getMj());
		initServletMockObjects();
		// With clickStat 1 this run ends in clickStatTddj instead of stat, and the statistic is
		// reported as 证书类型 with three result rows.
		action = run("/data/action/tddjMain!statTddj.action", "clickStatTddj", "dwdm1", "320400", "stattype",
				gbk("按证书类型统计"), "islogout", "0", "clickStat", "1");
		assertEquals("证书类型", action.getStatName());
		assertEquals(3, action.getResultList().size());
	}

	/** The statistics form of a county's page sends no unit code: the county's data source is read. */
	public void testStatisticsOfACountyWithoutAUnitCode() throws Exception {
		TddjMainAction action = run("/data/action/tddjMain!statTddj.action", "stat", "zqdm", "320404", "stattype",
				"按行政区统计", "clickStat", "0");
		assertEquals("天宁区", action.getResultList().get(0).getDwmc());
	}

	public void testCertificatesOfAClickedYear() throws Exception {
		// These filters are sent empty, as a form would send them; the last test runs the same
		// query without them and expects the same three rows.
		String[] empty = {"zslx", "tdzh", "djh", "qlr", "zl", "dwxz", "djlx", "yt", "syqlx", "fzrq1", "fzrq2", "islogout"};
		for (String name : empty) {
			request.setParameter(name, "");
		}
		TddjMainAction action = run("/data/action/tddjMain!queryStatTddj.action", "tdzList", "dwdm1", "320400",
				"statName", gbk("年度"), "dwmc", "2010");
		assertEquals(3, rows(action).size());
		assertEquals("P002", rows(action).get(1).getProjectId());
	}

	public void testARegionWithoutDataSourceIsAnError() throws Exception {
		// Region 110000 has no data source, so the only check is the error result asserted inside
		// run.
		run("/data/action/tddjMain.action", "error", "zqdm", "110000");
	}

	/** A clicked row sends only its statistic and value: the filters it leaves out do not count. */
	public void testCertificatesOfAClickedYearWithoutTheOtherFilters() throws Exception {
		TddjMainAction action = run("/data/action/tddjMain!queryStatTddj.action", "tdzList", "dwdm1", "320400",
				"statName", gbk("年度"), "dwmc", "2010");
		assertEquals(3, rows(action).size());
	}
}
