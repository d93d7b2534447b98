package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

public class ZqMenu_czActionTest extends StrutsActionTestCase {

	/** zhangsan is granted 常州市 in a city-level program: his city, expanded, with its counties as leaves. */
	public void testWritesTheGrantedCity() throws Exception {
		String tree = executeAction("/data/action/zqMenu_cz.action").replace("\n", "").replace("\r", "");
		assertEquals("[{id: '320400',text: '常州市',dwdmjb:'shi',leaf: false,expanded:true,children:["
				+ "{id: '320402',text: '天宁区',leaf: true,dwdmjb:'shi'},{id: '320404',text: '钟楼区',leaf: true,dwdmjb:'shi'}]}]", tree);
	}

	/** zhangsan granted 常州市 and 苏州市 as well: both cities in one array. */
	public void testWritesSeveralGrantedCitiesInOneArray() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		db.update("insert into S_XT_USER_QX (USERID, XZDM, QXLX) values ('2', '320500', '0')");
		try {
			String tree = executeAction("/data/action/zqMenu_cz.action").replace("\n", "").replace("\r", "");
			assertTrue(tree, tree.startsWith("[{id: '320400',text: '常州市'"));
			assertTrue(tree, tree.contains("]},{id: '320500',text: '苏州市'"));
			assertTrue(tree, tree.endsWith("{id: '320505',text: '虎丘区',leaf: true,dwdmjb:'shi'}]}]"));
		} finally {
			db.update("delete from S_XT_USER_QX where USERID = '2' and XZDM = '320500'");
		}
	}
}
