/*
 * Hands the request-bound sqlWhere and ibatisName to the sqlExamineDao bean. It then writes
 * success or fault as plain text to the HTTP response instead of rendering a page.
 */
package com.alnerex.webdj.action;

import com.alnerex.data.dao.SqlExamineDao;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class SqlExamineAction {
	private String sqlWhere;
	private String ibatisName;
    
	public String execute() {
		SqlExamineDao sqlExamineDao = (SqlExamineDao)Container.getBean("sqlExamineDao");
		String result = "success";
		try {
			if(sqlWhere != null && sqlWhere !=""){
				sqlWhere = new String(sqlWhere.getBytes("ISO8859_1"), "utf-8");
			}
			sqlExamineDao.examsql(sqlWhere, ibatisName);
		}catch (Exception e) {
			e.printStackTrace();
			// Any exception from re-decoding or from the DAO call makes the written text fault;
			// the stack trace is only printed.
			result = "fault";
		}
		
		//输出结果字符串
		HttpServletResponse resp = ServletActionContext.getResponse();
        PrintWriter out = null;
		
        try {
			out = resp.getWriter();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
		out.println(result);
		out.flush();
		out.close();
		
		// none tells Struts the response has already been written, so no result view follows.
		return "none";
	}

	public String getSqlWhere() {
		return sqlWhere;
	}
	public void setSqlWhere(String sqlWhere) {
		this.sqlWhere = sqlWhere;
	}

	public String getIbatisName() {
		return ibatisName;
	}
	public void setIbatisName(String ibatisName) {
		this.ibatisName = ibatisName;
	}
}
