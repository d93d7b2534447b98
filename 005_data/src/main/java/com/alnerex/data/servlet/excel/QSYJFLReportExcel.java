/*
 * Servlet that exports QSYJFL rows as a spreadsheet attachment. It normalises zqdm through
 * CommonUtil, sets a level limit from the first code, queries the qsyjflDao bean with YearRep, and
 * writes through ExpExcel. A comma-separated zqdm uses the multi-code query and is exported as
 * returned. A single code is queried alone, and only rows whose JB level fits the limit are kept;
 * POST requests follow the same path.
 */
package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.vo.QSYJFL;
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
 * 土地利用现状一级分类所有权属性质
 * 
 */
public class QSYJFLReportExcel extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		//计算单位级别
		String dwjb = "";
		String xzdm[]= zqdm.split(",");
		// The level comes from the first code's trailing zeros, with "0000" checked first:
		// "420000" gives set "1", "420100" gives set "2", and anything else, including codes not
		// six long, gives set "3".
		if(xzdm[0].endsWith("0000") && xzdm[0].length()==6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(xzdm[0].endsWith("00") && xzdm[0].length()==6){
			dwjb = CommonUtil.getDWJBSet("2");			
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		QSYJFLDao qsyjflDao = (QSYJFLDao) Container.getBean("qsyjflDao");
		List<QSYJFL> listQSYJFL = null;
		List<QSYJFL> jbListQSYJFL = null;
		if(xzdm.length>1){
			listQSYJFL = qsyjflDao.getQSYJFL_dxXZQ(YearRep, zqdm);
			jbListQSYJFL = listQSYJFL;
		}else{
			listQSYJFL = qsyjflDao.getQSYJFL(YearRep, zqdm);
			jbListQSYJFL = new ArrayList<QSYJFL>();
			//对行政单位进行过滤
			if(dwjb!=null&&!dwjb.equals("")){
				// Rows are kept when their JB level is at most this number; a non-numeric value
				// throws NumberFormatException, and a null or empty value leaves the list empty.
				int intjb = Integer.parseInt(dwjb);  
				for(int i=0;i<listQSYJFL.size();i++){
					QSYJFL tmpQsyjfl = listQSYJFL.get(i);
					int tmpjb = JB.getjb(tmpQsyjfl.getXzqdm());
					if(tmpjb<=intjb){
						jbListQSYJFL.add(tmpQsyjfl);
					}
				}
			}		
		}
		// After the overall Zhj, Ghj and Jhj, the names come in threes for each Bm code, in the
		// order hj, g, j.
		String[] valueNames = { "Xzqdm", "Xzqmc", "Zhj", "Ghj", "Jhj", "Bm01hj",
				"Bm01g", "Bm01j", "Bm02hj", "Bm02g", "Bm02j", "Bm03hj",
				"Bm03g", "Bm03j", "Bm04hj", "Bm04g", "Bm04j", "Bm10hj",
				"Bm10g", "Bm10j", "Bm11hj", "Bm11g", "Bm11j", "Bm12hj",
				"Bm12g", "Bm12j", "Bm20hj", "Bm20g", "Bm20j" };
		String fileName=null;
		try {
			fileName = URLEncoder.encode("土地利用现状一级权属性质.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {		
			e1.printStackTrace();
		}
		resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\""+fileName+"\"");
		try {
			ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),
					"QSYJFLReportExcel", valueNames, jbListQSYJFL);
			// Write errors are printed and swallowed, so the servlet still returns normally to the
			// container.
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
