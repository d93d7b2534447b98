package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class YJFLReportXMLTest {

	static Document xml(String zqdm) throws Exception {
		byte[] body = TestSupport.call(new YJFLReportXML(), TestSupport.request("zqdm", zqdm)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(body, "GBK"));
	}

	/** A city's parcels added up: the city, its counties, their towns; the total row is left out. */
	@Test
	public void cityCountiesTowns() throws Exception {
		Document doc = xml("320400");
		assertEquals("常州市", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("79815.00", doc.valueOf("/rows/row/cell[3]"));
		assertEquals("26605.00", doc.valueOf("/rows/row/row[1]/row[cell[2]='320402006']/cell[3]"));
		assertEquals(6, doc.selectNodes("//row").size());
	}

	/** A county, a town and a village each take their own branch; a code of no level gives no rows. */
	@Test
	public void otherLevels() throws Exception {
		assertEquals("青龙街道", xml("320402").valueOf("/rows/row/row[1]/cell[1]"));
		assertEquals("青龙村", xml("320402005").valueOf("/rows/row/row/cell[1]"));
		assertEquals("21318.00", xml("320402005001").valueOf("/rows/row/cell[3]"));
		assertEquals(0, xml("3204").selectNodes("//row").size());
	}
}
