package com.alnerex.webdj.servlet;

import com.alnerex.data.dao.ZD_DJDCBDAO;
import com.alnerex.data.vo.ZD_DJDCB;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 按行政区代码获取宗地的状态：发证、查封、注销、抵押
 * 
 */
public class GetZDStatusByTDDJ extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public GetZDStatusByTDDJ() {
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
		// An empty or missing xzqdm gives only the XML declaration and an empty tddj element.
		String xzqdm = request.getParameter("xzqdm");

		List<ZD_DJDCB> lstFZZD = null;
		List<ZD_DJDCB> lstCFZD = null;
		List<ZD_DJDCB> lstZXZD = null;
		List<ZD_DJDCB> lstDYZD = null;

		StringBuffer sb = new StringBuffer();

		sb.append("<?xml version='1.0' encoding='GBK' ?>");
		sb.append("<tddj>");

		if (xzqdm == null || xzqdm.equals("")) {
		} else {
			// All four lists are fetched before any output is built, so one failing query means
			// nothing is written.
			ZD_DJDCBDAO zd_djdcbDao = (ZD_DJDCBDAO) Container.getBean("zd_djdcbDao");
			lstFZZD = zd_djdcbDao.getFZZDLst(xzqdm);
			lstCFZD = zd_djdcbDao.getCFZDLst(xzqdm);
			lstZXZD = zd_djdcbDao.getZXZDLst(xzqdm);
			lstDYZD = zd_djdcbDao.getDYZDLst(xzqdm);
			// Each status block always appears, in the order zs, cf, zx, dy. An empty list still
			// gives one empty djh element, so a client can read the first djh of each block
			// without checking for its presence. For example, no mortgaged parcels gives a dy
			// element holding a single empty djh.
			if (lstFZZD.size() > 0) {
				sb.append("<zs>");
				for (int i = 0; i < lstFZZD.size(); i++) {
					sb.append("<djh>");
					// djh is written without escaping.
					sb.append(lstFZZD.get(i).getDjh());
					sb.append("</djh>");
				}
				sb.append("</zs>");
			} else {
				sb.append("<zs>");
				sb.append("<djh>");
				sb.append("");
				sb.append("</djh>");
				sb.append("</zs>");
			}

			// The cf block follows the same rule: when the list is empty, one empty djh element
			// stands in its place.
			if (lstCFZD.size() > 0) {
				sb.append("<cf>");
				for (int i = 0; i < lstCFZD.size(); i++) {
					sb.append("<djh>");
					sb.append(lstCFZD.get(i).getDjh());
					sb.append("</djh>");
				}
				sb.append("</cf>");
			} else {
				sb.append("<cf>");
				sb.append("<djh>");
				sb.append("");
				sb.append("</djh>");
				sb.append("</cf>");
			}

			// The zx block follows the same rule.
			if (lstZXZD.size() > 0) {
				sb.append("<zx>");
				for (int i = 0; i < lstZXZD.size(); i++) {
					sb.append("<djh>");
					sb.append(lstZXZD.get(i).getDjh());
					sb.append("</djh>");
				}
				sb.append("</zx>");
			} else {
				sb.append("<zx>");
				sb.append("<djh>");
				sb.append("");
				sb.append("</djh>");
				sb.append("</zx>");
			}

			// The dy block follows the same rule.
			if (lstDYZD.size() > 0) {
				sb.append("<dy>");
				for (int i = 0; i < lstDYZD.size(); i++) {
					sb.append("<djh>");
					sb.append(lstDYZD.get(i).getDjh());
					sb.append("</djh>");
				}
				sb.append("</dy>");
			} else {
				sb.append("<dy>");
				sb.append("<djh>");
				sb.append("");
				sb.append("</djh>");
				sb.append("</dy>");
			}
		}
		// The root element is closed on every path.
		sb.append("</tddj>");
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes());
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
		// POST is handled exactly like GET.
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
