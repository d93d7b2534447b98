/*
 * Serves one page of a year's report rows for one or more region codes as a GBK-encoded XML tree
 * of nested row elements. Each row carries a region's name and code, its parent's name and code,
 * and nine formatted numeric columns. doGet fetches the page from FRD1Dao and picks a builder by
 * how many codes were asked for and by how a single code ends. Each builder first completes
 * listFRD1 in place: on page 0 it inserts zero-valued placeholders from creatFRD1VO for upper
 * regions that lack a record, and on later pages it fetches the first group's parent rows and
 * prepends them. It then walks the list once, opening folder rows for upper levels, closing leaf
 * rows at once, and adding closing tags by position so rows nest under their parents.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.FRD1Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.FRD1VO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no instance fields; every call works only on the lists and buffers it creates or receives.
 */
public class FRYJFLReportXML extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public FRYJFLReportXML() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// zqdm is required: it is split on commas below, so a missing parameter throws
		// NullPointerException before any output is written.
		String zqdm=request.getParameter("zqdm");
		String YearRep=request.getParameter("YearRep");
		String dwjb=request.getParameter("dwjb");
		// page goes to the DAO together with maxnum, and each builder compares it with "0" to
		// choose between filling gaps locally and fetching parent rows.
		String page=request.getParameter("page");
		// The administrator flag and user id from the session are used only as arguments to the
		// two page queries.
		String isGLY=SessionUtil.getIsGLY(request);
		String userID=SessionUtil.getUserId(request);
		String maxnum="";
		FRD1Dao frd1Dao=null;
		List<FRD1VO> listFRD1=null;
		frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
		String[] xzdm=zqdm.split(",");
		// maxnum is page plus one as text, e.g. page "2" gives "3"; a missing or empty page leaves
		// it empty, and a non-numeric page makes Integer.parseInt throw NumberFormatException.
		if(page!=null&&!page.equals("")){
			maxnum=(Integer.parseInt(page)+1)+"";
		}
		String xzdm1=null;
		ArrayList<String> shengShiDM= new ArrayList<String>();
		// Each requested code is cut down to its upper region: a code ending "0000" keeps its
		// first two digits, e.g. "320000" stays "320000", and any other keeps its first four, e.g.
		// "320506" becomes "320500". A code shorter than four characters makes substring throw.
		for(int i=0;i<xzdm.length;i++){
			if(xzdm[i].endsWith("0000")){ 
				 xzdm1=xzdm[i].substring(0,2)+"0000";
			}else{
				 xzdm1=xzdm[i].substring(0,4)+"00";
			}
			xzdm[i]=xzdm1;
		}
		// shengShiDM keeps each normalized code once, in request order, e.g. "320501,320502" gives
		// only ["320500"]; the builders read it, and some add to it, to find upper regions that
		// have no record.
		for(int i=0;i<xzdm.length;i++){
			if(!shengShiDM.contains(xzdm[i])){
				shengShiDM.add(xzdm[i]);
			}
		}
		StringBuffer sb=new StringBuffer();
		String szxzqdm=null;
		// Several codes go to the multi-region query and builder; a single code is routed below by
		// the original, unnormalized code, not by its normalized form.
		if(xzdm.length>1){
			listFRD1=frd1Dao.getFRD1_dxXZQForSplitPage(YearRep,zqdm,maxnum,page,isGLY,userID);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
				// An empty result still yields a well-formed document holding only an empty rows
				// element.
				if(listFRD1.size()!=0){
					sb.append(this.getDXXZQByOneself(listFRD1,shengShiDM,page,dwjb,zqdm,YearRep));
				}
			sb.append("</rows>");

		}else{
			listFRD1=frd1Dao.getFRD1ForSplitPage(YearRep,zqdm,maxnum,page,isGLY,userID);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			if(listFRD1.size()!=0){
				// The suffix tests must run in this order, since every code ending "0000" also
				// ends "00"; any other code, such as "320506", goes to the county builder.
				if(zqdm.endsWith("0000")){
					sb.append(this.getShengXMLByOneself(listFRD1, shengShiDM,page,dwjb,YearRep,zqdm));
				}else if(zqdm.endsWith("00")){
					 sb.append(this.getShiByOneself(listFRD1,shengShiDM,page,dwjb,zqdm,YearRep));
				}else{
					sb.append(this.getXianByOneself(listFRD1,shengShiDM,page,dwjb,zqdm,YearRep));
				}
			}	
			sb.append("</rows>");
		}
		// The content type and the byte conversion both name GBK, matching the encoding given in
		// the XML declaration.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**
	 * Builds a placeholder record for a region that has no row of its own, so its children can
	 * still nest under it. A six-character code takes its name from XzdmDao, any other length from
	 * the first YJFL row that YJFLDao returns for that code; when neither yields one the name
	 * stays empty. Parent code and name are empty strings and all nine numeric fields are 0.0, so
	 * the row shows zeros.
	 */
	public static FRD1VO creatFRD1VO(String xzdm){
		FRD1VO frd1=new FRD1VO();
		String xzmc="";
		if(xzdm.length()==6){
			 XzdmDao xzdmDao=(XzdmDao)Container.getBean("xzdmDao");
			 XzdmVO xzdmVo=xzdmDao.getXzmc(xzdm);
			 // A null result from getXzmc leaves the name empty instead of failing.
			 if(xzdmVo!=null){
				 xzmc=xzdmVo.getXzmc();
			 }
		}else{
			 HashMap<String, String> map = new HashMap<String, String>();
			 map.put("xzqdm", xzdm);
			 YJFLDao yjflDao = (YJFLDao)Container.getBean("yjflDao");
			 List<YJFL> listYJFL = yjflDao.getYJFLByFrXiangZ(map);
			 
			 // Only the first matching YJFL row supplies the name; an empty list leaves it empty.
			 if(listYJFL.size()!=0){
				 xzmc=listYJFL.get(0).getXzqmc();
			 }
		}
		frd1.setSzxzqdm(xzdm);
		frd1.setSzxzqmc(xzmc);
		frd1.setSsxzqdm("");
		frd1.setSsxzqmc("");
		frd1.setHmj(0.0);
		frd1.setBm01(0.0);
		frd1.setBm02(0.0);
		frd1.setBm03(0.0);
		frd1.setBm04(0.0);
		frd1.setBm10(0.0);
		frd1.setBm11(0.0);
		frd1.setBm12(0.0);
		frd1.setBm20(0.0);
		return frd1;
	}
	/**
	 * Builds the rows for a province request; note that nf comes before zqdm in this signature,
	 * unlike the other builders. dwjb picks the depth: "1" lists province rows only, "2" nests
	 * city rows under provinces, and any other non-empty value adds the remaining rows as leaves.
	 * A null or empty dwjb still lets the list be completed but returns an empty buffer.
	 */
	public StringBuffer getShengXMLByOneself(List<FRD1VO> listFRD1,ArrayList<String> shengShiDM,String page,String dwjb,String nf,String zqdm){
		StringBuffer sb=new StringBuffer();
		String xzdm1=null;
		List<FRD1VO> frd1First=null;
		List<FRD1VO> frd1FirstShi=null;
		List<FRD1VO> frd1FirstXian=null;
		FRD1Dao frd1Dao=null;
		// Page 0 fills gaps from the records already on the page, querying only for placeholder
		// names; later pages fetch missing parent rows from the DAO.
		if(page!=null &&page.equals("0")){
			ArrayList<String> shengShiDM1= new ArrayList<String>();
			
			// Collects the city code of each six-character record, e.g. "320506" gives "320500".
			// xzdm1 is not reset per record, so a record of another length adds the last city code
			// again, or nothing before the first six-character record; the merge below drops
			// repeats.
			for(int i=0;i<listFRD1.size();i++){
				if(listFRD1.get(i).getSzxzqdm().length()==6){
					 xzdm1=listFRD1.get(i).getSzxzqdm().substring(0,4)+"00";
				}
				if(xzdm1!=null){
				  shengShiDM1.add(xzdm1);
				}
			}
			for(int i=0;i<shengShiDM1.size();i++){
				if(!shengShiDM.contains(shengShiDM1.get(i))){
					shengShiDM.add(shengShiDM1.get(i));
				}
			}
			String szxzqdm=null;
			// Joins every record code with commas in list order, e.g. "320000,320501,320502"; the
			// string is kept in step with the list so a position in it maps to a list index.
			for(int k=0;k<listFRD1.size();k++){
				if(k==0){
					szxzqdm=listFRD1.get(k).getSzxzqdm();
				}else{
					szxzqdm=szxzqdm+","+listFRD1.get(k).getSzxzqdm();
				}		
			}
			// each 6-digit code plus its comma takes 7 characters, so position/7 is the list index
			for(int i=0;i<shengShiDM.size();i++){
				// A city code with no record, but whose four-digit prefix occurs, gets a
				// placeholder before the first occurrence: with "320000,320501,320502" and
				// "320500", "3205" is found at 7, so the placeholder goes to index 1 and the
				// string becomes "320000,320500,320501,320502". A city whose prefix never occurs
				// gets no placeholder.
				if(szxzqdm.indexOf(shengShiDM.get(i))<=-1){
					FRD1VO frd1=null;
					if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
						frd1=creatFRD1VO(shengShiDM.get(i));
						listFRD1.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7, frd1);
						szxzqdm=szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
					}
				}
			}
			// Looks for a code ending "0000" followed by a comma; if none is found, a province
			// placeholder built from the first two digits of the first shengShiDM entry goes to
			// the front, e.g. "320500" gives "320000".
			if(szxzqdm!=null&&szxzqdm.indexOf("0000,")==-1){
				FRD1VO frd1=creatFRD1VO(shengShiDM.get(0).substring(0,2)+"0000");
				listFRD1.add(0, frd1);
				szxzqdm=shengShiDM.get(0).substring(0,2)+"0000"+","+szxzqdm.substring(0, szxzqdm.length());
			}
		}else{
			 // Later pages: the parents of the page's first group may lie on an earlier page, so
			 // they are fetched and prepended so that the page's rows still nest.
			 frd1First=new ArrayList<FRD1VO>();
			 frd1FirstShi=new ArrayList<FRD1VO>();
			frd1FirstXian=new ArrayList<FRD1VO>();
			String addSzxzqdm=null;
			// The first group is every record sharing the first record's four-digit prefix, e.g.
			// all codes starting "3205", and addSzxzqdm becomes that city code, "320500".
			if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&&!listFRD1.get(0).getSzxzqdm().equals("")){
				String xzdm=listFRD1.get(0).getSzxzqdm().substring(0,4);
				addSzxzqdm=listFRD1.get(0).getSzxzqdm().substring(0,4)+"00";
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm()!=null&&listFRD1.get(i).getSzxzqdm().substring(0,4).equals(xzdm)){
						frd1First.add(listFRD1.get(i));
					}
				}
			}
			// Within the group, codes ending "00" count as city rows and all other non-null codes
			// as county rows.
			for(int i=0;i<frd1First.size();i++){
				if(frd1First.get(i).getSzxzqdm()!=null&&frd1First.get(i).getSzxzqdm().endsWith("00")){
					frd1FirstShi.add(frd1First.get(i));
			    }else if(frd1First.get(i).getSzxzqdm()!=null){
				   frd1FirstXian.add(frd1First.get(i));
				}
			}
			// Gathers, once each, the city code of every county row's parent, e.g. parent "320501"
			// gives "320500".
			List<String> ssxzqdm=new ArrayList<String>();
			for(int i=0;i<frd1FirstXian.size();i++){
				if(frd1FirstXian.get(i).getSsxzqdm()!=null&&!ssxzqdm.contains(frd1FirstXian.get(i).getSsxzqdm().substring(0,4)+"00")){
					ssxzqdm.add(frd1FirstXian.get(i).getSsxzqdm().substring(0,4)+"00");
				}
			}
			// A parent city code is kept for fetching only when no city row in the group carries
			// it as its own parent code; the comparison uses getSsxzqdm of the city rows.
			List<String> addSsxzqdm=new ArrayList<String>(); 
			for(int i=0;i<ssxzqdm.size();i++){
				String flag="false";
				for(int j=0;j<frd1FirstShi.size();j++){
					if(ssxzqdm.get(i)!=null&&ssxzqdm.get(i).equals(frd1FirstShi.get(j).getSsxzqdm())){
						flag="true";
					}
				}
				if(flag!=null&&flag.equals("false")){
					addSsxzqdm.add(ssxzqdm.get(i));
				}
			}
			// Builds a parenthesised OR filter from four-digit prefixes, e.g. ["320500","320600"]
			// gives "(ssxzqdm like '3205%' or ssxzqdm like '3206%' )", and sends it with the year
			// and the group pattern "3205%" to getFRYJFLByShiOnly.
			if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<addSsxzqdm.size();i++){
					if(addSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
					map.put("xzqdm", addSzxzqdm.substring(0,4)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
     			List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByShiOnly(map);
				// Each fetched row is inserted at index 0, so the fetched rows land ahead of the
				// page's rows in the reverse of the order the DAO returned them.
				for(int i=0;i<addFrd1List.size();i++){
     				listFRD1.add(0, addFrd1List.get(i));
     			}
			}
	     // If the front row still does not end "00", a zero placeholder for its city is prepended
	     // so the rows after it have a parent.
	     if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& !listFRD1.get(0).getSzxzqdm().endsWith("00")){
				FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,4)+"00");
				listFRD1.add(0, frd1);		
		  }
		
		 // Collects each province code, first two digits plus "0000", from the non-empty parent
		 // codes of the list as it now stands, fetched rows included.
		 List<String> shengSsxzqdm=new ArrayList<String>();
		 for(int i=0;i<listFRD1.size();i++){
				if(listFRD1.get(i).getSsxzqdm()!=null&&!listFRD1.get(i).getSsxzqdm().equals("")&&!shengSsxzqdm.contains(listFRD1.get(i).getSsxzqdm().substring(0,2)+"0000")){
					shengSsxzqdm.add(listFRD1.get(i).getSsxzqdm().substring(0,2)+"0000");
				}
			}
			// The province fetch repeats the city condition, so it runs only when the city fetch
			// ran; its filter and pattern use two-digit prefixes, e.g. "(ssxzqdm like '32%' )" and
			// "32%".
			if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<shengSsxzqdm.size();i++){
					if(shengSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
					map.put("xzqdm", addSzxzqdm.substring(0,2)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
     			List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByShengOnly(map);
				for(int i=0;i<addFrd1List.size();i++){
        			listFRD1.add(0, addFrd1List.get(i));
				}
		  }	
		 // A front row not ending "0000" gets a province placeholder ahead of it, so after this
		 // step the list starts with a province row.
		 if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& !listFRD1.get(0).getSzxzqdm().endsWith("0000")){
				FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,2)+"0000");
				listFRD1.add(0, frd1);
		  }
		}
		
		
		// Records the final list positions of province rows (six characters ending "0000") and
		// city rows (six characters ending "00" but not "0000"); they are taken after every
		// insertion so they match the indices rendered below.
		ArrayList<Integer> shengShiWZ=new ArrayList<Integer>();
		ArrayList<Integer> dgFRWZ=new ArrayList<Integer>();
		for(int i=0;i<listFRD1.size();i++){
			if(listFRD1.get(i).getSzxzqdm().length()==6&&listFRD1.get(i).getSzxzqdm().endsWith("0000")){
				dgFRWZ.add(i);
			}
			if(listFRD1.get(i).getSzxzqdm().length()==6&&!listFRD1.get(i).getSzxzqdm().endsWith("0000")&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
				shengShiWZ.add(i);
			}
		}
		
			if(dwjb!=null&&!dwjb.equals("")){
				// Level 1 writes only province rows, each opened and closed at once, so the result
				// is flat.
				if(dwjb.equals("1")){
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().endsWith("0000")){
							// Row ids are list index plus one, so they shift whenever placeholders
							// or fetched rows are inserted ahead.
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							// The name cell carries the folder icon; then come code, parent name,
							// parent code, and Hmj, Bm01 to Bm04, Bm20, Bm10, Bm11, Bm12, each
							// through CommonUtil.formatNumber, in that column order.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
							sb.append("</row>");
						}
					}	
				}else if(dwjb.equals("2")){
					// Level 2 opens a row for each code ending "00" and leaves it open; rows not
					// ending "00" write nothing, and closing tags come from the position checks
					// below.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().endsWith("00")){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
						}
						// Closes the row at a province position unless that position equals the
						// count of province positions minus one; with a single province at index 0
						// it stays open for its cities.
						for(int k=0;k<dgFRWZ.size();k++){
							if(i==dgFRWZ.get(k)&&i!=(dgFRWZ.size()-1)){
								sb.append("</row>");
							}
						}
						// Before each city row the row just before it is closed, unless that row
						// is the last province position, where the first city nests: with
						// provinces [0] and cities [1,4], nothing closes at index 0 and the open
						// city 1 closes at index 3.
						for(int k=0;k<shengShiWZ.size();k++){
							if(dgFRWZ.size()!=0){
								if(i==(shengShiWZ.get(k)-1)&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
									sb.append("</row>");
								}
							}else{
								if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
									sb.append("</row>");
								}
							}
						}
						// After the last record two rows close, the last open city and its
						// province, or just one when the list holds a single record.
						if(i==listFRD1.size()-1){
							if(listFRD1.size()!=1){
								sb.append("</row>");
								sb.append("</row>");
							}else{
								sb.append("</row>");
							}
						}
					}		
				}else{
					// Other levels write rows ending "00" as open folders and the rest as closed
					// leaves. Tracing [320000, 320500, 320501, 320502]: the province and city open
					// at 0 and 1, the leaves at 2 and 3 close themselves, and the last-record rule
					// closes the city and then the province.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().endsWith("00")){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
						}else{
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
							sb.append("</row>");
						}
						for(int k=0;k<dgFRWZ.size();k++){
							if(i==dgFRWZ.get(k)&&i!=(dgFRWZ.size()-1)){
								sb.append("</row>");
							}
						}
						for(int k=0;k<shengShiWZ.size();k++){
							if(dgFRWZ.size()!=0){
								if(i==(shengShiWZ.get(k)-1)&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
									sb.append("</row>");
								}
							}else{
								if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
									sb.append("</row>");
								}
							}
						}
						if(i==listFRD1.size()-1){
							if(listFRD1.size()!=1){
								sb.append("</row>");
								sb.append("</row>");
							}else{
								sb.append("</row>");
							}
						}
					}
				}
			}
		return sb;
	}
	/**
	 * Builds the rows for a city request, following the province builder one level down: county
	 * codes are six characters not ending "00" and street codes nine characters. dwjb "2" lists
	 * only city rows, "3" nests county rows under the city, and any other non-empty value adds
	 * longer codes as leaves; an empty listFRD1 or dwjb yields an empty buffer.
	 */
	public StringBuffer getShiByOneself(List<FRD1VO> listFRD1,ArrayList<String> shengShiDM,String page,String dwjb,String zqdm,String nf){
		StringBuffer sb=new StringBuffer();
		List<FRD1VO> frd1First=null;
		List<FRD1VO> frd1FirstJD=null;
		List<FRD1VO> frd1FirstXian=null;
		FRD1Dao frd1Dao=null;
		String xzdm1=null;
		ArrayList<Integer> shengShiWZ=new ArrayList<Integer>();
		ArrayList<Integer> dgFRWZ=new ArrayList<Integer>();
		if(listFRD1.size()!=0){
			if(page!=null&&page.equals("0")){
				String tag="false";
				// Page 0: when the requested city has no record of its own, a placeholder for it
				// is put first.
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm().equals(zqdm)){
						tag="true";
					}
				}
				if(tag.equals("false")){
					FRD1VO frd1=null;
					frd1=this.creatFRD1VO(zqdm);
					listFRD1.add(0,frd1);
				}
				ArrayList<String> shengShiDM1= new ArrayList<String>();
				// Collects the county prefix of each nine-character code, e.g. "320506001" gives
				// "320506"; as in the province builder, xzdm1 carries over to records of other
				// lengths.
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm().length()==9){
						 xzdm1=listFRD1.get(i).getSzxzqdm().substring(0,6);
					}
					if(xzdm1!=null){
					  shengShiDM1.add(xzdm1);
					}
				}
				for(int i=0;i<shengShiDM1.size();i++){
					if(!shengShiDM.contains(shengShiDM1.get(i))){
						shengShiDM.add(shengShiDM1.get(i));
					}
				}
				int j=0;
				int isFirst=1;
				// Each collected code with no record gets a placeholder before the first record
				// whose first six characters contain it; isFirst limits this to one insertion per
				// code and is reset afterwards. substring(0,6) needs every record code to have at
				// least six characters, and a code matching no record gets no placeholder.
				for(int i=0;i<shengShiDM.size();i++){
					tag="false";
					for(int k=0;k<listFRD1.size();k++){
						if(listFRD1.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
							tag="true";
						} 
					}
					if(tag.equals("false")){
						FRD1VO frd1=null;
						frd1=this.creatFRD1VO(shengShiDM.get(i));
						for(int k=0;k<listFRD1.size();k++){
							if(listFRD1.get(k).getSzxzqdm().substring(0,6).indexOf(shengShiDM.get(i))>-1&&isFirst==1){
								j=k;
								listFRD1.add(j, frd1);
								isFirst++;
							}
						}
						isFirst=1;
					}
				}
			}else{
				// Later pages take the group of records that share the first record's
				// six-character prefix, the county of the page's first rows.
				frd1First=new ArrayList<FRD1VO>();
				frd1FirstJD=new ArrayList<FRD1VO>();
				frd1FirstXian=new ArrayList<FRD1VO>();
				String addSzxzqdm=null;
				
				if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&&!listFRD1.get(0).getSzxzqdm().equals("")){
					String xzdm=listFRD1.get(0).getSzxzqdm().substring(0,6);
					addSzxzqdm=listFRD1.get(0).getSzxzqdm().substring(0,6);
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm()!=null&&listFRD1.get(i).getSzxzqdm().substring(0,6).equals(xzdm)){
							frd1First.add(listFRD1.get(i));
						}
					}
				}
				// Six-character codes not ending "00" count as county rows and nine-character
				// codes as street rows; other codes in the group are ignored.
				for(int i=0;i<frd1First.size();i++){
					if(frd1First.get(i).getSzxzqdm()!=null&&frd1First.get(i).getSzxzqdm().length()==6&&!frd1First.get(i).getSzxzqdm().endsWith("00")){
						frd1FirstXian.add(frd1First.get(i));
				    }else if(frd1First.get(i).getSzxzqdm()!=null&&frd1First.get(i).getSzxzqdm().length()==9){
					   frd1FirstJD.add(frd1First.get(i));
					}
				}
				// Gathers the distinct county prefixes of the street rows' parents, then keeps
				// only those that no county row in the group carries as its own parent code.
				List<String> ssxzqdm=new ArrayList<String>();
				for(int i=0;i<frd1FirstJD.size();i++){
					if(frd1FirstJD.get(i).getSsxzqdm()!=null&&!ssxzqdm.contains(frd1FirstJD.get(i).getSsxzqdm().substring(0,6))){
						ssxzqdm.add(frd1FirstJD.get(i).getSsxzqdm().substring(0,6));
					}
				}
				List<String> addSsxzqdm=new ArrayList<String>(); 
				for(int i=0;i<ssxzqdm.size();i++){
					String flag="false";
					for(int j=0;j<frd1FirstXian.size();j++){
						if(ssxzqdm.get(i)!=null&&ssxzqdm.get(i).equals(frd1FirstXian.get(j).getSsxzqdm())){
							flag="true";
						}
					}
					if(flag!=null&&flag.equals("false")){
						addSsxzqdm.add(ssxzqdm.get(i));
					}
				}
				// Fetches those county rows through getFRYJFLByXianOnly using six-character
				// prefixes, e.g. "(ssxzqdm like '320506%' )" with pattern "320506%", and prepends
				// each result.
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
					String querySsxzqdm=null;
					for(int i=0;i<addSsxzqdm.size();i++){
						if(addSsxzqdm.get(i)!=null){
							if(i==0){
								querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,6)+"%' ";
							}else{
								querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,6)+"%' ";
							}
						}
					}
					if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
						querySsxzqdm=querySsxzqdm+")";
					}
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("nf", nf);
					if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
						map.put("xzqdm", addSzxzqdm.substring(0,6)+"%");
					}
					map.put("ssxzqdm", querySsxzqdm);
					frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
					List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByXianOnly(map);
					for(int i=0;i<addFrd1List.size();i++){
						listFRD1.add(0, addFrd1List.get(i));
					}
				}
				// A front row not ending "00" gets a placeholder for its first six characters
				// prepended.
				if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& !listFRD1.get(0).getSzxzqdm().endsWith("00")){
					FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,6));
					listFRD1.add(0, frd1);
				}
				
				// Collects parent city codes, first four digits plus "00"; the city fetch below
				// runs only when the county fetch ran and uses four-digit prefixes, e.g. "3205%".
				List<String> shiSsxzqdm=new ArrayList<String>();
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSsxzqdm()!=null&&!listFRD1.get(i).getSsxzqdm().equals("")&&!shiSsxzqdm.contains(listFRD1.get(i).getSsxzqdm().substring(0,4)+"00")){
						shiSsxzqdm.add(listFRD1.get(i).getSsxzqdm().substring(0,4)+"00");
					}
				}
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
					String querySsxzqdm=null;
					for(int i=0;i<shiSsxzqdm.size();i++){
						if(shiSsxzqdm.get(i)!=null){
							if(i==0){
								querySsxzqdm="(ssxzqdm like '"+shiSsxzqdm.get(i).substring(0,4)+"%' ";
							}else{
								querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+shiSsxzqdm.get(i).substring(0,4)+"%' ";
							}
						}
					}
					if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
						querySsxzqdm=querySsxzqdm+")";
					}
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("nf", nf);
					if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
						map.put("xzqdm", addSzxzqdm.substring(0,4)+"%");
					}
					map.put("ssxzqdm", querySsxzqdm);
					frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
					List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByShiOnly(map);
					for(int i=0;i<addFrd1List.size();i++){
						listFRD1.add(0, addFrd1List.get(i));
				}
			}
			// A front row still not ending "00" gets a city placeholder, so the list then starts
			// with a city row.
			if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& !listFRD1.get(0).getSzxzqdm().endsWith("00")){
				FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,4)+"00");
				listFRD1.add(0, frd1);		
			}
			
				
			}
		}
		// Positions of city rows (six characters ending "00") and county rows (six characters not
		// ending "00") drive the closing tags, just as province and city positions do in the
		// province builder.
		for(int i=0;i<listFRD1.size();i++){
			if(listFRD1.get(i).getSzxzqdm().length()==6&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
				dgFRWZ.add(i);
			}
			if(listFRD1.get(i).getSzxzqdm().length()==6&&!listFRD1.get(i).getSzxzqdm().endsWith("00")){
				shengShiWZ.add(i);
			}
		}
			if(dwjb!=null&&!dwjb.equals("")){
				// Level 2 writes each city row as a self-contained closed row and nothing else.
				if(dwjb.equals("2")){
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
					sb.append("</row>");
						}
					}
		
				}else if(dwjb.equals("3")){
					// Level 3 opens a row for each six-character code; longer codes write nothing,
					// and the position checks close the counties and then the city.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
						}
						for(int k=0;k<dgFRWZ.size();k++){
							if(i==dgFRWZ.get(k)&&i!=(dgFRWZ.size()-1)){
								sb.append("</row>");
							}
						}
						for(int k=0;k<shengShiWZ.size();k++){
							if(dgFRWZ.size()!=0){
								if(i==(shengShiWZ.get(k)-1)&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
									sb.append("</row>");
								}
							}else{
								if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
									sb.append("</row>");
								}
							}
						}
						if(i==listFRD1.size()-1){
							if(listFRD1.size()!=1){
								sb.append("</row>");
								sb.append("</row>");
							}else{
								sb.append("</row>");
							}
						}
					}	
				 	
				}else{
					// Other levels write six-character rows as open folders and every other code
					// as a closed leaf, then apply the same closing checks.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");				
						}else{
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
							sb.append("</row>");
						}
						for(int k=0;k<dgFRWZ.size();k++){
							if(i==dgFRWZ.get(k)&&i!=(dgFRWZ.size()-1)){
								sb.append("</row>");
							}
						}
						for(int k=0;k<shengShiWZ.size();k++){
							if(dgFRWZ.size()!=0){
								if(i==(shengShiWZ.get(k)-1)&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
									sb.append("</row>");
								}
							}else{
								if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
									sb.append("</row>");
								}
							}
						}
						if(i==listFRD1.size()-1){
							if(listFRD1.size()!=1){
								sb.append("</row>");
								sb.append("</row>");
							}else{
								sb.append("</row>");
							}
						}
					}
	
				}
			}
		return sb;
	}
	/**
	 * Builds the rows for a county request, one level below the city builder: street codes have
	 * nine characters and the next level twelve. dwjb "3" lists only six-character rows, "4" nests
	 * nine-character rows under the county, and any other non-empty value adds the rest as leaves;
	 * an empty listFRD1 or dwjb yields an empty buffer.
	 */
	public StringBuffer getXianByOneself(List<FRD1VO> listFRD1,ArrayList<String> shengShiDM,String page,String dwjb,String zqdm,String nf){
		StringBuffer sb=new StringBuffer();
		List<FRD1VO> frd1First=null;
		List<FRD1VO> frd1FirstJF=null;
		List<FRD1VO> frd1FirstJD=null;
		FRD1Dao frd1Dao=null;
		if(listFRD1.size()!=0){
			if(page!=null&&page.equals("0")){
				String tag="false";
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm().equals(zqdm)){
						tag="true";
					}
				}
				if(tag.equals("false")){
					FRD1VO frd1=null;
					frd1=this.creatFRD1VO(zqdm);
					listFRD1.add(0,frd1);
				}
				ArrayList<String> shengShiDM1= new ArrayList<String>();
				// shengShiDM is replaced by a new list, so the caller's list is left unchanged and
				// the normalized city code from doGet is not among the codes checked.
				shengShiDM= new ArrayList<String>();
				String xzdm1=null;
				// Collects the first nine characters of each code longer than nine, e.g.
				// "320506001002" gives "320506001"; unlike the other builders, shorter codes add
				// nothing.
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm().length()>9){
						 xzdm1=listFRD1.get(i).getSzxzqdm().substring(0,9);
						 shengShiDM1.add(xzdm1);
					}
				}
				for(int i=0;i<shengShiDM1.size();i++){
					if(!shengShiDM.contains(shengShiDM1.get(i))){
						shengShiDM.add(shengShiDM1.get(i));
					}
				}
				int j=0;
				int isFirst=1;
				// Each collected code without its own record gets a placeholder before the first
				// record whose code contains it anywhere, one insertion per code through isFirst.
				for(int i=0;i<shengShiDM.size();i++){
					String tag1="false";
					for(int k=0;k<listFRD1.size();k++){
						if(listFRD1.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
							tag1="true";
						} 
					}
					if(tag1.equals("false")){
						FRD1VO frd1=null;
						frd1=this.creatFRD1VO(shengShiDM.get(i));
						for(int k=0;k<listFRD1.size();k++){
							if(listFRD1.get(k).getSzxzqdm().indexOf(shengShiDM.get(i))>-1&&isFirst==1){
								j=k;
								listFRD1.add(j, frd1);
								isFirst++;
							}
						}
						isFirst=1;
					}
				}
			}else{
				frd1First=new ArrayList<FRD1VO>();
				frd1FirstJF=new ArrayList<FRD1VO>();
				frd1FirstJD=new ArrayList<FRD1VO>();
				String addSzxzqdm=null;
				
				// Later pages group the records by the first record's nine-character prefix;
				// substring(0,9) needs that code, and every non-null code in the list, to have at
				// least nine characters.
				if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&&!listFRD1.get(0).getSzxzqdm().equals("")){
					String xzdm=listFRD1.get(0).getSzxzqdm().substring(0,9);
					addSzxzqdm=listFRD1.get(0).getSzxzqdm().substring(0,9);
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm()!=null&&listFRD1.get(i).getSzxzqdm().substring(0,9).equals(xzdm)){
							frd1First.add(listFRD1.get(i));
						}
					}
				}
				// Nine-character codes count as street rows and twelve-character codes as the
				// level below; other lengths are ignored.
				for(int i=0;i<frd1First.size();i++){
					if(frd1First.get(i).getSzxzqdm()!=null&&frd1First.get(i).getSzxzqdm().length()==9){
						frd1FirstJD.add(frd1First.get(i));
				    }else if(frd1First.get(i).getSzxzqdm()!=null&&frd1First.get(i).getSzxzqdm().length()==12){
				    	frd1FirstJF.add(frd1First.get(i));
					}
				}
				// Keeps the nine-character parent prefixes of the lower rows that no street row in
				// the group carries as its own parent code.
				List<String> ssxzqdm=new ArrayList<String>();
				for(int i=0;i<frd1FirstJF.size();i++){
					if(frd1FirstJF.get(i).getSsxzqdm()!=null&&!ssxzqdm.contains(frd1FirstJF.get(i).getSsxzqdm().substring(0,9))){
						ssxzqdm.add(frd1FirstJF.get(i).getSsxzqdm().substring(0,9));
					}
				}
				List<String> addSsxzqdm=new ArrayList<String>(); 
				for(int i=0;i<ssxzqdm.size();i++){
					String flag="false";
					for(int j=0;j<frd1FirstJD.size();j++){
						if(ssxzqdm.get(i)!=null&&ssxzqdm.get(i).equals(frd1FirstJD.get(j).getSsxzqdm())){
							flag="true";
						}
					}
					if(flag!=null&&flag.equals("false")){
						addSsxzqdm.add(ssxzqdm.get(i));
					}
				}	
				// Fetches those street rows through getFRYJFLByJDOnly with nine-character prefixes
				// and the group pattern, e.g. "320506001%", prepending each result.
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
					String querySsxzqdm=null;
					for(int i=0;i<addSsxzqdm.size();i++){
						if(addSsxzqdm.get(i)!=null){
							if(i==0){
								querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,9)+"%' ";
							}else{
								querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,9)+"%' ";
							}
						}
					}
					if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
						querySsxzqdm=querySsxzqdm+")";
					}
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("nf", nf);
					if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
						map.put("xzqdm", addSzxzqdm.substring(0,9)+"%");
					}
					map.put("ssxzqdm", querySsxzqdm);
					frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
					List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByJDOnly(map);
					for(int i=0;i<addFrd1List.size();i++){
						listFRD1.add(0, addFrd1List.get(i));
					}
				}
				// Here the front row is tested by length rather than suffix: anything not nine
				// characters long gets a placeholder for its first nine characters.
				if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& listFRD1.get(0).getSzxzqdm().length()!=9){
					FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,9));
					listFRD1.add(0, frd1);
				}
				
				// Collects six-character county prefixes of the parent codes; the county fetch
				// below runs only when the street fetch ran.
				List<String> xianSsxzqdm=new ArrayList<String>();
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSsxzqdm()!=null&&!listFRD1.get(i).getSsxzqdm().equals("")&&!xianSsxzqdm.contains(listFRD1.get(i).getSsxzqdm().substring(0,6))){
						xianSsxzqdm.add(listFRD1.get(i).getSsxzqdm().substring(0,6));
					}
				}
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
					String querySsxzqdm=null;
					for(int i=0;i<xianSsxzqdm.size();i++){
						if(xianSsxzqdm.get(i)!=null){
							if(i==0){
								querySsxzqdm="(ssxzqdm like '"+xianSsxzqdm.get(i).substring(0,6)+"%' ";
							}else{
								querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+xianSsxzqdm.get(i).substring(0,6)+"%' ";
							}
						}
					}
					if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
						querySsxzqdm=querySsxzqdm+")";
					}
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("nf", nf);
					if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
						map.put("xzqdm", addSzxzqdm.substring(0,6)+"%");
					}
					map.put("ssxzqdm", querySsxzqdm);
					frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
					List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByXianOnly(map);
					for(int i=0;i<addFrd1List.size();i++){
						listFRD1.add(0, addFrd1List.get(i));
				}
			}
			// A front row not six characters long gets a county placeholder from its first six
			// characters, so the list then starts with a county row.
			if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& listFRD1.get(0).getSzxzqdm().length()!=6){
				FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,6));
				listFRD1.add(0, frd1);		
			}
		}
	}
		// Positions of county rows (six characters) and street rows (nine characters) drive the
		// closing tags as in the other builders.
		ArrayList<Integer> dgFRWZ=new ArrayList<Integer>();
		ArrayList<Integer> shengShiWZ=new ArrayList<Integer>();
		for(int i=0;i<listFRD1.size();i++){
				if(listFRD1.get(i).getSzxzqdm().length()==6){
					dgFRWZ.add(i);
				}
				if(listFRD1.get(i).getSzxzqdm().length()==9){
					shengShiWZ.add(i);
				}
		}
		if(dwjb!=null&&!dwjb.equals("")){
				// Level 3 writes only six-character rows, each closed at once.
				if(dwjb.equals("3")){
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
							sb.append("</row>");
						}
					}	
				}else if(dwjb.equals("4")){
					// Level 4 opens rows for six- and nine-character codes and writes nothing for
					// longer codes; the checks below close streets and the county.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==9||listFRD1.get(i).getSzxzqdm().length()==6){
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");						
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
							sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
						}
						for(int k=0;k<dgFRWZ.size();k++){
							if(i==dgFRWZ.get(k)&&i!=(dgFRWZ.size()-1)){
								sb.append("</row>");
							}
						}
						for(int k=0;k<shengShiWZ.size();k++){
							if(dgFRWZ.size()!=0){
								if(i==(shengShiWZ.get(k)-1)&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
									sb.append("</row>");
								}
							}else{
								if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
									sb.append("</row>");
								}
							}
						}
						if(i==listFRD1.size()-1){
							if(listFRD1.size()!=1){
								sb.append("</row>");
								sb.append("</row>");
							}else{
								sb.append("</row>");
							}
						}
					}
				}else{
				// Other levels write codes of any length but six or nine as closed leaves, and
				// six- or nine-character codes as open folders.
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm().length()!=9&&listFRD1.get(i).getSzxzqdm().length()!=6){
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");						
						sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
						sb.append("</row>");
					}else{
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");						
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
						sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
					}
					for(int k=0;k<dgFRWZ.size();k++){
						if(i==dgFRWZ.get(k)&&i!=(dgFRWZ.size()-1)){
							sb.append("</row>");
						}
					}
					for(int k=0;k<shengShiWZ.size();k++){
						if(dgFRWZ.size()!=0){
							if(i==(shengShiWZ.get(k)-1)&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
								sb.append("</row>");
							}
						}else{
							if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
								sb.append("</row>");
							}
						}
					}
					if(i==listFRD1.size()-1){
						if(listFRD1.size()!=1){
							sb.append("</row>");
							sb.append("</row>");
						}else{
							sb.append("</row>");
						}
					}
				}
			}
		}
		return sb;
	}
	/**
	 * Builds the rows for a request of several codes, which may span provinces, so one tree can
	 * hold several province roots. Page 0 and later pages complete the list in the same steps as
	 * the province builder. Rendering writes rows ending "00" as open folders and the rest as
	 * closed leaves.
	 */
	public StringBuffer getDXXZQByOneself(List<FRD1VO> listFRD1,ArrayList<String> shengShiDM,String page,String dwjb,String zqdm,String nf){
		StringBuffer sb=new StringBuffer();
		if(listFRD1.size()!=0){
			FRD1Dao frd1Dao=null;
			List<FRD1VO> frd1First=null;
			List<FRD1VO> frd1FirstShi=null;
			List<FRD1VO> frd1FirstXian=null;
			String	szxzqdm=null;
			ArrayList<Integer> dgFRWZ=new ArrayList<Integer>();
			ArrayList<Integer> shengShiWZ=new ArrayList<Integer>();
			if(page!=null&&page.equals("0")){
				// Comma-joined codes in list order, kept in step with the list for the
				// position-based insertions below.
				for(int k=0;k<listFRD1.size();k++){
					if(k==0){
						szxzqdm=listFRD1.get(k).getSzxzqdm();
					}else{
						szxzqdm=szxzqdm+","+listFRD1.get(k).getSzxzqdm();
					}		
				}
				// each 6-digit code plus its comma takes 7 characters, so position/7 is the list index
				for(int i=0;i<shengShiDM.size();i++){
					if(szxzqdm.indexOf(shengShiDM.get(i))<=-1){
						FRD1VO frd1=null;
						if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
							frd1=creatFRD1VO(shengShiDM.get(i));
							listFRD1.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7, frd1);
							szxzqdm=szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
						}
					}
				}
				for(int i=0;i<shengShiDM.size();i++){
					if(szxzqdm.indexOf(shengShiDM.get(i))<=-1){
						FRD1VO frd1=null;
						if(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))>-1){
							frd1=creatFRD1VO(shengShiDM.get(i));
							listFRD1.add(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4))/7, frd1);
							szxzqdm=szxzqdm.substring(0, szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf(shengShiDM.get(i).substring(0,4)),szxzqdm.length());
						}
					}
				}
				// In this branch at most one province placeholder is added, from the first
				// normalized code, and only when no code ending "0000" followed by a comma is in
				// the string.
				if(szxzqdm!=null&&szxzqdm.indexOf("0000,")==-1){
					FRD1VO frd1=creatFRD1VO(shengShiDM.get(0).substring(0,2)+"0000");
					listFRD1.add(0, frd1);
					szxzqdm=shengShiDM.get(0).substring(0,2)+"0000"+","+szxzqdm.substring(0, szxzqdm.length());
				}
		}else{
			// Later pages follow the province builder step for step: fetch missing city rows by
			// four-digit prefix, put a city placeholder first if needed, then fetch province rows
			// by two-digit prefix and put a province placeholder first if needed.
			frd1First=new ArrayList<FRD1VO>();
			 frd1FirstShi=new ArrayList<FRD1VO>();
			frd1FirstXian=new ArrayList<FRD1VO>();
			String addSzxzqdm=null;
			if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&&!listFRD1.get(0).getSzxzqdm().equals("")){
				String xzdm=listFRD1.get(0).getSzxzqdm().substring(0,4);
				addSzxzqdm=listFRD1.get(0).getSzxzqdm().substring(0,4)+"00";
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm()!=null&&listFRD1.get(i).getSzxzqdm().substring(0,4).equals(xzdm)){
						frd1First.add(listFRD1.get(i));
					}
				}
			}
			for(int i=0;i<frd1First.size();i++){
				if(frd1First.get(i).getSzxzqdm()!=null&&frd1First.get(i).getSzxzqdm().endsWith("00")){
					frd1FirstShi.add(frd1First.get(i));
			    }else if(frd1First.get(i).getSzxzqdm()!=null){
				   frd1FirstXian.add(frd1First.get(i));
				}
			}
			List<String> ssxzqdm=new ArrayList<String>();
			for(int i=0;i<frd1FirstXian.size();i++){
				if(frd1FirstXian.get(i).getSsxzqdm()!=null&&!ssxzqdm.contains(frd1FirstXian.get(i).getSsxzqdm().substring(0,4)+"00")){
					ssxzqdm.add(frd1FirstXian.get(i).getSsxzqdm().substring(0,4)+"00");
				}
			}
			List<String> addSsxzqdm=new ArrayList<String>(); 
			for(int i=0;i<ssxzqdm.size();i++){
				String flag="false";
				for(int j=0;j<frd1FirstShi.size();j++){
					if(ssxzqdm.get(i)!=null&&ssxzqdm.get(i).equals(frd1FirstShi.get(j).getSsxzqdm())){
						flag="true";
					}
				}
				if(flag!=null&&flag.equals("false")){
					addSsxzqdm.add(ssxzqdm.get(i));
				}
			}
			if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<addSsxzqdm.size();i++){
					if(addSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+addSsxzqdm.get(i).substring(0,4)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
					map.put("xzqdm", addSzxzqdm.substring(0,4)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
     			List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByShiOnly(map);
				for(int i=0;i<addFrd1List.size();i++){
     				listFRD1.add(0, addFrd1List.get(i));
     			}
			}
	     if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& !listFRD1.get(0).getSzxzqdm().endsWith("00")){
				FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,4)+"00");
				listFRD1.add(0, frd1);		
		  }
		
		 List<String> shengSsxzqdm=new ArrayList<String>();
		 for(int i=0;i<listFRD1.size();i++){
				if(listFRD1.get(i).getSsxzqdm()!=null&&!listFRD1.get(i).getSsxzqdm().equals("")&&!shengSsxzqdm.contains(listFRD1.get(i).getSsxzqdm().substring(0,2)+"0000")){
					shengSsxzqdm.add(listFRD1.get(i).getSsxzqdm().substring(0,2)+"0000");
				}
			}
			if(addSzxzqdm!=null&&!addSzxzqdm.equals("")&&addSsxzqdm.size()!=0){
				String querySsxzqdm=null;
				for(int i=0;i<shengSsxzqdm.size();i++){
					if(shengSsxzqdm.get(i)!=null){
						if(i==0){
							querySsxzqdm="(ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}else{
							querySsxzqdm=querySsxzqdm+"or ssxzqdm like '"+shengSsxzqdm.get(i).substring(0,2)+"%' ";
						}
					}
				}
				if(querySsxzqdm!=null&&!querySsxzqdm.equals("")){
					querySsxzqdm=querySsxzqdm+")";
				}
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("nf", nf);
				if(addSzxzqdm!=null&&!addSzxzqdm.equals("")){
					map.put("xzqdm", addSzxzqdm.substring(0,2)+"%");
				}
				map.put("ssxzqdm", querySsxzqdm);
				frd1Dao=(FRD1Dao)Container.getBean("frd1Dao");
     			List<FRD1VO> addFrd1List = frd1Dao.getFRYJFLByShengOnly(map);
				for(int i=0;i<addFrd1List.size();i++){
        			listFRD1.add(0, addFrd1List.get(i));
				}
		  }	
		 if(listFRD1.size()!=0&&listFRD1.get(0).getSzxzqdm()!=null&& !listFRD1.get(0).getSzxzqdm().endsWith("0000")){
				FRD1VO frd1=creatFRD1VO(listFRD1.get(0).getSzxzqdm().substring(0,2)+"0000");
				listFRD1.add(0, frd1);
		  }
		}
		// Any code ending "0000" counts as a province position whatever its length, codes ending
		// "00" but not "0000" as city positions. E.g. [320000, 320500, 320501, 320600, 320601,
		// 330000, 330100, 330101] gives provinces [0,5] and cities [1,3,6].
		for(int i=0;i<listFRD1.size();i++){
			if(listFRD1.get(i).getSzxzqdm().endsWith("0000")){
				dgFRWZ.add(i);
			}
			if(!listFRD1.get(i).getSzxzqdm().endsWith("0000")&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
				shengShiWZ.add(i);
			}
		}
		// Rows ending "00" open as folders and stay open; all others close themselves as leaves.
		for(int i=0;i<listFRD1.size();i++){
			if(listFRD1.get(i).getSzxzqdm().endsWith("00")){
				sb.append("<row id=\"");
				sb.append(i + 1);
				sb.append("\" open='1'>");						
				sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
				sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
				sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
				sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
			}else{
				sb.append("<row id=\"");
				sb.append(i + 1);
				sb.append("\" open='1'>");						
				sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
				sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
				sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
				sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getHmj())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm01())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm02())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm03())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm04())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm20())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm10())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm11())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(listFRD1.get(i).getBm12())+"</cell>");
				sb.append("</row>");
			}
			// At the row just before a province position, open rows are closed: one tag for the
			// first province position or when that row is itself a province, otherwise two, the
			// city and the previous province. In the example, index 4 closes 320600 and 320000.
			for(int k=0;k<dgFRWZ.size();k++){
				if(i==dgFRWZ.get(k)-1){
					sb.append(dgFRWZ.contains(i)||k==0?"</row>":"</row></row>");
				}
			}
			// At the row just before a city position the previous city is closed, unless that row
			// is a province, inside which the city nests; in the example, index 2 closes 320500
			// while index 0 and index 5 close nothing.
			for(int k=0;k<shengShiWZ.size();k++){
				if(dgFRWZ.size()!=0){
					if(i==(shengShiWZ.get(k)-1)&&!dgFRWZ.contains(i)){
						sb.append("</row>");
					}
				}else{
					if(i==(shengShiWZ.get(k)-1)&&i==listFRD1.size()-1){
						sb.append("</row>");
					}
				}
			}
			// The last record closes the open city and province, two tags, or a single tag when
			// the list holds one record; in the example this closes 330100 and 330000.
			if(i==listFRD1.size()-1){
				if(listFRD1.size()!=1){
					sb.append("</row>");
					sb.append("</row>");
				}else{
					sb.append("</row>");
				}
			}
		}
	}
		return sb;
	}
	
	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Posted requests take the same path and read the same parameters as GET requests.
		doGet(request,response); 

	}
	
	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}
}
