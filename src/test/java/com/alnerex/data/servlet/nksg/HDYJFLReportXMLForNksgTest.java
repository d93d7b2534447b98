package com.alnerex.data.servlet.nksg;

import static com.alnerex.ReportOutput.tree;
import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HDYJFLReportXMLForNksgTest {

	private static String report(String zqdm) throws Exception {
		return tree(call(new HDYJFLReportXMLForNksg(), request("zqdm", zqdm, "YearRep", "2010")));
	}

	/** A province: its rows by system and its cities (the XML in GBK). */
	@Test
	public void provinceWithItsRowsBySystem() throws Exception {
		assertEquals("江苏省(320000)[地方[]农垦系统[]常州市(320400)[地方[]]苏州市(320500)[]]", report("320000"));
	}

	/** A city goes down to its counties, a county down to its villages. */
	@Test
	public void cityAndCounty() throws Exception {
		assertEquals("常州市(320400)[地方[]天宁区(320402)[]钟楼区(320404)[]]", report("320400"));
		assertEquals("天宁区(320402)[青龙街道(320402005)[青龙村(320402005001)[]]红梅街道(320402006)[]]", report("320402"));
	}
}
