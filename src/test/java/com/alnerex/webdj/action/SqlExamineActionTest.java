/*
 * Checks that the condition-check action runs a condition against a named statement and writes
 * "success" or "fault" into the response body.
 */
package com.alnerex.webdj.action;

import com.alnerex.StrutsActionTestCase;

public class SqlExamineActionTest extends StrutsActionTestCase {

	public void testTriesTheConditionOnTheNamedStatement() throws Exception {
		request.setParameter("ibatisName", "selectDJDCBForSplit");
		request.setParameter("sqlWhere", "tdyt = '071' and fzmj > 1000");
		// executeAction returns the response body, which is trimmed before the comparison.
		assertEquals("success", executeAction("/webdj/action/sqlExamine.action").trim());
	}

	public void testAnswersFaultForAConditionTheDatabaseRefuses() throws Exception {
		request.setParameter("ibatisName", "selectDJDCBForSplit");
		// A condition naming an unknown column makes the database refuse it, and the action
		// answers "fault" instead of throwing.
		request.setParameter("sqlWhere", "nosuchcolumn > 1");
		assertEquals("fault", executeAction("/webdj/action/sqlExamine.action").trim());
	}
}
