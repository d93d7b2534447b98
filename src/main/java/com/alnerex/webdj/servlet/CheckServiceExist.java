package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.MAPSERVICEDAO;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.MAPSERVICE;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CheckServiceExist extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public CheckServiceExist() {
		super();
	}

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
		
		// Without a region code no lookup runs and the body is empty.
		String xzqdm = request.getParameter("xzqdm");
		String resultStr = "";
		
		if(xzqdm != null && !xzqdm.equals("")) {
			
			MAPSERVICEDAO mapserviceDao = (MAPSERVICEDAO)Container.getBean("mapserviceDao");
			// Existence is judged only by a non-empty list; a null return from the DAO would throw
			// here.
			List<MAPSERVICE> serviceList = mapserviceDao.checkServiceList(xzqdm);
			if(serviceList.size() > 0)
				resultStr = "ok";
			else {
				
				// The region name is looked up only when no service exists, to build a readable
				// message.
				XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
				XzdmVO tempVo = xzdmDao.getXzmc(xzqdm);
				if(tempVo!=null) {
					// Produces name(code) plus the fixed text; the code comes from the stored
					// record, not the request parameter.
					resultStr = tempVo.getXzmc() + "(" + tempVo.getXzdm() + ")" +"历史宗地图不存在！";
				}else {
					// A missing region row is reported separately so it is not mistaken for a
					// missing map.
					resultStr = "s_dm_xzdm表缺少此行政区记录！";
				}
			}
		}
		response.setContentType("text/xml;charset=GBK");
		// GBK is used explicitly so the bytes match the declared content type.
		response.getOutputStream().write(resultStr.getBytes("GBK"));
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
