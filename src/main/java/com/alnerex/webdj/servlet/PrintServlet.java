/*
 * Picks one of three XML builders by the sheetName parameter, passes projectId through, and writes
 * the result as GBK-encoded XML.
 */
package com.alnerex.webdj.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 登记打印数据：按sheetName取一个项目(projectId)的打印数据xml
 * sqb 申请表(PrintSQB)，jdspb 审批表(PrintJDSPB)，jttdsuz 集体土地所有证(PrintJttdsuz)
 */
public class PrintServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String sheetName = request.getParameter("sheetName");
		String projectId = request.getParameter("projectId");
		// An unknown or missing sheetName leaves this empty, so the response is an empty body with
		// the XML content type.
		String resultXML = "";
		if("sqb".equals(sheetName)){
			resultXML = PrintSQB.getPrintXML(projectId);
		}else if("jdspb".equals(sheetName)){
			// Only this builder also receives the request.
			resultXML = PrintJDSPB.getPrintXML(projectId, request);
		}else if("jttdsuz".equals(sheetName)){
			resultXML = PrintJttdsuz.getPrintXML(projectId);
		}

		response.setContentType("text/xml;charset=GBK");
		// The bytes must be encoded in the charset that the content type declares.
		response.getOutputStream().write(resultXML.getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}
}
