/*
 * Checks the GBK tree XML of EJFLReportXMLForNksg for the year 2009, using XPath over the rows.
 * Several city codes give sibling top rows, and a county code gives one row with its towns.
 */
package com.alnerex.data.servlet.nksg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class EJFLReportXMLForNksgTest {

	static Document xml(String zqdm) throws Exception {
		byte[] body = TestSupport.call(new EJFLReportXMLForNksg(), TestSupport.request("zqdm", zqdm, "YearRep", "2009"))
				.getContentAsByteArray();
		return DocumentHelper.parseText(new String(body, "GBK"));
	}

	/** Several cities side by side, each with its local part; a county with only its own towns. */
	@Test
	public void citiesAndCounty() throws Exception {
		Document cities = xml("320400,320500");
		assertEquals("常州市(320400)", cities.valueOf("/rows/row[1]/cell[1]"));
		// The fourth cell of the first city's row holds a sum written with two decimals.
		assertEquals("5133.00", cities.valueOf("/rows/row[1]/cell[4]"));
		assertEquals("地方", cities.valueOf("/rows/row[1]/row/cell[1]"));
		assertEquals("苏州市(320500)", cities.valueOf("/rows/row[2]/cell[1]"));
		Document county = xml("320505");
		assertEquals("狮山街道(320505001)", county.valueOf("/rows/row/row/cell[1]"));
		// No code of another county appears anywhere in the county's document.
		assertFalse(county.asXML().contains("320402"));
	}
}
