/*
 * Searches the queryDJDCB forms by request parameters and reads the matches from
 * splitParam.getRows(). One search uses the yt land-use name alone. The other combines a zl
 * location fragment with the qsxz and syqlx codes. Each search expects exactly one row with a
 * known djh.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class QueryDJDCBActionTest extends StrutsActionTestCase {

	public void testFindsTheFormsByLandUseName() throws Exception {
		request.setParameter("yt", "住宅");
		ActionProxy proxy = getActionProxy("/data/action/queryDJDCB.action");
		assertEquals("success", proxy.execute());
		List<DJDCB> rows = ((QueryDJDCBAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("32040200500100001", rows.get(0).getDjh());
	}

	public void testTheLocationFieldAndTheCodes() throws Exception {
		request.setParameter("zl", "延陵");
		request.setParameter("qsxz", "10");
		request.setParameter("syqlx", "出让");
		ActionProxy proxy = getActionProxy("/data/action/queryDJDCB.action");
		proxy.execute();
		List<DJDCB> rows = ((QueryDJDCBAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("32040400100100001", rows.get(0).getDjh());
	}
}
