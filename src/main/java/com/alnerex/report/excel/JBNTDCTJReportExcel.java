/*
 * Serves a download of a basic farmland survey statistics table as an Excel file. It reads the
 * region code `zqdm` and the year `YearRep` from the request, and the admin flag and user id from
 * the session. It then fetches rows through the `jbntdctjDao` bean and streams them through
 * `ExpExcel` as an attachment.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.dao.JBNTDCTJDao;
import com.alnerex.data.vo.JBNTDCTJ;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JBNTDCTJReportExcel extends HttpServlet {
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		
		//获得汇总单位级别
		String dwjb = "5";
		if(zqdm.endsWith("0000")&&zqdm.length()==6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00")&&zqdm.length()==6){
			dwjb = CommonUtil.getDWJBSet("2");
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
			
		JBNTDCTJDao jbntdctjDao = (JBNTDCTJDao) Container.getBean("jbntdctjDao");
		List<JBNTDCTJ> listJBNTDCTJ = null;
		StringBuffer xzqdm = new StringBuffer();
		String[] xzdm = zqdm.split(",");
		// A comma-separated code such as "110000,120000" splits into two parts and uses the
		// multi-region query; a single code uses the ordinary query.
		if(xzdm.length > 1){
			listJBNTDCTJ= jbntdctjDao.getJBNTDCTJ_dxXZQ(YearRep,zqdm,isGLY,userID);
		}else{
			listJBNTDCTJ= jbntdctjDao.getJBNTDCTJ(YearRep,zqdm,isGLY,userID);

		}
		//导出列对应的字段名，须和JavaBean的获取字段名相同
		String[] valueNames = {"Bh","Zhj","Bm01hj","Bm011","Bm012","Bm013","Qthj","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"};
		
		String fileName = null;  
		try {  
				// URL-encoding keeps the non-ASCII file name intact inside the header; if encoding
				// fails, the name stays null.
				fileName = URLEncoder.encode(YearRep+"基本农田调查统计表.xls", "utf-8");  
		} catch (UnsupportedEncodingException e1) {  
			e1.printStackTrace();  
		}  
		// Reset clears any buffered content and headers so the download headers below are the only
		// ones sent.
		resp.reset();  
		resp.setContentType("application/x-msdownload");  
		resp.addHeader("Content-Disposition","attachment; filename=\"" + fileName+ "\"");
		try {
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(), "JBNTDCTJReportExcel",valueNames,listJBNTDCTJ);
			expExcel.write();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests are handled exactly like GET, reading the same parameters.
		doGet(request,response);
	}
		
}
