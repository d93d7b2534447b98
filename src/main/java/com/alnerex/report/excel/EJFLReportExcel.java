/*
 * Servlet that streams a second-level land-use area summary as a downloadable .xls file. It reads
 * the region codes and the report year from the request and the admin flag and user id from the
 * session, and picks a level limit from the shape of the code. It then loads the rows through the
 * DAO: a comma-separated list of codes goes through one query unfiltered, while a single code goes
 * through another query whose rows are kept only if their level is within the limit. The kept rows
 * and a fixed list of property names are handed to ExpExcel, which writes to the response stream.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.vo.EJFL;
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

/**
 * 基本情况汇总:二级分类面积汇总
 */
public class EJFLReportExcel extends HttpServlet {
	public void doGet(HttpServletRequest request, HttpServletResponse resp) {	
		//当前地市（县）行政区代码
		String zqdm = request.getParameter("zqdm");	
		String YearRep = request.getParameter("YearRep");		
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		List<EJFL> listEJFL=null;
		String dwjb = "5";
		// Level limit from the code shape, for example "370000" (six chars ending 0000) uses
		// setting "1", "370100" uses "2", and "370102" or any code of another length uses "3". A
		// missing zqdm parameter throws NullPointerException here.
		if(zqdm.endsWith("0000") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("2");
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		
		EJFLDao ejflDao=(EJFLDao)Container.getBean("ejflDao");		
		String[] xzdm = zqdm.split(",");
		List<EJFL> jblistEJFL = null;
		// More than one comma-separated code takes the multi-region query, and its result is
		// exported as is, with no level filtering.
		if(xzdm.length > 1){
			listEJFL=ejflDao.getEJFL_dxXZQ(YearRep,zqdm,isGLY,userID);
		    jblistEJFL = listEJFL;
		}else{
			listEJFL=ejflDao.getEJFL(YearRep,zqdm,isGLY,userID);
			jblistEJFL = new ArrayList<EJFL>();
		    // An empty result leaves the export list empty, so only the sheet shell is written.
		    if (listEJFL.size() != 0) {
		      //权限处理
		    	if(dwjb != null && !dwjb.equals("")){
		    		// A non-numeric level setting throws NumberFormatException, which is not
		    		// caught here.
		    		int intjb = Integer.parseInt(dwjb);
					for(int i=0;i<listEJFL.size();i++){
					  EJFL ejfltmp = listEJFL.get(i);
					  int tmpjb = JB.getjb(ejfltmp.getXzqdm());
					  // Keeps only rows whose code level is at or below the limit, so a city
					  // request with limit 2 drops rows whose codes JB ranks as level 3.
					  if(tmpjb <= intjb){
						  jblistEJFL.add(ejfltmp);
					  }
					}
		    	}	
		    }			
		}

	        
		//需要输属性的名称
		String valueNames[] = {"Xzqmc","Xzqdm","Bm01","Bm011","Bm012","Bm013","Bm02","Bm021","Bm022","Bm023",
				"Bm03","Bm031","Bm032","Bm033","Bm04","Bm041","Bm042","Bm043","Bm10","Bm101","Bm102","Bm104",
				"Bm105","Bm106","Bm107","Bm11","Bm111","Bm112","Bm113","Bm114","Bm115","Bm116","Bm117","Bm118",
				"Bm119","Bm12","Bm122","Bm123","Bm124","Bm125","Bm126","Bm127","Bm20","Bm201","Bm202","Bm203",
				"Bm204","Bm205"};
	       //声明EXCE 文件名  
		String fileName = null;  
		try {
			// URL-encoding keeps the Chinese name intact in the header; UTF-8 is a charset every
			// JVM must support, so the catch below is not expected to run.
			fileName = URLEncoder.encode(YearRep+"农村土地利用现状二级.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}  
	    //设置文件在浏览器下载属性   
	    resp.reset();
	    resp.setContentType("application/x-msdownload");
	    // If encoding failed, fileName is null and the header would carry the text "null".
	    resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");  
		try {
			//生成EXCEL 文件  输出流为  客户端 以表单图式下载 
			ExpExcel expExcel = new ExpExcel( resp.getOutputStream() , "EJFLReportExcel", valueNames, jblistEJFL);     
			// Any failure while writing is only printed, so the client may receive a partly
			// written file.
			expExcel.write();
		} catch (Exception e) {		
			e.printStackTrace();
		}			
	}
	/**
	 * POST requests produce the same export as GET.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		doGet(request, response);
	}
}
