/*
 * Runs the test action and checks that the text it writes holds the expected PersonName element.
 */
package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class TestActionTest extends StrutsActionTestCase {

	public void testWritesThePersonsXml() throws Exception {
		String xml = executeAction("/data/action/test.action");
		assertTrue(xml, xml.contains("<PersonName>李明</PersonName>"));
	}
}
