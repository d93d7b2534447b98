/*
 * Checks that the history merged-form query matches on a parcel-number prefix and returns an
 * earlier form with its area.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB_XA;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class QueryHisdcb_XAActionTest extends StrutsActionTestCase {

	public void testFindsTheEarlierMergedForms() throws Exception {
		// A four-digit prefix is enough to find the form.
		request.setParameter("djh", "3204");
		ActionProxy proxy = getActionProxy("/webdj/action/queryHisdcb_XA.action");
		assertEquals("success", proxy.execute());
		List<DJDCB_XA> rows = ((QueryHisdcb_XAAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("XA0001", rows.get(0).getDcbh());
		// The area is compared as a double, so the form holds 1180.0 exactly.
		assertEquals(1180.0, rows.get(0).getFzmj());
	}
}
