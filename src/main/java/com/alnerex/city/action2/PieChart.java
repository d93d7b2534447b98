/*
 * Builds a styled 3D pie chart with JFreeChart, and main shows it in a desktop window. The
 * one-argument getChart fills the chart from the fixed dataset in getData, while the two-argument
 * overload charts a dataset the caller supplies. Both overloads apply the same fonts, white
 * backgrounds, percentage labels and depth, so a style change must be made in both.
 */
package com.alnerex.city.action2;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;

public class PieChart {
    public static void main(String[] args) {  
        // Uses the overload that pulls its slices from getData.
        JFreeChart chart = PieChart.getChart("水果产量图");  

        // The third constructor argument asks ChartFrame to wrap the chart panel in a scroll pane.
        ChartFrame chartFrame= new ChartFrame("acme公司组织架构图 ", chart,true);  

        // pack sizes the frame to the chart panel's preferred size, so it must come before
        // setVisible.
        chartFrame.pack();  

        chartFrame.setVisible( true );  
  
    }

    /**
     * The six slice values total 125, so the labels show 20%, 28%, 24%, 4%, 12% and 12%. Keys must
     * stay distinct, because setValue with an existing key replaces that slice's value.
     */
    public static DefaultPieDataset getData(){
        DefaultPieDataset dfp=new  DefaultPieDataset();
        	dfp.setValue("管理人员", 25);
        	dfp.setValue("市场人员", 35);
        	dfp.setValue("开发人员", 30);
        	dfp.setValue("后勤人员",5);
        	dfp.setValue("财务人员",15);
        	dfp.setValue("abc",15);
          return dfp;
    }
    
    public static JFreeChart getChart(String title){
        DefaultPieDataset dfp= getData();
           
        // The arguments ask for a legend but no tooltips or URLs. The legend flag must stay true,
        // or getLegend below returns null.
        JFreeChart chart = ChartFactory.createPieChart3D(title, dfp, true, false, false);
        chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF); //关闭抗锯齿
        chart.setTextAntiAlias(false);   //不使用抗锯齿
        chart.getLegend().setItemFont(new Font("宋体", Font.BOLD,12));
        chart.getTitle().setFont(new Font("宋体", Font.BOLD,12));//设置标题
        chart.setBackgroundPaint(Color.white);                   //设置图纸为白色背景
        // The cast holds because createPieChart3D builds its chart on a PiePlot3D.
        PiePlot3D plot=(PiePlot3D)chart.getPlot();
        plot.setLabelFont(new Font("宋体",Font.PLAIN,12)); //设置饼状图的字体
        plot.setNoDataMessage("No data available");               //如果数据为空则显示
        plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}({2})"));      //设置标签的显示为名字(百分比)
        plot.setBackgroundPaint(Color.white);                   //设置图纸为白色背景
        plot.setDepthFactor(0.1D);     //若为0则是2D的图表
        return chart;
    }
    
    
    /**
     * Styles a caller-supplied dataset exactly as the one-argument overload does. An empty dataset
     * draws the no-data message instead of slices.
     */
    public static JFreeChart getChart(String title,DefaultPieDataset dfp){
        JFreeChart chart = ChartFactory.createPieChart3D(title, dfp, true, false, false);
        chart.getRenderingHints().put(
                RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_OFF); //关闭抗锯齿
        chart.setTextAntiAlias(false);   //不使用抗锯齿
        chart.getLegend().setItemFont(new Font("宋体", Font.BOLD,12));
        chart.getTitle().setFont(new Font("宋体", Font.BOLD,12));//设置标题
        chart.setBackgroundPaint(Color.white);                   //设置图纸为白色背景
        PiePlot3D plot=(PiePlot3D)chart.getPlot();
        plot.setLabelFont(new Font("宋体",Font.PLAIN,12)); //设置饼状图的字体
        plot.setNoDataMessage("No data available");               //如果数据为空则显示
        plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}({2})"));      //设置标签的显示为名字(百分比)
        plot.setBackgroundPaint(Color.white);                   //设置图纸为白色背景
        plot.setDepthFactor(0.1D);     //若为0则是2D的图表
        return chart;
    }
}
