/*
 * Draws a 3D bar chart of counts per unit for a servlet page, with one series per unit name held
 * in the row key. Callers fill the dataset through setCategotyDatasetValue and may supply detail
 * records through setResultList; generateCatagoryChart then configures the chart, saves a
 * session-bound PNG, writes its image map to the writer, and returns the file name, or "error.png"
 * on failure. The tooltip generator joins the two sources: it looks up the records whose dwmc
 * equals the bar's row key and appends their non-empty counts below the bar's total.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.vo.StatTddj;

import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.CategoryToolTipGenerator;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.TextAnchor;

public class WebChartBar 
{  		
	private HashMap<String,Object> paramMap;


	/**
	 * Starts empty, so tooltips show only name and total until a list is set; the setter stores
	 * the caller's list itself, which the tooltip reads while the chart is drawn inside
	 * generateCatagoryChart.
	 */
	private ArrayList<StatTddj> resultList = new ArrayList<StatTddj>();
	public void setResultList(ArrayList<StatTddj> resultList) {
		this.resultList = resultList;
	}
	
	
	 private final class CategoryToolTipGeneratorImplementation implements CategoryToolTipGenerator
	    {
	        /**
	         * For row key "A" with a cell value of 12.0 and one matching record whose gycount is
	         * "5" and other counts empty, the tooltip reads "A", then the total line with 12, the
	         * heading line, and one line with 5.
	         */
	        public String generateToolTip(CategoryDataset dataset, int series, int index) 
	        {
	        	StringBuffer sb = new StringBuffer();
	        	sb.append(dataset.getRowKeys().get(series));
	        	sb.append("\n总计:");
	        	// The value goes through its text form and is cut to an int, so 12.7 shows as 12;
	        	// an empty cell gives "null", parseDouble throws while the chart is drawn, and the
	        	// method returns "error.png".
	        	sb.append((int)Double.parseDouble(String.valueOf(dataset.getValue(series, index))));
	        	sb.append("\n其中:");
	        	
	        	String dwmc = String.valueOf(dataset.getRowKeys().get(series));
	        	for (StatTddj statTddj : resultList) 
	        	{
					// Records are matched by the row key, so every bar of one series shows the
					// same breakdown, and a name that matches several records repeats the lines
					// for each.
					if(statTddj.getDwmc().equals(dwmc))
					{
						// A count is shown only when it is neither null nor an empty string.
						if(statTddj.getGycount()!=null && !statTddj.getGycount().equals(""))
							sb.append("\n国有土地使用证:"+statTddj.getGycount());
						if(statTddj.getJycount()!=null && !statTddj.getJycount().equals(""))
							sb.append("\n集体土地使用证:"+statTddj.getJycount());
						if(statTddj.getJucount()!=null && !statTddj.getJucount().equals(""))
							sb.append("\n集体土地所有证:"+statTddj.getJucount());
						if(statTddj.getTxcount()!=null && !statTddj.getTxcount().equals(""))
							sb.append("\n他项权利证明书:"+statTddj.getTxcount());
					}
				}
	           return sb.toString();
	        }
	    }
	 
	 
	
	private DefaultCategoryDataset categotyDataset = new DefaultCategoryDataset();

	
	public void setCategotyDatasetValue(double value,String rowKey,String columnKey)
	{
		categotyDataset.setValue(value,rowKey,columnKey);
	}

	public String generateCatagoryChart(String title,HttpSession session, PrintWriter pw,int width,int height,String catagoryAxisLabel,String catagoryAxisLabel1,String valueAxisLabel,HashMap<String,Object> map)
	{   	
		// The map is stored in paramMap; the tooltip reads only resultList.
		paramMap=map;
		String filename = null;
		try {   
			// Tooltips and URLs are enabled on the factory renderer, but it is replaced at 395 by
			// one that carries only the custom tooltip generator.
			JFreeChart chart=ChartFactory.createBarChart3D(title,catagoryAxisLabel,valueAxisLabel, categotyDataset,PlotOrientation.VERTICAL, true, true, true);
			CategoryPlot plot=chart.getCategoryPlot();           
 			configNoData(chart,"没有查询到数据 !");
			
			Font labelFont=new Font("Courier New",Font.PLAIN,14);						
			Font cnlabelFont=new Font("宋体",Font.PLAIN,14);
			
			chart.setTitle(new TextTitle(title, new Font("宋体", Font.BOLD, 25)));//设置标题字体
			// The hint is set on and then switched off again by setTextAntiAlias, so text is drawn
			// without antialiasing.
			chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			chart.setTextAntiAlias(false);//设置true/false为控制是否抗锯齿
			
			chart.setBackgroundPaint(Color.white);
			
			//设置子标题，图例居右显示 
			Font font1 = new Font("宋体", Font.PLAIN, 14); 
	        // The value-axis label moves into a subtitle above the plot, which is why the axis
	        // label itself is cleared at 369.
	        TextTitle chartTitle1 = new TextTitle("\n"+valueAxisLabel+"\n"); 
	        chartTitle1.setFont(font1); 
	        List lst = new ArrayList(); 
	        lst.add(chartTitle1); 
	        lst.add(chart.getLegend()); 

	        // setSubtitles replaces every subtitle, and the legend is itself a subtitle, so it is
	        // put back in the list; only then can the lines below still reach it through
	        // getLegend.
	        chart.setSubtitles(lst);            
	        chart.getLegend().setPosition(RectangleEdge.RIGHT); 
	        chart.getLegend().setBorder(0, 0, 0, 0); 
	        chart.getLegend().setItemFont(new Font("宋体", Font.PLAIN, 12)); 
		
   		plot.setRangeGridlinesVisible(true);
            plot.setRangeGridlinePaint(Color.gray);	

            
			NumberAxis vn = (NumberAxis)plot.getRangeAxis();
	        // The same five-step rounding as the other bar chart: a bound of 1000 has four digits
	        // and leading digit 1, so the interval is 2*1000/5 = 400.
	        Double dInterval=vn.getUpperBound();	        
	        String  sIntervalIntegerPart=new DecimalFormat("#0").format(dInterval);//整数部分
	        Integer iIntervalLength=sIntervalIntegerPart.length()-1;
	        Integer iMax=Integer.parseInt(sIntervalIntegerPart.substring(0,1))+1;
	        dInterval=(iMax*Math.pow(10,iIntervalLength)/5);
	        vn.setTickUnit(new NumberTickUnit(dInterval)); 
	        
	        DecimalFormat df=new DecimalFormat("#0");//刻度显示格式
	        vn.setNumberFormatOverride(df); 
			       
			//CategoryAxis类表示目录轴(坐标轴)                        
			CategoryAxis domainAxis = plot.getDomainAxis();
			
			// Moves category labels 20 units away from the axis line, and the labels are then
			// rotated 45 degrees upward so long unit names fit.
			domainAxis.setCategoryLabelPositionOffset(20); //X轴标签偏移
			domainAxis.setLabelFont(cnlabelFont); //轴标题
			domainAxis.setTickLabelFont(cnlabelFont); //轴数值
			domainAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);//X轴标签				
			domainAxis.setMaximumCategoryLabelWidthRatio(0.6f);//设置标签最大宽度比例
			
			domainAxis.setLowerMargin(0.1);//左边距 边框距离
			domainAxis.setUpperMargin(0.1);//右边距 边框距离
			plot.setDomainAxis(domainAxis);
			plot.setBackgroundPaint(new Color(0xFF, 0xFF, 0xFF));	
	        //ValueAxis类表示数值轴 
			ValueAxis rangeAxis = plot.getRangeAxis();
			rangeAxis.setLabel("");
			rangeAxis.setLabelFont(cnlabelFont);
			rangeAxis.setTickLabelFont(cnlabelFont);
			rangeAxis.setUpperMargin(0.15);// 15%   设置顶部  Y轴 预留位置
			rangeAxis.setLowerMargin(0.15);//15%设置 底部 y轴预留位置(最小值)			
			rangeAxis.setAutoRangeMinimumSize(10);
			plot.setRangeAxis(rangeAxis);
              //BarRenderer类是一个生成条形图形的基类	
              BarRenderer3D renderer = new BarRenderer3D();
              // Bars are capped at 10% of the data area width.
              renderer.setMaximumBarWidth( 0.1 );//设置（柱形图）柱子的最大宽度
              renderer.setMinimumBarLength(0.2);//设置（柱形图）柱子高度的最小值
              renderer.setBaseOutlinePaint( Color.BLACK);
              renderer.setDrawBarOutline(true);//设置是否有外框             
              
              renderer.setItemMargin(0.1);//两根柱子之间的距离 0.5 代表 50%
			  //取得CategoryToolTipGenerator类实例              
              CategoryToolTipGenerator catTG = new CategoryToolTipGeneratorImplementation();
              //设置在渲染器中所有项的基本工具提示生成 然后将生成器类传入
              renderer.setBaseToolTipGenerator(catTG);
                            
              renderer.setIncludeBaseInRange ( true );                              
              // Value labels use the Latin font, while axis text uses cnlabelFont.
              renderer.setBaseItemLabelFont(labelFont);              
              renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());   //显示数值 
              renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition( ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
              // Raises the value labels 14 units above the bar tops, a little more than the
              // 14-point label font.
              renderer.setItemLabelAnchorOffset(14);  
              renderer.setBaseItemLabelsVisible(true);  
              plot.setRenderer(renderer);
              
		        ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
		        // Saves the PNG for the session and returns its name; the image map written next
		        // takes the same name, so the page can link the two.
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
		 CategoryPlot categoryplot = (CategoryPlot)chart.getPlot();
		 categoryplot.setNoDataMessage(message);
		 // Sets the message and font shown when the dataset is empty; the cast only succeeds for
		 // category charts.
		 categoryplot.setNoDataMessageFont(new Font("宋体",Font.PLAIN,25));
	 
	}	 	
	
}
