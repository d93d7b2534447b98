package com.alnerex.data.servlet;

import static org.junit.Assert.assertEquals;

import com.alnerex.TestSupport;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class QSYJFLChartXMLTest {

	/** The values are those of the closing row "合计" (here the one city); the caption is GBK. */
	@Test
	public void chartOfACityTakesTheTotalRow() throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLChartXML(), TestSupport.request("zqdm", "320400", "type", "bar")).getContentAsByteArray();
		Element chart = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
		assertEquals("常州市(320400)土地利用现状一级分类面积按权属性质汇总柱状图", chart.attributeValue("caption"));
		Element first = chart.element("set");
		assertEquals("耕地国家所有(01g)", first.attributeValue("label"));
		assertEquals("120.00", first.attributeValue("value"));
		assertEquals(14, chart.elements("set").size());
	}

	/** The pie (and line) chart's attributes are well-formed XML. */
	@Test
	public void pieChartIsWellFormed() throws Exception {
		byte[] xml = TestSupport.call(new QSYJFLChartXML(), TestSupport.request("zqdm", "320505", "type", "pie")).getContentAsByteArray();
		Element chart = DocumentHelper.parseText(new String(xml, "GBK")).getRootElement();
		assertEquals("单位:平方米", chart.attributeValue("yAxisName"));
		assertEquals("2", chart.attributeValue("decimals"));
	}
}
