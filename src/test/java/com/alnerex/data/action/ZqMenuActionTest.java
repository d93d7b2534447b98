package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class ZqMenuActionTest extends StrutsActionTestCase {

	/** The program's city is the root; its counties hold their towns; the first default service titles it. */
	public void testWritesTheCityTree() throws Exception {
		request.setParameter("rootServiceUrl", "map.jsp");
		String tree = executeAction("/data/action/zqMenu.action");
		assertTrue(tree, tree.startsWith("[{id: '320400',text: '常州市',sTitle:'常州市土地利用现状图(2010)',leaf: false,dwdmjb:'shi',sid:'1',checked: true"));
		assertTrue(tree, tree.contains("{id: '320402',text: '天宁区',leaf: false,dwdmjb:'xian'"));
		assertTrue(tree, tree.contains("{id: '320402005',text: '青龙街道',leaf: false,dwdmjb:'dao'"));
		assertFalse(tree, tree.contains("苏州市"));
	}
}
