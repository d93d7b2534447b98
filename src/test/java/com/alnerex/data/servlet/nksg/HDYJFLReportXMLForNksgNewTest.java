package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HDYJFLReportXMLForNksgNewTest {

	private static String report(String zqdm) throws Exception {
		return tree(call(new HDYJFLReportXMLForNksgNew(), request("zqdm", zqdm, "YearRep", "2010")));
	}

	/** A system (one-character code) with its branches and farms; a branch with its farms. */
	@Test
	public void systemAndBranch() throws Exception {
		assertEquals("农垦系统[淮海农垦分局[东辛农场[]云台农场[]]]", report("7"));
		assertEquals("淮海农垦分局[东辛农场[]云台农场[]]", report("701"));
	}
}
