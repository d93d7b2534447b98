/*
 * Builds an XML tree-grid document of report figures for one or more region codes and writes it to
 * the response as GBK bytes. doGet reads the region code, year and level parameters plus the
 * session's admin flag and user id. It fetches records from a DAO bean looked up by name in
 * Container, then picks a layout from how many codes were sent, how the code ends and the level
 * value. Each record becomes a row: a name cell with a folder or leaf icon, the code, and four
 * figures passed through CommonUtil.formatNumber. Nesting works by leaving a parent row open and
 * closing it when a later record's code prefix changes. doPost hands every POST to doGet.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.JBNTBHDao;
import com.alnerex.data.vo.JBNTBH;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no request data in fields; all working state is local to doGet, so nothing carries over
 * between requests.
 */
public class JBNTBHReportXML extends HttpServlet{
	/**
	 * 获取基本农田报表的XML数据
	 */
	private static final long serialVersionUID = 1L;
	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// zqdm must be sent, because it is split before the null check further down can apply.
		String zqdm = request.getParameter("zqdm");
		String YearRep = request.getParameter("YearRep");
		String dwjb = request.getParameter("dwjb");
		// The admin flag and user id come from the session rather than the request and are passed
		// unchanged to whichever DAO query runs.
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		// The DAO is looked up by bean name on every request; the cast throws ClassCastException
		// if that bean is some other type.
		JBNTBHDao jbntbhDao = (JBNTBHDao) Container.getBean("jbntbhDao");
		List<JBNTBH> listJBNTBH = null;
		// Holds the code prefix of the middle-level row that is currently left open; an empty
		// value means no such row has been opened yet.
		String tempStr = "";
		// The whole document is built in memory and only written once building has finished.
		StringBuffer sb = new StringBuffer();
		
		// "a,b" splits into two parts and takes the multi-region path. A single code takes the
		// single-code path, as does "a," because split drops trailing empty strings.
		String[] xzdm = zqdm.split(",");
			if(xzdm.length>1){
				// The DAO receives the original comma-joined string, not the split array.
				listJBNTBH = jbntbhDao.getJBNTBH_dxXZQ(YearRep, zqdm, isGLY, userID);
		
				sb.append("<?xml version='1.0' encoding='GBK'?>");
				sb.append("<rows>");
				
				// An empty result still produces a valid document containing only the empty rows
				// wrapper.
				if(listJBNTBH.size()!=0){
					// The first record becomes the root row with id 1. It stays open until the
					// final closing tag after the loop, so every later row nests inside it.
					sb.append("<row id=\"");
					sb.append(1);
					sb.append("\" open='1'>");
					// Every row in this file uses the same six-cell order (icon and name, code,
					// then four formatted figures), so the grid's columns line up.
					sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
					sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
					
					// Row ids are i+1, so they follow list position. Skipped records still use up
					// an id, which leaves gaps in the numbering.
					for(int i = 1;i<listJBNTBH.size();i++){
						// Records with a null or empty code are skipped entirely and produce no
						// row.
						if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
							// Appends a closing tag when the record's four-character prefix
							// differs from the open group's. For example, with "1201" open, a code
							// "120201" closes it. Codes here need at least four characters,
							// because substring(0, 4) is taken.
							if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 4))){
								sb.append("</row>");
							}
							// A code ending in "00" starts a new folder row, left open so that the
							// following matching codes nest under it. Its first four characters
							// become the new tempStr.
							if(listJBNTBH.get(i).getXzqdm().endsWith("00")){
								tempStr = listJBNTBH.get(i).getXzqdm().substring(0,4);
								sb.append("<row id=\"");
								sb.append(i+1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
							}else if(listJBNTBH.get(i).getXzqdm().substring(0,4).equals(tempStr)){
								sb.append("<row id=\"");
								sb.append(i+1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
								sb.append("</row>");
							}
						}					
						
					}
					// Closes the last group row if any was opened; the next line then closes the
					// root row.
					if(!tempStr.equals("")){
						sb.append("</row>");
					}
					sb.append("</row>");
				}
				sb.append("</rows>");
			}else{

				// With one code, the plain query is used and the layout depends on the code's
				// trailing zeros and on dwjb.
				listJBNTBH = jbntbhDao.getJBNTBH(YearRep, zqdm, isGLY, userID);
				
				sb.append("<?xml version='1.0' encoding='GBK'?>");
				sb.append("<rows>");
				
				// An empty result or empty code leaves the document as just the rows wrapper.
				if(listJBNTBH.size()==0||zqdm==null||zqdm.equals("")){
					
				}else{
					
					// The "0000" test must come before the "00" test, because any code ending in
					// "0000" also ends in "00". For example, "120000" lands here, "120100" in the
					// next branch and "120101" in the last.
					if(zqdm.endsWith("0000")){
						// In each of the three branches, a null or empty dwjb appends no rows, so
						// the reply is just the wrapper.
						if(dwjb!=null&&!dwjb.equals("")){
							// Level "1" shows only the first record as one closed row.
							if(dwjb.equals("1")){
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								sb.append("</row>");
							}else if(dwjb.equals("2")){
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								for(int i = 1;i<listJBNTBH.size();i++){
									if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
										// Same prefix comparison as in the multi-region loop;
										// codes need at least four characters.
										if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 4))){
											sb.append("</row>");
										}
										if(listJBNTBH.get(i).getXzqdm().endsWith("00")){
											tempStr = listJBNTBH.get(i).getXzqdm().substring(0,4);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
											
										}
									}					
									
								}
								if(!tempStr.equals("")){
									sb.append("</row>");
								}
								sb.append("</row>");
							}else{
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								for(int i = 1;i<listJBNTBH.size();i++){
									if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
										if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 4))){
											sb.append("</row>");
										}
										if(listJBNTBH.get(i).getXzqdm().endsWith("00")){
											tempStr = listJBNTBH.get(i).getXzqdm().substring(0,4);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");										}
										else if(listJBNTBH.get(i).getXzqdm().substring(0,4).equals(tempStr)){
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");		
											sb.append("</row>");
										}
									}					
									
								}
								if(!tempStr.equals("")){
									sb.append("</row>");
								}
								sb.append("</row>");
							}
						}
					}else if(zqdm.endsWith("00")){
						//市级
						if(dwjb!=null&&!dwjb.equals("")){
							// Level "2" shows only the first record as a single row.
							if(dwjb.equals("2")){
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								sb.append("</row>");
							}else if(dwjb.equals("3")){
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								for(int i = 1;i<listJBNTBH.size();i++){
									if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
										// Grouping here uses six-character prefixes, so every
										// non-empty code must have at least six characters.
										if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 6))){
											sb.append("</row>");
										}
										// Folders are recognised by length rather than by suffix.
										// A code of exactly six characters opens a group, and
										// longer codes starting with those six characters can
										// become leaves.
										if(listJBNTBH.get(i).getXzqdm().length()==6){
											tempStr = listJBNTBH.get(i).getXzqdm().substring(0,6);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
										}
									}					
									
								}
								if(!tempStr.equals("")){
									sb.append("</row>");
								}
								sb.append("</row>");
							}else{
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								for(int i = 1;i<listJBNTBH.size();i++){
									if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
										if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 6))){
											sb.append("</row>");
										}
										if(listJBNTBH.get(i).getXzqdm().length()==6){
											tempStr = listJBNTBH.get(i).getXzqdm().substring(0,6);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
										}else if(listJBNTBH.get(i).getXzqdm().substring(0,6).equals(tempStr)){
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
											sb.append("</row>");
										}
									}					
									
								}
								if(!tempStr.equals("")){
									sb.append("</row>");
								}
								sb.append("</row>");
							}
						}

					}else{
						if(dwjb!=null&&!dwjb.equals("")){
							// Level "3" shows only the first record as a single row.
							if(dwjb.equals("3")){
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								sb.append("</row>");
							}else if(dwjb.equals("4")){
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								for(int i = 1;i<listJBNTBH.size();i++){
									if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
										// Prefixes here are nine characters long. For example,
										// with "120101001" open, a code beginning "120101002"
										// triggers a closing tag; each non-empty code must have at
										// least nine characters.
										if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 9))){
											sb.append("</row>");
										}
										if(listJBNTBH.get(i).getXzqdm().length()==9){
											tempStr = listJBNTBH.get(i).getXzqdm().substring(0,9);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
										}
									}					
									
								}
								if(!tempStr.equals("")){
									sb.append("</row>");
								}
								sb.append("</row>");
							}else{
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(0).getXzqmc()+"</cell>");
								sb.append("<cell>"+listJBNTBH.get(0).getXzqdm()+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm01hj())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm011())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm012())+"</cell>");
								sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(0).getBm013())+"</cell>");
								for(int i = 1;i<listJBNTBH.size();i++){
									if(listJBNTBH.get(i).getXzqdm()!=null&&!listJBNTBH.get(i).getXzqdm().equals("")){
										if(!tempStr.equals("")&&!tempStr.equals(listJBNTBH.get(i).getXzqdm().substring(0, 9))){
											sb.append("</row>");
										}
										if(listJBNTBH.get(i).getXzqdm().length()==9){
											tempStr = listJBNTBH.get(i).getXzqdm().substring(0,9);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
										}else if(listJBNTBH.get(i).getXzqdm().substring(0,9).equals(tempStr)){
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"+listJBNTBH.get(i).getXzqmc()+"</cell>");
											sb.append("<cell>"+listJBNTBH.get(i).getXzqdm()+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm01hj())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm011())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm012())+"</cell>");
											sb.append("<cell>"+CommonUtil.formatNumber(listJBNTBH.get(i).getBm013())+"</cell>");
											sb.append("</row>");
										}
									}					
									
								}
								if(!tempStr.equals("")){
									sb.append("</row>");
								}
								sb.append("</row>");
							}
						}

					}	
				}
				sb.append("</rows>");
			}
		
		// The content type, the XML declaration and the byte encoding all name GBK; if they
		// differ, clients decode non-ASCII names wrongly.
		response.setContentType("text/xml;charset=GBK");
		// Writes through the output stream, so no writer may have been obtained on this response
		// beforehand, or the servlet API throws IllegalStateException.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the stream ends the response, so nothing can be written after this call.
		response.getOutputStream().close();
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// POST requests are handled exactly like GET, with parameters read the same way.
		doGet(request, response);
	}

	@Override
	public void init() throws ServletException {
	}


}
