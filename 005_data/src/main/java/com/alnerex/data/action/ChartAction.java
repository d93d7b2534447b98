/*
 * Supplies a fixed five-row category dataset to BaseChartAction and lets it render the chart,
 * defaulting the chart type to bar.
 */
package com.alnerex.data.action;

import org.jfree.data.category.DefaultCategoryDataset;

public class ChartAction extends BaseChartAction {
	private static final long serialVersionUID = 1L;
	private String groupName;
	private String groupValue;

	public String execute() throws Exception {
		// Null or empty chartType becomes "bar"; only the category dataset is filled below, and
		// the base class reads it in its bar branch.
		if (getChartType() == null || getChartType().equals("")) {
			setChartType("bar");
		}
		super.setCategoryDataset(getBarData());

		return super.execute();
	}

	private DefaultCategoryDataset getBarData() {
		// Each row key equals its column key, so every bar gets its own category, with values 10,
		// 20, 30, 40 and 50.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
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
