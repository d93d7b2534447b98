/*
 * Streams the land-use rows of one or more regions for a year as an .xls download. A single region
 * code is looked up with getYJFL, and its rows are then trimmed to those whose JB.getjb level is
 * at most the level set chosen from the code's shape. A comma-separated list goes to getYJFL_dxXZQ
 * and is exported unfiltered. The rows and a fixed list of property names go to ExpExcel, which
 * writes to the response stream after the download headers are set.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.YJFL;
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

public class YJFLReportExcel extends HttpServlet {
	
	public void doGet(HttpServletRequest request, HttpServletResponse resp)  
	throws ServletException, IOException{  
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);	
		
		String dwjb="5";
		
		// zqdm must be present. For example, 320000 ends in 0000 and gives level set "1", and
		// 320400 ends only in 00 and gives "2". 320402, or any comma list (its length exceeds 6),
		// gives "3".
		if(zqdm.endsWith("0000")&&zqdm.length()==6){//shenji
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00")&&zqdm.length()==6){//shiji
			dwjb = CommonUtil.getDWJBSet("2");
		}else{//quxianji
			dwjb = CommonUtil.getDWJBSet("3");
		}
		
		YJFLDao yjflDao = (YJFLDao)Container.getBean("yjflDao");
		List<YJFL> listYJFL = null;
		List<YJFL> jbListYJFL = new ArrayList<YJFL>();
		String tempStr = "";
		String[] xzdm = zqdm.split(",");

		if(xzdm.length>1){//多选行政区
			listYJFL = yjflDao.getYJFL_dxXZQ(YearRep,zqdm,isGLY,userID);
			jbListYJFL = listYJFL ;
		}else{//下拉列表框单选行政区
			
			listYJFL = yjflDao.getYJFL(YearRep,zqdm,isGLY,userID);
			
			if(listYJFL.size()!=0){
				// 只保留级别不低于所设级别的行政区
				if(dwjb != null && !dwjb.equals("")){
					// dwjb must be numeric here. A row is kept when its code's level is at most
					// this value, so an empty lookup exports no rows.
					int intjb = Integer.parseInt(dwjb);
					for(int i=0;i<listYJFL.size();i++){
						YJFL tmpYjfl = listYJFL.get(i);
						String dm = tmpYjfl.getXzqdm();
						int jb = JB.getjb(dm);
						if(jb<=intjb){
							jbListYJFL.add(tmpYjfl);
						}
					}
				}
			}
		}
		
		String[] valueNames = new String[]{"Xzqdm","Xzqmc","Xzqzmj","Bm01","Bm02","Bm03","Bm04",
				"Bm20","Bm10","Bm11","Bm12",};
		
		String fileName = null;
		
		try {
			fileName = URLEncoder.encode(YearRep+"农村土地利用现状一级.xls","utf-8");
		} catch (UnsupportedEncodingException e1) {
			
			e1.printStackTrace();
		}
		
		// reset drops any buffered output and headers, so only the download headers below reach
		// the client.
		resp.reset();
		resp.setContentType("application/x-msdownload");                   
		resp.addHeader("Content-Disposition", "attachment; filename=\""+ fileName +"\"");
		try {
			
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(), "YJFLReportExcel",
					valueNames, jbListYJFL);
			expExcel.write();
			
		} catch (Exception e) {
			
			// Write failures are only printed, and the response already carries the download
			// headers.
			e.printStackTrace();
		}
		
	
	}
	
	
	public void doPost(HttpServletRequest request, HttpServletResponse response)  
	throws ServletException, IOException{  
		doGet(request, response);
	}
}
