/*
 * Exercises WebChartBar directly. A list of StatTddj rows supplies the per-unit counts for the
 * tooltips, and the category dataset supplies the bar values. generateCatagoryChart then saves the
 * image in the session and writes the image map whose tooltips are checked.
 */
package com.alnerex.data.servlet;

import static org.junit.Assert.assertTrue;

import com.alnerex.data.vo.StatTddj;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

public class WebChartBarTest {

	/**
	 * Two units: the first has counts for three kinds and an empty string for a fourth, the second
	 * only a zero total; WebChartPieTest reuses this list.
	 */
	static ArrayList<StatTddj> rows() {
		ArrayList<StatTddj> rows = new ArrayList<StatTddj>();
		StatTddj o = new StatTddj();
		o.setDwmc("天宁区");
		o.setZj("4");
		o.setGycount("2");
		o.setJycount("1");
		o.setTxcount("1");
		o.setJucount("");
		rows.add(o);
		o = new StatTddj();
		o.setDwmc("钟楼区");
		o.setZj("0");
		rows.add(o);
		return rows;
	}

	/** A unit's tooltip lists its total and the kinds it has, leaving out the empty ones. */
	@Test
	public void tooltipsListTheCertificatesOfTheUnit() throws Exception {
		WebChartBar chart = new WebChartBar();
		chart.setResultList(rows());
		chart.setCategotyDatasetValue(4, "天宁区", "发证数");
		chart.setCategotyDatasetValue(0, "钟楼区", "发证数");
		StringWriter map = new StringWriter();
		String file = chart.generateCatagoryChart("发证统计", new MockHttpSession(), new PrintWriter(map), 600, 400, "单位", "",
				"数量:本", null);
		assertTrue(file, file.startsWith("jfreechart"));
		// Tooltip line breaks may appear as &#10; or a newline, so both are mapped to | for one
		// pattern to match.
		String text = map.toString().replaceAll("&#10;|\n", "|");
		assertTrue(text, text.contains("天宁区|总计:4|其中:|国有土地使用证:2|集体土地使用证:1|他项权利证明书:1\""));
		assertTrue(text, text.contains("钟楼区|总计:0|其中:\""));
	}
}
