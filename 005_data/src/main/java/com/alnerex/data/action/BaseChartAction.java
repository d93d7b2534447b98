/*
 * Renders a JFreeChart chart to a temporary PNG and exposes the image URL and HTML image map for a
 * view to read through the getters. Callers fill chartType and one of the three dataset fields,
 * then execute picks a chart builder, saves the image in the session's temporary store and records
 * src, fileName, mapMessage and amap. The dataset has to match the branch taken: pie reads
 * pieDataset, line reads timeseriescollection, and any other type reads categoryDataset.
 */
package com.alnerex.data.action;

import com.alnerex.data.chart.BarChart;
import com.alnerex.data.chart.LineChart;
import com.alnerex.data.chart.PieChart;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeriesCollection;

public class BaseChartAction extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private String chartType;
	private String fileName;
	private String src;
	private String mapMessage;
	private String amap;
	/**
	 * Defaults apply when no title, width or height is supplied; width and height are the pixel
	 * size of the saved PNG.
	 */
	private String title = "图表标题";
	private int width = 800;
	private int height = 400;
	/**
	 * Each execute call reads only one of these three, chosen by chartType, so the other two may
	 * stay null.
	 */
	TimeSeriesCollection timeseriescollection;
	DefaultCategoryDataset categoryDataset;
	DefaultPieDataset pieDataset;

	public String execute() throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		// Removing this attribute unbinds JFreeChart's chart deleter, which deletes PNGs saved
		// earlier in this session; saveChartAsPNG below registers a new one.
		request.getSession().removeAttribute("JFreeChart_Deleter");
		JFreeChart chart = null;
		// The match is exact and case-sensitive: "pie" and "line" pick their builders, while null,
		// "bar", "Pie" or any other value falls through to the bar chart.
		if (getChartType() != null && getChartType().equals("pie")) {
			chart = PieChart.getChart(getTitle(), getPieDataset());
		} else if (getChartType() != null && getChartType().equals("line")) {
			chart = LineChart.getChart(getTitle(), getTimeseriescollection());
		} else {
			chart = BarChart.getChart(getTitle(), getCategoryDataset());
		}
		// Entities are collected into this object while the PNG is drawn, so it must pass through
		// saveChartAsPNG before getImageMap reads it.
		ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
		fileName = ServletUtilities.saveChartAsPNG(chart, getWidth(), getHeight(), info, request.getSession());
		// The URL targets JFreeChart's DisplayChart servlet under this application's context path,
		// passing the saved file name.
		src = request.getContextPath() + "/servlet/DisplayChart?filename=" + fileName;
		mapMessage = ChartUtilities.getImageMap("map0", info);
		// The "#map0" reference only works while it matches the "map0" name given to getImageMap
		// above.
		amap = "#map0";

		return "success";
	}

	public String getChartType() {
		return chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSrc() {
		return src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public String getMapMessage() {
		return mapMessage;
	}

	public void setMapMessage(String mapMessage) {
		this.mapMessage = mapMessage;
	}

	public String getAmap() {
		return amap;
	}

	public void setAmap(String amap) {
		this.amap = amap;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public TimeSeriesCollection getTimeseriescollection() {
		return timeseriescollection;
	}

	public void setTimeseriescollection(TimeSeriesCollection timeseriescollection) {
		this.timeseriescollection = timeseriescollection;
	}

	public DefaultCategoryDataset getCategoryDataset() {
		return categoryDataset;
	}

	public void setCategoryDataset(DefaultCategoryDataset categoryDataset) {
		this.categoryDataset = categoryDataset;
	}

	public DefaultPieDataset getPieDataset() {
		return pieDataset;
	}

	public void setPieDataset(DefaultPieDataset pieDataset) {
		this.pieDataset = pieDataset;
	}

}
