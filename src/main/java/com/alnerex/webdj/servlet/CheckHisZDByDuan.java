package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.HISZDDAO;
import com.alnerex.data.vo.HISZD;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * 按日期区间判断并获取行政区代码
 *
 */
public class CheckHisZDByDuan extends HttpServlet {
	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	@SuppressWarnings("unchecked")
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		String gxrq1 = request.getParameter("gxrq1");
		String gxrq2 = request.getParameter("gxrq2");
		String resultStr = "";
		// Both dates must be present and non-empty; if either is missing the body is empty.
		if(gxrq1 != null && !gxrq1.equals("") && gxrq2 != null && !gxrq2.equals("")) {

			HISZDDAO hiszdDao = (HISZDDAO)Container.getBean("hiszdDao");
			// The date strings go to the DAO unchanged; their format is whatever the query
			// expects.
			List<HISZD> hiszdLst = hiszdDao.queryHISZDList(gxrq1,gxrq2);
			if(hiszdLst.size() > 0) {
				// A single match is returned bare, while two or more are each followed by a comma,
				// so "A" versus "A,B," differ in shape, and callers must handle both.
				if(hiszdLst.size() == 1) {
					resultStr = hiszdLst.get(0).getXzqdm();
				} else{
					for(int i = 0; i < hiszdLst.size(); i ++) {
						resultStr += hiszdLst.get(i).getXzqdm();
						resultStr += ",";
					}
				}
			} else{
				// "none" marks an empty result, distinct from the empty body for missing
				// parameters.
				resultStr = "none";
			}
		}
		response.setContentType("text/xml;charset=GBK");
		// Uses the platform default charset despite the GBK header; codes outside ASCII depend on
		// that default.
		response.getOutputStream().write(resultStr.getBytes());
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
