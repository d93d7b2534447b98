/*
 * Builds a 3D pie chart from a DefaultPieDataset with a legend, white backgrounds and text
 * antialiasing switched off. Each section is labelled with its key and its percentage share. The
 * one-argument getChart uses the sample dataset from getData, and the two-argument form styles a
 * caller-supplied dataset in the same way. main displays the sample chart in a ChartFrame.
 */
package com.alnerex.data.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;

/** 
 * 根据传入的图表名称及图表数据生成一个3D饼状图 
 */  
public class PieChart  
{  
        public static void main(String[] args)  
        {  
                JFreeChart chart = getChart("水果产量图");  
                ChartFrame frame=new ChartFrame("Acme公司组织架构图 ",chart,true);  
                frame.pack();  
                frame.setVisible(true);  
        }  
          
        /** 
         * 设置图表数据，测试用 
         * @return 
         */  
        public static DefaultPieDataset getData()  
        {  
    DefaultPieDataset dfp = new DefaultPieDataset();  
    // The values do not need to add up to 100, because the plot takes each share from the total.
    // Here the total is 125, so the first value of 25 shows as 20%. Setting an existing key again
    // replaces its value rather than adding a new section.
    dfp.setValue("管理人员", 25);  
    dfp.setValue("市场人员", 35);  
    dfp.setValue("开发人员", 30);  
    dfp.setValue("后勤人员", 5);  
    dfp.setValue("财务人员", 15);  
    dfp.setValue("abc", 15); 
    return dfp;
        }  
          
        /** 
         * 建立一个JFreeChart图表 
         * @param title 
         * @return 
         */  
        public static JFreeChart getChart(String title)  
        {  
                DefaultPieDataset dfp = getData();  
    // This call turns the legend on and tooltips and URLs off. The legend has to stay on, because
    // getLegend returns null without it and the font call below would then throw.
    JFreeChart chart = ChartFactory.createPieChart3D(title, dfp, true, false, false);  
    // The rendering hint and setTextAntiAlias both switch text antialiasing off.
    chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);  
    chart.setTextAntiAlias(false);  
    chart.getLegend().setItemFont(new Font("宋体",Font.BOLD,12));  
                chart.getTitle().setFont(new Font("宋体",Font.BOLD,12));  
                chart.setBackgroundPaint(Color.white);  
                PiePlot3D plot = (PiePlot3D)chart.getPlot();  
                plot.setLabelFont(new Font("宋体",Font.PLAIN,12));  
                // This message is drawn in place of the pie when the dataset has no sections.
                plot.setNoDataMessage("No data available");  
                // In the label pattern, {0} is the section key and {2} its percentage, so a value
                // of 35 out of a total of 125 is labelled key(28%).
                plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}({2})"));  
                plot.setBackgroundPaint(Color.white);  
                // The depth is a fraction of the plot height, so 0.1 gives a thin 3D edge.
                plot.setDepthFactor( 0.1);  
                return chart;  
        }  
        
        /** 
         * 建立一个JFreeChart图表 
         * @param title 
         * @param dfp 
         * @return 
         */  
        public static JFreeChart getChart(String title,DefaultPieDataset dfp)  
        {  
            // The legend is enabled for the same reason as in the one-argument form, since its
            // font is set two lines below.
            JFreeChart chart = ChartFactory.createPieChart3D(title, dfp, true, false, false);  
            chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);  
            chart.setTextAntiAlias(false);  
                chart.getLegend().setItemFont(new Font("宋体",Font.BOLD,12));  
            chart.getTitle().setFont(new Font("宋体",Font.BOLD,12));  
            chart.setBackgroundPaint(Color.white);  
            PiePlot3D plot = (PiePlot3D)chart.getPlot();  
            plot.setLabelFont(new Font("宋体",Font.PLAIN,12));  
            plot.setNoDataMessage("No data available");  
            plot.setLabelGenerator(new StandardPieSectionLabelGenerator("{0}({2})"));  
            plot.setBackgroundPaint(Color.white);  
            plot.setDepthFactor( 0.1);  
            return chart; 
        }  
}
