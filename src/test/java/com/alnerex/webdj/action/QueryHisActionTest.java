/*
 * Checks that queryHisZDT answers "hisZD" while the default method answers "success".
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class QueryHisActionTest extends StrutsActionTestCase {

	public void testOpensTheHistoryParcelQuery() throws Exception {
		assertEquals("hisZD", getActionProxy("/webdj/action/queryHis!queryHisZDT.action").execute());
		assertEquals("success", getActionProxy("/webdj/action/queryHis.action").execute());
	}
}
