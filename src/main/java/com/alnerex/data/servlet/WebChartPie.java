/*
 * Draws a 3D pie chart of values per unit name for a servlet page, with tooltips that add the
 * matching records' per-type counts. Callers load sections through setPieDatasetValue and records
 * through setResultList before calling generatePieChart, which saves a session-bound PNG, writes
 * its image map to the writer, and returns the file name, or "error.png" on failure.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.vo.StatTddj;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.PieToolTipGenerator;
import org.jfree.chart.plot.PieLabelLinkStyle;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.util.Rotation;

public class WebChartPie 
{  		
	
	/**
	 * Defaults to an empty list so tooltips still work without details; the caller's list is
	 * stored as given and read only while the chart is drawn.
	 */
	private ArrayList<StatTddj> resultList = new ArrayList<StatTddj>();
	public void setResultList(ArrayList<StatTddj> resultList) {
		this.resultList = resultList;
	}


	private DefaultPieDataset pieDataset = new DefaultPieDataset(); 
		
	/**
	 * A key that is already present keeps its place and gets the new value.
	 */
	public void setPieDatasetValue(String key,double value)
	{
		pieDataset.setValue(key,value);
	}

	
	
	public class StandardPieToolTipGeneratorImplementation implements PieToolTipGenerator
	{


	    /**
	     * The section key arrives as index, and the getKeys and getIndex lookup returns that same
	     * key, which heads the tooltip.
	     */
	    public String generateToolTip(PieDataset dataset, Comparable index) 
	    {
	    	
	    	
	    	StringBuffer sb = new StringBuffer();
	    	sb.append(dataset.getKeys().get(dataset.getIndex(index)));
	    	sb.append("\n总计:");
	    	// The total is cut to an int through its text form, so 8.9 shows as 8.
	    	sb.append((int)Double.parseDouble(String.valueOf(dataset.getValue(index))));
	    	
	    	// Records whose dwmc equals the section key add their non-empty counts, one line each.
	    	String dwmc = String.valueOf(index);
        	for (StatTddj statTddj : resultList) 
        	{
				if(statTddj.getDwmc().equals(dwmc))
				{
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
	
	public String generatePieChart(String title,HttpSession session, PrintWriter pw,int width,int height, HashMap<String,Object> map)
	{             
		String filename = null;
	try {  
			//创建一个饼图  	
			JFreeChart chart = ChartFactory.createPieChart3D(title,pieDataset,true,true,false);
			
			PiePlot3D plot = (PiePlot3D) chart.getPlot();
			
			Font font = new java.awt.Font("宋体", java.awt.Font.BOLD, 16); // 设置标题字体
			TextTitle chartTitle = new TextTitle(title);
			chartTitle.setFont(font);
			
			chart.setTitle(chartTitle);
            //图例设置
			chart.getLegend().setPosition(RectangleEdge.RIGHT); 
	        chart.getLegend().setBorder(0, 0, 0, 0); 
	        chart.getLegend().setItemFont(new Font("宋体", Font.PLAIN, 12)); 
			
		       
		        
	 		//取得 StandardPieToolTipGeneratorImplementation类实例              
		    PieToolTipGenerator generator = new StandardPieToolTipGeneratorImplementation();
	        //设置工具提示生成器
		    plot.setToolTipGenerator(generator);


	 		
			// Turns text antialiasing off through the chart's rendering hint.
			chart.setTextAntiAlias(false);//设置true/false为控制是否抗锯齿
			chart.setBackgroundPaint(Color.white);
			
	          plot.setBaseSectionOutlinePaint(Color.BLACK); 
	          plot.setBaseSectionOutlineStroke(new BasicStroke(0.5f));  
		  	  plot.setNoDataMessage("无对应的数据，请重新查询。");
		  	  plot.setNoDataMessagePaint(Color.red);
	          
	          //设置标签的字体          
		      plot.getLabelLinkStyle();
		      plot.setLabelLinkStyle(PieLabelLinkStyle.QUAD_CURVE);
		      plot.setLabelFont(new Font("宋体", Font.PLAIN, 12));          
		      plot.setLabelGap(0.005); //设置标签间距
			  //设定引导线边距及粗细
		      plot.setLabelLinkMargin(0.1);
		  	  plot.setLabelLinkStroke(new BasicStroke(0.015f)); 
	          //设置透明度
	          plot.setForegroundAlpha(1.0f);     //1为不透明
	          plot.setCircular(true,true);       //饼图为圆
	          // Sections with a zero value get no slice, label or tooltip area.
	          plot.setIgnoreZeroValues(true);    //忽略值为0的数值
	          plot.setIgnoreZeroValues(true);
	          
			  // Sections start 132 degrees from three o'clock and run anticlockwise, in dataset
			  // order.
			  plot.setStartAngle(132);//开始的角度
			  plot.getDirection();
			  plot.setDirection(Rotation.ANTICLOCKWISE);
			  // The 3D depth is 5% of the plot height.
			  plot.setDepthFactor(0.05);//3D深度
			  plot.setBackgroundPaint(Color.white);//background color
			  
			
	        ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
	        // The file name returned here also names the image map written next, so the page can
	        // match the image to its tooltips.
	        filename = ServletUtilities.saveChartAsPNG(chart, width, height, info,session);
	        //(下面将图表在页面输出的区域确定了)
			ChartUtilities.writeImageMap(pw,filename, info, false);//print
			
			//write the chart image to the printwriter（print中输出）
			pw.flush();
	}catch (Exception e) {
	            System.out.println("Exception - " + e.toString());
	            e.printStackTrace(System.out);
	            // Any failure while building or writing ends here, and the caller gets "error.png"
	            // in place of a saved file name.
	            filename = "error.png";
	}
		return filename;
	}
	
	
}
