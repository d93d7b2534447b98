/*
 * Servlet that exports report rows as a spreadsheet attachment. It normalises the zqdm parameter
 * through CommonUtil, takes a level limit from the first code, queries the jbntbhDao bean with
 * YearRep, and streams the rows through ExpExcel. A comma-separated zqdm goes to the multi-code
 * query and is exported as returned. A single code is queried alone and then filtered by JB level,
 * and POST requests take the same path.
 */
package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.vo.JBNTBH;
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
 * 基本农田补划面积
 * 
 */
public class JBNTBHReportExcel extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		//计算单位级别
		String dwjb = "";
		// Only the first code sets the level, and "0000" is tested before "00" because any code
		// ending in "0000" also ends in "00": "420000" gives set "1", "420100" gives "2", and
		// everything else gives "3".
		String xzdm[]= zqdm.split(",");
		if(xzdm[0].endsWith("0000") && xzdm[0].length()==6){
			dwjb = common.getDWJBSet("1");
		}else if(xzdm[0].endsWith("00") && xzdm[0].length()==6){
			dwjb = common.getDWJBSet("2");			
		}else{
			dwjb = common.getDWJBSet("3");
		}
		JBNTBHDao jbntbhDao = (JBNTBHDao) Container.getBean("jbntbhDao");
		List<JBNTBH> listJBNTBH = null;
		List<JBNTBH> jbListJBNTBH = null;
		if(xzdm.length>1){
			listJBNTBH = jbntbhDao.getJBNTBH_dxXZQ(YearRep, zqdm);
			jbListJBNTBH = listJBNTBH;
		}else{			
			listJBNTBH = jbntbhDao.getJBNTBH(YearRep, zqdm);
			jbListJBNTBH = new ArrayList<JBNTBH>();
			//对行政单位进行过滤
			if(dwjb!=null&&!dwjb.equals("")){
				// Rows are kept when their JB level is at most this parsed limit; a non-numeric
				// value throws NumberFormatException, and a null or empty value skips the loop so
				// the export list stays empty.
				int intjb = Integer.parseInt(dwjb);  
				for(int i=0;i<listJBNTBH.size();i++){
					JBNTBH jbntbh = listJBNTBH.get(i);
					int tmpjb = JB.getjb(jbntbh.getXzqdm());
					if(tmpjb<=intjb){
						jbListJBNTBH.add(jbntbh);
					}
				}
			}		
		}
		String[] valueNames = { "Xzqmc", "Xzqdm", "Bm01hj", "Bm011", "Bm012",
				"Bm013" };
		String fileName=null;
		try {
			fileName = URLEncoder.encode("基本农田补划面积.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {		
			e1.printStackTrace();
		}
		// Clears any buffered output and headers so that only the download headers below apply.
		resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\""+fileName+"\"");		
		try {
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),
					"JBNTBHReportExcel", valueNames, jbListJBNTBH);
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
