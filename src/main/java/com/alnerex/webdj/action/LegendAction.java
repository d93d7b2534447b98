/*
 * Struts 2 action whose methods each return a fixed result name for the framework to map to a
 * view. execute and zdfzLegend do no work, while dwxzLegend first turns the comma-separated dwxz
 * request value into an ordered list of Legend entries, each pairing an image path with a Chinese
 * label. The view then reads that list through getLstLegend. condition1 and condition3 are only
 * bound and exposed; no method in this class reads them.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.vo.Legend;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

public class LegendAction extends ActionSupport {

	/**
	 * Fixed serialization id for this action, which inherits Serializable through ActionSupport.
	 */
	private static final long serialVersionUID = 1L;
	//单位性质
	private String dwxz;
	/**
	 * Starts as an empty list so dwxzLegend can append without a null check and the view still
	 * gets a list when no code matches; it is never cleared, so repeated calls on one instance
	 * accumulate entries.
	 */
	private List<Legend> lstLegend = new ArrayList<Legend>();

    /**
     * Held only for request binding and view access through the getters and setters below.
     */
    private String condition1;
    private String condition3;

    /**
     * Default action method; it does nothing and always selects the "area" result.
     */
    public String execute() throws Exception {
        return "area";
    }

    /**
     * Selects the "zdfz" result without building any legend.
     */
    public String zdfzLegend() throws Exception {
        return "zdfz";
    }
	/**
	 * Builds one Legend per recognised code in input order, then always returns "dwxz", even when
	 * nothing matched. For dwxz = "1,5,31" it adds images/100.gif 单位, images/200.gif 个人 and
	 * images/900.gif 其他. Codes match exactly, so " 5" with a space or an unknown code such as "32"
	 * is skipped, and a repeated code adds a duplicate entry.
	 */
	public String dwxzLegend() throws Exception {
        if(dwxz != null && !dwxz.equals("")){
			// split drops trailing empty strings, so "," or ",," yields a zero-length array, which
			// is why the length check follows.
			String[] arr = dwxz.split(",");
			if(arr.length > 0){
				for(int i=0; i<arr.length; i++){
					// Image numbering: codes 1 to 4 map to 100 to 103, code 5 to 200, codes 6 to
					// 30 to 300 plus (code minus 6), e.g. 17 gives images/311.gif, and code 31 to
					// 900.
					if(arr[i] != null && arr[i].equals("1")){
						Legend tmpLeg1 = new Legend();
						tmpLeg1.setPath("images/100.gif");
						tmpLeg1.setName("单位");
						lstLegend.add(tmpLeg1);
					}else if(arr[i] != null && arr[i].equals("2")){
						Legend tmpLeg2 = new Legend();
						tmpLeg2.setPath("images/101.gif");
						tmpLeg2.setName("行政单位");
						lstLegend.add(tmpLeg2);
					}else if(arr[i] != null && arr[i].equals("3")){
						Legend tmpLeg3 = new Legend();
						tmpLeg3.setPath("images/102.gif");
						tmpLeg3.setName("事业单位");
						lstLegend.add(tmpLeg3);
					}else if(arr[i] != null && arr[i].equals("4")){
						Legend tmpLeg4 = new Legend();
						tmpLeg4.setPath("images/103.gif");
						tmpLeg4.setName("社会团体");
						lstLegend.add(tmpLeg4);
					}else if(arr[i] != null && arr[i].equals("5")){
						Legend tmpLeg5 = new Legend();
						tmpLeg5.setPath("images/200.gif");
						tmpLeg5.setName("个人");
						lstLegend.add(tmpLeg5);
					}else if(arr[i] != null && arr[i].equals("6")){
						Legend tmpLeg6 = new Legend();
						tmpLeg6.setPath("images/300.gif");
						tmpLeg6.setName("企业");
						lstLegend.add(tmpLeg6);
					}else if(arr[i] != null && arr[i].equals("7")){
						Legend tmpLeg7 = new Legend();
						tmpLeg7.setPath("images/301.gif");
						tmpLeg7.setName("国有企业");
						lstLegend.add(tmpLeg7);
					}else if(arr[i] != null && arr[i].equals("8")){
						Legend tmpLeg8 = new Legend();
						tmpLeg8.setPath("images/302.gif");
						tmpLeg8.setName("集体企业");
						lstLegend.add(tmpLeg8);
					}else if(arr[i] != null && arr[i].equals("9")){
						Legend tmpLeg9 = new Legend();
						tmpLeg9.setPath("images/303.gif");
						tmpLeg9.setName("股份合作企业");
						lstLegend.add(tmpLeg9);
					}else if(arr[i] != null && arr[i].equals("10")){
						Legend tmpLeg10 = new Legend();
						tmpLeg10.setPath("images/304.gif");
						tmpLeg10.setName("国有联营企业");
						lstLegend.add(tmpLeg10);
					}else if(arr[i] != null && arr[i].equals("11")){
						Legend tmpLeg11 = new Legend();
						tmpLeg11.setPath("images/305.gif");
						tmpLeg11.setName("集体联营企业");
						lstLegend.add(tmpLeg11);
					}else if(arr[i] != null && arr[i].equals("12")){
						Legend tmpLeg12 = new Legend();
						tmpLeg12.setPath("images/306.gif");
						tmpLeg12.setName("国有与集体联营企业");
						lstLegend.add(tmpLeg12);
					}else if(arr[i] != null && arr[i].equals("13")){
						Legend tmpLeg13 = new Legend();
						tmpLeg13.setPath("images/307.gif");
						tmpLeg13.setName("其它联营企业");
						lstLegend.add(tmpLeg13);
					}else if(arr[i] != null && arr[i].equals("14")){
						Legend tmpLeg14 = new Legend();
						tmpLeg14.setPath("images/308.gif");
						tmpLeg14.setName("国有独资公司");
						lstLegend.add(tmpLeg14);
					}else if(arr[i] != null && arr[i].equals("15")){
						Legend tmpLeg15 = new Legend();
						tmpLeg15.setPath("images/309.gif");
						tmpLeg15.setName("其它有限责任公司");
						lstLegend.add(tmpLeg15);
					}else if(arr[i] != null && arr[i].equals("16")){
						Legend tmpLeg16 = new Legend();
						tmpLeg16.setPath("images/310.gif");
						tmpLeg16.setName("股份有限公司");
						lstLegend.add(tmpLeg16);
					}else if(arr[i] != null && arr[i].equals("17")){
						Legend tmpLeg17 = new Legend();
						tmpLeg17.setPath("images/311.gif");
						tmpLeg17.setName("私营企业");
						lstLegend.add(tmpLeg17);
					}else if(arr[i] != null && arr[i].equals("18")){
						Legend tmpLeg18 = new Legend();
						tmpLeg18.setPath("images/312.gif");
						tmpLeg18.setName("私营独资企业");
						lstLegend.add(tmpLeg18);
					}else if(arr[i] != null && arr[i].equals("19")){
						Legend tmpLeg19 = new Legend();
						tmpLeg19.setPath("images/313.gif");
						tmpLeg19.setName("私营合伙企业");
						lstLegend.add(tmpLeg19);
					}else if(arr[i] != null && arr[i].equals("20")){
						Legend tmpLeg20 = new Legend();
						tmpLeg20.setPath("images/314.gif");
						tmpLeg20.setName("私营有限责任公司");
						lstLegend.add(tmpLeg20);
					}else if(arr[i] != null && arr[i].equals("21")){
						Legend tmpLeg21 = new Legend();
						tmpLeg21.setPath("images/315.gif");
						tmpLeg21.setName("私营股份有限公司");
						lstLegend.add(tmpLeg21);
					}else if(arr[i] != null && arr[i].equals("22")){
						Legend tmpLeg22 = new Legend();
						tmpLeg22.setPath("images/316.gif");
						tmpLeg22.setName("其它企业");
						lstLegend.add(tmpLeg22);
					}else if(arr[i] != null && arr[i].equals("23")){
						Legend tmpLeg23 = new Legend();
						tmpLeg23.setPath("images/317.gif");
						tmpLeg23.setName("合资经营企业");
						lstLegend.add(tmpLeg23);
					}else if(arr[i] != null && arr[i].equals("24")){
						Legend tmpLeg24 = new Legend();
						tmpLeg24.setPath("images/318.gif");
						tmpLeg24.setName("合作经营企业");
						lstLegend.add(tmpLeg24);
					}else if(arr[i] != null && arr[i].equals("25")){
						Legend tmpLeg25 = new Legend();
						tmpLeg25.setPath("images/319.gif");
						tmpLeg25.setName("港澳台商独资经营企业");
						lstLegend.add(tmpLeg25);
					}else if(arr[i] != null && arr[i].equals("26")){
						Legend tmpLeg26 = new Legend();
						tmpLeg26.setPath("images/320.gif");
						tmpLeg26.setName("港澳台商投资股份有限公司");
						lstLegend.add(tmpLeg26);
					}else if(arr[i] != null && arr[i].equals("27")){
						Legend tmpLeg27 = new Legend();
						tmpLeg27.setPath("images/321.gif");
						tmpLeg27.setName("中外合资经营企业");
						lstLegend.add(tmpLeg27);
					}else if(arr[i] != null && arr[i].equals("28")){
						Legend tmpLeg28 = new Legend();
						tmpLeg28.setPath("images/322.gif");
						tmpLeg28.setName("中外合作经营企业");
						lstLegend.add(tmpLeg28);
					}else if(arr[i] != null && arr[i].equals("29")){
						Legend tmpLeg29 = new Legend();
						tmpLeg29.setPath("images/323.gif");
						tmpLeg29.setName("外资企业");
						lstLegend.add(tmpLeg29);
					}else if(arr[i] != null && arr[i].equals("30")){
						Legend tmpLeg30 = new Legend();
						tmpLeg30.setPath("images/324.gif");
						tmpLeg30.setName("外商投资股份有限公司");
						lstLegend.add(tmpLeg30);
					}else if(arr[i] != null && arr[i].equals("31")){
						Legend tmpLeg31 = new Legend();
						tmpLeg31.setPath("images/900.gif");
						tmpLeg31.setName("其他");
						lstLegend.add(tmpLeg31);
					}
				}
			}
		}
	   // The result name does not depend on whether any entries were added.
	   return "dwxz";
	}

	public String getDwxz() {
		return dwxz;
	}

	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}

    public String getCondition1() {
        return condition1;
    }

    public void setCondition1(String condition1) {
        this.condition1 = condition1;
    }

    public String getCondition3() {
        return condition3;
    }

    public void setCondition3(String condition3) {
        this.condition3 = condition3;
    }

	/**
	 * Returns the live list, not a copy, so changes made by a caller show up in this action.
	 */
	public List<Legend> getLstLegend() {
		return lstLegend;
	}
	/**
	 * Replaces the list outright; passing null would make a later dwxzLegend call throw when it
	 * appends.
	 */
	public void setLstLegend(List<Legend> lstLegend) {
		this.lstLegend = lstLegend;
	}


}
