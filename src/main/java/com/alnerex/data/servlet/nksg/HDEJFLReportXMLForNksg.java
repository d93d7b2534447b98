package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.HDEJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.HDEJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HDEJFLReportXMLForNksg extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public HDEJFLReportXMLForNksg() {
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
		StringBuffer sb = new StringBuffer();
		String xzdm[] = zqdm.split(",");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("nf", YearRep);
		String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
		map.put("xzqdm", queryDwdm);
		if (xzdm.length > 1) {
			listHDEJFL = hdejflDao.getHDEJFL_shengForNksg(map);
		} else {
			if (zqdm != null) {
				// 当前为地区用户
				if (zqdm.endsWith("00")) {
					// 判断当前是省级或市级
					if (zqdm.endsWith("0000") || !zqdm.endsWith("00")) {
						listHDEJFL = hdejflDao.getHDEJFL_shengForNksg(map);
					} else {
						map.put("isShi", "true");
						listHDEJFL = hdejflDao.getHDEJFL_shengForNksg(map);
					}
				} else {
					// 当前为县级
					listHDEJFL = hdejflDao.getHDEJFL(YearRep, zqdm);
				}
			}
		}
		String[] methodList = { "Xzqmc", "Xzqdm", "Hdmc", "Hdmj", "Bm01", "Bm011", "Bm012", "Bm013", "Bm02", "Bm021", "Bm022", "Bm023", "Bm03", "Bm031", "Bm032", "Bm033", "Bm04", "Bm041",
				"Bm042", "Bm043", "Bm20", "Bm201", "Bm202", "Bm203", "Bm204", "Bm205", "Bm10", "Bm101", "Bm102", "Bm104", "Bm105", "Bm106", "Bm107", "Bm11", "Bm111", "Bm112", "Bm113",
				"Bm114", "Bm115", "Bm116", "Bm117", "Bm118", "Bm119", "Bm12", "Bm122", "Bm123", "Bm124", "Bm125", "Bm126", "Bm127" };
		sb.append(GetReportXMLUtil.getReportXML(listHDEJFL, zqdm, methodList));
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
