/*
 * Drives the base WebChart through both chart kinds on one session. Category values become a bar
 * chart and pie values a pie chart. Each chart is saved under a name starting with jfreechart and
 * written out with an image map.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class WebChartTest {

	@Test
	public void barAndPieChartsAreSavedInTheSessionWithTheirImageMaps() throws Exception {
		MockHttpSession session = new MockHttpSession();
		WebChart chart = new WebChart();
		chart.setCategotyDatasetValue(3, "宗地", "天宁区");
		chart.setCategotyDatasetValue(1, "宗地", "钟楼区");
		StringWriter map = new StringWriter();
		String bar = chart.generateCatagoryChart("宗地统计", session, new PrintWriter(map), 500, 300, "行政区", "", "数量", null);
		assertTrue(bar, bar.startsWith("jfreechart"));
		assertTrue(map.toString(), map.toString().contains("<map id=\"" + bar + "\""));
		assertTrue(map.toString(), map.toString().contains("title=\"3.0\""));

		// Pie tooltips show the value and its share: 3 of 3 + 1 is 75%.
		chart.setPieDatasetValue("已登记宗地", 3);
		chart.setPieDatasetValue("未登记宗地", 1);
		map = new StringWriter();
		String pie = chart.generatePieChart("宗地统计", session, new PrintWriter(map), 500, 300);
		assertTrue(map.toString(), map.toString().contains("title=\"已登记宗地: (3, 75%)\""));
		// The session holds the JFreeChart_Deleter attribute, and the two charts get distinct
		// names.
		assertTrue(session.getAttribute("JFreeChart_Deleter") != null && !pie.equals(bar));
	}
}
