/*
 * Runs the Ext default-service action and checks that its JSON holds a service with id 1 and its
 * type name.
 */
package com.alnerex.data.admin.action;

import com.alnerex.StrutsActionTestCase;

public class ExtDefaultServiceActionTest extends StrutsActionTestCase {

	public void testWritesTheDefaultServicesAsJson() throws Exception {
		String json = executeAction("/data/admin/action/extDefaultService.action");
		assertTrue(json, json.contains("\"id\":\"1\""));
		assertTrue(json, json.contains("\"type\":\"土地利用现状图\""));
	}
}
