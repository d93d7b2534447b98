package com.alnerex.data.servlet.nksg;

import com.alnerex.data.dao.HDYJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.GetReportXMLUtil;
import com.alnerex.data.vo.HDYJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HDYJFLReportXMLForNksg extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public HDYJFLReportXMLForNksg() {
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
		// 处理zqdm
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		HDYJFLDao hdyjflDao = (HDYJFLDao) Container.getBean("hdyjflDao");
		List<HDYJFL> listHDYJFL = null;
		StringBuffer sb = new StringBuffer();
		String xzdm[] = zqdm.split(",");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("nf", YearRep);
		String queryDwdm = CommonUtil.splitXzqdm("xzqdm", zqdm);
		map.put("xzqdm", queryDwdm);
		if (xzdm.length > 1) {
			listHDYJFL = hdyjflDao.getHDYJFL_shengForNksg(map);
		} else {
			if (zqdm != null) {
				if (zqdm.endsWith("00")) {
					if (zqdm.endsWith("0000") || !zqdm.endsWith("00")) {
						listHDYJFL = hdyjflDao.getHDYJFL_shengForNksg(map);
					} else {
						map.put("isShi", "true");
						listHDYJFL = hdyjflDao.getHDYJFL_shengForNksg(map);
					}
				} else {
					// 当前为县级
					listHDYJFL = hdyjflDao.getHDYJFL(YearRep, zqdm);
				}
			}
		}
		String[] methodList = { "Xzqmc", "Xzqdm", "Hdmc", "Hdmj", "Bm01", "Bm02", "Bm03", "Bm04", "Bm20", "Bm10", "Bm11", "Bm12" };
		sb.append(GetReportXMLUtil.getReportXML(listHDYJFL, zqdm, methodList));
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
