package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.HDEJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtilForNksg;
import com.alnerex.data.vo.HDEJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HDEJFLReportXMLForNksgNew extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public HDEJFLReportXMLForNksgNew() {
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
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		request.getParameter("dwjb");
		HDEJFLDao hdejflDao = (HDEJFLDao) Container.getBean("hdejflDao");
		List<HDEJFL> listHDEJFL = null;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("nf", YearRep);
		String queryDwdm = CommonUtil.splitXzqdm("substr(xzqdm,7,3)", zqdm);
		map.put("xzqdm", queryDwdm);
		String xzdm[] = zqdm.split(",");
		if (zqdm != null) {
			if (xzdm.length == 1) {
				if (zqdm.length() == 1) {
					map.put("isNksg", "true");
				} else {
					map.put("isFenj", "true");
				}
			}
			listHDEJFL = hdejflDao.getHDEJFL_shengForNksgNew(map);
		}
		StringBuffer sb = new StringBuffer();
		String[] methodList = { "Xzqmc", "Xzqdm", "Hdmc", "Hdmj", "Bm01", "Bm011", "Bm012", "Bm013", "Bm02", "Bm021", "Bm022", "Bm023", "Bm03", "Bm031", "Bm032", "Bm033", "Bm04", "Bm041",
				"Bm042", "Bm043", "Bm20", "Bm201", "Bm202", "Bm203", "Bm204", "Bm205", "Bm10", "Bm101", "Bm102", "Bm104", "Bm105", "Bm106", "Bm107", "Bm11", "Bm111", "Bm112", "Bm113",
				"Bm114", "Bm115", "Bm116", "Bm117", "Bm118", "Bm119", "Bm12", "Bm122", "Bm123", "Bm124", "Bm125", "Bm126", "Bm127" };
		sb.append(GetReportXMLUtilForNksg.getReportXML(listHDEJFL,zqdm,methodList));
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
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
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		this.doGet(request, response);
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
