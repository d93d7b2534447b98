package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class ServicesTreeActionTest extends StrutsActionTestCase {

	/** The current year's service types of a county with its services; the default services narrow them. */
	public void testWritesTheServiceTypesWithTheirServices() throws Exception {
		request.setParameter("zqdm", "320402");
		request.setParameter("tag", "xzq");
		String tree = executeAction("/data/action/servicesTree.action").replace("\n", "").replace("\r", "");
		assertEquals("[{id: 'servicesType3',text: '基本农田保护图',leaf: false,checked: false,type:'servicesType',expanded:false,children:["
				+ "{id: '3',text: '天宁区基本农田保护图(2010)',type:'services',fwlxdm:'3',checked: false,leaf: true}]}]", tree);
	}
}
