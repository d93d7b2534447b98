/*
 * Builds the QSYJFL spreadsheet download for a year and region code. doGet reads request and
 * session values, picks a level setting from the shape of zqdm and loads rows from qsyjflDao. For
 * a single code it keeps only rows whose JB level is at or below that setting. The rows then go
 * with twenty-nine field names to ExpExcel, which writes to the response after the attachment
 * headers are set; doPost calls doGet.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.vo.QSYJFL;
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

public class QSYJFLReportExcel extends HttpServlet {
	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws  ServletException,IOException {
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
			
		
		QSYJFLDao qsyjflDao = (QSYJFLDao) Container.getBean("qsyjflDao");
		List<QSYJFL> listQSYJFL = null;
		List<QSYJFL> jbListQSYJFL = null;
		// split on a code with no comma returns a one-element array, so only inputs such as
		// 330100,330200 take the multi-code branch.
		String[] xzdm = zqdm.split(",");
		if(xzdm.length > 1){
			listQSYJFL= qsyjflDao.getQSYJFL_dxXZQ(YearRep,zqdm,isGLY,userID);
			jbListQSYJFL = listQSYJFL;
		}else{
			listQSYJFL= qsyjflDao.getQSYJFL(YearRep,zqdm,isGLY,userID);
			// The filtered rows go into a new list, so the DAO result is left unchanged and the
			// rows keep their query order.
			jbListQSYJFL = new ArrayList<QSYJFL>();
			
			if (dwjb != null && !dwjb.equals("")){
				int intjb = Integer.parseInt(dwjb);
				for (int i=0;i<listQSYJFL.size();i++){
					QSYJFL tmpQsyjfl = listQSYJFL.get(i);
					int tmpjb = JB.getjb(tmpQsyjfl.getXzqdm());
					if(tmpjb<=intjb)
						jbListQSYJFL.add(tmpQsyjfl);
				}
			}

		}

		//导出列对应的字段名，须和JavaBean的获取字段名相同
		String[] valueNames = {"Xzqdm","Xzqmc","Zhj","Ghj","Jhj","Bm01hj","Bm01g","Bm01j","Bm02hj","Bm02g","Bm02j","Bm03hj","Bm03g","Bm03j","Bm04hj","Bm04g","Bm04j","Bm10hj","Bm10g","Bm10j","Bm11hj","Bm11g","Bm11j","Bm12hj","Bm12g","Bm12j","Bm20hj","Bm20g","Bm20j"};
		
		String fileName = null;  
		try {  
				fileName = URLEncoder.encode(YearRep+"农村土地利用现状权属性质分类.xls", "utf-8");  
		} catch (UnsupportedEncodingException e1) {  
			e1.printStackTrace();  
		}  
		resp.reset();  
		resp.setContentType("application/x-msdownload");  
		resp.addHeader("Content-Disposition","attachment; filename=\"" + fileName+ "\"");
		// Failures are only printed. The headers are already set, so the client receives whatever
		// bytes were written.
		try { 
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(), "QSYJFLReportExcel",valueNames,jbListQSYJFL);
			expExcel.write();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws  ServletException, IOException {
		doGet(request,response);
	}
	

}
