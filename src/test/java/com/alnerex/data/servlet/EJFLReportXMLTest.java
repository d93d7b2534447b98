package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class EJFLReportXMLTest {

	/** A town's parcels by second-level class: the town, then its village; 水田(011) in cell 4. */
	@Test
	public void townAndVillage() throws Exception {
		byte[] body = TestSupport.call(new EJFLReportXML(), TestSupport.request("zqdm", "320402005")).getContentAsByteArray();
		Document doc = DocumentHelper.parseText(new String(body, "GBK"));
		assertEquals("青龙街道", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("800.00", doc.valueOf("/rows/row/cell[4]"));
		assertEquals("320402005001", doc.valueOf("/rows/row/row/cell[2]"));
	}
}
