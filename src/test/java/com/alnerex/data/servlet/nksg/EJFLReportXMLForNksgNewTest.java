/*
 * Checks the GBK tree XML of EJFLReportXMLForNksgNew for a branch code, using XPath over the
 * parsed document.
 */
package com.alnerex.data.servlet.nksg;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class EJFLReportXMLForNksgNewTest {

	/** A branch with its farms by second-level class. */
	@Test
	public void branchWithFarms() throws Exception {
		byte[] body = TestSupport.call(new EJFLReportXMLForNksgNew(), TestSupport.request("zqdm", "701", "YearRep", "2010"))
				.getContentAsByteArray();
		Document doc = DocumentHelper.parseText(new String(body, "GBK"));
		assertEquals("淮海农垦分局", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("东辛农场", doc.valueOf("/rows/row/row/cell[1]"));
		// The branch is the only top-level row; its farms are nested beneath it.
		assertEquals(1, doc.selectNodes("/rows/row").size());
	}
}
