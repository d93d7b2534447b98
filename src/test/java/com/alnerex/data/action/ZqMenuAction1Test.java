package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;

public class ZqMenuAction1Test extends StrutsActionTestCase {

	/** The province is the root; an administrator's fixed scope "6101" admits 西安市 and its districts, none of this program's cities. */
	public void testWritesTheProvinceWithTheCityOfItsFixedScope() throws Exception {
		TestSupport.signIn(request, "admin");
		request.setParameter("isDefaultService", "true");
		String tree = executeAction("/data/action/zqMenu1.action");
		assertEquals("[{id: '320000',text: '江苏省',sTitle:'常州市土地利用现状图(2010)',leaf: false,sid:'1',expanded:true,children:[", tree.split("\n")[0].trim());
		assertTrue(tree, tree.contains("{id: '610100',text: '西安市',leaf: false,expanded:false,children:[\n"
				+ "{id: '610102',text: '新城区',leaf: true}\n,\n{id: '610103',text: '碑林区',leaf: true}\n]}"));
		assertTrue(tree, tree.trim().endsWith("]}]"));
		assertFalse(tree, tree.contains("320400"));
	}

	/** An ordinary user's tree holds the city granted to him, not the administrator's fixed scope. */
	public void testAnOrdinaryUserGetsHisOwnCity() throws Exception {
		request.setParameter("isDefaultService", "true");
		String tree = executeAction("/data/action/zqMenu1.action");
		assertTrue(tree, tree.contains("{id: '320400',text: '常州市'"));
		assertFalse(tree, tree.contains("610100"));
	}
}
