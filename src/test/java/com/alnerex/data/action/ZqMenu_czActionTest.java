package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class ZqMenu_czActionTest extends StrutsActionTestCase {

	/** zhangsan is granted 常州市 in a city-level program: his city, expanded, with its counties as leaves. */
	public void testWritesTheGrantedCity() throws Exception {
		String tree = executeAction("/data/action/zqMenu_cz.action").replace("\n", "").replace("\r", "");
		assertEquals("[{id: '320400',text: '常州市',dwdmjb:'shi',leaf: false,expanded:true,children:["
				+ "{id: '320402',text: '天宁区',leaf: true,dwdmjb:'shi'},{id: '320404',text: '钟楼区',leaf: true,dwdmjb:'shi'}]}]", tree);
	}
}
