/*
 * Runs the statistics action through the Struts action proxy and checks the result code and the
 * action's properties after each call. The run helper sets request parameters, executes a URI and
 * returns the action. Because all calls share the test's mock request, a test that runs twice has
 * to reset the servlet mocks between the runs.
 */
package com.alnerex.city.action2;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.TDZVo;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class AnalysisTddjActionTest extends StrutsActionTestCase {

	/**
	 * Params are read as name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
	 * on the last name. The cast assumes the URI maps to AnalysisTddjAction.
	 */
	private AnalysisTddjAction run(String uri, String result, String... params) throws Exception {
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		ActionProxy proxy = getActionProxy(uri);
		assertEquals(result, proxy.execute());
		return (AnalysisTddjAction) proxy.getAction();
	}

	public void testEntryPageStartsAtTheCurrentYear() throws Exception {
		// The nd of 2009 sent in does not survive: the entry page reports the current year. For
		// 320400 it lists two entries in listXZQ2.
		AnalysisTddjAction action = run("/city/action2/analysisTddj.action", "success", "zqdm", "320400", "nd", "2009");
		assertEquals(CommonUtil.getCurrYear(), action.getNd());
		assertEquals("320400", action.getDwdm1());
		assertEquals(2, action.getListXZQ2().size());
	}

	public void testCertificatesPerMonthOfTheChosenKind() throws Exception {
		AnalysisTddjAction action = run("/city/action2/analysisTddj!statReport.action", "success", "dwdm1", "320400",
				"nd", "2010");
		// No zslx is sent, so the action falls back to gytdsyz. That kind has one month, 06, with
		// 800.00.
		assertEquals("gytdsyz", action.getZslx());
		assertEquals(1, action.getListReport().size());
		assertEquals("06", action.getListReport().get(0).getMon());
		assertEquals("800.00", action.getListReport().get(0).getMj());
		// Gives the second run a fresh request, so no parameter from the first run carries over.
		initServletMockObjects();
		action = run("/city/action2/analysisTddj!statReport.action", "success", "dwdm1", "320400", "nd", "2010",
				"zslx", "txqlzms");
		assertEquals("07", action.getListReport().get(0).getMon());
		assertEquals("09", action.getListReport().get(1).getMon());
	}

	@SuppressWarnings("unchecked")
	public void testCertificatesOfAMonth() throws Exception {
		AnalysisTddjAction action = run("/city/action2/analysisTddj!queryStatTddj.action", "tdzList", "dwdm1", "320400",
				"nd", "2010", "mon", "06");
		List<TDZVo> rows = action.getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("P002", rows.get(0).getProjectId());
	}

	public void testWithoutARegionThereIsNoStatistics() throws Exception {
		// Without dwjb1 the action returns null as its result code and leaves listReport null.
		assertNull(run("/city/action2/analysisTddj!statReport.action", null, "nd", "2010").getListReport());
	}
}
