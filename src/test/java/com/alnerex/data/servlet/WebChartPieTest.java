/*
 * Exercises WebChartPie with the rows of WebChartBarTest, checking the image map that
 * generatePieChart writes beside the saved chart file.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class WebChartPieTest {

	/** A unit without certificates gets no slice, so no area of the image map. */
	@Test
	public void slicesOfTheUnitsWithCertificatesCarryTheirCounts() throws Exception {
		WebChartPie chart = new WebChartPie();
		chart.setResultList(WebChartBarTest.rows());
		chart.setPieDatasetValue("天宁区", 4);
		chart.setPieDatasetValue("钟楼区", 0);
		StringWriter map = new StringWriter();
		String file = chart.generatePieChart("发证统计", new MockHttpSession(), new PrintWriter(map), 600, 400, null);
		assertTrue(file, file.startsWith("jfreechart"));
		String text = map.toString().replaceAll("&#10;|\n", "|");
		// Unlike the bar tooltip, the pie tooltip lists the kinds without the 其中: line.
		assertTrue(text, text.contains("天宁区|总计:4|国有土地使用证:2|集体土地使用证:1|他项权利证明书:1\""));
		assertFalse(text, text.contains("钟楼区"));
	}
}
