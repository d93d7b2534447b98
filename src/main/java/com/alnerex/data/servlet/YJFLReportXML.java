/*
 * Builds an XML tree report of per-region statistics for a grid control, from a comma-separated
 * region code given in the "zqdm" request parameter. doGet picks a level from the first code's
 * length and its "00" suffix, runs the matching YJFLDao query with the code set prepared by
 * CommonUtil.splitXzqdmForReport, and renders the returned rows. Parent rows are opened and left
 * open while the following rows share their code prefix, which is tracked in tempStr, and then
 * closed when the prefix changes. The result is written as GBK bytes, and doPost returns the same
 * output.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatDLYT1;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class YJFLReportXML extends HttpServlet {
	private static final long serialVersionUID = 1L;

	public YJFLReportXML() {
		super();
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * Does all the work of the servlet: it resolves the level, fetches the list, and appends one
	 * row element per list entry into one buffer before writing anything to the response.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String dwjb = null;// 地区单位级别:shi=市，xian=县，jd=乡镇，jf=村
		HashMap<String, String> map = new HashMap<String, String>();
		// The DAO is looked up by the bean name "yjflDao" on every request rather than held in a
		// field.
		YJFLDao yjflDao = (YJFLDao)Container.getBean("yjflDao");
		// Starts as an empty list so that a missing parameter or an unmatched code length still
		// yields a valid "<rows></rows>" document.
		List<StatDLYT1> ListYjfl = new ArrayList<StatDLYT1>();
		if(null != zqdm && !zqdm.equals("")) {//判断是否有查询条件
			String queryXzdm = CommonUtil.splitXzqdmForReport(zqdm);
			map.put("zqdm", queryXzdm);
			// Only the first code decides the level, even if several comma-separated codes are
			// sent.
			String[] xzdm = zqdm.split(",");
			// The "00" test must come before the plain length-6 test, or city codes would fall
			// into the county branch. For example, "123400" gives shi and "123401" gives xian,
			// while a 9-character code gives jd, a 12-character code gives jf, and any other
			// length leaves dwjb null and the list empty.
			if(xzdm[0].endsWith("00") && xzdm[0].length()==6) {//判断行政代码为6为是否以00结尾，是的为市级
				dwjb = "shi";
				ListYjfl = yjflDao.statDLYT1ByShi(map);
			}else if(xzdm[0].length()==6) {//判断行政代码非00结尾的6位数，为县级
				dwjb = "xian";
				ListYjfl = yjflDao.statDLYT1ByXian(map);
			}else if(xzdm[0].length()==9) {//判断行政代码位数等于9位
				dwjb = "jd";
				ListYjfl = yjflDao.statDLYT1ByJD(map);
			}else if(xzdm[0].length()==12) {//判断行政代码位数等于12位
				dwjb="jf";//村级
				ListYjfl = yjflDao.statDLYT1ByJF(map);
			}
		}
		// Holds the code prefix of the parent row that is currently open; the empty string means
		// no parent row is open yet.
		String tempStr = "";
		//数据组装
		StringBuffer sb = new StringBuffer();
		// The declared encoding matches the GBK content type and the GBK bytes written at the end.
		sb.append("<?xml version='1.0' encoding='GBK'?>");
		sb.append("<rows>");
		// Rendering is skipped entirely when the list is empty, when the first entry has no name,
		// or when the first entry's name is the literal "合计", so the response is then only the
		// empty rows element.
		if(ListYjfl.size()!=0 && ListYjfl.get(0).getXzqmc()!=null && !ListYjfl.get(0).getXzqmc().equals("合计")) {
			// In the city branch, entry 0 becomes a root row with id 1, and every later county and
			// town row is nested inside it.
			if(dwjb!=null && dwjb.equals("shi")) {
				//市级遍历，按照县级代码分组
				sb.append("<row id=\"");
				sb.append(1);
				sb.append("\" open='1'>");
				sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+ListYjfl.get(0).getXzqmc()+"</cell>");
				sb.append("<cell>"+ListYjfl.get(0).getXzqdm()+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getXzqzmj())+"</cell>"); 
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm01())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm02())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm03())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm04())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm20())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm10())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm11())+"</cell>");
				sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(0).getBm12())+"</cell>");
				// Starts at 1 because entry 0 is already the root. The upper bound size()-1 means
				// the final list entry is not rendered, and the loops in the other branches use
				// the same bound.
				for(int i=1; i<ListYjfl.size()-1; i++) {
					if(ListYjfl.get(i).getXzqdm()==null || ListYjfl.get(i).getXzqdm().equals("")) {
						continue;
					}
					// Closes the open county row when the next entry's 6-character prefix differs.
					// For example, with "123401" open, the entry "123402001" has prefix "123402",
					// so "</row>" is emitted before it.
					if(!tempStr.equals("") && !tempStr.equals(ListYjfl.get(i).getXzqdm().substring(0, 6))) {
						sb.append("</row>");
					}
					// County codes open a folder row and leave it open so that the following town
					// rows with the same prefix nest under it.
					if(ListYjfl.get(i).getXzqdm().length()==6) {
						tempStr = ListYjfl.get(i).getXzqdm().substring(0, 6);
						//县级代码
						sb.append("<row id=\"");
						// Row ids are the list position plus one, so they stay unique and follow
						// the DAO's ordering.
						sb.append(i+1);
						sb.append("\" open='1'>");
						sb.append("<cell  image='../../imgs/icons_books/folder.gif'>"+ListYjfl.get(i).getXzqmc()+"</cell>");
						sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
					}else if(ListYjfl.get(i).getXzqdm().length()==9) {
						//乡级代码
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\" open='1'>");
						sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>"+ListYjfl.get(i).getXzqmc()+"</cell>");
						sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
						// Town rows are leaves and are closed immediately, so they never change
						// tempStr.
						sb.append("</row>");
					}
				}
				// These close the last open county row, if one was opened, and then the root row.
				if(!tempStr.equals("")) sb.append("</row>");
				// Closes the root row opened before the loop.
				sb.append("</row>");
			}else if(dwjb!=null && dwjb.equals("xian")) {
				//县级遍历，按照乡级代码分组
				for(int i=0; i<ListYjfl.size()-1; i++) {
					if(ListYjfl.get(i).getXzqdm()==null || ListYjfl.get(i).getXzqdm().equals("")) {
						continue;
					}
					if(!tempStr.equals("") && !tempStr.equals(ListYjfl.get(i).getXzqdm().substring(0, 6))) {
						sb.append("</row>");
					}
					if(ListYjfl.get(i).getXzqdm().length()==6) {
						tempStr = ListYjfl.get(i).getXzqdm().substring(0, 6);
						//县级代码
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\" open=\"1\">");
						sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"+ListYjfl.get(i).getXzqmc()+"</cell>");
						sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
					}else if(ListYjfl.get(i).getXzqdm().length()==9) {
						// Town rows record their 6-character prefix, so a following town in the
						// same county does not trigger a close at the check above.
						tempStr = ListYjfl.get(i).getXzqdm().substring(0, 6);
						//乡级代码
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\" open=\"1\">");
						sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"+ListYjfl.get(i).getXzqmc()+"</cell>");
						sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
						sb.append("</row>");
					}
				}
				// Closes the last parent row left open by the loop. It is appended even when the
				// loop opened no row.
				sb.append("</row>");
			}else if(dwjb!=null && dwjb.equals("jd")) {
				//乡级遍历，按照村级代码分组
				for(int i=0; i<ListYjfl.size()-1; i++) {
					if(ListYjfl.get(i).getXzqdm()==null || ListYjfl.get(i).getXzqdm().equals("")) {
						continue;
					}
					// For example, with town "123401001" open, the village "123401002003" has
					// prefix "123401002", which differs, so the open town row is closed first.
					if(!tempStr.equals("") && !tempStr.equals(ListYjfl.get(i).getXzqdm().substring(0, 9))) {
						sb.append("</row>");
					}
					if(ListYjfl.get(i).getXzqdm().length()==9) {
						tempStr = ListYjfl.get(i).getXzqdm().substring(0, 9);
						//乡镇代码
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\" open=\"1\">");
						sb.append("<cell  image=\"../../imgs/icons_books/folder.gif\">"+ListYjfl.get(i).getXzqmc()+"</cell>");
						sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
					}else if(ListYjfl.get(i).getXzqdm().length()==12) {
						// Village rows set tempStr to their town prefix so that siblings under the
						// same town stay inside the open town row.
						tempStr = ListYjfl.get(i).getXzqdm().substring(0, 9);
						//村级代码
						sb.append("<row id=\"");
						sb.append(i+1);
						sb.append("\" open=\"1\">");
						sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"+ListYjfl.get(i).getXzqmc()+"</cell>");
						sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
						sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
						sb.append("</row>");
					}
				}
				sb.append("</row>");
			}else if(dwjb!=null && dwjb.equals("jf")) {
				//村级遍历
				for(int i=0; i<ListYjfl.size()-1; i++) {
					if(ListYjfl.get(i).getXzqdm()==null || ListYjfl.get(i).getXzqdm().equals("")) {
						continue;
					}
					//村级代码
					sb.append("<row id=\"");
					sb.append(i+1);
					sb.append("\" open=\"1\">");
					sb.append("<cell  image=\"../../imgs/icons_books/leaf.gif\">"+ListYjfl.get(i).getXzqmc()+"</cell>");
					sb.append("<cell>"+ListYjfl.get(i).getXzqdm()+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getXzqzmj())+"</cell>"); 
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm01())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm02())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm03())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm04())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm20())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm10())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm11())+"</cell>");
					sb.append("<cell>"+CommonUtil.formatNumber(ListYjfl.get(i).getBm12())+"</cell>");
					sb.append("</row>");
				}
			}	
		}
		sb.append("</rows>");
		// The charset in the content type must match the getBytes encoding below, or the client
		// would misread the characters.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	/**
	 * Delegates so that GET and POST requests give identical XML.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}

	public void init() throws ServletException {

	}

}
