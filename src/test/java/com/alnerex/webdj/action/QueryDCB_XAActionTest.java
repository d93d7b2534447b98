/*
 * Checks that the merged-form query returns the current form whose parcel number matches a short
 * region prefix.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB_XA;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class QueryDCB_XAActionTest extends StrutsActionTestCase {

	public void testFindsTheCurrentMergedForms() throws Exception {
		// A six-digit prefix rather than a full 17-digit parcel number still finds a form.
		request.setParameter("djh", "320404");
		ActionProxy proxy = getActionProxy("/webdj/action/queryDCB_XA.action");
		assertEquals("success", proxy.execute());
		List<DJDCB_XA> rows = ((QueryDCB_XAAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("XA0003", rows.get(0).getDcbh());
	}
}
