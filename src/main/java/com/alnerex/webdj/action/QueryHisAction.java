/*
 * Returns fixed result names: success from execute and hisZD from queryHisZDT.
 */
package com.alnerex.webdj.action;

/**
 * 历史档案-历史查询-历史宗地/宗地图查询
 * 
 * 
 */
public class QueryHisAction {
	
	public String execute(){
		return "success";
	}
	
	/*
	 * 历史宗地
	 */
	public String queryHisZDT(){
		return "hisZD";
	}
}
