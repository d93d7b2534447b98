/*
 * Checks GetReportXMLUtil.getReportXML, which turns YJFL rows and a region code into report XML. A
 * null or empty region gives an empty string. The named region becomes the root, with its code in
 * brackets. A row whose type is null is dropped, and a null value shows as &nbsp;.
 */
package com.alnerex.data.util;

import static org.junit.Assert.assertEquals;

import com.alnerex.data.vo.YJFL;

import java.util.Arrays;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class GetReportXMLUtilTest {

	static YJFL row(String xzqdm, String xzqmc, String lx, Double bm01) {
		YJFL vo = new YJFL();
		vo.setXzqdm(xzqdm);
		vo.setXzqmc(xzqmc);
		vo.setLx(lx);
		vo.setBm01(bm01);
		return vo;
	}

	static final String[] COLUMNS = { "Xzqmc", "Xzqdm", "Bm01" };

	/** No region gives no document; a region tree leaves out rows without a type; areas show two places. */
	@Test
	public void treeRules() throws Exception {
		assertEquals("", GetReportXMLUtil.getReportXML(Arrays.asList(row("320400", "常州市", "-1", 1.0)), null, COLUMNS));
		assertEquals("", GetReportXMLUtil.getReportXML(Arrays.asList(row("320400", "常州市", "-1", 1.0)), "", COLUMNS));
		Document doc = DocumentHelper.parseText(GetReportXMLUtil.getReportXML(Arrays.asList(row("320400", "常州市", "-1", 2.0),
				row("320402", "天宁区", null, 3.0), row("320404", "钟楼区", "-1", null)), "320400", COLUMNS));
		assertEquals("常州市(320400)", doc.valueOf("/rows/row/cell[1]"));
		assertEquals("2.00", doc.valueOf("/rows/row/cell[3]"));
		// Only the city and 钟楼区 remain, since 天宁区 was dropped for its null type.
		assertEquals(2, doc.selectNodes("//row").size());
		assertEquals("&nbsp;", doc.valueOf("/rows/row/row/cell[3]"));
	}
}
