/*
 * Builds JFreeChart pie and 3D-bar charts for a servlet response from values that callers first
 * load into this instance's datasets through the two setters. Each generate method configures a
 * chart, saves it as a PNG tied to the HTTP session, writes an HTML image map carrying per-item
 * tooltips to the given writer, and returns the saved file name, or "error.png" when any step
 * throws. An inner tooltip generator shows each bar's raw value, and a second inner class turns
 * paramMap entries plus a bar's row and column keys into a drill-down query URL.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.util.CommonUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.chart.urls.CategoryURLGenerator;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.ui.TextAnchor;

public class WebChart 
{  		
	private HashMap<String,Object> paramMap;
	/**
	 * Keys under which the URL generator stores the row key (selVal1) and column key (selVal) of a
	 * bar before it builds its URL.
	 */
	private String selVal1;
	private String selVal;
	 private final class CategoryToolTipGeneratorImplementation implements CategoryToolTipGenerator
	    {
	        /**
	         * Returns the cell value as text, so an empty cell yields "null"; the series index is
	         * also written to standard output on each call.
	         */
	        public String generateToolTip(CategoryDataset dataset, int series, int index) 
	        {
	           System.out.println(series);
	           return String.valueOf(dataset.getValue(series, index));
	        }
	    }
	 
	 private final class CategoryURLGeneratorImplementation implements CategoryURLGenerator
	    {
	        public String generateURL(CategoryDataset dataset, int series, int index) 
	        {
	        	// The casts require String keys, and any other key type throws ClassCastException;
	        	// a key equal to "未定义" is stored as null, so that parameter is sent as the text
	        	// "null".
	        	String colKey =(String)dataset.getColumnKey(index);
	        	if(colKey.equals("未定义"))
	        		colKey=null;
	        	String rowKey=(String)dataset.getRowKey(series);
	        	if(rowKey.equals("未定义"))
	        		rowKey=null;
	        	paramMap.put(selVal, colKey);
	        			paramMap.put(selVal1, rowKey);
	        	String sUrl="";	      
	        	
	        	// Each parameter is read from paramMap, and a missing entry is appended as "null";
	        	// the two date parameters instead become empty when absent and are otherwise
	        	// passed through CommonUtil.formateDateToString.
	        	sUrl="statZS!showDetail.action?zslx="+paramMap.get("zslx")
        		+"&dwmc="+paramMap.get("dwmc")
        		+"&dwxz="+paramMap.get("dwxz")
        		+"&qsxz="+paramMap.get("qsxz")
        		+"&syqlx="+paramMap.get("syqlx")
        		+"&yt="+paramMap.get("yt")
        		+"&zsstate="+paramMap.get("zsstate")
        		+"&sqlx="+paramMap.get("sqlx")
        		+"&djlx="+paramMap.get("djlx")
        		+"&ksrq="+(paramMap.get("ksrq")==null?"":CommonUtil.formateDateToString(paramMap.get("ksrq").toString()))
        		+"&jsrq="+(paramMap.get("jsrq")==null?"":CommonUtil.formateDateToString(paramMap.get("jsrq").toString()));

	            return sUrl;
	        }
	    }
	
	/**
	 * Both datasets belong to this instance and keep every value set on it, so one instance
	 * collects the data for the charts it draws.
	 */
	private DefaultPieDataset pieDataset = new DefaultPieDataset(); 
	private DefaultCategoryDataset categotyDataset = new DefaultCategoryDataset();
	
	/**
	 * Setting the same row and column pair again replaces the earlier value rather than adding to
	 * it.
	 */
	public void setCategotyDatasetValue(double value,String rowKey,String columnKey)
	{
		categotyDataset.setValue(value,rowKey,columnKey);
	}
	
	public void setPieDatasetValue(String key,double value)
	{
		pieDataset.setValue(key,value);
	}
	public String generatePieChart(String title,HttpSession session, PrintWriter pw,int width,int height)
	{             
		String filename = null;
	try {  	
			PiePlot plot = new PiePlot(pieDataset); 		//创建一个饼图          	
	 		plot.setToolTipGenerator(new StandardPieToolTipGenerator());//显示百分比（标签，值，百分比）
			// The title is passed empty here and set at 104; the boolean turns the legend on.
			JFreeChart chart=new JFreeChart("",JFreeChart.DEFAULT_TITLE_FONT,plot,true);
			chart.setBackgroundPaint(java.awt.Color.white);
			chart.setTitle(title);
	        ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
	        // Writes the PNG to the temporary directory, registers it with the session, and
	        // returns the generated file name; the next call writes an image map under that same
	        // name, so the page can pair the image with its tooltip areas.
	        filename = ServletUtilities.saveChartAsPNG(chart, width, height, info,session);
	        //(下面将图表在页面输出的区域确定了)
			ChartUtilities.writeImageMap(pw,filename, info, false);
			
			//write the chart image to the printwriter（print中输出）
			pw.flush();
	}catch (Exception e) {
	            System.out.println("Exception - " + e.toString());
	            e.printStackTrace(System.out);
	            // Any failure in building, saving or writing lands here, and the writer may
	            // already hold part of the map when the caller gets "error.png".
	            filename = "error.png";
	}
		return filename;
	}
	
	public String generateCatagoryChart(String title,HttpSession session, PrintWriter pw,int width,int height,String catagoryAxisLabel,String catagoryAxisLabel1,String valueAxisLabel,HashMap<String,Object> map)
	{   	
		String filename = null;
		try {   
 			// The factory's renderer, with its tooltip and URL generators, is replaced at 191, so
 			// only the generator set on the new renderer applies.
 			JFreeChart chart=ChartFactory.createBarChart(title,catagoryAxisLabel,valueAxisLabel, categotyDataset,PlotOrientation.VERTICAL, true, true, true);
			CategoryPlot plot=chart.getCategoryPlot();           
 			configNoData(chart,"没有查询到数据 !");
			
			Font labelFont=new Font("宋体",Font.PLAIN,16);						
			
			// Both calls turn text antialiasing off; setTextAntiAlias rewrites the same hint, so
			// it decides the final state.
			chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
			chart.setTextAntiAlias(false);
			
			chart.setBackgroundPaint(Color.white);           
      		plot.setRangeGridlinesVisible(true);
            plot.setRangeGridlinePaint(Color.gray);	
			NumberAxis vn = (NumberAxis)plot.getRangeAxis();
	        // The bound is read right after the factory auto-ranged the axis, before the margins
	        // below change it, so the ticks follow the data's own maximum.
	        Double dInterval=vn.getUpperBound();	        
	        String  sIntervalIntegerPart=new DecimalFormat("#0").format(dInterval);//整数部分
	        Integer iIntervalLength=sIntervalIntegerPart.length()-1;
	        // The leading digit plus one, scaled by the digit count, gives a round ceiling split
	        // into five steps: a bound of 347.6 formats as "348", giving length 3, exponent 2 and
	        // iMax 4, so the interval is 4*100/5 = 80. A bound below 0.5 formats as "0" and gives
	        // 1*1/5 = 0.2; a negative bound starts with "-", which makes parseInt throw, and the
	        // method then returns "error.png".
	        Integer iMax=Integer.parseInt(sIntervalIntegerPart.substring(0,1))+1;
	        dInterval=(iMax*Math.pow(10,iIntervalLength)/5);
	        vn.setTickUnit(new NumberTickUnit(dInterval));
	        System.out.println(dInterval);
	        //设置刻度显示格式
	        DecimalFormat df=new DecimalFormat("#0");
	        // Tick labels are shown as whole numbers with no grouping or decimals.
	        vn.setNumberFormatOverride(df); 
			       
			//CategoryAxis类表示目录轴(坐标轴)                        
			CategoryAxis domainAxis = plot.getDomainAxis();
			domainAxis.setLabelFont(labelFont);//轴标题
			domainAxis.setTickLabelFont(labelFont);//轴数值
			// Category labels may take at most 60% of the width of a category before wrapping.
			domainAxis.setMaximumCategoryLabelWidthRatio(0.6f);//设置标签最大宽度比例
			
			domainAxis.setLowerMargin(0.1);//左边距 边框距离
			domainAxis.setUpperMargin(0.1);//右边距 边框距离
			plot.setDomainAxis(domainAxis);
			plot.setBackgroundPaint(new Color(0xFF, 0xFF, 0xFF));
			
	        //ValueAxis类表示数值轴 
			ValueAxis rangeAxis = plot.getRangeAxis();
			rangeAxis.setLabelFont(labelFont);
			rangeAxis.setTickLabelFont(labelFont);
			rangeAxis.setUpperMargin(0.15);// 15%   设置顶部  Y轴 预留位置
			rangeAxis.setLowerMargin(0.15);//15%设置 底部 y轴预留位置(最小值)
			// When all values are equal or zero, the automatic range still spans at least 10
			// units.
			rangeAxis.setAutoRangeMinimumSize(10);
			plot.setRangeAxis(rangeAxis);
              //BarRenderer类是一个生成条形图形的基类	
              BarRenderer3D renderer = new BarRenderer3D();
              // The value is a fraction of the data area, so a bar is never wider than 5% of it.
              renderer.setMaximumBarWidth(0.05 );//设置（柱形图）柱子的最大宽度
              renderer.setMinimumBarLength(0.2);//设置（柱形图）柱子高度的最小值
              renderer.setBaseOutlinePaint( Color.BLACK);
              renderer.setDrawBarOutline(true);//设置是否有外框
              // Only series 0 and 1 get fixed colours, and any further series keep the renderer's
              // default paints.
              renderer.setSeriesPaint(0, new Color(255, 255, 60));//设置柱的颜色
              renderer.setSeriesPaint(1, new Color(0, 100, 255));//设置柱的颜色                              
 
              renderer.setSeriesOutlinePaint(0, new Color(159, 213, 210));
              renderer.setSeriesOutlinePaint(1, new Color(159, 213, 210));//设置外框颜色
              
              // Gives 10% of each category's width to the gaps between its bars.
              renderer.setItemMargin(0.1);//两根柱子之间的距离 0.5 代表 50%
			  //取得CategoryToolTipGenerator类实例              
              CategoryToolTipGenerator catTG = new CategoryToolTipGeneratorImplementation();
              //设置在渲染器中所有项的基本工具提示生成 然后将生成器类传入
              renderer.setBaseToolTipGenerator(catTG);
              
              // Keeps the bar base, zero, inside the value axis range, so bars are drawn from zero
              // even when all values are large.
              renderer.setIncludeBaseInRange ( true );                              
              renderer.setBaseItemLabelFont(labelFont);              
              renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());   //显示数值 
              // Value labels sit above the top of each positive bar, raised by the offset set on
              // the next line.
              renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition( ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
              renderer.setItemLabelAnchorOffset(10);  
              renderer.setBaseItemLabelsVisible(true);  
              plot.setRenderer(renderer);
              chart.setTitle(title);
		        ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
		        filename = ServletUtilities.saveChartAsPNG(chart, width, height, info,session);
		        //(下面将图表在页面输出的区域确定了)
				ChartUtilities.writeImageMap(pw,filename, info, false);
				
				//write the chart image to the printwriter（print中输出）
				pw.flush();
		}catch (Exception e) {
		            System.out.println("Exception - " + e.toString());
		            e.printStackTrace(System.out);
		            filename = "error.png";
		}
			return filename;
		
	 }
	
	private void configNoData(JFreeChart chart,String message)
	{
		 // Only a category chart passes this cast; the message and font appear when the dataset
		 // holds no values.
		 CategoryPlot categoryplot = (CategoryPlot)chart.getPlot();
		 categoryplot.setNoDataMessage(message);
		 categoryplot.setNoDataMessageFont(new Font("黑体",Font.BOLD,25));
	 
	}	 	
	
}
