/*
 * Renders a chart to a temporary PNG for a Struts 2 action and exposes what a view needs to show
 * it. Callers or subclasses first fill chartType, the dimensions, the title and one dataset
 * through the setters. execute then picks a chart builder by type, saves the image under the
 * request's session and derives an image URL and an HTML image map. Those results are stored in
 * fileName, src, mapMessage and amap, which the view reads through the getters after SUCCESS.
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

public class BaseChartAction extends ActionSupport
{
	private static final long serialVersionUID = 1L;

	private String	chartType;
	/**
	 * Written by execute to the generated temporary image name; a value set beforehand is
	 * overwritten.
	 */
	private String	fileName;
	private String	src;
	private String	mapMessage;
	private String	amap;
	/**
	 * Default title and size, used unless a request parameter or subclass sets them before
	 * execute.
	 */
	private String	title	= "图表标题";
	private int		width	= 800;
	private int		height	= 400;

	/**
	 * Only the dataset matching the chosen chart type is read; the others may stay null.
	 */
	TimeSeriesCollection timeseriescollection;
	DefaultCategoryDataset categoryDataset;
	DefaultPieDataset pieDataset;
	@Override
	public String execute() throws Exception
	{
		HttpServletRequest request = ServletActionContext.getRequest();
		// Clears the session attribute JFreeChart's servlet utilities use for their temp-file
		// deleter before the new chart is saved.
		request.getSession().removeAttribute("JFreeChart_Deleter");
		JFreeChart chart = null;

		// Comparison is exact and case-sensitive: only "pie" and "line" select those charts, and
		// null or any other value yields a bar chart.
		if (this.getChartType() != null && this.getChartType().equals("pie"))
		{
			chart = PieChart.getChart(getTitle(), this.getPieDataset());
		}
		else if(this.getChartType() != null && this.getChartType().equals("line"))
		{
			chart = LineChart.getChart(getTitle(), this.getTimeseriescollection());
		}
		else
		{
			chart = BarChart.getChart(getTitle(), this.getCategoryDataset());
		}

		// Collects the clickable areas drawn during rendering so the image map below can be built
		// from them.
		ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());

		// Renders at width by height into a temporary PNG tied to this session and returns its
		// generated name.
		fileName = ServletUtilities.saveChartAsPNG(chart, this.getWidth(), this.getHeight(), info, request.getSession());
		// With context path "/app" and file name "x.png" this gives
		// "/app/servlet/DisplayChart?filename=x.png".
		src = request.getContextPath() + "/servlet/DisplayChart?filename=" + fileName;
		// The map name "map0" must match amap's "#map0" so the view's usemap points at this map.
		mapMessage = ChartUtilities.getImageMap("map0", info);
		amap = "#map0";

		return SUCCESS;
	}

	public String getChartType()
	{
		return chartType;
	}

	public void setChartType(String chartType)
	{
		this.chartType = chartType;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getSrc()
	{
		return src;
	}

	public void setSrc(String src)
	{
		this.src = src;
	}

	public String getMapMessage()
	{
		return mapMessage;
	}

	public void setMapMessage(String mapMessage)
	{
		this.mapMessage = mapMessage;
	}

	public String getAmap()
	{
		return amap;
	}

	public void setAmap(String amap)
	{
		this.amap = amap;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int height)
	{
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
