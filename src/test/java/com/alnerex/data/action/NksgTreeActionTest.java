package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class NksgTreeActionTest extends StrutsActionTestCase {

	/** The state farms and forests as a tree: the root, the systems and their units. */
	public void testWritesTheTree() throws Exception {
		String tree = executeAction("/data/action/nksgTree.action");
		assertTrue(tree.startsWith("[{id: '32',text: '江苏省农垦森工(32)',leaf: false,treejb:'0'"));
		assertTrue(tree.contains("{id: '701',text: '淮海农场(701)',leaf: true,treejb:'2',checked: false}"));
		assertTrue(tree.trim().endsWith("]}]"));
	}
}
