package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class ZqMenuAction1Test extends StrutsActionTestCase {

	/** The province is the root; the fixed scope "6101" admits none of this program's cities. */
	public void testWritesTheProvinceRootOnly() throws Exception {
		request.setParameter("isDefaultService", "true");
		String tree = executeAction("/data/action/zqMenu1.action");
		assertEquals("[{id: '320000',text: '江苏省',sTitle:'常州市土地利用现状图(2010)',leaf: false,sid:'1',expanded:true,children:[", tree.split("\n")[0].trim());
		assertTrue(tree, tree.trim().endsWith("]}]"));
		assertFalse(tree, tree.contains("320400"));
	}
}
