package com.alnerex.web.split;

/**
 * 分页参数：调用方设置 iBatis 语句编号和参数，交给列表页面分页查询。
 */
public class SplitParamImpl implements SplitParam {

	private String queryString;
	private Object queryParam;

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public Object getQueryParam() {
		return queryParam;
	}

	public void setQueryParam(Object queryParam) {
		this.queryParam = queryParam;
	}
}
