/*
 * Streams an .xls download of first-level land-use figures for one region code or a
 * comma-separated list of codes. doGet reads zqdm, YearRep and tag, picks a YJFLDao query from the
 * tag, the number of codes and the code's trailing zeros, and relabels region names on the
 * aggregate path through loadDwmc. It then resets the response, sets attachment headers and passes
 * the rows and column names to ExpExcel; doPost just calls doGet.
 */
package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class YJFLReportExcel extends HttpServlet {
	
	public void doGet(HttpServletRequest request, HttpServletResponse resp) throws ServletException, IOException {
		
		String zqdm=request.getParameter("zqdm");
		String YearRep=request.getParameter("YearRep");
		String tag=request.getParameter("tag");
		
		YJFLDao yjflDao=(YJFLDao) Container.getBean("yjflDao");
		List<YJFL> listYJFL=null;
		HashMap<String,String> map=new HashMap<String,String>();
		// zqdm is split before any null check, so a request without zqdm throws
		// NullPointerException here.
		String[] xzdm=zqdm.split(",");
		map.put("nf",YearRep);
		if(tag!=null && tag.equals("nksg")){
			String queryDwdm=CommonUtil.splitXzqdm("substr(xzqdm,7,3)", zqdm);
			map.put("xzqdm", queryDwdm);
			if(zqdm!=null){
				// A single one-character code sets isNksg, any other single code sets isFenj, and
				// a list of codes sets neither.
				if(xzdm.length==1){
					if(zqdm.length()==1){
						map.put("isNksg", "true");
					}else
						map.put("isFenj", "true");
				}
				listYJFL=yjflDao.getYJFL_shengForNksgNew(map);
			}
		}else {
			String queryDwdm=CommonUtil.splitXzqdm("xzqdm", zqdm);
			map.put("xzqdm", queryDwdm);
			if(xzdm.length>1){
				listYJFL=yjflDao.getYJFL_shengForNksg(map);
			}else if(zqdm!=null){
				// For example, 320000 adds no flag, 320100 sets isShi, and 320101 goes to getYJFL
				// with the year and code.
				if(zqdm.endsWith("00")){
					if(zqdm.endsWith("0000")){
						
					}else if( zqdm.endsWith("00")){
						map.put("isShi", "true");
					}
					listYJFL=yjflDao.getYJFL_shengForNksg(map);
					for(int i=0;i<listYJFL.size();i++){
						listYJFL.get(i).setXzqmc(loadDwmc(listYJFL.get(i).getXzqdm(), listYJFL.get(i).getXzqmc(), listYJFL.get(i).getLx()));
					}
				}else{
					listYJFL=yjflDao.getYJFL(YearRep,zqdm);
				}
			}
		}
		String[] valueNames = {"Xzqmc","Xzqdm","Xzqzmj","Bm01","Bm02","Bm03","Bm04","Bm20","Bm10","Bm11","Bm12"};
		String fileName=null;
		try {
			fileName=java.net.URLEncoder.encode("农村土地利用现状一级分类.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		// reset drops any buffered output and headers before the download headers are set.
		resp.reset();		
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		ExpExcel expExcel;
		try {
			expExcel = new ExpExcel(resp.getOutputStream(),"YJFLReportExcel",valueNames, listYJFL);
			expExcel.write();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Chooses a label by lx; "-1" gives the name with the code in parentheses, e.g. "X" and
	 * "320100" become "X(320100)", while null or an unlisted lx gives the last fixed label.
	 */
	public static String loadDwmc(String dwdm,String dwmc,String lx){
		String returnDwmc="";
		if(lx!=null&&lx.equals("-1")){
			returnDwmc=dwmc+"("+dwdm+")";
		}else if(lx!=null&& lx.equals("7")){
			returnDwmc="农垦系统";
		}else if(lx!=null&& lx.equals("8")){
			returnDwmc="森工系统";
		}else if(lx!=null&& lx.equals("9")){
			returnDwmc="单独统计区";
		}else{
			returnDwmc="地方";
		}
		return returnDwmc;
	}
	
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}

}
