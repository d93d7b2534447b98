/*
 * Checks that the PDReportXMLForNksgNew servlet, given the branch code 701 for 2010, returns that
 * branch as the tree's root with its two farms beneath it.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PDReportXMLForNksgNewTest {

	@Test
	public void branchWithItsFarms() throws Exception {
		assertEquals("淮海农垦分局[东辛农场[]云台农场[]]", tree(call(new PDReportXMLForNksgNew(), request("zqdm", "701", "YearRep", "2010"))));
	}
}
