package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class EJFLReportXMLTest {

	/** A county with its towns and villages (level set 5): the county's second-level classes. */
	@Test
	public void countyTree() throws Exception {
		byte[] body = TestSupport.call(new EJFLReportXML(), TestSupport.request("zqdm", "320402", "YearRep", "2009",
				"dwjb", "5", "isGLY", "0", "userID", "2")).getContentAsByteArray();
		Document doc = DocumentHelper.parseText(new String(body, "GBK"));
		assertEquals("天宁区", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("3211.00", doc.valueOf("/rows/row/cell[4]"));
		assertEquals("青龙村", doc.valueOf("/rows/row/row[1]/row/cell[1]"));
	}

	/** A user granted one city asks for the province: the city heads the tree, with no group row under it. */
	@Test
	public void provinceForAUserOfOneCity() throws Exception {
		byte[] body = TestSupport.call(new EJFLReportXML(), TestSupport.request("zqdm", "320000", "YearRep", "2009",
				"dwjb", "2", "isGLY", "0", "userID", "2")).getContentAsByteArray();
		Document doc = DocumentHelper.parseText(new String(body, "GBK"));
		assertEquals("常州市", doc.valueOf("/rows/row/cell[1]"));
	}

	/** zhangsan sending the administrator's isGLY and userID asks for the province: still only 常州市 heads the tree. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		byte[] body = TestSupport.call(new EJFLReportXML(), TestSupport.claimingAdmin("zqdm", "320000", "YearRep", "2009",
				"dwjb", "2")).getContentAsByteArray();
		Document doc = DocumentHelper.parseText(new String(body, "GBK"));
		assertEquals("常州市", doc.valueOf("/rows/row/cell[1]"));
	}
}
