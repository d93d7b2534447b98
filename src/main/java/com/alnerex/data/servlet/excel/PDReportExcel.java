/*
 * Builds a downloadable Excel sheet of cultivated-land slope-grade area statistics for the region
 * codes and year in the request. The region code is first normalized through CommonUtil and then
 * split on commas. A level is chosen from the first code. The data query depends on three things:
 * the tag, how many codes there are, and the suffix of a single six-character code. Only a single
 * code without the "nksg" tag has its rows filtered by level. The resulting list is handed to
 * ExpExcel with a fixed set of value names and written to the response stream.
 */
package com.alnerex.data.servlet.excel;

import com.alnerex.data.dao.PDDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.vo.GDPDMJHZ;
import com.alnerex.spring.Container;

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

/**
 * 耕地坡度分级面积统计表
 * 
 */
public class PDReportExcel extends HttpServlet {

	public void doGet(HttpServletRequest request, HttpServletResponse resp)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		String tag = request.getParameter("tag");
		CommonUtil common = new CommonUtil();
		zqdm = common.getCityXzdm(zqdm);
		//计算单位级别
		String dwjb = "";
		String xzdm[]= zqdm.split(",");
		// The level follows the suffix of the first code: "320000" gives set "1", "320500" gives
		// "2", and "320511" or any code not six characters long gives "3".
		if(xzdm[0].endsWith("0000") && xzdm[0].length()==6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(xzdm[0].endsWith("00") && xzdm[0].length()==6){
			dwjb = CommonUtil.getDWJBSet("2");			
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		HashMap<String, String> map = new HashMap<String, String>();
		PDDao pdDao = (PDDao) Container.getBean("pdDao");
		List<GDPDMJHZ> ListPD = null;
		List<GDPDMJHZ> jbListPDMJHZ = null;
		// With this tag, one code of length 1 sets isNksg and any other single code sets isFenj.
		// Several codes set neither flag.
		if(tag!=null && tag.equals("nksg")){
			map.put("nf", YearRep);
			map.put("xzqdm", CommonUtil.splitXzqdm("substr(xzqdm,7,3)", zqdm));
			if(xzdm.length == 1){
				if(zqdm.length() == 1 ){//全国
					map.put("isNksg", "true");
				}else{//省级分级图
					map.put("isFenj", "true");
				}
			}
			jbListPDMJHZ = pdDao.getGDPDMJHZ_shengForNksgNew(map);
		}else if(xzdm.length>1){
			ListPD = pdDao.getGDPDMJHZ_dxXZQ(YearRep, zqdm);
			jbListPDMJHZ = ListPD;
		}else{
			jbListPDMJHZ = new ArrayList<GDPDMJHZ>();
			String queryXZQDM = null;
			map.put("nf", YearRep);
			// A code of any length other than six goes to getGDPDMJHZ as it is.
			if (zqdm != null && zqdm.length() == 6) {
				// Shorter prefixes become LIKE patterns: "320000" queries "32%" and "320500"
				// queries "3205%".
				if (zqdm.endsWith("0000")) {
					queryXZQDM = zqdm.substring(0, 2);
					queryXZQDM += "%";
					map.put("xzqdm", queryXZQDM);
					ListPD = pdDao.getGDPDMJHZByShengOnly(map);
				} else if (zqdm.endsWith("00")) {
					queryXZQDM = zqdm.substring(0, 4);
					queryXZQDM += "%";
					map.put("xzqdm", queryXZQDM);
					ListPD = pdDao.getGDPDMJHZByShiOnly(map);
				} else {
					ListPD = pdDao.getGDPDMJHZ(YearRep, zqdm);
				}
			} else {
				ListPD = pdDao.getGDPDMJHZ(YearRep, zqdm);
			}
			//对行政单位进行过滤
			if(dwjb!=null&&!dwjb.equals("")){
				int intjb = Integer.parseInt(dwjb);  
				for(int i=0;i<ListPD.size();i++){
					GDPDMJHZ gdpdmjhz = ListPD.get(i);
					int tmpjb = JB.getjb(gdpdmjhz.getXzqdm());
					if(tmpjb<=intjb){
						jbListPDMJHZ.add(gdpdmjhz);
					}
				}
			}		
		}
		String[] valueNames = { "Xzqdm", "Xzqmc", "Gdmj", "Pdmj", "Hj2degree",
				"T2degree", "P2degree", "Hj6degree", "T6degree", "P6degree",
				"Hj15degree", "T15degree", "P15degree", "Hj25degree",
				"T25degree", "P25degree" };
		ExpExcel expExcel = new ExpExcel(resp.getOutputStream(),
				"PDReportExcel", valueNames, jbListPDMJHZ);
		String fileName=null;
		try {
			fileName = URLEncoder.encode("耕地坡度分级面积.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {		
			e1.printStackTrace();
		}
		// The reset clears any buffered output and headers, so the download headers below are the
		// ones sent before write() streams the workbook.
		resp.reset();
		resp.setContentType("application/x-msdownload");
		resp.addHeader("Content-Disposition", "attachment; filename=\""+fileName+"\"");
		try {
			expExcel.write();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests get exactly the same export as GET.
		this.doGet(request, response);
	}
}
