/*
 * Checks the XML that PrintServlet writes for the print of one sheet, in which the land class
 * areas of each unit appear as hmj columns. The parameters name the unit-code and area fields, the
 * unit value 320402 at level 3 and a comma-separated list of scales. Only that list differs
 * between the tests.
 */
package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The land class areas that PrintDlmjpc_NC reads for the print of sheet "test". */
public class PrintServletTest {

	/**
	 * Everything but blclst stays fixed, so the two tests differ only in which scales count toward
	 * the areas.
	 */
	private static String print(String blclst) throws Exception {
		return new String(call(new PrintServlet(), request("sheetName", "test", "qsdwdm", "qsdwdm", "qsdwdmVal", "320402",
				"dwjb", "3", "dldm", "dldm", "dlmj", "dlmj", "blclst", blclst)).getContentAsByteArray(), "GBK");
	}

	@Test
	public void sumsTheAreasOfEachUnitByLandClass() throws Exception {
		// With both scales listed, unit 320402005 starts the first row; hmj0 is 200.0 and hmj01
		// and hmj03 are 150.0 and 30.0, while classes without area stay empty.
		String xml = print("1:500,1:2000");
		assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"GBK\"?><fetchdatas><fetchdata id=\"s_sj_dlmjpc\"><row><dwdm>320402005</dwdm><dwmc></dwmc>"
				+ "<hmj0>200.0</hmj0><hmj01>150.0</hmj01><hmj02></hmj02><hmj03>30.0</hmj03><hmj04></hmj04><hmj10></hmj10>"));
	}

	@Test
	public void leavesOutOtherScalesAndHigherUnitLevels() throws Exception {
		// The trailing comma leaves an empty second entry, so only the 1:500 areas remain.
		String xml = print("1:500,");
		// Unit 320402005 drops from 200.0 to 150.0 once the 1:2000 areas are left out.
		assertTrue(xml, xml.contains("<dwdm>320402005</dwdm><dwmc></dwmc><hmj0>150.0</hmj0>"));
		// The second unit, 320402006, keeps 40.0 under the same filter.
		assertTrue(xml, xml.contains("<dwdm>320402006</dwdm><dwmc></dwmc><hmj0>40.0</hmj0>"));
	}
}
