/*
 * Drives the statZSByXZQY action and its statZS!showDetail link. The default method fills zslxlist
 * and counts certificates per unit for a chosen kind, status and date, while query only shows the
 * page. showDetail pages through the certificate rows of one chart bar. run sets name/value
 * parameter pairs, executes the URI and checks the result code.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;
import java.util.Map;

public class StatZSByXZQYActionTest extends StrutsActionTestCase {

	private StatZSByXZQYAction run(String uri, String result, String... params) throws Exception {
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals(result, proxy.execute());
		return (StatZSByXZQYAction) proxy.getAction();
	}

	public void testCertificatesPerUnitForTheChosenKindAndStatus() throws Exception {
		StatZSByXZQYAction action = run("/data/action/statZSByXZQY.action", "success", "zslx", "他项权利证明书",
				"zsstate", "0", "fzrq1", "2010/07/01");
		assertEquals(4, action.getZslxlist().size());
		assertEquals(2, action.getResultList().size());
		assertEquals("天宁区", action.getResultList().get(0).getDwmc());
		assertEquals("1", action.getResultList().get(0).getTxcount());
		// The fzrq1 date sent as 2010/07/01 is stored in the paramMap request attribute as
		// 2010-07-01.
		assertEquals("2010-07-01", ((Map<?, ?>) request.getAttribute("paramMap")).get("fzrq1"));
		initServletMockObjects();
		// With status 1 no certificates match, so resultList is empty rather than null.
		assertEquals(0, run("/data/action/statZSByXZQY.action", "success", "zsstate", "1").getResultList().size());
	}

	public void testQueryOnlyShowsThePage() throws Exception {
		assertNull(run("/data/action/statZSByXZQY!query.action", "success", "zslx", "国有土地使用证").getResultList());
	}

	@SuppressWarnings("unchecked")
	public void testChartLinkShowsTheCertificatesOfABarSkippingUnsetValues() throws Exception {
		// The chart sends the string "null" for unset filters and an empty jsrq; both are skipped,
		// so only zslx, dwmc and ksrq select the single row.
		StatZSByXZQYAction action = run("/data/action/statZS!showDetail.action", "detail", "zslx",
				new String("国有土地使用证".getBytes("UTF-8"), "ISO-8859-1"), "dwmc",
				new String("钟楼区".getBytes("UTF-8"), "ISO-8859-1"), "dwxz", "null", "qsxz", "null", "syqlx", "null", "yt", "null", "zsstate", "null",
				"sqlx", "null", "djlx", "null", "ksrq", "2010-01-01", "jsrq", "");
		List<Map<String, Object>> rows = action.getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("常国用(2010)第002号", rows.get(0).get("TDZH"));
	}
}
