package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.JBNTDCTJDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.JBNTDCTJ;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("serial")
public class JBNTDCTJReportExcel extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public JBNTDCTJReportExcel() {
		super();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param resp the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm"); 
		String YearRep = request.getParameter("YearRep");	
		String tag = request.getParameter("tag");
		String dwjb = "5";
		if(zqdm.endsWith("0000") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("2");
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		JBNTDCTJDao jbntdctjDao = (JBNTDCTJDao)Container.getBean("jbntdctjDao");
		List<JBNTDCTJ> listJBNTDCTJ = null;
		
		new StringBuffer();
		String[] xzdm = zqdm.split(",");
		if(xzdm.length > 1){//多个行政区
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ_dxXZQ(YearRep, zqdm,tag);
		}else{
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ(YearRep, zqdm);
		}
		
		String [] valueNames = {"Bh","Zhj","Bm01hj","Bm011","Bm012","Bm013","Qthj","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"};
		
		String fileName = null;
        try {
            fileName = URLEncoder.encode(YearRep + "基本农田调查统计表.xls", "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		try {
        	ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),"JBNTDCTJReportExcel", valueNames, listJBNTDCTJ);
        	expExcel.write();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		this.doGet(request, response);
	}
}
