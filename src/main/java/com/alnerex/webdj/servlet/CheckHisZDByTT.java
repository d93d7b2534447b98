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

public class CheckHisZDByTT extends HttpServlet {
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
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		String gxrq1 = request.getParameter("gxrq1");
		String gxrq2 = request.getParameter("gxrq2");
		String resultStr = "";
		
		// Both dates are required; a missing or empty one yields an empty response.
		if(gxrq1 != null && !gxrq1.equals("") && gxrq2 != null && !gxrq2.equals("")) {

			HISZDDAO hiszdDao = (HISZDDAO)Container.getBean("hiszdDao");
			List<HISZD> hiszdLst = hiszdDao.queryHISZDList(gxrq1,gxrq2);
			if(hiszdLst.size() > 0) {
				// One record gives its code with no trailing comma; several give every code each
				// followed by a comma, e.g. "A,B,".
				if(hiszdLst.size() == 1) {
					resultStr = hiszdLst.get(0).getXzqdm();
				} else{
					for(int i = 0; i < hiszdLst.size(); i ++) {
						resultStr += hiszdLst.get(i).getXzqdm();
						resultStr += ",";
					}
				}
			} else
				resultStr = "none";
		}
		response.setContentType("text/xml;charset=GBK");
		// Encoded with the platform default charset though the header says GBK.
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
		
		// POST behaves identically to GET.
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
