package com.alnerex.citydatacenter.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class YJFLReportXMLTest {

	static Document xml(String... params) throws Exception {
		byte[] body = TestSupport.call(new YJFLReportXML(), TestSupport.request(params)).getContentAsByteArray();
		return DocumentHelper.parseText(new String(body, "GBK"));
	}

	/** The province for an administrator: province, cities, counties (level set 3). */
	@Test
	public void provinceTree() throws Exception {
		Document doc = xml("zqdm", "320000", "YearRep", "2009", "dwjb", "3", "isGLY", "1", "userID", "1");
		assertEquals("江苏省", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("897666.00", doc.valueOf("/rows/row/cell[3]"));
		assertEquals("虎丘区", doc.valueOf("/rows/row/row[cell[2]='320500']/row/cell[1]"));
		assertEquals(6, doc.selectNodes("//row").size());
	}

	/** An ordinary user sees only the regions granted to him (zhangsan: 常州市). */
	@Test
	public void userSeesOnlyHisRegions() throws Exception {
		assertEquals("常州市", xml("zqdm", "320400", "YearRep", "2009", "dwjb", "2", "isGLY", "0", "userID", "2")
				.valueOf("/rows/row/cell[1]"));
		assertEquals(0, xml("zqdm", "320500", "YearRep", "2009", "dwjb", "2", "isGLY", "0", "userID", "2")
				.selectNodes("//row").size());
		assertEquals(1, xml("zqdm", "320500", "YearRep", "2009", "dwjb", "2", "isGLY", "1", "userID", "1")
				.selectNodes("//row").size());
	}

	/** Several cities: their total first, then each city with its counties. */
	@Test
	public void severalCities() throws Exception {
		Document doc = xml("zqdm", "320400,320500", "YearRep", "2010", "isGLY", "1", "userID", "1");
		assertEquals("合计", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("钟楼区", doc.valueOf("/rows/row/row[cell[2]='320400']/row[2]/cell[1]"));
		assertEquals("虎丘区", doc.valueOf("//row[cell[2]='320500']/row/cell[1]"));
	}

	/** A user granted one city asks for the province: the city heads the tree, each row closed once. */
	@Test
	public void provinceForAUserOfOneCity() throws Exception {
		assertEquals("常州市", xml("zqdm", "320000", "YearRep", "2009", "dwjb", "2", "isGLY", "0", "userID", "2")
				.valueOf("/rows/row/cell[1]"));
		assertEquals("常州市", xml("zqdm", "320000", "YearRep", "2009", "dwjb", "3", "isGLY", "0", "userID", "2")
				.valueOf("/rows/row/cell[1]"));
	}

	/** zhangsan sending the administrator's isGLY and userID gets nothing for 苏州市, which is not granted to him. */
	@Test
	public void claimedAdministratorRightsAreIgnored() throws Exception {
		byte[] body = TestSupport.call(new YJFLReportXML(), TestSupport.claimingAdmin("zqdm", "320500", "YearRep", "2009", "dwjb", "2"))
				.getContentAsByteArray();
		assertEquals(0, DocumentHelper.parseText(new String(body, "GBK")).selectNodes("//row").size());
	}
}
