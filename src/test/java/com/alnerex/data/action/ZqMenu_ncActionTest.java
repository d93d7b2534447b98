package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;

public class ZqMenu_ncActionTest extends StrutsActionTestCase {

	/** An administrator keeps to the program's own city (3204): 苏州市 is left out. */
	public void testWritesTheAdministratorsCity() throws Exception {
		TestSupport.signIn(request, "admin");
		String tree = executeAction("/data/action/zqMenu_nc.action");
		assertTrue(tree, tree.startsWith("[\n{id: '320400',text: '常州市'"));
		assertTrue(tree, tree.contains("{id: '320404',text: '钟楼区',leaf: true,dwdmjb:'shi'}"));
		assertFalse(tree, tree.contains("320500"));
	}
}
