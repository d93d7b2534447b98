/*
 * Answers every request with one fixed UTF-8 XML DataSet that reports a successful status along
 * with constant person and department fields. It writes the bytes straight to the response output
 * stream and returns "none", so no view renders afterwards.
 */
package com.alnerex.data.action;

import com.opensymphony.xwork2.ActionSupport;

import org.apache.struts2.ServletActionContext;

public class TestAction extends ActionSupport {
	@Override
	public String execute() throws Exception {
		// Built as a single literal; none of the values depend on the request.
		String xml="<?xml version=\"1.0\" encoding=\"utf-8\"?>"+
						"<DataSet>"+
						"<Table>"+
						"<Value>0</Value></Table>"+
						"<Status>"+
						"<ResultType>HttpService</ResultType>"+
						"<RowCount>1</RowCount>"+
						"<ErrorCode>0</ErrorCode>"+
						"<ErrorMessage>成功</ErrorMessage>"+
						"<PersonID>6</PersonID>"+
						"<PersonName>李明</PersonName>"+
						"<PersonCode>P0001</PersonCode >"+
						"<LogonName>Admin</LogonName>"+
						"<SerialNO>1</SerialNO>"+
						"<Birthday>0001-1-1</Birthday>"+
						"<Sex>0</Sex>"+
						"<Symbol>LM</Symbol>"+
						"<Telephone>00000000</Telephone>"+
						"<MobilePhone>00000000000</MobilePhone>"+
						"<Remark />"+
						"<DepartmentID>5</DepartmentID>"+
						"<DepartmentName>局长室</DepartmentName>"+
						"<DepCode>DEP0001</DepCode >"+
						"<ParentDepID>41</ParentDepID>"+
						"<MainDepartmentID>41</MainDepartmentID>"+
						"<TopMainDepartmentID>41</TopMainDepartmentID>"+
						"</Status>"+
						"</DataSet>";
		// The content type is set before any bytes are written. After the single write the stream
		// is flushed and closed, so nothing more can be added to the body.
		ServletActionContext.getResponse().setContentType("text/xml;charset=UTF-8");
		ServletActionContext.getResponse().getOutputStream().write(xml.getBytes("UTF-8"));
		ServletActionContext.getResponse().getOutputStream().flush();
		ServletActionContext.getResponse().getOutputStream().close();
		return "none";
	}
}
