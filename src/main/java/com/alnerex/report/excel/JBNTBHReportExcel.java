/*
 * Streams the JBNTBH rows for a year and region code as a spreadsheet attachment. doGet picks a
 * level setting from the shape of zqdm and queries jbntbhDao, passing isGLY before userID. It
 * filters single-code results by JB level, sets the download headers and lets ExpExcel write the
 * six listed fields. doPost delegates to doGet.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.vo.JBNTBH;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class JBNTBHReportExcel extends HttpServlet {
	
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws  ServletException, IOException {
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
				
		JBNTBHDao jbntbhDao = (JBNTBHDao) Container.getBean("jbntbhDao");
		List<JBNTBH> listJBNTBH = null;
		String[] xzdm = zqdm.split(",");
		List<JBNTBH> jbListJBNTBH = null;
		// More than one comma-separated code uses the _dxXZQ query. That list is exported as
		// returned, with no level filter.
		if(xzdm.length > 1){
			listJBNTBH= jbntbhDao.getJBNTBH_dxXZQ(YearRep,zqdm,isGLY,userID);
			jbListJBNTBH = listJBNTBH ;
		}else{
			listJBNTBH= jbntbhDao.getJBNTBH(YearRep,zqdm,isGLY,userID);
			jbListJBNTBH = new ArrayList<JBNTBH>();
			
			// parseInt throws NumberFormatException if the setting is not a decimal integer; the
			// checks here cover only null and empty.
			if (dwjb != null && !dwjb.equals("")){
				int intjb = Integer.parseInt(dwjb);
				for (int i=0;i<listJBNTBH.size();i++){
					JBNTBH jbntbh = listJBNTBH.get(i);
					int tmpjb = JB.getjb(jbntbh.getXzqdm());
					if(tmpjb<=intjb)
						jbListJBNTBH.add(jbntbh);
				}
			}
		}
		//导出列对应的字段名，须和JavaBean的获取字段名相同
		String[] valueNames = {"Xzqmc","Xzqdm","Bm01hj","Bm011","Bm012","Bm013"};
		
		String fileName = null;  
		try {  
				fileName = URLEncoder.encode(YearRep+"基本农田补划面积汇总表.xls", "utf-8");  
		} catch (UnsupportedEncodingException e1) {  
			e1.printStackTrace();  
		}  
		// reset clears any status, headers and buffered body set so far, so the attachment headers
		// below start from an empty response.
		resp.reset();  
		resp.setContentType("application/x-msdownload");  
		resp.addHeader("Content-Disposition","attachment; filename=\"" + fileName+ "\"");
		try {
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(), "JBNTBHReportExcel",valueNames,jbListJBNTBH);
			expExcel.write();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws  ServletException, IOException {
		this.doGet(request, response);
	}
}
