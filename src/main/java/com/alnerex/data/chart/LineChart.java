/*
 * Builds a JFreeChart time-series line chart with one fixed look: a white plot, red gridlines,
 * filled point shapes on 2-pixel lines, a range axis pinned to 0–70 in steps of 10, and a date
 * axis that ticks once per month and shows only the month. Both getChart overloads apply the same
 * styling step by step. The one-argument form fills the chart with the sample series from
 * getTimeSeriesCollection, and the two-argument form uses the caller's collection. main shows the
 * sample chart in a Swing ChartFrame as a quick visual check.
 */
package com.alnerex.data.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardXYItemLabelGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.TextAnchor;

/** 
 * 传入图表名称和数据生成一个图表 
 */  
public class LineChart  
{  
        /** 
         * 用于直接调用该类时测试是否能正确生成图表 
         * @param args 
         */  
        public static void main(String[] args)  
        {  
                // This uses the one-argument overload, so the window shows the three hard-coded
                // sample points rather than real data.
                JFreeChart chart = getChart("2008年度媒体咨询量统计");  
                // The true argument places the chart panel inside a scroll pane, and pack then
                // sizes the frame to the panel's preferred size before it is shown.
                ChartFrame frame=new ChartFrame("水果产量图 ",chart,true);  
                frame.pack();  
                frame.setVisible(true);  
        }   
          
        /** 
         * 设置图表数据值,测试用 
         * @return 
         */  
        public static TimeSeriesCollection getTimeSeriesCollection()  
        {  
                // Each entry in this Day-period series is keyed by a calendar day, and the
                // arguments run day, month, year. These three values therefore fall on the first
                // day of three consecutive months, which matches the one-month tick unit set in
                // getChart. Adding a second value for a day already present throws, so the days
                // must be unique.
                final TimeSeries timeseries1 =new TimeSeries("新闻晨报",Day.class);  
                timeseries1.add(new Day(1,1,2008), 24);  
                timeseries1.add(new Day(1,2,2008), 43);  
                timeseries1.add(new Day(1,3,2008), 35);  
                final TimeSeriesCollection timeseriescollection = new TimeSeriesCollection();  
                timeseriescollection.addSeries(timeseries1);  
                return timeseriescollection;  
        }  
          
        /** 
         * 获取一个图表 
         * @param title 
         * @return 
         */  
        public static JFreeChart getChart(String title)  
        {  
                TimeSeriesCollection timeseriescollection = getTimeSeriesCollection();  
                // The boolean flags after the dataset turn the legend off, tooltips on and URLs
                // off. The two empty strings leave both axes without a label.
                JFreeChart chart = ChartFactory.createTimeSeriesChart(title, "", "", timeseriescollection, false, true, false);  
                chart.getTitle().setFont(new Font("宋体",Font.BOLD,18));  
                XYPlot xyplot = (XYPlot)chart.getPlot();  
                xyplot.setBackgroundPaint(Color.white);  
                xyplot.setDomainGridlinePaint(Color.red);   
                xyplot.setRangeGridlinePaint(Color.red);  
                // This keeps a 5-pixel gap on every side between the axes and the data area.
                xyplot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));  
                xyplot.setDomainCrosshairVisible(true);  
                xyplot.setRangeCrosshairVisible(true);  
                // The cast relies on createTimeSeriesChart having installed an
                // XYLineAndShapeRenderer, and any other renderer type would throw
                // ClassCastException here.
                XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer)xyplot.getRenderer();  
                renderer.setBaseShapesVisible(true);  
                renderer.setBaseShapesFilled(true);  
                renderer.setBaseStroke(new BasicStroke(2.0F));  
                Font labelFont = new Font("宋体", Font.BOLD, 12);   
                NumberAxis naxis = (NumberAxis)xyplot.getRangeAxis();     
                // Setting a fixed range turns auto-ranging off, so values outside 0–70 fall
                // outside the visible area instead of rescaling the axis. With a tick unit of 10,
                // the axis shows the eight ticks 0, 10, …, 70.
                naxis.setRange(new Range(0,70));      
                naxis.setTickUnit(new NumberTickUnit(10));           
                naxis.setLabelFont(new Font("宋体",Font.BOLD, 12));  
                DateAxis dateaxis = (DateAxis)xyplot.getDomainAxis();  
                // Automatic selection must be off, or the one-month unit set below would be
                // replaced by a unit chosen from the date span.
                dateaxis.setAutoTickUnitSelection(false);  
                // The pattern prints the two-digit month followed by a literal character, and the
                // year is not shown.
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM月");  
                dateaxis.setDateFormatOverride(format);  
                dateaxis.setTickLabelFont(new Font("宋体",Font.BOLD, 12));  
                dateaxis.setTickUnit(new DateTickUnit(DateTickUnit.MONTH, 1));  
                dateaxis.setLabelFont(labelFont);  
                // This is the same renderer object cast above, fetched again through its interface
                // to set item labels.
                XYItemRenderer xyitem = xyplot.getRenderer();  
                xyitem.setBaseItemLabelsVisible(true);  
                // OUTSIDE12 anchors each label for a positive value above its point, at the
                // twelve-o'clock position, and the text starts at that anchor.
                xyitem.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_LEFT));  
                // The standard generator labels each point with its y value, so the sample series
                // shows 24, 43 and 35.
                xyitem.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());  
                xyitem.setBaseItemLabelFont(new Font("宋体", Font.ITALIC, 14));   
                // This sets back the renderer the plot already holds, and the label settings above
                // are already in effect on that object.
                xyplot.setRenderer(xyitem);   
                return chart;  
        }  
          
        /** 
         * 获取一个图表 
         * @param title 
         * @param timeseriescollection 
         * @return 
         */  
        public static JFreeChart getChart(String title,TimeSeriesCollection timeseriescollection)  
        {  
            // The styling matches the one-argument overload line for line, so any change to axes,
            // fonts or labels has to be made in both overloads to keep the charts alike. An empty
            // collection still draws both axes, with the range fixed at 0–70.
            JFreeChart chart = ChartFactory.createTimeSeriesChart(title, "", "", timeseriescollection, false, true, false);  
            chart.getTitle().setFont(new Font("宋体",Font.BOLD,18));  
            XYPlot xyplot = (XYPlot)chart.getPlot();  
            xyplot.setBackgroundPaint(Color.white);  
            xyplot.setDomainGridlinePaint(Color.red);   
            xyplot.setRangeGridlinePaint(Color.red);  
            xyplot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));  
            xyplot.setDomainCrosshairVisible(true);  
            xyplot.setRangeCrosshairVisible(true);  
            XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer)xyplot.getRenderer();  
            renderer.setBaseShapesVisible(true);  
            renderer.setBaseShapesFilled(true);  
            renderer.setBaseStroke(new BasicStroke(2.0F));  
            Font labelFont = new Font("宋体", Font.BOLD, 12);   
            NumberAxis naxis = (NumberAxis)xyplot.getRangeAxis();     
            naxis.setRange(new Range(0,70));      
            naxis.setTickUnit(new NumberTickUnit(10));           
            naxis.setLabelFont(new Font("宋体",Font.BOLD, 12));  
            DateAxis dateaxis = (DateAxis)xyplot.getDomainAxis();  
            dateaxis.setAutoTickUnitSelection(false);  
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM月");  
            dateaxis.setDateFormatOverride(format);  
            dateaxis.setTickLabelFont(new Font("宋体",Font.BOLD, 12));  
            dateaxis.setTickUnit(new DateTickUnit(DateTickUnit.MONTH, 1));  
            dateaxis.setLabelFont(labelFont);  
            XYItemRenderer xyitem = xyplot.getRenderer();  
            xyitem.setBaseItemLabelsVisible(true);  
            xyitem.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_LEFT));  
            xyitem.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());  
            xyitem.setBaseItemLabelFont(new Font("宋体", Font.ITALIC, 14));   
            xyplot.setRenderer(xyitem);   
            return chart;
        }  
          
}
