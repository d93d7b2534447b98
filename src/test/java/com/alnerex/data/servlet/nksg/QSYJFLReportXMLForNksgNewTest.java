/*
 * Checks the QSYJFLReportXMLForNksgNew servlet by parsing its GBK XML with dom4j and walking
 * nested row elements. A system code gives system, branch and farm levels. A branch code gives the
 * branch as root with its two farms.
 */
package com.alnerex.data.servlet.nksg;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class QSYJFLReportXMLForNksgNewTest {

	private static Element report(String zqdm) throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLReportXMLForNksgNew(), TestSupport.request("zqdm", zqdm, "YearRep", "2010"))
				.getContentAsByteArray();
		return DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
	}

	/** A system (one digit): its branches and their farms; a branch: its farms. */
	@Test
	public void systemAndBranchTrees() throws Exception {
		Element system = report("7").element("row");
		assertEquals("农垦系统", system.elementText("cell"));
		Element branch = system.element("row");
		assertEquals("淮海农垦分局", branch.elementText("cell"));
		// get(2) is the branch row's third cell, whose value is written with two decimals.
		assertEquals("8176.00", ((Element) branch.elements("cell").get(2)).getText());
		assertEquals("东辛农场", branch.element("row").elementText("cell"));
		Element root = report("701").element("row");
		assertEquals("淮海农垦分局", root.elementText("cell"));
		assertEquals(2, root.elements("row").size());
	}
}
