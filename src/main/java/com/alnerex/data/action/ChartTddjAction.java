/*
 * Supplies a chart view with a fixed table of per-unit statistics and a settled chart type. The
 * constructor fills resultList with seven hard-coded rows, so every instance starts with the same
 * data whatever the request, and execute only settles chartType before returning "success".
 */
package com.alnerex.data.action;

import com.alnerex.data.vo.StatTddj;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

public class ChartTddjAction extends ActionSupport {
  
	private static final long serialVersionUID = 7256412047240317141L;
	
	/**
	 * Initialised at the declaration because the constructor adds to it by index; rows go in at
	 * positions 0 to 6 in order, so each add appends to the end.
	 */
	private List<StatTddj>resultList = new ArrayList<StatTddj>();
	private String chartType;
	
	

	public String getChartType() {
		return chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	public List<StatTddj> getResultList() {
		return resultList;
	}

	public void setResultList(List<StatTddj> resultList) {
		this.resultList = resultList;
	}
	/**
	 * Missing counts are stored as empty strings, not zero, and zj holds the row total, e.g. 74 +
	 * 3 + 5 + 2 = 84 for the first row.
	 */
	public ChartTddjAction(){
		StatTddj o = new StatTddj();
		o.setDwdm("32");
		o.setDwmc("南京市");
		o.setGycount("74");
		o.setJucount("3");
		o.setJycount("5");
		o.setTxcount("2");
		o.setZj("84");
		resultList.add(0, o);
		o = new StatTddj();
		o.setDwdm("3205");
		o.setDwmc("苏州市");
		o.setGycount("74");
		o.setJucount("");
		o.setJycount("");
		o.setTxcount("");
		o.setZj("74");
		resultList.add(1,o);
		o = new StatTddj();
		o.setDwdm("320581");
		o.setDwmc("常熟市");
		o.setGycount("74");
		o.setJucount("");
		o.setJycount("");
		o.setTxcount("");
		o.setZj("74");
		resultList.add(2,o);
		o = new StatTddj();
		o.setDwdm("3211");
		o.setDwmc("镇江市");
		o.setGycount("");
		o.setJucount("5");
		o.setJycount("");
		o.setTxcount("2");
		o.setZj("7");
		resultList.add(3,o);
		o = new StatTddj();
		o.setDwdm("321111");
		o.setDwmc("润州区");
		o.setGycount("");
		o.setJucount("5");
		o.setJycount("");
		o.setTxcount("2");
		o.setZj("7");
		resultList.add(4,o);
	    
		o = new StatTddj();
		o.setDwdm("3212");
		o.setDwmc("泰州市");
		o.setGycount("");
		o.setJucount("");
		o.setJycount("3");
		o.setTxcount("");
		o.setZj("3");
		resultList.add(5,o);
		o = new StatTddj();
		o.setDwdm("321202");
		o.setDwmc("海陵区");
		o.setGycount("");
		o.setJucount("");
		o.setJycount("3");
		o.setTxcount("");
		o.setZj("3");
		resultList.add(6,o);
		
	    }

  @Override
  public String execute() throws Exception {
	  // Null or "bar" yields "bar"; any other value, including an empty string, becomes "pie", so
	  // the view only ever sees these two values.
	  if (chartType == null || chartType.equals("bar")){
	    chartType = "bar";//显示柱状图
	  }else{
		  chartType = "pie";//显示饼状图
	  }
    return "success";
  }
}
