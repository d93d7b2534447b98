/*
 * Builds a tree-grid XML document of per-region figures for one report year and writes it to the
 * response as GBK-encoded text/xml. doGet reads the region codes, year and display level from the
 * request, fetches rows through frd1Dao, and calls creatFRD1VO to insert zero-valued rows for
 * parent codes missing from the result. Parent rows are written as open row elements and closed
 * later by index-based rules that use two position lists, while leaf rows close themselves. Which
 * levels appear depends on dwjb and on whether a single requested code ends in 0000, ends in 00,
 * or neither.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.FRD1Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.FRD1VO;
import com.alnerex.data.vo.YJFL;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

//按区域汇总法人数据，生成树形表格所用的xml
public class FRYJFLReportXML extends HttpServlet{
	
	
	public void destroy() {
		super.destroy(); 
	}
	
	
	/**
	 * A missing zqdm makes the split below throw NullPointerException. Every path that gets past
	 * it writes an XML document with a rows root to the response.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException { 
		String zqdm = request.getParameter("zqdm"); //想得到的报表的数据的区域的代码
		String YearRep = request.getParameter("YearRep"); //想得到的报表数据的年度
		String dwjb = request.getParameter("dwjb");  //想得到的报表数据的区域的级别
		List<FRD1VO> listFRD1 = null;; //存放采集到的xml表格中用到的数据
		FRD1Dao frd1Dao = (FRD1Dao)Container.getBean("frd1Dao");
		
		// Each entry is rewritten in place to its parent code: 130000 stays 130000, while 130102
		// and 130100 both become 130100. An entry shorter than four characters makes substring(0,
		// 4) throw. zqdm itself is left unchanged, and the DAOs receive it as sent.
		String[] xzdm=zqdm.split(",");
		String xzdm1=null;
		ArrayList<String> shengShiDM = new ArrayList<String>();  //存放所有的省市的行政代码(根据选择的区域自动生成的类别汇总行的行政代码)
		for(int i=0;i<xzdm.length;i++){
			if(xzdm[i].endsWith("0000")){
				xzdm1=xzdm[i].substring(0, 2)+ "0000";
			}else{
				xzdm1=xzdm[i].substring(0, 4)+ "00";
			}
			xzdm[i]=xzdm1;
		}
		// Copies the normalized codes into shengShiDM without duplicates, keeping first-seen
		// order. The first entry later decides which province row may be prepended. For example,
		// 130102,130104,140000 gives [130100, 140000].
		for(int i=0;i<xzdm.length;i++){
			if(!shengShiDM.contains(xzdm[i])){
				shengShiDM.add(xzdm[i]);
			}
		}
		// Indices into listFRD1 of the rows one level below those in dgFRWZ. They are filled only
		// after all placeholder rows are inserted, and the XML loops use them to decide where to
		// emit closing row tags.
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();  //省市行政区代码在listFRD1数据数组中的位置
		// Indices of the top-level rows of the tree. These are codes ending 0000 in the multi-code
		// and province cases, six-character codes ending 00 in the city case, and any
		// six-character code otherwise.
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();     //对应单个法人视图中行政区代码在listFRD1数据数组中的位置
		StringBuffer sb = new StringBuffer();
		// Comma-joined codes of listFRD1 in list order, kept aligned as placeholders are inserted.
		// This lets a character offset divided by 7 (six digits plus a comma) give a list index.
		String szxzqdm=null;  //所在行政区代码
		
		// Several regions were requested, so one DAO call covers all of them and the tree is built
		// from that combined result.
		if(xzdm.length>1){
			listFRD1 = frd1Dao.getFRD1_dxXZQ(YearRep, zqdm);
			//只添加自动生成的类别汇总行
			if(listFRD1.size()!=0){
				for(int k=0;k<listFRD1.size();k++){
					if(k==0){
						szxzqdm=listFRD1.get(k).getSzxzqdm();
					}else{
						szxzqdm=szxzqdm+","+listFRD1.get(k).getSzxzqdm();
					}
				}
				// A parent code found nowhere in the joined string gets a placeholder only if some
				// code shares its first four digits. The placeholder goes at offset/7, the index
				// of the first such row, which holds while every earlier code is six characters.
				// Example: with 120000,130101 and parent 130100, prefix 1301 is at offset 7, so
				// the placeholder lands at index 1.
				for(int i=0;i<shengShiDM.size();i++){
					if(szxzqdm.indexOf(shengShiDM.get(i))>-1){
						continue;
					}else{
						FRD1VO frd1=null;
						if(szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4))>-1){		
							frd1=creatFRD1VO(shengShiDM.get(i));
							listFRD1.add(szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4))/7,frd1);
							// Splices the new code and a comma in front of the matched position,
							// so later offsets still divide by 7 into list indices. Continuing the
							// example, the string becomes 120000,130100,130101.
							szxzqdm=szxzqdm.substring(0, szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4)),szxzqdm.length());
						}
					}
				}
				// Every joined code is compared with the province of the first normalized code.
				// If none matches, a zeroed province row is prepended, built from its first two
				// digits, and szxzqdm gets the same prefix.
				if((","+szxzqdm+",").indexOf(","+shengShiDM.get(0).substring(0, 2)+"0000,")<=-1){
					// Wrapping both sides in commas makes this a whole-entry match, unlike the
					// substring tests above. For example, a first code of 130100 looks for
					// ,130000, and not for any string containing 130000.
					FRD1VO frd1=creatFRD1VO(shengShiDM.get(0).substring(0, 2)+ "0000");
					listFRD1.add(0,frd1);
					szxzqdm=shengShiDM.get(0).substring(0, 2)+ "0000"+","+szxzqdm.substring(0, szxzqdm.length());
				}
				// Positions are recorded only after every insertion, because each insert shifts
				// later indices. Codes ending 0000 go to dgFRWZ, and codes ending 00 but not 0000
				// go to shengShiWZ. All other codes are leaves and enter neither list.
				for(int i=0;i<listFRD1.size();i++){
					if(listFRD1.get(i).getSzxzqdm().endsWith("0000")){
						dgFRWZ.add(i);
					}
					if(!listFRD1.get(i).getSzxzqdm().endsWith("0000")&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
						shengShiWZ.add(i);
					}
				}
			}
			
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			for(int i=0;i<listFRD1.size();i++){
				// A code ending in 00 opens a folder row that stays open for the rows after it.
				// Any other code becomes a self-closed leaf row. Row ids are the list index plus
				// one, so placeholder rows get ids too.
				if(listFRD1.get(i).getSzxzqdm().endsWith("00")){
					sb.append("<row id=\"");
					sb.append(i+1);
					sb.append("\" open='1'>");
					// The thirteen cells come in a fixed column order: szxzqmc, szxzqdm, ssxzqmc,
					// ssxzqdm, hmj, then bm01, bm02, bm03, bm04, bm20, bm10, bm11, bm12. Every row
					// block in this method uses the same order, so the grid's columns must match
					// it.
					sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
					sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
				}else{
					sb.append("<row id=\"");
					sb.append(i+1);
					sb.append("\" open='1'>");		
					sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
					sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
					sb.append("</row>");
				}
				
				// When the next row ends in 0000, the open folders of the current group are
				// closed. That takes one tag if the current row is itself a 0000 row or k is 0,
				// otherwise two. Trace [130000,130100,130101,140000]: dgFRWZ=[0,3], and at i=2 the
				// entry k=1 matches, so two tags close 130100 and 130000.
				for(int k=0;k<dgFRWZ.size();k++){
					if(i==dgFRWZ.get(k)-1){
						sb.append(dgFRWZ.contains(i)||k==0?"</row>":"</row></row>");
					}
				}
				// Before a 00 row, one tag closes the previous city folder, unless the current row
				// ends in 0000 and must stay open as the parent. When there are no 0000 rows, the
				// test also requires the current row to be the last one.
				for(int k=0;k<shengShiWZ.size();k++){
					if(dgFRWZ.size()!=0){
						if(i==shengShiWZ.get(k)-1&&!dgFRWZ.contains(i)){
							sb.append("</row>");
						}
					}else{
						if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
							sb.append("</row>");
						}
					}
				}
				
				// After the last row, two tags close the innermost open folder and its parent. A
				// one-row list closes just one.
				if(i==listFRD1.size()-1){
					if(listFRD1.size()!=1){
						sb.append("</row>");
						sb.append("</row>");
					}else{
						sb.append("</row>");
					}
					
				}
			}
			sb.append("</rows>");
						
		}else{
			// Only one region was requested, and the suffix of its code picks the branch: 0000,
			// then 00, then any other code.
			listFRD1 = frd1Dao.getFRD1(YearRep, zqdm);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// All tree work below runs only when the DAO returned rows. Otherwise the document is
			// just the empty root element.
			if(listFRD1.size()!=0){
				if(zqdm.endsWith("0000")){
					ArrayList<String> shengShiDM1 = new ArrayList<String>();
					// Derives each six-character row's city code from its first four digits plus
					// 00. A row of any other length re-adds whatever xzdm1 last held, which starts
					// as the normalized request code, so it opens no new group.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6){
							xzdm1=listFRD1.get(i).getSzxzqdm().substring(0, 4)+ "00";
						}
						shengShiDM1.add(xzdm1);
					}
					// Merges into shengShiDM, which already holds the normalized request code
					// first, so that code drives the province check below.
					for(int i=0;i<shengShiDM1.size();i++){
						if(!shengShiDM.contains(shengShiDM1.get(i))){
							shengShiDM.add(shengShiDM1.get(i));
						}
					}
					// Uses the same joining and offset/7 placeholder insertion as the multi-code
					// branch, applied to this province's rows.
					for(int k=0;k<listFRD1.size();k++){
						if(k==0){
							szxzqdm=listFRD1.get(k).getSzxzqdm();
						}else{
							szxzqdm=szxzqdm+","+listFRD1.get(k).getSzxzqdm();
						}
					}
					for(int i=0;i<shengShiDM.size();i++){
						if(szxzqdm.indexOf(shengShiDM.get(i))>-1){
							continue;
						}else{
							FRD1VO frd1=null;
							if(szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4))>-1){		
								frd1=creatFRD1VO(shengShiDM.get(i));
								listFRD1.add(szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4))/7,frd1);
								szxzqdm=szxzqdm.substring(0, szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4)))+shengShiDM.get(i)+","+szxzqdm.substring(szxzqdm.indexOf((shengShiDM.get(i)).substring(0, 4)),szxzqdm.length());
							}
						}
					}
					
					// Every joined code is compared here too. A zeroed province row from the
					// first derived code goes to index 0, and szxzqdm is kept in step.
					if((","+szxzqdm+",").indexOf(","+shengShiDM.get(0).substring(0, 2)+"0000,")<=-1){
						FRD1VO frd1=creatFRD1VO(shengShiDM.get(0).substring(0, 2)+ "0000");
						listFRD1.add(0,frd1);
						szxzqdm=shengShiDM.get(0).substring(0, 2)+ "0000"+","+szxzqdm.substring(0, szxzqdm.length());
					}
					
					// Unlike the multi-code branch, both lists here also require a six-character
					// code, so longer codes enter neither list.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6&&listFRD1.get(i).getSzxzqdm().endsWith("0000")){
							dgFRWZ.add(i);
						}
						if(listFRD1.get(i).getSzxzqdm().length()==6&&!listFRD1.get(i).getSzxzqdm().endsWith("0000")&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
							shengShiWZ.add(i);
						}
					}
					//在此处显示省级
					if(dwjb!=null&&!dwjb.equals("")){
						if(dwjb.equals("1")){
							// Row 0 is the province row, whether it came from the DAO or was
							// prepended above, and it is written as a single closed row.
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(0).getSzxzqmc()+"</cell>");			
							sb.append("<cell>"+listFRD1.get(0).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getHmj()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm01()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm02()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm03()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm04()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm20()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm10()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm11()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm12()+"</cell>");
							sb.append("</row>");
						}else if(dwjb.equals("2")){
							//在此处显示省级和地（市州盟）级
							for(int i=0;i<listFRD1.size();i++){
								// Only codes ending 00 are written. Other rows are skipped, but
								// their indices still count in the position-based closing loops
								// below.
								if(listFRD1.get(i).getSzxzqdm().endsWith("00")){
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
								}
								
								// The test compares i with dgFRWZ.size()-1, which is a count and
								// not an element. With one province row at index 0 that value is
								// 0, so the province row stays open until the final closing.
								for(int k=0;k<dgFRWZ.size();k++){
									if(i==dgFRWZ.get(k)&&i!=dgFRWZ.size()-1){
										sb.append("</row>");
									}
								}
								// Before each city row, one tag closes the previous city folder,
								// except right after the last top-level row. Trace
								// [130000,130100,130101,130200,130201] with dwjb=2: dgFRWZ=[0] and
								// shengShiWZ=[1,3]. Skipped row i=2 still closes 130100, and after
								// i=4 two tags close 130200 and 130000.
								for(int k=0;k<shengShiWZ.size();k++){
									if(dgFRWZ.size()!=0){
										if(i==shengShiWZ.get(k)-1&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
											sb.append("</row>");
										}
									}else{
										if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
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
							//显示至县级
							for(int i=0;i<listFRD1.size();i++){
								// Same layout as for dwjb 2, except that every non-00 row is also
								// written as a self-closed leaf inside the currently open folder.
								if(listFRD1.get(i).getSzxzqdm().endsWith("00")){
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
								}else{
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");		
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
									sb.append("</row>");
								}
								
								for(int k=0;k<dgFRWZ.size();k++){
									if(i==dgFRWZ.get(k)&&i!=dgFRWZ.size()-1){
										sb.append("</row>");
									}
								}
								for(int k=0;k<shengShiWZ.size();k++){
									if(dgFRWZ.size()!=0){
										if(i==shengShiWZ.get(k)-1&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
											sb.append("</row>");
										}
									}else{
										if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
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
				}else if(zqdm.endsWith("00")){
					if(listFRD1.size()!=0){
						// If no row carries exactly the requested code, a zeroed row for it goes
						// to index 0, so the request code heads the tree.
						String tag="false";
						for(int i=0;i<listFRD1.size();i++){
							if(listFRD1.get(i).getSzxzqdm().equals(zqdm)){
								tag="true";
							}
						}
						if(tag.equals("false")){
							FRD1VO frd1=null;
							frd1=creatFRD1VO(zqdm);
							listFRD1.add(0,frd1);
						}
						//向数组listFRD1中添加省市级数据
						ArrayList<String> shengShiDM1 = new ArrayList<String>();
						// Nine-character rows contribute their first six characters, for example
						// 130102001 gives 130102. Rows of any other length re-add the last xzdm1,
						// which starts as the normalized request code that shengShiDM already
						// holds.
						for(int i=0;i<listFRD1.size();i++){
							if(listFRD1.get(i).getSzxzqdm().length()==9){
								xzdm1=listFRD1.get(i).getSzxzqdm().substring(0, 6);
							}
							shengShiDM1.add(xzdm1);
						}
						for(int i=0;i<shengShiDM1.size();i++){
							if(!shengShiDM.contains(shengShiDM1.get(i))){
								shengShiDM.add(shengShiDM1.get(i));
							}
						}
						
						//及时向listFRD1里面添加省市县级别的行政代码
						FRD1VO frd1=null;
						int j=0;
						int isFirst=1;
						// For each collected code with no exact row, a zeroed row is inserted
						// before the first row whose first six characters contain that code.
						// isFirst limits this to one insert per code and is reset afterwards.
						// Example: [130100,130102001] with 130102 missing becomes
						// [130100,130102,130102001]. A row code shorter than six characters makes
						// substring throw.
						for(int i=0;i<shengShiDM.size();i++){
							tag="false";
							for(int k=0;k<listFRD1.size();k++){
								if(listFRD1.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
									tag="true";
								}
							}
							
							if(tag.equals("false")){
								frd1=null;
								frd1=creatFRD1VO(shengShiDM.get(i));
								for(int k=0;k<listFRD1.size();k++){
									if(listFRD1.get(k).getSzxzqdm().substring(0, 6).indexOf(shengShiDM.get(i))>-1&&isFirst==1){
										j=k;												
										listFRD1.add(j,frd1);
										isFirst++;
									}
								}
								isFirst=1;
							}
								
						}
					}
					
					// Here the top level is a six-character code ending 00, and the next level is
					// any six-character code not ending 00. Nine-character rows enter neither
					// list.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6&&listFRD1.get(i).getSzxzqdm().endsWith("00")){
							dgFRWZ.add(i);
						}
						if(listFRD1.get(i).getSzxzqdm().length()==6&&!listFRD1.get(i).getSzxzqdm().endsWith("00")){
							shengShiWZ.add(i);
						}
					}
					if(dwjb!=null&&!dwjb.equals("")){
						// A dwjb of 2 shows only row 0, 3 shows the six-character folders, and any
						// other value, including 1, shows the full tree with longer rows as
						// leaves.
						if(dwjb.equals("2")){
							//本级法人的行政代码所在对象
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(0).getSzxzqmc()+"</cell>");			
							sb.append("<cell>"+listFRD1.get(0).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getHmj()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm01()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm02()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm03()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm04()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm20()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm10()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm11()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm12()+"</cell>");
							sb.append("</row>");
						}else if(dwjb.equals("3")){
							//至地级
							for(int i=0;i<listFRD1.size();i++){
								// Six-character rows become open folders. Longer rows are skipped
								// here but are still counted by position in the closing loops.
								if(listFRD1.get(i).getSzxzqdm().length()==6){
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
								}
								
								// Uses the same position-based closing as the province branch,
								// applied one level down: dgFRWZ holds the city row and shengShiWZ
								// the rows under it.
								for(int k=0;k<dgFRWZ.size();k++){
									if(i==dgFRWZ.get(k)&&i!=dgFRWZ.size()-1){
										sb.append("</row>");
									}
								}
								for(int k=0;k<shengShiWZ.size();k++){
									if(dgFRWZ.size()!=0){
										if(i==shengShiWZ.get(k)-1&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
											sb.append("</row>");
										}
									}else{
										if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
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
							 //顺带完成至县级
							for(int i=0;i<listFRD1.size();i++){
								// Rows of any other length are written as self-closed leaves under
								// the open six-character folder.
								if(listFRD1.get(i).getSzxzqdm().length()==6){
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
								}else{
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");		
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
									sb.append("</row>");
								}
								
								for(int k=0;k<dgFRWZ.size();k++){
									if(i==dgFRWZ.get(k)&&i!=dgFRWZ.size()-1){
										sb.append("</row>");
									}
								}
								for(int k=0;k<shengShiWZ.size();k++){
									if(dgFRWZ.size()!=0){
										if(i==shengShiWZ.get(k)-1&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
											sb.append("</row>");
										}
									}else{
										if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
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
					
				}else{
					if(listFRD1.size()!=0){
						// Same rule as the city branch: a missing row for the exact request code
						// gets a zeroed row at index 0.
						String tag="false";
						for(int i=0;i<listFRD1.size();i++){
							if(listFRD1.get(i).getSzxzqdm().equals(zqdm)){
								tag="true";
							}
						}
						if(tag.equals("false")){
							FRD1VO frd1=null;
							frd1=creatFRD1VO(zqdm);
							listFRD1.add(0,frd1);
						}
                        //向数组listFRD1中添加省市级数据
						ArrayList<String> shengShiDM1 = new ArrayList<String>();
						// shengShiDM is reset here, so the normalized request code is not used.
						// Only the nine-character prefixes of codes longer than nine characters
						// are collected, and shorter codes add nothing.
						shengShiDM = new ArrayList<String>();
						xzdm1=null;
						for(int i=0;i<listFRD1.size();i++){
							if(listFRD1.get(i).getSzxzqdm().length()>9){
								xzdm1=listFRD1.get(i).getSzxzqdm().substring(0, 9);
								shengShiDM1.add(xzdm1);
							}
						}
						for(int i=0;i<shengShiDM1.size();i++){
							if(!shengShiDM.contains(shengShiDM1.get(i))){
								shengShiDM.add(shengShiDM1.get(i));
							}
						}
						//及时向listFRD1里面添加省市县级别的行政代码
						FRD1VO frd1=null;
						int j=0;
						int isFirst=1;
						// Each missing nine-character parent gets a zeroed row before the first
						// row whose code contains it anywhere, not only as a prefix. isFirst again
						// limits this to one insert per code.
						for(int i=0;i<shengShiDM.size();i++){
							tag="false";
							for(int k=0;k<listFRD1.size();k++){
								if(listFRD1.get(k).getSzxzqdm().equals(shengShiDM.get(i))){
									tag="true";
								}
							}
							
							if(tag.equals("false")){
								frd1=null;
								frd1=creatFRD1VO(shengShiDM.get(i));
								for(int k=0;k<listFRD1.size();k++){
									if(listFRD1.get(k).getSzxzqdm().indexOf(shengShiDM.get(i))>-1&&isFirst==1){
										j=k;												
										listFRD1.add(j,frd1);
										isFirst++;
									}
								}
								isFirst=1;
							}
								
						}
											
					}
					
					// The top level here is any six-character code and the next level any
					// nine-character code. Longer codes are leaves in neither list.
					for(int i=0;i<listFRD1.size();i++){
						if(listFRD1.get(i).getSzxzqdm().length()==6){
							dgFRWZ.add(i);
						}
						if(listFRD1.get(i).getSzxzqdm().length()==9){
							shengShiWZ.add(i);
						}
					}
					// A dwjb of 3 shows only row 0, 4 shows the six- and nine-character folders,
					// and any other value shows the full tree with longer codes as leaves.
					if(dwjb!=null&&!dwjb.equals("")){
						if(dwjb.equals("3")){
							//本级法人的所在行政代码所在的对象
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(0).getSzxzqmc()+"</cell>");			
							sb.append("<cell>"+listFRD1.get(0).getSzxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getSsxzqmc()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getSsxzqdm()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getHmj()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm01()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm02()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm03()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm04()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm20()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm10()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm11()+"</cell>");
							sb.append("<cell>"+listFRD1.get(0).getBm12()+"</cell>");
							sb.append("</row>");
						}else if(dwjb.equals("4")){
							//至县级
							for(int i=0;i<listFRD1.size();i++){
								if(listFRD1.get(i).getSzxzqdm().length()==9||listFRD1.get(i).getSzxzqdm().length()==6){
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
								}
								
								for(int k=0;k<dgFRWZ.size();k++){
									if(i==dgFRWZ.get(k)&&i!=dgFRWZ.size()-1){
										sb.append("</row>");
									}
								}
								for(int k=0;k<shengShiWZ.size();k++){
									if(dgFRWZ.size()!=0){
										if(i==shengShiWZ.get(k)-1&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
											sb.append("</row>");
										}
									}else{
										if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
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
							 //顺带完成至乡级
							for(int i=0;i<listFRD1.size();i++){
								if(listFRD1.get(i).getSzxzqdm().length()==9||listFRD1.get(i).getSzxzqdm().length()==6){
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");			
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
								}else{
									sb.append("<row id=\"");
									sb.append(i+1);
									sb.append("\" open='1'>");		
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listFRD1.get(i).getSzxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSzxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqmc()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getSsxzqdm()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getHmj()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm01()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm02()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm03()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm04()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm20()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm10()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm11()+"</cell>");
									sb.append("<cell>"+listFRD1.get(i).getBm12()+"</cell>");
									sb.append("</row>");
								}
								
								for(int k=0;k<dgFRWZ.size();k++){
									if(i==dgFRWZ.get(k)&&i!=dgFRWZ.size()-1){
										sb.append("</row>");
									}
								}
								for(int k=0;k<shengShiWZ.size();k++){
									if(dgFRWZ.size()!=0){
										if(i==shengShiWZ.get(k)-1&&i!=dgFRWZ.get(dgFRWZ.size()-1)){
											sb.append("</row>");
										}
									}else{
										if(i==shengShiWZ.get(k)-1&&i==listFRD1.size()-1){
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
					
				}
				
			}
			
			// Closes the root in every single-code case, including an empty result or a missing
			// dwjb, both of which give an empty rows element.
			sb.append("</rows>");			
		}		
		// The bytes are encoded as GBK to match both the content type and the XML declaration. The
		// stream is closed here, so nothing can be written to the response afterwards.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}
	
	//另行生成一个行政区代码类别汇总行所在对象，各数值置零
	  public static FRD1VO creatFRD1VO(String xzdm){	 
		  // Each call fetches a DAO bean from Container and runs one name lookup. The returned row
		  // exists only in the list it is inserted into.
		  FRD1VO frd1=new FRD1VO();
		  String xzmc="";
	   // Six-character codes get their name from xzdmDao, other codes from their YJFL rows.
	   if(xzdm.length()==6){
		    XzdmDao xzdmDao=(XzdmDao)Container.getBean("xzdmDao");
		   	XzdmVO xzdmVo=xzdmDao.getXzmc(xzdm);
		   	xzmc=xzdmVo.getXzmc();
	   }else{
			HashMap<String,String> map=new HashMap<String, String>();
			map.put("xzqdm", xzdm);
			YJFLDao yjflDao=(YJFLDao)Container.getBean("yjflDao");
			List<YJFL> listYJFL = yjflDao.getYJFLByFrXiangZ(map);
			// With no YJFL rows the name stays the empty string. With several rows, the first
			// row's name is used.
			if(listYJFL.size()!=0){
				xzmc=listYJFL.get(0).getXzqmc();
			}
		}
	   
	   // The ssxzq code and name fields are blank and every numeric field is 0.00, so a
	   // placeholder shows zeros in all value columns of the grid.
	   frd1.setSzxzqdm(xzdm);
	   frd1.setSzxzqmc(xzmc);
	   frd1.setSsxzqdm("");
	   frd1.setSsxzqmc("");
	   frd1.setHmj(0.00);
	   frd1.setBm01(0.00);
	   frd1.setBm02(0.00);
	   frd1.setBm03(0.00);
	   frd1.setBm04(0.00);
	   frd1.setBm10(0.00);
	   frd1.setBm11(0.00);
	   frd1.setBm12(0.00);
	   frd1.setBm20(0.00);
	  
	  return frd1;  
    }
	
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests are handled exactly as GET, reading the same zqdm, YearRep and dwjb
		// parameters.
		this.doGet(request, response);
	}
	
	
	public void init() throws ServletException {
		
	}

}
