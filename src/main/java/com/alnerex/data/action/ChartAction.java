/*
 * Supplies a fixed five-category test dataset to the base chart action, defaults the chart type to
 * a bar chart, and then delegates rendering to the base execute.
 */
package com.alnerex.data.action;

import org.jfree.data.category.DefaultCategoryDataset;

public class ChartAction extends BaseChartAction
{
	private static final long serialVersionUID = 1L;
	private String groupName;
	private String groupValue;

	@Override
	public String execute() throws Exception
	{
		// A null or empty type becomes "bar"; any other value passes to the base unchanged.
		if (this.getChartType() == null || this.getChartType().equals(""))
		{
			this.setChartType("bar");
		}
		// Must be set before super.execute, which reads the category dataset when choosing the bar
		// chart.
		super.setCategoryDataset(getBarData());
		return super.execute();
	}

	private DefaultCategoryDataset getBarData()
	{
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		//测试数据
		dataset.addValue(10, "耕地", "耕地");
		dataset.addValue(20, "林地", "林地");
		dataset.addValue(30, "城镇村及工矿用地", "城镇村及工矿用地");
		dataset.addValue(40, "交通运输用地", "交通运输用地");
		dataset.addValue(50, "水域及水利设施用地", "水域及水利设施用地");
		return dataset;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupValue() {
		return groupValue;
	}

	public void setGroupValue(String groupValue) {
		this.groupValue = groupValue;
	}
}
