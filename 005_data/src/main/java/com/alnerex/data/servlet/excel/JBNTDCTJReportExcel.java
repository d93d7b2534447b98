/*
 * Servlet that exports report rows for the zqdm and YearRep parameters as a spreadsheet
 * attachment. A comma-separated zqdm goes to the jbntdctjDao multi-code query and a single code
 * goes to the plain query. Either list reaches ExpExcel unchanged, with no level filtering, and
 * POST requests are handled the same way.
 */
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

public class JBNTDCTJReportExcel extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {

		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		String dwjb = "5";
		//计算单位级别
		if(zqdm.endsWith("0000") && zqdm.length()==6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00") && zqdm.length()==6){
			dwjb = CommonUtil.getDWJBSet("2");
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		JBNTDCTJDao jbntdctjDao = (JBNTDCTJDao) Container
				.getBean("jbntdctjDao");
		List<JBNTDCTJ> listJBNTDCTJ = null;
		StringBuffer sb = new StringBuffer();
		String xzdm[]= zqdm.split(",");
		
		if(xzdm.length > 1){
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ_dxXZQ(YearRep, zqdm);
		}else{
			listJBNTDCTJ = jbntdctjDao.getJBNTDCTJ(YearRep, zqdm);
		}
	
		// Names of the row values to export, in the order they are handed to ExpExcel.
		String[] valueNames = { "Bh", "Zhj", "Bm01hj", "Bm011", "Bm012",
				"Bm013", "Qthj", "Bm02", "Bm03", "Bm04", "Bm20", "Bm10",
				"Bm11", "Bm12" };
		String fileName=null;
		try {
			// The year is put in front of the file name, and UTF-8 percent-encoding keeps the
			// header value ASCII; if encoding fails, fileName stays null.
			fileName = URLEncoder.encode(YearRep+"基本农田调查统计表.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {		
			e1.printStackTrace();
		}
		// Clears any buffered output and headers before the download headers are set.
		resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\""+fileName+"\"");
		try {
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),
					"JBNTDCTJReportExcel", valueNames, listJBNTDCTJ);
			expExcel.write();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		this.doGet(request, response);
	}

}
