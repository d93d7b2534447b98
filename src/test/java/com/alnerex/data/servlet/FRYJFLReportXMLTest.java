/*
 * Checks the XML tree of the fly-in land report servlet over FRD1. The cases are a province
 * holding its cities and districts, a county whose town lacks a row of its own, and two chosen
 * regions each holding their own subtree. Replies are parsed as GBK. Rows nest as row elements
 * whose first cell is the region name.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import javax.sql.DataSource;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class FRYJFLReportXMLTest {

	/** GBK as the reply declares; the province's row of zeros heads its cities. */
	@Test
	public void provinceTreeOfFlyInLand() throws Exception {
		byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.request("zqdm", "320000", "YearRep", "2010", "dwjb", "3"))
				.getContentAsByteArray();
		Element province = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		assertEquals("江苏省", province.elementText("cell"));
		// Index 1 skips the province's first child row; 苏州市's third cell names 常州市 and its first
		// child row is 虎丘区.
		Element city = (Element) province.elements("row").get(1);
		assertEquals("苏州市", city.elementText("cell"));
		assertEquals("常州市", ((Element) city.elements("cell").get(2)).getText());
		assertEquals("虎丘区", city.element("row").elementText("cell"));
	}

	/** A town with no fly-in land of its own gets a row of zeros under its name. */
	@Test
	public void townWithoutItsOwnRowIsNamed() throws Exception {
		byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.request("zqdm", "320402", "YearRep", "2009", "dwjb", "4"))
				.getContentAsByteArray();
		Element county = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement().element("row");
		Element town = (Element) county.elements("row").get(1);
		// The second cell carries the region code, here the town 320402006.
		assertEquals("320402006", ((Element) town.elements("cell").get(1)).getText());
		assertEquals("红梅街道", town.elementText("cell"));
	}

	/** Two provinces chosen: each province row holds its own cities, the second one 陕西省's. */
	@Test
	public void eachProvinceOfAListHoldsItsOwnCities() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		// One statement inserts all three 2010 rows. Each lies in 常州市 with HMJ 8 and every BM
		// column set to 1; only the code and name change.
		String insert = "INSERT INTO FRD1 (NF, SZXZQDM, SZXZQMC, SSXZQDM, SSXZQMC, HMJ, BM01, BM02, BM03, BM04, BM10, BM11, BM12, BM20)"
				+ " VALUES ('2010', ?, ?, '320400', '常州市', 8, 1, 1, 1, 1, 1, 1, 1, 1)";
		db.update(insert, new Object[] { "610000", "陕西省" });
		db.update(insert, new Object[] { "610100", "西安市" });
		db.update(insert, new Object[] { "610102", "新城区" });
		try {
			// Two codes in zqdm give two top-level rows, with the province 610000 second.
			byte[] xml = TestSupport.call(new FRYJFLReportXML(), TestSupport.request("zqdm", "320400,610000", "YearRep", "2010", "dwjb", "5"))
					.getContentAsByteArray();
			Element rows = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
			assertEquals(2, rows.elements("row").size());
			Element province = (Element) rows.elements("row").get(1);
			assertEquals("陕西省", province.elementText("cell"));
			assertEquals("西安市", province.element("row").elementText("cell"));
			assertEquals("新城区", province.element("row").element("row").elementText("cell"));
		} finally {
			// The LIKE pattern removes all three inserted rows and leaves every 32 code alone.
			db.update("DELETE FROM FRD1 WHERE NF = '2010' AND SZXZQDM LIKE '61%'");
		}
	}
}
