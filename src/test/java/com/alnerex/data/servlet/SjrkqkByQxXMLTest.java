/*
 * Checks the intake-status tree of the servlet for a city and for a province whose districts sit
 * directly under it, with the reply decoded as GBK. Each region row gives its name and code, then
 * either a received/total count or 否.
 */
package com.alnerex.data.servlet;

import static com.alnerex.TestSupport.call;
import static com.alnerex.TestSupport.request;
import static org.junit.Assert.assertTrue;

import com.alnerex.TestSupport;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class SjrkqkByQxXMLTest {

	/** The tree of a city's intake, sent in GBK as it declares. */
	@Test
	public void countsTheReceivedCountiesOfTheCity() throws Exception {
		String xml = new String(call(new SjrkqkByQxXML(), request("zqdm", "320400", "YearRep", "2009", "sid", "7"))
				.getContentAsByteArray(), "GBK");
		// The 1/2 matches 常州市's two counties 320402 and 320404, of which 钟楼区 shows 否.
		assertTrue(xml.contains(">常州市</cell><cell>320400</cell><cell>1/2</cell><cell>2009-06-15</cell>"));
		assertTrue(xml.contains(">钟楼区</cell><cell>320404</cell><cell>否</cell>"));
	}

	/** 北京市 has its districts right under it, with no city row between: they count for the province. */
	@Test
	public void countsTheDistrictsOfAProvinceWithoutCities() throws Exception {
		JdbcTemplate db = new JdbcTemplate((DataSource) TestSupport.context().getBean("dataSource"));
		// Levels 3 and 1 leave no level-2 city row between province and district; both rows are
		// deleted in finally.
		db.update("INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('110000', '北京市', 3)");
		db.update("INSERT INTO S_DM_XZDM (XZDM, XZMC, XZJB) VALUES ('110101', '东城区', 1)");
		try {
			String xml = new String(call(new SjrkqkByQxXML(), request("zqdm", "110000", "YearRep", "2009", "sid", "8"))
					.getContentAsByteArray(), "GBK");
			// The count 0/1 comes from the one district, which is not received.
			assertTrue(xml, xml.contains(">北京市</cell><cell>110000</cell><cell>0/1</cell>"));
			assertTrue(xml, xml.contains(">东城区</cell><cell>110101</cell><cell>否</cell>"));
		} finally {
			db.update("DELETE FROM S_DM_XZDM WHERE XZDM IN ('110000', '110101')");
		}
	}
}
