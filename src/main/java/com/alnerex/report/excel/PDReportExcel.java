/*
 * Produces a spreadsheet of GDPDMJHZ rows for a year and region code. A comma-separated list uses
 * pdDao's multi-code query. For a single code, doGet builds a parameter map with the year, the
 * user's popedomXzqdm and a code-prefix pattern, picks one of three queries by the code's shape
 * and filters the result by JB level. ExpExcel receives the sixteen listed fields and the rows,
 * and its write call runs after the download headers are set. doPost delegates to doGet.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.PDDao;
import com.alnerex.data.vo.GDPDMJHZ;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PDReportExcel extends HttpServlet {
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
		
		// Holds nf, popedomXzqdm and xzqdm for the province and city queries. getGDPDMJHZ takes
		// its arguments directly instead.
		HashMap<String, String> map = new HashMap<String, String>();
		PDDao pdDao = (PDDao) Container.getBean("pdDao");
		List<GDPDMJHZ> ListPD = null;
		List<GDPDMJHZ> jbListPDMJHZ = null;
		String[] xzdm = zqdm.split(",");

		if(xzdm.length > 1){
			ListPD= pdDao.getGDPDMJHZ_dxXZQ(YearRep,zqdm,isGLY,userID);
			jbListPDMJHZ = ListPD ;
		}else{
			jbListPDMJHZ = new ArrayList<GDPDMJHZ>();
			String queryXZQDM = null;
			map.put("nf", YearRep);
			CommonUtil commonUtil = new CommonUtil();
			// getPopedomXzqdm is called on an instance of CommonUtil, unlike the static getDWJBSet
			// used above.
			String popedomXzqdm = commonUtil.getPopedomXzqdm(userID, isGLY);
			map.put("popedomXzqdm", popedomXzqdm);
			

			//zqdm是6位以0000结尾，按省查询
			if( zqdm != null && zqdm.length() == 6){
				if(zqdm.endsWith("0000")){  
					// For example, 330000 gives the pattern 33% for the province query.
					queryXZQDM = zqdm.substring(0, 2);
					queryXZQDM = queryXZQDM + "%"; 
					map.put("xzqdm", queryXZQDM);
					ListPD= pdDao.getGDPDMJHZByShengOnly(map);
				}
				else if(zqdm.endsWith("00")){//zqdm是6位以00结尾，查管辖单位
					// For example, 330100 gives the pattern 3301% for the city query.
					queryXZQDM = zqdm.substring(0, 4);
					queryXZQDM = queryXZQDM + "%";  
					map.put("xzqdm", queryXZQDM);
					ListPD= pdDao.getGDPDMJHZByShiOnly(map);
				}else{//zqdm是6位不以00结尾，查自己
					ListPD= pdDao.getGDPDMJHZ(YearRep,zqdm,isGLY,userID);
				}
			}
			
			// The null check on ListPD covers the case where no query ran above.
			if (dwjb != null && !dwjb.equals("") && ListPD != null){
				int intjb = Integer.parseInt(dwjb);
				for (int i=0;i<ListPD.size();i++){
					GDPDMJHZ gdpdmjhz = ListPD.get(i);
					int tmpjb = JB.getjb(gdpdmjhz.getXzqdm());
					if(tmpjb<=intjb)
						jbListPDMJHZ.add(gdpdmjhz);
				}
			}
		}

		//导出列对应的字段名，须和JavaBean的获取字段名相同
		String[] valueNames = {"Xzqdm","Xzqmc","Gdmj","Pdmj","Hj2degree","T2degree","P2degree","Hj6degree","T6degree","P6degree","Hj15degree","T15degree","P15degree","Hj25degree","T25degree","P25degree"};
		// The field list and the filtered rows are fixed here; write() is called only after the
		// attachment headers below.
		ExpExcel expExcel = new ExpExcel(resp.getOutputStream(), "PDReportExcel",valueNames,jbListPDMJHZ);

		String fileName = null;
		try {  
				fileName = URLEncoder.encode(YearRep+"耕地坡度分级面积汇总表.xls", "utf-8");  
		} catch (UnsupportedEncodingException e1) {  
			e1.printStackTrace();  
		} 
		resp.reset();
		resp.setContentType("application/x-msdownload");  
		resp.addHeader("Content-Disposition","attachment; filename=\"" + fileName+ "\"");
		try {
			expExcel.write();
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
	throws ServletException, IOException {
		doGet(request,response);
	}
}
