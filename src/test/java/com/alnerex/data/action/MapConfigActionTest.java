package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class MapConfigActionTest extends StrutsActionTestCase {

	/** One tiled layer per service id asked for, in order; an unknown id adds none. */
	public void testAddsALayerPerService() throws Exception {
		request.setParameter("service", "3,99,1");
		String xml = executeAction("/data/action/mapConfig.action");
		assertTrue(xml, xml.contains("<layer layerid=\"TN_JBNT_2010\" name=\"天宁区基本农田保护图(2010)\" type=\"tiled\" "
				+ "url=\"http://localhost:8399/arcgis/rest/services/TN_JBNT_2010/MapServer\"/>"
				+ "<layer layerid=\"CZ_TDLYXZ_2010\""));
		assertEquals(2, xml.split("<layer ").length - 1);
	}
}
