/*
 * Checks the XML tree of the fly-in land report servlet. TestSupport.call runs the servlet on a
 * mock request, and the reply's bytes are parsed as GBK. One test reads a county tree in which a
 * town row has to be made up. The other adds a province-level row to FRD2 and checks that the
 * province appears once above its cities. The added row is deleted in finally so the other tests
 * see the data unchanged.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import javax.sql.DataSource;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class FREJFLReportXMLTest {

	/** 红梅街道 has fly-in land only in a village: its row is made up, named after the town. */
	@Test
	public void countyTreeMakesUpAMissingTownRow() throws Exception {
		byte[] xml = TestSupport.call(new FREJFLReportXML(), TestSupport.request("zqdm", "320402", "YearRep", "2010", "dwjb", "5"))
				.getContentAsByteArray();
		Element county = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		assertEquals("天宁区", county.elementText("cell"));
		// Index 1 is the county's second child row: its fifth cell holds 0.0 and its first child
		// row is the village that has data.
		Element made = (Element) county.elements("row").get(1);
		assertEquals("红梅街道", made.elementText("cell"));
		assertEquals("0.0", ((Element) made.elements("cell").get(4)).getText());
		assertEquals("红梅村", made.element("row").elementText("cell"));
	}

	/** With a row of its own the province comes once, with its own figures, ahead of its cities. */
	@Test
	public void provinceWithARowOfItsOwnComesOnce() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		db.update("INSERT INTO FRD2 (NF, SZXZQDM, SZXZQMC, SSXZQDM, SSXZQMC, BM01, BM011, BM012, BM013, BM02, BM021, BM022, BM023, BM03, BM031,"
				+ " BM032, BM033, BM04, BM041, BM042, BM043, BM10, BM101, BM102, BM104, BM105, BM106, BM107, BM11, BM111, BM112, BM113, BM114,"
				+ " BM115, BM116, BM117, BM118, BM119, BM12, BM122, BM123, BM124, BM125, BM126, BM127, BM20, BM201, BM202, BM203, BM204, BM205)"
				+ " VALUES ('2010', '320000', '江苏省', '320500', '苏州市', 6, 1, 2, 3, 9, 2, 3, 4, 12, 3, 4, 5, 15, 4, 5, 6, 45, 5, 6, 7, 8, 9, 10,"
				+ " 90, 6, 7, 8, 9, 10, 11, 12, 13, 14, 57, 7, 8, 9, 10, 11, 12, 50, 8, 9, 10, 11, 12)");
		try {
			byte[] xml = TestSupport.call(new FREJFLReportXML(), TestSupport.request("zqdm", "320000", "YearRep", "2010", "dwjb", "3"))
					.getContentAsByteArray();
			Element rows = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
			// A single top-level row shows the province is not repeated because of its own row.
			assertEquals(1, rows.elements("row").size());
			Element province = rows.element("row");
			assertEquals("6.0", ((Element) province.elements("cell").get(4)).getText());
			// The province's first child row is a city, so its cities follow below it.
			assertEquals("常州市", province.element("row").elementText("cell"));
		} finally {
			db.update("DELETE FROM FRD2 WHERE NF = '2010' AND SZXZQDM = '320000'");
		}
	}
}
