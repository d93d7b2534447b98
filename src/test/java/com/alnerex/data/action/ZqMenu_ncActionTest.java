/*
 * Checks the region menu of the nc action. An administrator's tree stays within the program's
 * city, and a user granted two cities gets both in one array. The second test adds a grant row to
 * the shared database and deletes it in finally, so later tests still see one grant.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class ZqMenu_ncActionTest extends StrutsActionTestCase {

	/** An administrator keeps to the program's own city (3204): 苏州市 is left out. */
	public void testWritesTheAdministratorsCity() throws Exception {
		TestSupport.signIn(request, "admin");
		// Newlines are kept here, so the tree opens with a bracket and a line break.
		String tree = executeAction("/data/action/zqMenu_nc.action");
		assertTrue(tree, tree.startsWith("[\n{id: '320400',text: '常州市'"));
		assertTrue(tree, tree.contains("{id: '320404',text: '钟楼区',leaf: true,dwdmjb:'shi'}"));
		assertFalse(tree, tree.contains("320500"));
	}

	/** zhangsan granted 常州市 and 苏州市 as well: both cities in one array. */
	public void testWritesSeveralGrantedCitiesInOneArray() throws Exception {
		// Without a sign-in call the request runs as user 2, the user this grant row is inserted
		// for.
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		db.update("insert into S_XT_USER_QX (USERID, XZDM, QXLX) values ('2', '320500', '0')");
		try {
			String tree = executeAction("/data/action/zqMenu_nc.action").replace("\n", "").replace("\r", "");
			assertTrue(tree, tree.startsWith("[{id: '320400',text: '常州市'"));
			assertTrue(tree, tree.contains("]},{id: '320500',text: '苏州市'"));
			assertTrue(tree, tree.endsWith("]}]"));
		} finally {
			db.update("delete from S_XT_USER_QX where USERID = '2' and XZDM = '320500'");
		}
	}
}
