/*
 * Builds a styled, vertical 3D bar chart with JFreeChart. Both getChart overloads create the chart
 * and then apply the same steps in the same order: title and legend, plot background and
 * gridlines, category axis, value axis, a tick step derived from the axis upper bound, and finally
 * a new BarRenderer3D. One overload uses the fixed demo dataset from getDataset, and the other
 * uses the caller's dataset. main shows the demo chart in a desktop window.
 */
package com.alnerex.data.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.TextAnchor;

/**
 * Demo Demo for Chart Demo for BarChart
 */
public class BarChart {
    /**
     * Shows the demo chart in a Swing window; the true argument asks ChartFrame to wrap the chart
     * in a scroll pane.
     */
    public static void main(String args[]) {

        JFreeChart chart = getChart("水果产量图");

        ChartFrame frame = new ChartFrame("水果产量图 ", chart, true);

        frame.pack();

        frame.setVisible(true);
    }

    /**
     * Each value uses the same key for its series and its category, so the six values land in six
     * categories with one bar each, and each bar gets its own legend entry and series colour.
     */
    private static DefaultCategoryDataset getDataset() {

        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        dataset.addValue(100, "苹果", "苹果");
        dataset.addValue(200, "梨子", "梨子");
        dataset.addValue(300, "葡萄", "葡萄");
        dataset.addValue(400, "香蕉", "香蕉");
        dataset.addValue(500, "荔枝", "荔枝");
        dataset.addValue(600, "荔枝1", "荔枝1");
        return dataset;

    }

    /**
     * Builds the demo chart from getDataset; every styling step matches the overload that takes a
     * dataset.
     */
    public static JFreeChart getChart(String title) {

        DefaultCategoryDataset dataset = getDataset();
        JFreeChart chart = ChartFactory.createBarChart3D(title, // 图表标题
                "",// 目录轴的显示标签
                "", // 数值轴的显示标签
                dataset, // 数据集
                PlotOrientation.VERTICAL,// 图表方向：水平、垂直
                true, // 是否显示图例
                true,    // 是否生成工具
                true    // 是否生成URL链接
        );
        // Replaces the title created above with one in a bold 25-point 宋体 font so the Chinese
        // title text is drawn in that face.
        chart.setTitle(new TextTitle(title, new Font("宋体", Font.BOLD, 25)));

        chart.getLegend().setItemFont(new Font("宋体", Font.PLAIN, 12));
        // setTextAntiAlias runs after this and stores its own value under the same hint key, so
        // its value is the one left in the chart's rendering hints.
        chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // 是否使用反锯齿
        chart.setTextAntiAlias(false);
        chart.getLegend().setPosition(RectangleEdge.TOP);
        // 不显示图例边框
        chart.getLegend().setBorder(0.0, 0.0, 0.0, 0.0);

        chart.getLegend().setItemFont(new Font("宋体", Font.PLAIN, 12));

        CategoryPlot plot = chart.getCategoryPlot();
        plot.setBackgroundPaint(new Color(255, 255, 255));
        // Shown in place of bars when the dataset holds no values.
        plot.setNoDataMessage("没有查询到数据 !");
        plot.setNoDataMessageFont(new Font("宋体", Font.PLAIN, 25));
        plot.setRangeGridlinesVisible(true);           //是否显示间隔的线
        plot.setRangeGridlinePaint(Color.gray);

        CategoryAxis domainAxis = plot.getDomainAxis();                   //获得横坐标

        NumberAxis numberaxis = (NumberAxis) plot.getRangeAxis();          //获得纵坐标

        // Several axis settings here are made twice. Each later call replaces the earlier one, so
        // the label offset ends at 1 and both fonts end as 14-point plain 宋体.
        domainAxis.setTickLabelFont(new Font("sans-serif", Font.PLAIN, 11));
        domainAxis.setLabelFont(new Font("宋体", Font.BOLD, 14));
        domainAxis.setCategoryLabelPositionOffset(20);                      // 整体下移
        domainAxis.setLabelFont(new Font("宋体", Font.PLAIN, 14));          // 坐标轴标题文字字体
        domainAxis.setTickLabelFont(new Font("宋体", Font.PLAIN, 14));      // 坐标轴标尺值字体
        domainAxis.setTickLabelPaint(Color.BLUE);                       // 字体颜色
        domainAxis.setCategoryLabelPositionOffset(1);
        domainAxis.setMaximumCategoryLabelLines(20);                        //设置类别标签的最大行数,用于单类别标签
        domainAxis.setMaximumCategoryLabelWidthRatio(1.0f);             //设置可用空间中允许类别标签的最大宽度比例。 范围0到1（含）

        domainAxis.setLowerMargin(0.1);                     // 左边类别柱距离左边坐标轴的间距，即空白
        domainAxis.setUpperMargin(0.1);                    // 右边类别柱距离右边坐标轴的间距，即空白
        plot.setDomainAxis(domainAxis);

        // As on the category axis, the second pair of font calls wins; the empty label leaves the
        // value axis untitled.
        numberaxis.setTickLabelFont(new Font("sans-serif", Font.PLAIN, 12));   //纵坐标数值字体
        numberaxis.setLabelFont(new Font("黑体", Font.PLAIN, 12));
        numberaxis.setLabel("");

        numberaxis.setLabelFont(new Font("宋体", Font.PLAIN, 14));
        numberaxis.setTickLabelFont(new Font("宋体", Font.PLAIN, 14));
        // Each margin adds 15% of the data range above and below the bars, and the minimum size
        // keeps an automatic range at least 10 units wide.
        numberaxis.setUpperMargin(0.15);    // 最顶端空余比例
        numberaxis.setLowerMargin(0.15);
        numberaxis.setAutoRangeMinimumSize(10);

        // 设置坐标标准值的间距
        Double dInterval = numberaxis.getUpperBound();
        // The tick step keeps the upper bound's leading digit plus one, scales it by the bound's
        // power of ten, and splits that into five steps. For 660, "660" has length 3, so 7 × 10^2
        // / 5 = 140. For 6.6, "#0" rounds to "7", giving 8 × 10^0 / 5 = 1.6.
        String sIntervalIntegerPart = new DecimalFormat("#0").format(dInterval);
        Integer iIntervalLength = sIntervalIntegerPart.length() - 1;
        Integer iMax = Integer.parseInt(sIntervalIntegerPart.substring(0, 1)) + 1;
        dInterval = iMax * Math.pow(10, iIntervalLength) / 5;
        numberaxis.setTickUnit(new NumberTickUnit(dInterval));
        // Tick labels print as whole numbers, so a fractional step such as 1.6 shows rounded
        // labels.
        DecimalFormat df = new DecimalFormat("#0");
        numberaxis.setNumberFormatOverride(df);

        // A new renderer replaces the one createBarChart3D made, so every bar setting below starts
        // from BarRenderer3D defaults.
        BarRenderer3D renderer = new BarRenderer3D();

        // The width is a fraction of the axis length, so with few categories the bars stay narrow
        // instead of filling the space.
        renderer.setMaximumBarWidth(0.06);          //柱子最大宽度
        renderer.setMinimumBarLength(0.2);

        renderer.setBaseOutlinePaint(Color.BLACK);
        renderer.setDrawBarOutline(true);
        renderer.setItemMargin(0.1);            //设置柱子间隔，在同一类别中。 默认值为0.2(20%)
        // Keeps the bar base value inside the axis range so bars are drawn up from it.
        renderer.setIncludeBaseInRange(true);

        renderer.setBaseItemLabelFont(new Font("宋体", Font.PLAIN, 12));

        // Each bar gets a label with its value, anchored above the bar top (OUTSIDE12) and lifted
        // 14 units by the anchor offset.
        renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
        renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
        renderer.setItemLabelAnchorOffset(14D);
        renderer.setBaseItemLabelsVisible(true);

        plot.setRenderer(renderer);
        return chart;
    }


    /**
     * Same styling as the demo overload, applied to the caller's dataset; an empty dataset shows
     * the no-data message instead of bars.
     */
    public static JFreeChart getChart(String title,DefaultCategoryDataset dataset) {

        JFreeChart chart = ChartFactory.createBarChart3D(title, // 图表标题
                "",// 目录轴的显示标签
                "", // 数值轴的显示标签
                dataset, // 数据集
                PlotOrientation.VERTICAL,// 图表方向：水平、垂直
                true, // 是否显示图例
                true,    // 是否生成工具
                true    // 是否生成URL链接
        );
        chart.setTitle(new TextTitle(title, new Font("宋体", Font.BOLD, 25)));

        chart.getLegend().setItemFont(new Font("宋体", Font.PLAIN, 12));
        chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // 是否使用反锯齿
        chart.setTextAntiAlias(false);
        chart.getLegend().setPosition(RectangleEdge.TOP);
        // 不显示图例边框
        chart.getLegend().setBorder(0.0, 0.0, 0.0, 0.0);

        chart.getLegend().setItemFont(new Font("宋体", Font.PLAIN, 12));

        CategoryPlot plot = chart.getCategoryPlot();
        plot.setBackgroundPaint(new Color(255, 255, 255));
        plot.setNoDataMessage("没有查询到数据 !");
        plot.setNoDataMessageFont(new Font("宋体", Font.PLAIN, 25));
        plot.setRangeGridlinesVisible(true);           //是否显示间隔的线
        plot.setRangeGridlinePaint(Color.gray);

        CategoryAxis domainAxis = plot.getDomainAxis();                   //获得横坐标

        NumberAxis numberaxis = (NumberAxis) plot.getRangeAxis();          //获得纵坐标

        domainAxis.setTickLabelFont(new Font("sans-serif", Font.PLAIN, 11));
        domainAxis.setLabelFont(new Font("宋体", Font.BOLD, 14));
        domainAxis.setCategoryLabelPositionOffset(20);                      // 整体下移
        domainAxis.setLabelFont(new Font("宋体", Font.PLAIN, 14));          // 坐标轴标题文字字体
        domainAxis.setTickLabelFont(new Font("宋体", Font.PLAIN, 14));      // 坐标轴标尺值字体
        domainAxis.setTickLabelPaint(Color.BLUE);                       // 字体颜色
        domainAxis.setCategoryLabelPositionOffset(1);
        domainAxis.setMaximumCategoryLabelLines(20);                        //设置类别标签的最大行数,用于单类别标签
        domainAxis.setMaximumCategoryLabelWidthRatio(1.0f);             //设置可用空间中允许类别标签的最大宽度比例。 范围0到1（含）

        domainAxis.setLowerMargin(0.1);                     // 左边类别柱距离左边坐标轴的间距，即空白
        domainAxis.setUpperMargin(0.1);                    // 右边类别柱距离右边坐标轴的间距，即空白
        plot.setDomainAxis(domainAxis);

        numberaxis.setTickLabelFont(new Font("sans-serif", Font.PLAIN, 12));   //纵坐标数值字体
        numberaxis.setLabelFont(new Font("黑体", Font.PLAIN, 12));
        numberaxis.setLabel("");

        numberaxis.setLabelFont(new Font("宋体", Font.PLAIN, 14));
        numberaxis.setTickLabelFont(new Font("宋体", Font.PLAIN, 14));
        numberaxis.setUpperMargin(0.15);    // 最顶端空余比例
        numberaxis.setLowerMargin(0.15);
        numberaxis.setAutoRangeMinimumSize(10);

        // 设置坐标标准值的间距
        Double dInterval = numberaxis.getUpperBound();
        // For an upper bound of 1150, "1150" has length 4 and leading digit 1, so the step is 2 ×
        // 10^3 / 5 = 400.
        String sIntervalIntegerPart = new DecimalFormat("#0").format(dInterval);
        Integer iIntervalLength = sIntervalIntegerPart.length() - 1;
        Integer iMax = Integer.parseInt(sIntervalIntegerPart.substring(0, 1)) + 1;
        dInterval = iMax * Math.pow(10, iIntervalLength) / 5;
        numberaxis.setTickUnit(new NumberTickUnit(dInterval));
        DecimalFormat df = new DecimalFormat("#0");
        numberaxis.setNumberFormatOverride(df);

        BarRenderer3D renderer = new BarRenderer3D();

        renderer.setMaximumBarWidth(0.06);          //柱子最大宽度
        renderer.setMinimumBarLength(0.2);

        renderer.setBaseOutlinePaint(Color.BLACK);
        renderer.setDrawBarOutline(true);
        renderer.setItemMargin(0.1);            //设置柱子间隔，在同一类别中。 默认值为0.2(20%)
        renderer.setIncludeBaseInRange(true);

        renderer.setBaseItemLabelFont(new Font("宋体", Font.PLAIN, 12));

        renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
        // Only positive values get this label position; no negative position is set, so bars below
        // zero keep the renderer's default label position.
        renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
        renderer.setItemLabelAnchorOffset(14D);
        renderer.setBaseItemLabelsVisible(true);

        // The renderer is installed last, after all its settings, so the plot uses it with every
        // option above in place.
        plot.setRenderer(renderer);
        return chart;
    }
}
