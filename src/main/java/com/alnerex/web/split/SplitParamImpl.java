/*
 * total and rows run the statement on their first read and are then cached. Because of that,
 * queryString, queryParam, pageNo and pageSize must be set before either getter; later changes do
 * not refresh them.
 */
package com.alnerex.web.split;

import java.sql.SQLException;
import java.util.List;

import org.apache.struts2.ServletActionContext;

import com.alnerex.spring.Container;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * 分页参数：调用方设置 iBatis 语句编号和参数，交给列表页面分页查询。
 * 页面读 rows（当前页的数据，经 "sqlMapClient" 执行语句）、pageNo、pageCount、total。
 */
public class SplitParamImpl implements SplitParam {

	private String queryString;
	private Object queryParam;
	private int pageNo;
	/**
	 * Must stay positive, because getPageCount divides by it.
	 */
	private int pageSize = 20;
	private List rows;
	private Integer total;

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

	public int getPageNo() {
		// 0 means unset, and the first read needs a Struts action context on the thread. It takes
		// pageNo from the request: a missing or empty value gives 1, and non-numeric text throws
		// NumberFormatException.
		if (pageNo == 0) {
			String p = ServletActionContext.getRequest().getParameter("pageNo");
			pageNo = (p == null || p.equals("")) ? 1 : Integer.parseInt(p);
		}
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotal() {
		if (total == null) {
			try {
				// Counts by fetching every row of the statement and taking the size of the list.
				total = new Integer(sqlMapClient().queryForList(queryString, queryParam).size());
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return total.intValue();
	}

	public int getPageCount() {
		// Ceiling division: total 45 with pageSize 20 gives 64 / 20 = 3 pages, and total 0 gives
		// 0.
		return (getTotal() + pageSize - 1) / pageSize;
	}

	public List getRows() {
		if (rows == null) {
			try {
				// Skips (pageNo - 1) * pageSize rows; for example, page 3 with 20 rows per page
				// starts at row 40.
				rows = sqlMapClient().queryForList(queryString, queryParam, (getPageNo() - 1) * pageSize, pageSize);
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
		}
		return rows;
	}

	private SqlMapClient sqlMapClient() {
		return (SqlMapClient) Container.getBean("sqlMapClient");
	}
}
