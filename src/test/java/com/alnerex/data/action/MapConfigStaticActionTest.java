package com.alnerex.data.action;

import com.alnerex.StrutsActionTestCase;

public class MapConfigStaticActionTest extends StrutsActionTestCase {

	/** The named template with the default services as layers, the last default first. */
	public void testAddsTheDefaultServicesInReverse() throws Exception {
		request.setParameter("service", "js");
		String xml = executeAction("/data/action/mapConfigStatic.action");
		assertTrue(xml, xml.indexOf("layerid=\"TN_JBNT_2010\"") < xml.indexOf("layerid=\"CZ_TDLYXZ_2010\""));
		assertTrue(xml, xml.startsWith("<configuration>"));
	}

	/** A name that leaves the configuration folder reads no file. */
	public void testReadsNoFileOutsideItsFolder() throws Exception {
		request.setParameter("service", "../conf/webgis/js");
		assertEquals("", executeAction("/data/action/mapConfigStatic.action"));
	}
}
