package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *	生成农垦XML数据
 */
public class YJFLReportXMLForNksg extends HttpServlet {


	private static final long serialVersionUID = 1L;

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
		
		YJFLDao yjflDao = (YJFLDao) Container.getBean("yjflDao");

		List<YJFL> listYJFL = null;

		StringBuffer sb = new StringBuffer();
		String[] xzdm = zqdm.split(",");		//选择是否是多个行政区代码
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("nf", YearRep);
		String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
		map.put("xzqdm", queryDwdm);
		if (xzdm.length > 1) {
			listYJFL = yjflDao.getYJFL_shengForNksg(map);
		} else {
			if (zqdm != null) {
				if (zqdm.endsWith("00")) {
					if (!zqdm.endsWith("0000")) {
						if (zqdm.endsWith("00")) {
							// 地市要取县级数据
							map.put("isShi", "true");
						}
					}
					listYJFL = yjflDao.getYJFL_shengForNksg(map);
				} else {
					listYJFL = yjflDao.getYJFL(YearRep, zqdm);
				}
			}
		}
		

		String[] methodList = { "Xzqmc", "Xzqdm", "Xzqzmj",
									"Bm01", "Bm02", "Bm03", "Bm04", "Bm20", "Bm10", "Bm11", "Bm12" };
		sb.append(GetReportXMLUtil.getReportXML(listYJFL, zqdm, methodList));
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
