package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;
import com.alnerex.TestSupport;

public class ServicesTreeActionTest extends StrutsActionTestCase {

	/** The current year's service types of a county with its services; the default services narrow them. */
	public void testWritesTheServiceTypesWithTheirServices() throws Exception {
		request.setParameter("zqdm", "320402");
		request.setParameter("tag", "xzq");
		String tree = executeAction("/data/action/servicesTree.action").replace("\n", "").replace("\r", "");
		assertEquals("[{id: 'servicesType3',text: '基本农田保护图',leaf: false,checked: false,type:'servicesType',expanded:false,children:["
				+ "{id: '3',text: '天宁区基本农田保护图(2010)',type:'services',fwlxdm:'3',checked: false,leaf: true}]}]", tree);
	}

	/** Without a tag the services are written as with tag xzq. */
	public void testWritesTheServicesWithoutATag() throws Exception {
		request.setParameter("zqdm", "320402");
		String tree = executeAction("/data/action/servicesTree.action").replace("\n", "").replace("\r", "");
		assertEquals("[{id: 'servicesType3',text: '基本农田保护图',leaf: false,checked: false,type:'servicesType',expanded:false,children:["
				+ "{id: '3',text: '天宁区基本农田保护图(2010)',type:'services',fwlxdm:'3',checked: false,leaf: true}]}]", tree);
	}

	/** A state-farm service holds, as children, the services of the regions the farm lies in. */
	public void testNestsTheServicesOfAStateFarmsRegions() throws Exception {
		TestSupport.signIn(request, "admin");
		request.setParameter("zqdm", "701");
		request.setParameter("tag", "nksg");
		String tree = executeAction("/data/action/servicesTree.action").replace("\n", "").replace("\r", "");
		assertTrue(tree, tree.contains("{id: '6',text: '淮海农场土地利用现状图(2010)',type:'services',fwlxdm:'1',checked: false,leaf: false,expanded:true,children:["
				+ "{id: '1nksg1',text: '常州市土地利用现状图(2010)',leaf: true,type:'xzqServices',fwlxdm:'1',checked: false}]}"));
	}

	/** Without a region code the tree is written for no region in particular, not an error. */
	public void testWritesATreeWithoutARegionCode() throws Exception {
		String tree = executeAction("/data/action/servicesTree.action").replace("\n", "").replace("\r", "");
		assertTrue(tree, tree.startsWith("[{id: 'servicesType1',text: '土地利用现状图'"));
		assertTrue(tree, tree.endsWith("{id: '4',text: '常州市行政区划图(2010)',type:'services',fwlxdm:'6',checked: false,leaf: true}]}]"));
	}
}
