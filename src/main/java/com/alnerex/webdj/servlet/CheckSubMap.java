package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.MAPSERVICEDAO;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.MAPSERVICE;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CheckSubMap extends HttpServlet {
	public CheckSubMap() {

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
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String xzqdm = request.getParameter("xzqdm");
		String alias = request.getParameter("alias");
		String resultStr = "";

		// Both region code and alias are required; otherwise the body is empty.
		if (xzqdm != null && !xzqdm.equals("") && alias != null && !alias.equals("")) {
			// The alias bytes are reread as GBK on the assumption the container decoded the query
			// as ISO-8859-1; applying this to an already correct string would garble non-ASCII
			// text.
			alias = new String(alias.getBytes("ISO8859_1"), "GBK");
			MAPSERVICEDAO mapserviceDao = (MAPSERVICEDAO) Container
					.getBean("mapserviceDao");
			// Unlike the list checks, a single object is returned and null means no matching
			// sub-map.
			MAPSERVICE subMap = mapserviceDao.checkSubMap(xzqdm, alias);
			if (subMap != null)
				resultStr = "ok";
			else {
				XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
				XzdmVO tempVo = xzdmDao.getXzmc(xzqdm);
				if(tempVo!=null) {
					// On failure only name(code) is returned, without trailing message text, so
					// the caller composes its own message.
					resultStr = tempVo.getXzmc() + "(" + tempVo.getXzdm() + ")";
				}else {
					// Returned when the region itself has no row, distinct from a missing sub-map.
					resultStr = "s_dm_xzdm表缺少此行政区记录！";
				}
			}
		}
		response.setContentType("text/xml;charset=GBK");
		// Explicit GBK keeps output bytes matching the header.
		response.getOutputStream().write(resultStr.getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {

	}

}
