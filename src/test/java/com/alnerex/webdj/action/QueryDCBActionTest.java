/*
 * Checks the current-form query by location, by holder name, and by a raw condition the page
 * builds. The text parameters arrive GBK-encoded, as a browser would send them.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class QueryDCBActionTest extends StrutsActionTestCase {

	/** Text the page sent as GBK, as the container read it (ISO-8859-1). */
	static String gbk(String text) throws Exception {
		// Encodes the text as GBK and decodes those bytes as ISO-8859-1, one character per byte.
		// This loses nothing, so the action can turn the string back into GBK bytes and recover
		// the original text.
		return new String(text.getBytes("GBK"), "ISO8859_1");
	}

	public void testFindsTheCurrentFormsByLocationSentAsGbk() throws Exception {
		// Two forms share this road in their location. The second one's holder is checked below.
		request.setParameter("tdzl", gbk("龙城大道"));
		ActionProxy proxy = getActionProxy("/webdj/action/queryDCB.action");
		assertEquals("success", proxy.execute());
		List<DJDCB> rows = ((QueryDCBAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(2, rows.size());
		assertEquals("常州市天宁区教育局", rows.get(1).getQlrmc());
	}

	public void testTheHolderAndTheConditionBuiltByThePage() throws Exception {
		request.setParameter("qlrmc", gbk("龙城置业"));
		// sqlWhere is applied as a raw condition alongside the holder name.
		request.setParameter("sqlWhere", "fzmj > 1000");
		ActionProxy proxy = getActionProxy("/webdj/action/queryDCB.action");
		proxy.execute();
		List<DJDCB> rows = ((QueryDCBAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("出让", rows.get(0).getSyqlx_zh());
		// The same request keeps qlrmc, so only the area bound changes. Raising it to 5000 leaves
		// no matches.
		request.setParameter("sqlWhere", "fzmj > 5000");
		proxy = getActionProxy("/webdj/action/queryDCB.action");
		proxy.execute();
		assertEquals(0, ((QueryDCBAction) proxy.getAction()).getSplitParam().getTotal());
	}
}
