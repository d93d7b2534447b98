package com.alnerex.data.servlet.nksg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class YJFLReportXMLForNksgTest {

	static Document xml(String... params) throws Exception {
		byte[] body = TestSupport.call(new YJFLReportXMLForNksg(), TestSupport.request(params)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(body, "GBK"));
	}

	/** The province: its own row, its rows by system under it, then each city with its own. */
	@Test
	public void provinceTreeBySystem() throws Exception {
		Document doc = xml("zqdm", "320000", "YearRep", "2009");
		assertEquals("江苏省(320000)", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("897666.00", doc.valueOf("/rows/row/cell[3]"));
		assertEquals("农垦系统", doc.valueOf("/rows/row/row[2]/cell[1]"));
		assertEquals("地方", doc.valueOf("/rows/row/row[cell[2]='320400']/row/cell[1]"));
		assertEquals(0, doc.selectNodes("//row[cell[2]='320402']").size());
	}

	/** A city takes its counties; a county its towns and villages, and no other county's rows. */
	@Test
	public void cityAndCounty() throws Exception {
		assertEquals("天宁区(320402)", xml("zqdm", "320400", "YearRep", "2009").valueOf("/rows/row/row[cell[2]='320402']/cell[1]"));
		Document county = xml("zqdm", "320402", "YearRep", "2010");
		assertEquals("天宁区(320402)", county.valueOf("/rows/row/cell[1]"));
		assertEquals("青龙村(320402005001)", county.valueOf("/rows/row/row[1]/row/cell[1]"));
		assertFalse(county.asXML().contains("320404"));
		assertTrue(county.asXML().contains("红梅街道"));
	}
}
