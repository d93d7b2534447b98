package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.QSYJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class QSYJFLReportXMLForNksg extends HttpServlet {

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
		StringBuffer sb = new StringBuffer();
		String[] xzdm = zqdm.split(",");		//选择是否是多个行政区代码
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("nf", YearRep);
		String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
		map.put("xzqdm", queryDwdm);
		if (xzdm.length > 1) {
			listQSYJFL = qsyjflDao.getQSYJFL_ShengForNksg(map);
		} else {
			if (zqdm != null) {
				if (zqdm.endsWith("00")) {
					if (!zqdm.endsWith("0000")) {
						if (zqdm.endsWith("00")) {
							// 地市要取县级数据
							map.put("isShi", "true");
						}
					}
					listQSYJFL = qsyjflDao.getQSYJFL_ShengForNksg(map);
				} else {
					listQSYJFL = qsyjflDao.getQSYJFL(YearRep, zqdm);
				}
			}
		}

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
		sb.append(GetReportXMLUtil.getReportXML(listQSYJFL, zqdm, methodList));
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();

	}

	public String loadDwmc(String dwdm, String dwmc, String lx) {
		String returnDwmc = "";
		if (lx != null && lx.equals("-1")) {
			returnDwmc = dwmc + "(" + dwdm + ")";
		} else if (lx != null && lx.equals("7")) {
			returnDwmc = "农垦系统";
		} else if (lx != null && lx.equals("8")) {
			returnDwmc = "森工系统";
		} else if (lx != null && lx.equals("9")) {
			returnDwmc = "单独统计区";
		} else {
			returnDwmc = "地方";
		}

		return returnDwmc;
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
