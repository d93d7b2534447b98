/*
 * Checks the history-form query, which pages earlier versions of forms by holder name and by an
 * update-date range. Each result carries its update date and use name.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class QueryHisdcbActionTest extends StrutsActionTestCase {

	public void testFindsTheEarlierFormsOfAHolderSentAsGbk() throws Exception {
		// A partial holder name, GBK-encoded by the helper in QueryDCBActionTest, matches one
		// earlier form.
		request.setParameter("qlrmc", QueryDCBActionTest.gbk("龙城"));
		ActionProxy proxy = getActionProxy("/webdj/action/queryHisdcb.action");
		assertEquals("success", proxy.execute());
		List<DJDCB> rows = ((QueryHisdcbAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("2009-12-01", rows.get(0).getGxrq());
		assertEquals("工业用地", rows.get(0).getTdytmc());
	}

	public void testBoundsTheUpdateDate() throws Exception {
		// Setting both bounds to the same day still finds the form updated that day, so both
		// bounds include their day.
		request.setParameter("date1", "2009-12-01");
		request.setParameter("date2", "2009-12-01");
		ActionProxy proxy = getActionProxy("/webdj/action/queryHisdcb.action");
		proxy.execute();
		assertEquals(1, ((QueryHisdcbAction) proxy.getAction()).getSplitParam().getTotal());
		// date1 is now later than date2, and no form falls in the range.
		request.setParameter("date1", "2009-12-02");
		proxy = getActionProxy("/webdj/action/queryHisdcb.action");
		proxy.execute();
		assertEquals(0, ((QueryHisdcbAction) proxy.getAction()).getSplitParam().getTotal());
	}
}
