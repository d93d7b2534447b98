/*
 * Checks the YJFLReportXMLForNksgNew servlet's XML for 2009 with XPath. A system nests branch and
 * farm rows, a branch lists its farms by code, and two system codes together give two top-level
 * rows.
 */
package com.alnerex.data.servlet.nksg;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class YJFLReportXMLForNksgNewTest {

	/**
	 * Parses the decoded body so that each test can query it with XPath; in these rows cell[1]
	 * holds the name and cell[2] the code.
	 */
	static Document xml(String zqdm) throws Exception {
		byte[] body = TestSupport.call(new YJFLReportXMLForNksgNew(), TestSupport.request("zqdm", zqdm, "YearRep", "2009"))
				.getContentAsByteArray();
		return DocumentHelper.parseText(new String(body, "GBK"));
	}

	/** A system: system, branch, farm nested; a branch: the branch with its farms; both systems. */
	@Test
	public void systemBranchAndBoth() throws Exception {
		Document system = xml("7");
		assertEquals("农垦系统", system.valueOf("/rows/row/cell[1]"));
		assertEquals("161638.00", system.valueOf("/rows/row/cell[3]"));
		assertEquals("东辛农场", system.valueOf("/rows/row/row/row/cell[1]"));
		Document branch = xml("801");
		assertEquals("苏北林业分局", branch.valueOf("/rows/row/cell[1]"));
		assertEquals("801001", branch.valueOf("/rows/row/row/cell[2]"));
		assertEquals(2, xml("7,8").selectNodes("/rows/row").size());
	}
}
