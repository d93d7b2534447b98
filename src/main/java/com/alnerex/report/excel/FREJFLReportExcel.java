/*
 * Servlet that streams a second-level land-use area summary of 飞入地 records as an .xls download,
 * filling gaps so every parent region appears as its own row. doGet reads the codes and year,
 * chooses a level limit from the code shape, and turns each requested code into its province or
 * city parent code. It loads rows through the DAO, then for each parent code missing from the
 * result it builds a zero-filled row with creatFRD2VO and inserts it just before the first row
 * that starts with the same prefix, keeping a comma-joined code string in step with the list so
 * positions can be found. The single-code path then drops rows above the level limit, and the
 * final list goes to ExpExcel with a fixed property name list.
 */
package com.alnerex.report.excel;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.util.ExpExcel;
import com.alnerex.data.util.JB;
import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.FRD2Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.FRD2VO;
import com.alnerex.data.vo.XzdmVO;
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

public class FREJFLReportExcel extends HttpServlet {
	/**
	 * Builds a placeholder row for a region the DAO did not return: it looks up the name, sets
	 * every Bm area to 0.0 and leaves the parent code and name empty, so the row adds nothing to
	 * any sum.
	 */
	public static FRD2VO creatFRD2VO(String xzdm){
		FRD2VO frd2 = new FRD2VO();
		String xzmc = "";
		// Six-character codes take their name from the region-code table; any other length takes
		// the name of the first row returned for that code, so an empty result throws
		// IndexOutOfBoundsException and a null lookup result throws NullPointerException.
		if(xzdm.length() == 6){
    		XzdmDao xzdmDao=(XzdmDao)Container.getBean("xzdmDao");
    		XzdmVO xzdmVo = xzdmDao.getXzmc(xzdm);
    		xzmc = xzdmVo.getXzmc();
		}else{
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("xzqdm", xzdm);
			EJFLDao ejflDao = (EJFLDao)Container.getBean("ejflDao");
			List<EJFL> listEJFL = ejflDao.getEJFLByFrXiangZ(map);
			xzmc = listEJFL.get(0).getXzqmc();				
		}

		frd2.setSzxzqdm(xzdm);
		frd2.setSzxzqmc(xzmc);
		frd2.setSsxzqdm("");
		frd2.setSsxzqmc("");
		frd2.setBm01(0.0D);
		frd2.setBm011(0.0D);
		frd2.setBm012(0.0D);
		frd2.setBm013(0.0D);
		frd2.setBm02(0.0D);
		frd2.setBm021(0.0D);
		frd2.setBm022(0.0D);
		frd2.setBm023(0.0D);
		frd2.setBm03(0.0D);
		frd2.setBm031(0.0D);
		frd2.setBm032(0.0D);
		frd2.setBm033(0.0D);
		frd2.setBm04(0.0D);
		frd2.setBm041(0.0D);
		frd2.setBm042(0.0D);
		frd2.setBm043(0.0D);
		frd2.setBm10(0.0D);
		frd2.setBm101(0.0D);
		frd2.setBm102(0.0D);
		frd2.setBm104(0.0D);
		frd2.setBm105(0.0D);
		frd2.setBm106(0.0D);
		frd2.setBm107(0.0D);
		frd2.setBm11(0.0D);
		frd2.setBm111(0.0D);
		frd2.setBm112(0.0D);
		frd2.setBm113(0.0D);
		frd2.setBm114(0.0D);
		frd2.setBm115(0.0D);
		frd2.setBm116(0.0D);
		frd2.setBm117(0.0D);
		frd2.setBm118(0.0D);
		frd2.setBm119(0.0D);
		frd2.setBm12(0.0D);
		frd2.setBm122(0.0D);
		frd2.setBm123(0.0D);
		frd2.setBm124(0.0D);
		frd2.setBm125(0.0D);
		frd2.setBm126(0.0D);
		frd2.setBm127(0.0D);
		frd2.setBm20(0.0D);
		frd2.setBm201(0.0D);
		frd2.setBm202(0.0D);
		frd2.setBm203(0.0D);
		frd2.setBm204(0.0D);
		frd2.setBm205(0.0D);
		return frd2;
	}
	public void doGet(HttpServletRequest request, HttpServletResponse resp) {
		//当前地市（县）行政区代码
		String zqdm = request.getParameter("zqdm");	
		String YearRep = request.getParameter("YearRep");		
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		String dwjb = "5";
		// Same level-limit choice as the unrolled report: "370000" uses setting "1", "370100" uses
		// "2", anything else uses "3".
		if(zqdm.endsWith("0000") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("1");
		}else if(zqdm.endsWith("00") && zqdm.length() == 6){
			dwjb = CommonUtil.getDWJBSet("2");
		}else{
			dwjb = CommonUtil.getDWJBSet("3");
		}
		
		List<FRD2VO> listFRD2=null;
		List<FRD2VO> jbListFRD2=null;
		FRD2Dao frd2Dao=(FRD2Dao)Container.getBean("frd2Dao");
		// A comma-separated zqdm such as "370100,370200" gives several codes and takes the
		// multi-region path below.
		String[] xzdm = zqdm.split(",");
		String xzdm1=null;
		ArrayList<String> shengShiDM = new ArrayList<String>();
		// Turns each code into its parent: "370000" stays "370000", while "370102" or "370102001"
		// becomes "370100". A code shorter than four characters throws
		// StringIndexOutOfBoundsException.
		for(int i=0;i<xzdm.length;i++){
			if(xzdm[i].endsWith("0000")){
				xzdm1 = xzdm[i].substring(0, 2)+"0000";
			}else{
				xzdm1 = xzdm[i].substring(0,4)+"00";
			}
			xzdm[i] = xzdm1;
		}
		// Removes duplicate parents and keeps first-seen order, so the first entry later supplies
		// the province prefix.
		for(int i=0;i<xzdm.length;i++){
			if(!shengShiDM.contains(xzdm[i]))
				shengShiDM.add(xzdm[i]);
		}
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();
		StringBuffer sb = new StringBuffer();
		String szxzqdm = null;
		// With an empty result szxzqdm stays null and the whole gap-filling block is skipped, so
		// an empty list is exported.
		if(xzdm.length > 1){
			listFRD2=frd2Dao.getFRD2_dxXZQ(YearRep,zqdm,isGLY,userID);
			// The export list is the same object as the query result, so the placeholders inserted
			// below appear in the export, and this path applies no level filtering.
			jbListFRD2 = listFRD2;
	    	if(listFRD2.size()!=0){
		    	// Joins the returned codes with commas, for example "370000,370102"; each
		    	// insertion below must update this string too, so string offsets keep matching
		    	// list positions.
		    	for(int k=0;k<listFRD2.size();k++){
		    		if(k == 0){
		    			szxzqdm = listFRD2.get(k).getSzxzqdm();
		    		}else{
		    			szxzqdm = szxzqdm + ","+listFRD2.get(k).getSzxzqdm();
		    		}                    		
		    	}
		    	
		    	for(int i=0;i<shengShiDM.size();i++){
		    		// The check is a substring search, and a placeholder is added only when some
		    		// returned code shares the parent's first four digits; a parent with no such
		    		// code gets no row.
		    		if(!(szxzqdm.indexOf(shengShiDM.get(i))>-1)){
	    		    	FRD2VO frd2 = null;	    				
	    			    if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
	    				    frd2 = creatFRD2VO(shengShiDM.get(i));
	    				    // The list index is the string offset divided by 7, which holds only
	    				    // while every entry is six characters plus a comma, for example a
	    				    // missing "370100" in "370000,370102": "3701" is found at offset 7, so
	    				    // the row goes in at index 1.
	    				    listFRD2.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7, frd2);
	    				    // Splices the new code in front of the matched code, so
	    				    // "370000,370102" becomes "370000,370100,370102" and later offsets
	    				    // stay in step.
	    				    szxzqdm = szxzqdm.substring(0,szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))) + shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
	    			    } 
		    	    }
		    	}

		    	
		    	// Wrapping in commas forces a whole-entry match, so for first parent "370100" only
		    	// an exact ",370000," counts; if it is absent, a province placeholder goes to the
		    	// front of both the list and the string.
		    	if(("," + szxzqdm + ",").indexOf("," + shengShiDM.get(0).substring(0,2) + "0000,") <= -1){
	    		    FRD2VO frd2 = creatFRD2VO(shengShiDM.get(0).substring(0,2)+"0000");
	    		    listFRD2.add(0, frd2);
	    			szxzqdm = shengShiDM.get(0).substring(0,2)+"0000"+","+szxzqdm.substring(0,szxzqdm.length());
	    		}		    	
		    	
		    	// Records the list positions of province-level codes (ending 0000) and of
		    	// city-level codes (ending 00 but not 0000) after all insertions.
		    	for(int i=0;i<listFRD2.size();i++){
		    		if(listFRD2.get(i).getSzxzqdm().endsWith("0000")){
		    			dgFRWZ.add(i);
		    		}
		    		if(!listFRD2.get(i).getSzxzqdm().endsWith("0000") && listFRD2.get(i).getSzxzqdm().endsWith("00")){
		    			shengShiWZ.add(i);
		    		}
		    	} 	    	
	    	}
		}else{
			// Single-code path: the rows are reshaped according to whether zqdm is a province
			// code, a city code or something else.
			listFRD2=frd2Dao.getFRD2(YearRep,zqdm,isGLY,userID);
		    sb.append("<?xml version='1.0' encoding='GBK'?>");	            						 
		    sb.append("<rows>");		    
		    if(listFRD2.size()!=0){
		    	if(zqdm.endsWith("0000")){ 
		    		ArrayList<String> shengShiDM1 = new ArrayList<String>();		    		
			    	for(int i=0;i<listFRD2.size();i++){
			    		if(listFRD2.get(i).getSzxzqdm().length() == 6){
			    			// Rows whose code is not six characters reuse the parent computed for
			    			// the previous row, or null if none has been computed yet.
			    			xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0, 4) + "00";
			    		}
			    		shengShiDM1.add(xzdm1);
			    	}
			    	
			    	for(int i=0;i<shengShiDM1.size();i++){
		    			if(!shengShiDM.contains(shengShiDM1.get(i))){
		    				shengShiDM.add(shengShiDM1.get(i));
		    			}    				    				
		    		}
			    	
			    	for(int k=0;k<listFRD2.size();k++){
			    		if(k == 0){
			    			szxzqdm = listFRD2.get(k).getSzxzqdm();
			    		}else{
			    			szxzqdm = szxzqdm + ","+listFRD2.get(k).getSzxzqdm();
			    		}                   		
			    	}	    	
			    	
			    	for(int i=0;i<shengShiDM.size();i++){
			    		if(!(szxzqdm.indexOf(shengShiDM.get(i))>-1)){
		    		    	FRD2VO frd2 = null;	    				
		    			    if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
		    				    frd2 = creatFRD2VO(shengShiDM.get(i));
		    				    // The insert index is the number of commas before the matched
		    				    // prefix, which also works when codes differ in length, for
		    				    // example "3702" in "370000,370102,370201": two commas come before
		    				    // it, so the row goes in at index 2.
		    				    listFRD2.add(szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))).replaceAll("[^,]", "").length(), frd2);
		    				    szxzqdm = szxzqdm.substring(0,szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))) + shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
		    			    } 
			    	    }
			    	}

			    	
			    	// Adds the province row at the front when it is missing, as in the
			    	// multi-region path.
			    	if(("," + szxzqdm + ",").indexOf("," + shengShiDM.get(0).substring(0,2) + "0000,") <= -1){
		    		    FRD2VO frd2 = creatFRD2VO(shengShiDM.get(0).substring(0,2)+"0000");
		    		    listFRD2.add(0, frd2);
		    			szxzqdm = shengShiDM.get(0).substring(0,2)+"0000"+","+szxzqdm.substring(0,szxzqdm.length());
		    		}		    	
			    	
			    	for(int i=0;i<listFRD2.size();i++){
			    		if(listFRD2.get(i).getSzxzqdm().length() == 6 && listFRD2.get(i).getSzxzqdm().endsWith("0000")){
			    			dgFRWZ.add(i);
			    		}
			    		if(listFRD2.get(i).getSzxzqdm().length() == 6 && !listFRD2.get(i).getSzxzqdm().endsWith("0000") && listFRD2.get(i).getSzxzqdm().endsWith("00")){
			    			shengShiWZ.add(i);
			    		}
			    	} 	    	
		    		
		    	}else{
		    	// Only a zqdm ending in 00 gets city gap filling; any other single code skips
		    	// straight to the level filter with its rows unchanged.
		    	if(zqdm.endsWith("00")){
			    	if(listFRD2.size()!=0){	 
	    		    	String tag = "false";
			    		for(int i=0;i<listFRD2.size();i++){
			    			if(listFRD2.get(i).getSzxzqdm().equals(zqdm)){
			    				tag = "true";
			    			}
			    		}
			    	
			    		// Makes sure the requested city itself is the first row even when the
			    		// query returned none for it.
			    		if(tag.equals("false")){
		    		    	FRD2VO frd2 = null;	    				
	    				    frd2 = creatFRD2VO(zqdm);
	    				    listFRD2.add(0, frd2);
			    		}
			    		ArrayList<String> shengShiDM1 = new ArrayList<String>();		    		
				    	for(int i=0;i<listFRD2.size();i++){
				    		// Nine-character codes map to their first six characters, for example
				    		// "370102001" maps to "370102"; other rows reuse the previous parent.
				    		if(listFRD2.get(i).getSzxzqdm().length() == 9){
				    			xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0, 6);
				    		}
				    		shengShiDM1.add(xzdm1);
				    	}
				    	
				    	for(int i=0;i<shengShiDM1.size();i++){
			    			if(!shengShiDM.contains(shengShiDM1.get(i))){
			    				shengShiDM.add(shengShiDM1.get(i));
			    			}    				    				
			    		}	
				    	
				    	int j=0;
				    	int isFirst = 1;
				    	// For every parent with no row of its own, insert a placeholder just
				    	// before the first row whose first six characters contain that parent.
				    	for(int i=0;i<shengShiDM.size();i++){
				    		tag = "false";
				    		for(int k=0;k<listFRD2.size();k++){
				    			if(listFRD2.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
				    				tag = "true";
				    			}
				    		}
				    		
				    		if(tag.equals("false")){
			    		    	FRD2VO frd2 = null;	    				
		    				    frd2 = creatFRD2VO(shengShiDM.get(i));
		    				    for(int k=0;k<listFRD2.size();k++){
		    				    	// isFirst limits this to one insertion per parent, even though
		    				    	// the loop keeps running over the list it has just grown.
		    				    	if(listFRD2.get(k).getSzxzqdm().substring(0,6).indexOf(shengShiDM.get(i))>-1&&isFirst==1){
		    				    		j = k;
		    				    	    listFRD2.add(j, frd2);
		    				    	    isFirst++;
		    				    	}
		    				    }
		    				    // Resets the flag so the next missing parent can be inserted too.
		    				    isFirst = 1;
				    		}
				    	}
			    	}	    	
				    	
			    	// Records the positions of six-character codes ending 00 and of other
			    	// six-character codes.
			    	for(int i=0;i<listFRD2.size();i++){
			    		if(listFRD2.get(i).getSzxzqdm().length() == 6 && listFRD2.get(i).getSzxzqdm().endsWith("00")){
			    			dgFRWZ.add(i);
			    		}
			    		if(listFRD2.get(i).getSzxzqdm().length() == 6 && !listFRD2.get(i).getSzxzqdm().endsWith("00")){
			    			shengShiWZ.add(i);
			    		}
			    	} 	    	
		    	}
		    }    
  	     
		    }
            //权限处理
            jbListFRD2 = new ArrayList<FRD2VO>();
    	    // Copies only rows whose level is at or below the limit, placeholders included; a null
    	    // or empty setting leaves the export list empty, and a non-numeric one throws
    	    // NumberFormatException.
    	    if(dwjb != null && !dwjb.equals("")){
                int intjb = Integer.parseInt(dwjb);
                for(int i=0;i<listFRD2.size();i++){
                	FRD2VO frd2 = listFRD2.get(i);
                	int jbtmp = JB.getjb(frd2.getSzxzqdm());
                	if(jbtmp <= intjb){
                		jbListFRD2.add(frd2);
                	}
                }
            }   		    
		}	            		
		//需要输属性的名称
		String valueNames[] = {"Szxzqmc","Szxzqdm","Ssxzqdm","Ssxzqmc","Bm01","Bm011","Bm012","Bm013","Bm02","Bm021","Bm022","Bm023",
				"Bm03","Bm031","Bm032","Bm033","Bm04","Bm041","Bm042","Bm043","Bm10","Bm101","Bm102","Bm104",
				"Bm105","Bm106","Bm107","Bm11","Bm111","Bm112","Bm113","Bm114","Bm115","Bm116","Bm117","Bm118",
				"Bm119","Bm12","Bm122","Bm123","Bm124","Bm125","Bm126","Bm127","Bm20","Bm201","Bm202","Bm203",
				"Bm204","Bm205"};
	       //声明EXCE 文件名  
		String fileName = null;  
		try {
			// URL-encoding keeps the Chinese file name intact in the download header.
			fileName = URLEncoder.encode(YearRep+"飞入地土地利用现状二级分类面积汇总表表.xls", "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}  
	    //设置文件在浏览器下载属性   
	    resp.reset();
	    resp.setContentType("application/x-msdownload");
	    resp.addHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");  
		try {
			//生成EXCEL 文件  输出流为  客户端 以表单图式下载 
			ExpExcel expExcel = new ExpExcel( resp.getOutputStream() , "FREJFLReportExcel", valueNames, jbListFRD2);     
			// Write failures are only printed, so the client may get a partial file.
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
