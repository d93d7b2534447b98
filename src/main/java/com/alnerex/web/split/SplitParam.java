package com.alnerex.web.split;

import java.util.List;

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

	/**
	 * 当前页码（从 1 起；页面以请求参数 pageNo 传入）
	 */
	public int getPageNo();

	/**
	 * 每页行数
	 */
	public int getPageSize();

	/**
	 * 查询结果的总行数
	 */
	public int getTotal();

	/**
	 * 总页数
	 */
	public int getPageCount();

	/**
	 * 当前页的数据
	 */
	public List getRows();
}
