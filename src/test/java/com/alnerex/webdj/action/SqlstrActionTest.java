/*
 * Checks that the action taking a page-built condition lists the current forms that match it.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.data.vo.DJDCB;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;

public class SqlstrActionTest extends StrutsActionTestCase {

	public void testListsTheFormsUnderTheBuiltConditionWithoutItsLeadingAnd() throws Exception {
		// The parameter name is lower-case sqlwhere, and the condition starts with "and", which
		// the action has to drop before use.
		request.setParameter("sqlwhere", "and qsxz = '10' and tdyt like '05%'");
		ActionProxy proxy = getActionProxy("/webdj/action/sqlstr.action");
		assertEquals("success", proxy.execute());
		List<DJDCB> rows = ((SqlstrAction) proxy.getAction()).getSplitParam().getRows();
		assertEquals(1, rows.size());
		assertEquals("32040400100100001", rows.get(0).getDjh());
	}
}
