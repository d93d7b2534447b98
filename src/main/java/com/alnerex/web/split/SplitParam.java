package com.alnerex.web.split;

/**
 * 列表查询的分页参数：分页页面按 iBatis 语句编号和它的参数取出一页数据。
 */
public interface SplitParam {

	/**
	 * iBatis 语句编号
	 */
	public String getQueryString();

	/**
	 * 语句的参数（Map 或单个值）
	 */
	public Object getQueryParam();
}
