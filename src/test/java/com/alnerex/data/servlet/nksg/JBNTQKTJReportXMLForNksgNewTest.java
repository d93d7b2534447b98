/*
 * Checks that the JBNTQKTJReportXMLForNksgNew servlet, given the two codes 7 and 8 in one zqdm
 * value, returns the 农垦系统 system with its branch and farms as the whole tree.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JBNTQKTJReportXMLForNksgNewTest {

	/** Several systems: the whole tree of the units. */
	@Test
	public void severalSystems() throws Exception {
		assertEquals("农垦系统[淮海农垦分局[东辛农场[]云台农场[]]]",
				tree(call(new JBNTQKTJReportXMLForNksgNew(), request("zqdm", "7,8", "YearRep", "2010"))));
	}
}
