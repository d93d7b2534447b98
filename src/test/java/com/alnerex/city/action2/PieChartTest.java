package com.alnerex.city.action2;

import static org.junit.Assert.assertEquals;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.junit.Test;

public class PieChartTest {

	/** Sections are labelled with their name and their share of the total: 25 of 125 is 20%. */
	@Test
	public void sampleChartLabelsEachSectionWithItsShare() throws Exception {
		JFreeChart chart = PieChart.getChart("水果产量图");
		PiePlot3D plot = (PiePlot3D) chart.getPlot();
		assertEquals("水果产量图", chart.getTitle().getText());
		assertEquals(6, plot.getDataset().getItemCount());
		assertEquals("管理人员(20%)", plot.getLabelGenerator().generateSectionLabel(plot.getDataset(), "管理人员"));
		assertEquals(0.1, plot.getDepthFactor(), 0.0);
	}
}
