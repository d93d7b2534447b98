/*
 * Servlet that exports report rows as a spreadsheet attachment. It takes a level limit from the
 * first code in zqdm, queries the jbntqktjDao bean with YearRep, and writes the rows through
 * ExpExcel. Several comma-separated codes use the multi-code query and skip filtering. A single
 * code is queried alone and then reduced by JB level, and POST requests follow the same path.
 */
package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.JBNTQKTJDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.vo.JBNTQKTJ;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 基本农田情况统计表
 * 
 */
public class JBNTQKTJReportExcel extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		//计算单位级别
		String dwjb = "";
		String xzdm[]= zqdm.split(",");
		// For example, "420100" fails the "0000" test but passes "00", giving set "2"; the order
		// matters because every "0000" code also ends in "00", and codes not six long fall to set
		// "3".
		if(xzdm[0].endsWith("0000") && xzdm[0].length()==6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(xzdm[0].endsWith("00") && xzdm[0].length()==6){
			dwjb = CommonUtil.getDWJBSet("2");			
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		JBNTQKTJDao jbntqktjDao = (JBNTQKTJDao) Container
				.getBean("jbntqktjDao");
		List<JBNTQKTJ> listJBNTQKTJ = null;
		List<JBNTQKTJ> jbListJBNTQKTJ = null;
		if(xzdm.length>1){
			listJBNTQKTJ = jbntqktjDao.getJBNTQKTJ_dxXZQ(YearRep, zqdm);
			jbListJBNTQKTJ = listJBNTQKTJ;
		}else{
			listJBNTQKTJ = jbntqktjDao.getJBNTQKTJ(YearRep, zqdm);
			jbListJBNTQKTJ = new ArrayList<JBNTQKTJ>();
			//对行政单位进行过滤
			if(dwjb!=null&&!dwjb.equals("")){
				// A non-numeric level value throws NumberFormatException here. Rows are kept when
				// their JB level is at most this number, so a null or empty value leaves the
				// export list empty.
				int intjb = Integer.parseInt(dwjb);  
				for(int i=0;i<listJBNTQKTJ.size();i++){
					JBNTQKTJ jbQKTJ = listJBNTQKTJ.get(i);
					int tmpjb = JB.getjb(jbQKTJ.getXzqdm());
					if(tmpjb<=intjb){
						jbListJBNTQKTJ.add(jbQKTJ);
					}
				}
			}		
		}

		String[] valueNames = { "Xzqdm", "Xzqmc", "Zhj", "Bm01hj", "Bm011",
				"Bm012", "Bm013", "Qthj", "Bm02", "Bm03", "Bm04", "Bm20",
				"Bm10", "Bm11", "Bm12" };
		String fileName=null;
		try {
			fileName = URLEncoder.encode("基本农田情况统计表.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {		
			e1.printStackTrace();
		}
		resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\""+fileName+"\"");

		try {
			// ExpExcel writes straight to the response stream, so the headers must already be set;
			// errors are only printed.
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),
					"JBNTQKTJReportExcel", valueNames, jbListJBNTQKTJ);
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
