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

public class GetServiceByDM extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public GetServiceByDM() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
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
		// The reply is plain text, not XML: "ok", a message, or empty.
		String xzqdm = request.getParameter("xzqdm");
		String resultStr = "";
		// Without a code the body stays empty and no lookup is made.
		if(xzqdm==null||xzqdm.equals("")){
		}else{
				MAPSERVICEDAO mapserviceDao = (MAPSERVICEDAO)Container.getBean("mapserviceDao");
				List<MAPSERVICE> serviceList = mapserviceDao.queryServiceList(xzqdm);
				// Any service row at all for the district counts as success, whatever the rows
				// contain.
				if(serviceList.size()>0){
					resultStr = "ok";
				}else{
					// The district table is read only when no map service exists, so the message
					// can name the district.
					XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
					XzdmVO tempVo = xzdmDao.getXzmc(xzqdm);
					if(tempVo!=null){
						// The message shows the district name followed by its code in brackets.
						resultStr = tempVo.getXzmc()+"("+tempVo.getXzdm()+")"+"行政区图不存在！";
					}else{
						// This is reached when the code is missing from the s_dm_xzdm table
						// itself.
						resultStr  = "s_dm_xzdm表缺少此行政区记录！";
					}
				}
		}
		
		response.setContentType("text/xml;charset=GBK");
		// The text is encoded as GBK to match the declared charset, because the messages hold
		// Chinese characters.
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
		// POST is handled exactly like GET.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occure
	 */
	public void init() throws ServletException {
	}

}
