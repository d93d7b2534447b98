package com.alnerex.citydatacenter.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SjrkqkChartXMLTest {

	private static String xml(String zqdm) throws Exception {
		return new String(call(new SjrkqkChartXML(), request("zqdm", zqdm, "YearRep", "2009")).getContentAsByteArray(),
				"GBK");
	}

	/** The province: a bar for each city, the share of its counties received (1 of 2). */
	@Test
	public void showsTheShareOfEachCity() throws Exception {
		assertTrue(xml("320000").contains("<set label=\"常州市\" value=\"50.0\"  displayValue=\"50.00%(1/2)\" "
				+ "color=\"AFD8F8\" link=\"JavaScript:clickBar('320400');\" />"));
	}

	/** A city: 100 for each region received, 0 for the others. */
	@Test
	public void showsEachRegionOfACity() throws Exception {
		String xml = xml("320400");
		assertTrue(xml.contains("<set label=\"天宁区\" value=\"100\" color=\"F6BD0F\"  />"));
		assertTrue(xml.contains("<set label=\"钟楼区\" value=\"0\" color=\"8BBA00\"  />"));
	}
}
