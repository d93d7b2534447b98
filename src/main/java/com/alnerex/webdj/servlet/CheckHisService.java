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

public class CheckHisService extends HttpServlet {
	public CheckHisService(){
		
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
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// The region code is required; when it is absent or empty the body is empty rather than an
		// error message.
		String xzqdm = request.getParameter("xzqdm");
		String resultStr = "";
		if(xzqdm != null && !xzqdm.equals("") ) {

			MAPSERVICEDAO mapserviceDao = (MAPSERVICEDAO)Container.getBean("mapserviceDao");
			// Any non-empty result counts as present; the contents of the list are not inspected.
			List<MAPSERVICE> serviceList = mapserviceDao	.checkHisService(xzqdm);
			if (serviceList.size() > 0)
				resultStr = "ok";
			else{
				// The name lookup happens only on the failure path, so a found service costs one
				// query.
				XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
				XzdmVO tempVo = xzdmDao.getXzmc(xzqdm);
				if(tempVo!=null) {
					// The message names the region as name(code), e.g. a region with code 320100
					// gives "<name>(320100)" followed by the fixed text.
					resultStr = tempVo.getXzmc() + "(" + tempVo.getXzdm() + ")" +"历史宗地图不存在！";
				}else {
					resultStr = "s_dm_xzdm表缺少此行政区记录！";
				}
			}
		}
		response.setContentType("text/xml;charset=GBK");
		// Encoding explicitly with GBK keeps the bytes consistent with the declared charset
		// regardless of platform default.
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
