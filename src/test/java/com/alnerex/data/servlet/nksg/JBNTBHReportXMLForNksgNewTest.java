/*
 * Checks that the JBNTBHReportXMLForNksgNew servlet, given a unit code and the year 2010, nests a
 * system's branches and farms, or a branch's farms, in its XML tree, and writes each farm's code
 * and value into cells.
 */
package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class JBNTBHReportXMLForNksgNewTest {

	private static MockHttpServletResponse report(String zqdm) throws Exception {
		return call(new JBNTBHReportXMLForNksgNew(), request("zqdm", zqdm, "YearRep", "2010"));
	}

	/** A system (one-character code) with its branches and farms; a branch with its farms. */
	@Test
	public void systemAndBranch() throws Exception {
		MockHttpServletResponse response = report("7");
		assertEquals("农垦系统[淮海农垦分局[东辛农场[]云台农场[]]]", tree(response));
		// The body is decoded as GBK so that the Chinese names match. The fragment checks the
		// order name, code, value, and that the value has two decimals.
		assertTrue(new String(response.getContentAsByteArray(), "GBK").contains(">东辛农场</cell><cell>701001</cell><cell>7.50</cell>"));
		assertEquals("淮海农垦分局[东辛农场[]云台农场[]]", tree(report("701")));
	}
}
