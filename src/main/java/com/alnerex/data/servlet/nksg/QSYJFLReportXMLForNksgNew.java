package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtilForNksg;
import com.alnerex.data.vo.QSYJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *	生成权属一级分类的当页报表数据
 */
public class QSYJFLReportXMLForNksgNew extends HttpServlet {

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
		
		
		QSYJFLDao qsyjflDao = (QSYJFLDao) Container.getBean("qsyjflDao");


		List<QSYJFL> listQSYJFL = null;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("nf", YearRep);
		String queryDwdm = CommonUtil.splitXzqdm("substr(xzqdm,7,3)", zqdm);
		map.put("xzqdm", queryDwdm);
		String[] xzdm = zqdm.split(",");
		if (zqdm != null) {
			if (xzdm.length == 1) {
				if (zqdm.length() == 1) {
					map.put("isNksg", "true");
				} else {
					map.put("isFenj", "true");
				}
			}
			listQSYJFL = qsyjflDao.getQSYJFL_ShengForNksgNew(map);
		}
		
		StringBuffer sb = new StringBuffer();
		String[] methodList = { "Xzqmc", "Xzqdm", 
									"Zhj", "Ghj", "Jhj", 
									"Bm01hj", "Bm01g", "Bm01j", 
									"Bm02hj", "Bm02g", "Bm02j", 
									"Bm03hj", "Bm03g", "Bm03j", 
									"Bm04hj", "Bm04g", "Bm04j", 
									"Bm10hj", "Bm10g", "Bm10j", 
									"Bm11hj", "Bm11g", "Bm11j", 
									"Bm12hj", "Bm12g", "Bm12j", 
									"Bm20hj", "Bm20g", "Bm20j" };
		sb.append(GetReportXMLUtilForNksg.getReportXML(listQSYJFL, zqdm, methodList));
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
