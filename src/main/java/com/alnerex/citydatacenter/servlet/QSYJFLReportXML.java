/*
 * Builds a GBK-encoded XML document of nested row elements from a list of QSYJFL records that a
 * DAO bean, fetched by name from the Spring container, returns for the requested codes. doGet
 * reads the comma-separated code list zqdm, the year YearRep and the level dwjb from the request,
 * and two session values through SessionUtil. If zqdm holds several codes it calls one DAO query;
 * if it holds one code it calls the other. The records are then turned into rows: each row has a
 * name cell, a code cell and 27 formatted numeric cells. Child rows are written inside their
 * parent's still-open row element, grouped by a shared code prefix. doPost delegates to doGet, and
 * the finished buffer is written to the response in a single write.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.vo.QSYJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 权属原因分类统计
 * 
 */
public class QSYJFLReportXML extends HttpServlet {

	/**
	 * Constructor of the object.
	 */
	public QSYJFLReportXML() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		// No fields or resources are held by this servlet, so destruction only passes through to
		// the base class.
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		// zqdm is split below before any null check. A request without this parameter therefore
		// ends in a NullPointerException before any output is produced. An empty value still
		// reaches the branches and yields an empty rows element.
		String zqdm = request.getParameter("zqdm");
		// YearRep is handed to whichever DAO query runs, exactly as received. It is not checked,
		// decoded or trimmed here.
		String YearRep=request.getParameter("YearRep");
		// dwjb only matters for a single code, where it decides how many levels of rows are
		// written. The multi-code branch never reads it. Null or empty writes no rows at all.
		// Which values are recognised ("1" to "4") depends on how the single code ends.
		String dwjb=request.getParameter("dwjb");//单位级别
		// Both session values are passed unchanged as the last two arguments of either DAO query.
		// Nothing in this servlet interprets them.
		String isGLY=SessionUtil.getIsGLY(request);
		String userID=SessionUtil.getUserId(request);
		// The bean is looked up by name on every request. The cast raises a ClassCastException if
		// the container holds a bean of another type under "qsyjflDao".
		QSYJFLDao qsyjflDao=(QSYJFLDao)Container.getBean("qsyjflDao");
		// Assigned in exactly one of the two branches below, depending on how many codes zqdm
		// contains.
		List<QSYJFL> listQSYJFL=null;
		// tempStr holds the prefix of the group row that is currently open, and the empty string
		// means no group row has been opened yet. Two things depend on it: the loops use it to
		// decide when to close the previous group, and the code after each loop checks it to
		// decide whether a second closing tag is needed.
		String tempStr="";
		// The whole document is built in memory first, and nothing reaches the response until the
		// buffer is complete. If an exception escapes during the build, no partial XML is written
		// by this method.
		StringBuffer sb = new StringBuffer();
		
		// Example: "110000,120000" splits into 2 elements and takes the multi-code branch, while
		// "110000" gives 1 element. String.split drops trailing empty strings, so "110000," also
		// gives 1 element and takes the single-code branch with the comma still in zqdm. An empty
		// zqdm splits into one empty element.
		String[] xzdm = zqdm.split(",");//区划选择
		
		// The element count is used only for this choice. The DAO receives the original, unsplit
		// zqdm string.
		if(xzdm.length>1){//多选情况
			
			// The list order drives the nesting. The record at index 0 becomes the outer row, and
			// each later record whose code ends in "00" opens a group. The records that follow a
			// group and share its first four characters become its leaves. This only works if the
			// query returns parents ahead of their children.
			listQSYJFL=qsyjflDao.getQSYJFL_dxXZQ(YearRep,zqdm,isGLY,userID);//多区域
			
			// The declaration names GBK so that it agrees with the byte encoding and the content
			// type set at the end of the method.
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// An empty list skips all rows, so the response is just the declaration and an empty
			// rows element.
			if(listQSYJFL.size()!=0){
				// The outer row always gets id 1. It is left open until after the loop, so every
				// group row written by the loop nests inside it. The open='1' attribute is written
				// on every row in this method.
				sb.append("<row id=\""); 
				sb.append(1); 
				sb.append("\" open='1'>");
				// The folder image marks a row that contains child rows. Later rows that are
				// closed at once use leaf.gif instead. The name and the code are written into the
				// cells without any change.
				sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
				sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
				// Each numeric getter goes through CommonUtil.formatNumber. The order (three
				// totals, then the hj, g and j values for groups 01, 02, 03, 04, 20, 10, 11 and
				// 12) is the same in every row block of this method. Adding or moving a column
				// means editing all of these blocks the same way.
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
				sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
				
				
				// Starts at index 1 because index 0 has already been written as the outer row.
				// With a single record, the loop body never runs.
				for (int i=1; i<listQSYJFL.size(); i++) {
					// Records with a null or empty code are skipped without touching tempStr. They
					// still use up an index, so the ids of later rows jump: if index 2 is skipped,
					// index 3 still gets id 4.
					if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
						continue;
					}		
					// Closes the open group before a record with a different four-character prefix
					// is handled. Trace: with tempStr "1201", the record "120200" has prefix
					// "1202", so one "</row>" closes the 1201 group before the 1202 row is opened.
					// substring(0,4) throws StringIndexOutOfBoundsException for a non-empty code
					// shorter than four characters.
					if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,4))){
						sb.append("</row>");
					}
					// A code ending in "00" is treated as a group parent. Its first four
					// characters become the new tempStr, and its row stays open so that the leaves
					// after it can nest inside.
					if(listQSYJFL.get(i).getXzqdm().endsWith("00")){
						tempStr = listQSYJFL.get(i).getXzqdm().substring(0,4);
						sb.append("<row id=\""); 
						// Ids come from the list index plus one. For example, the record at index
						// 5 gets id "6". Index 0 would also give 1, so this matches the outer
						// row's fixed id, and ids within one response do not repeat.
						sb.append(i+1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
					}else{
						// A code not ending in "00" becomes a leaf only if its first four
						// characters equal the open group's prefix. Example: "120105" under
						// tempStr "1201" becomes a leaf. A record that matches no open group gets
						// no row of its own.
						if(listQSYJFL.get(i).getXzqdm().substring(0,4).equals(tempStr)){					
							sb.append("<row id=\""); 
							sb.append(i+1); 
							sb.append("\" open='1'>");
							// Leaf rows are closed at the end of this block, so they never contain
							// other rows.
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
							sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							sb.append("</row>");					
						}				
					}			

				}
				
				// If no group was ever opened, this single tag closes the outer row. Otherwise it
				// closes the last group, and the next tag closes the outer row. Trace: outer,
				// group A, leaves, A closed when B starts, group B, leaves, then these two tags
				// close B and the outer row.
				sb.append("</row>");
				if(!tempStr.equals("")){
					sb.append("</row>");
				}
			}
			// Written whether or not the list had records, so the document always has a closed
			// rows element.
			sb.append("</rows>");
			
		}else{
			
			// The single-code query takes the same arguments in the same order as the multi-code
			// one.
			listQSYJFL=qsyjflDao.getQSYJFL(YearRep,zqdm,isGLY,userID);//单区域
			
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// When the list is empty or zqdm is empty, only the empty rows element is written. The
			// code tests further down assume a non-empty zqdm.
			if(listQSYJFL.size() != 0 && zqdm!=null && !zqdm.equals("")){//有查询结果
							
				// The ending of the single code picks the grouping width. A code ending "0000"
				// uses four-character prefixes, one ending only "00" uses six, and any other uses
				// nine. The "0000" test must come first, since "120000" also ends in "00".
				// Examples: "120000" lands here, "120100" in the next branch, "120101" in the
				// last.
				if(zqdm.endsWith("0000")){				
					// No level given: this branch writes nothing, leaving just the declaration and
					// an empty rows element.
					if(dwjb==null || dwjb.equals("")){
							
					}else if(dwjb.equals("1")){
						// Level "1" writes only the first record and closes it at once. The other
						// records in the list are ignored.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
						sb.append("</row>");
					}else if(dwjb.equals("2")){
						// Level "2" writes the first record as the outer row, then one row per
						// group parent. No leaves are written. The outer row stays open until
						// after the loop.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
						
						// Same walk as in the multi-code branch, but there is no leaf case. Trace
						// with "120000", "120100", "120101", "120200": 120100 opens group 1201;
						// 120101 shares the prefix, so nothing is written; 120200 closes 1201 and
						// opens 1202. The two tags after the loop close 1202 and the outer row.
						for (int i=1; i<listQSYJFL.size(); i++) {
							if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
								continue;
							}		
							// The closing test runs for every non-empty code, leaves included.
							// Group rows written here contain no children but are still closed
							// only when the prefix changes.
							if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,4))){
								sb.append("</row>");
							}
							// Codes ending in "00" open a group row here, and tempStr takes their
							// first four characters. Other codes produce no row at this level.
							if(listQSYJFL.get(i).getXzqdm().endsWith("00")){
								tempStr = listQSYJFL.get(i).getXzqdm().substring(0,4);
								sb.append("<row id=\""); 
								sb.append(i+1); 
								sb.append("\" open='1'>");
								sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
								sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							}

						}
						
						// Same closing rule as in the multi-code branch. A second tag is needed
						// only when a group row is still open.
						sb.append("</row>");
						if(!tempStr.equals("")){
							sb.append("</row>");
						}
					}else{
						// Any other non-empty level, such as "3", writes the full tree under a
						// code ending in "0000". This means the outer row, groups by
						// four-character prefix and their leaves, using the same rules as the
						// multi-code branch but over the single-code query result.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
						
						// Index 0 was written as the outer row above, so the walk over the
						// remaining records starts at 1.
						for (int i=1; i<listQSYJFL.size(); i++) {
							// Skipped records keep tempStr and the open group unchanged, and their
							// index is not reused as an id.
							if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
								continue;
							}		
							// A changed four-character prefix closes the open group before this
							// record is handled, so groups never nest inside each other.
							if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,4))){
								sb.append("</row>");
							}
							// Group parents are recognised by the "00" ending and replace tempStr.
							// The group just closed above is not reopened.
							if(listQSYJFL.get(i).getXzqdm().endsWith("00")){
								tempStr = listQSYJFL.get(i).getXzqdm().substring(0,4);
								sb.append("<row id=\""); 
								sb.append(i+1); 
								sb.append("\" open='1'>");
								sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
								sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							}else{
								// Leaf records must share the current four-character prefix.
								// Example: "120103" under tempStr "1201" is written and closed at
								// once.
								if(listQSYJFL.get(i).getXzqdm().substring(0,4).equals(tempStr)){					
									sb.append("<row id=\""); 
									sb.append(i+1); 
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
									sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
									sb.append("<cell>" + CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
									// Closing the leaf here keeps leaves empty, so only the group
									// row and the outer row are left open between records.
									sb.append("</row>");					
								}				
							}			

						}
						
						// Closes the last open group if tempStr is set, and closes the outer row
						// in every case.
						sb.append("</row>");
						if(!tempStr.equals("")){
							sb.append("</row>");
						}
					}
				}else if(zqdm.endsWith("00")){				
					// No level given: nothing is written, as in the "0000" case.
					if(dwjb==null || dwjb.equals("")){
						
					}else if(dwjb.equals("2")){
						// Level "2" under a code of this shape writes only the first record, as a
						// closed row.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");				
						sb.append("</row>");
					}else if(dwjb.equals("3")){
						// Level "3" writes the first record as the outer row, then one row per
						// record whose code is exactly six characters long. Longer codes only
						// trigger the closing test.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");				
						
						// Walks the records after the outer row. Here group parents are chosen by
						// code length, not by a "00" ending.
						for (int i=1; i<listQSYJFL.size(); i++) {
							if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
								continue;
							}		
							// Compares the first six characters, so every non-empty code from
							// index 1 on must have at least six characters. A shorter one makes
							// substring throw StringIndexOutOfBoundsException, which escapes doGet
							// before anything is written.
							if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,6))){
								sb.append("</row>");
							}
							// A six-character code opens a group. Since substring(0,6) of such a
							// code is the whole code, tempStr equals it. Example: "120101" sets
							// tempStr to "120101"; then "120101001" shares that prefix and does
							// not close it.
							if(listQSYJFL.get(i).getXzqdm().length()==6){
								tempStr = listQSYJFL.get(i).getXzqdm().substring(0,6);
								sb.append("<row id=\""); 
								sb.append(i+1); 
								sb.append("\" open='1'>");
								sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
								sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							}

						}
						
						// As in the other branches: one tag for the last group if any, and one for
						// the outer row.
						sb.append("</row>");
						if(!tempStr.equals("")){
							sb.append("</row>");
						}
						
					}else{
						// Any other non-empty level writes the full tree for a code ending "00".
						// Groups are six-character codes, and leaves are any longer codes whose
						// first six characters match the open group.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");				
						
						// The record at index 0 is already the outer row, so this walk starts from
						// index 1.
						for (int i=1; i<listQSYJFL.size(); i++) {
							if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
								continue;
							}		
							// A record whose six-character prefix differs from the open group
							// closes that group first. Example: with tempStr "120101", the record
							// "120102" closes it and then opens its own group.
							if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,6))){
								sb.append("</row>");
							}
							// Only codes of exactly six characters become groups. A code of any
							// other length is considered only as a leaf.
							if(listQSYJFL.get(i).getXzqdm().length()==6){
								tempStr = listQSYJFL.get(i).getXzqdm().substring(0,6);
								sb.append("<row id=\""); 
								sb.append(i+1); 
								sb.append("\" open='1'>");
								sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
								sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							}else{
								// Leaves must start with the open group's six characters. Example:
								// "120101003" under "120101" becomes a leaf row. A code matching
								// no open group gets no row.
								if(listQSYJFL.get(i).getXzqdm().substring(0,6).equals(tempStr)){					
									sb.append("<row id=\""); 
									sb.append(i+1); 
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
									sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
									sb.append("<cell>" + CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
									// Closed at once, so each leaf is empty and the group stays
									// the innermost open row.
									sb.append("</row>");					
								}				
							}			

						}
						
						// Closes the last group when one was opened, then the outer row.
						sb.append("</row>");
						if(!tempStr.equals("")){
							sb.append("</row>");
						}
					}	
				}else{
					// Codes ending in neither "0000" nor "00" use nine-character prefixes. No
					// level given writes no rows here either.
					if(dwjb==null || dwjb.equals("")){
							
					}else if(dwjb.equals("3")){
						// Level "3" under such a code writes only the first record, as a closed
						// row.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
						sb.append("</row>");
					}else if(dwjb.equals("4")){
						// Level "4" writes the first record as the outer row, then one row per
						// code of exactly nine characters. Longer codes produce no row.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
						
						// Walks the remaining records after the outer row, using nine-character
						// prefixes.
						for (int i=1; i<listQSYJFL.size(); i++) {
							if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
								continue;
							}		
							// Requires every non-empty code from index 1 on to have at least nine
							// characters. A shorter one makes substring(0,9) throw
							// StringIndexOutOfBoundsException. A changed prefix closes the open
							// group.
							if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,9))){
								sb.append("</row>");
							}
							// A nine-character code opens a group, and the whole code becomes
							// tempStr.
							if(listQSYJFL.get(i).getXzqdm().length()==9){
								tempStr = listQSYJFL.get(i).getXzqdm().substring(0,9);
								sb.append("<row id=\""); 
								sb.append(i+1); 
								sb.append("\" open='1'>");
								sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
								sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							}

						}
						
						// The second tag is written only if some nine-character group was opened.
						// Otherwise the single tag closes the outer row.
						sb.append("</row>");
						if(!tempStr.equals("")){
							sb.append("</row>");
						}
					}else{
						// Any other non-empty level writes the full tree under such a code. Groups
						// are nine-character codes, with leaves nested by their first nine
						// characters.
						sb.append("<row id=\""); 
						sb.append(1); 
						sb.append("\" open='1'>");
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(0).getXzqmc() +"</cell>");
						sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getZhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getGhj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getJhj()) + "</cell>");	
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm01j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm02j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm03j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm04j()) + "</cell>");			
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm20j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm10j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm11j()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12hj()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12g()) + "</cell>");
						sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(0).getBm12j()) + "</cell>");
						
						// Starts at index 1, as the outer row already came from index 0.
						for (int i=1; i<listQSYJFL.size(); i++) {
							if(listQSYJFL.get(i).getXzqdm()==null || listQSYJFL.get(i).getXzqdm().equals("")){
								continue;
							}		
							// A new nine-character prefix closes the open group, so leaves of
							// different groups never end up in the same group row.
							if(!tempStr.equals("") && !tempStr.equals(listQSYJFL.get(i).getXzqdm().substring(0,9))){
								sb.append("</row>");
							}
							// Groups are exactly nine characters long. Longer codes fall through
							// to the leaf test below.
							if(listQSYJFL.get(i).getXzqdm().length()==9){
								tempStr = listQSYJFL.get(i).getXzqdm().substring(0,9);
								sb.append("<row id=\""); 
								sb.append(i+1); 
								sb.append("\" open='1'>");
								sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
								sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
								sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
							}else{
								// Leaves must share the open group's first nine characters.
								// Example: "120101001002" under tempStr "120101001" becomes a
								// leaf.
								if(listQSYJFL.get(i).getXzqdm().substring(0,9).equals(tempStr)){					
									sb.append("<row id=\""); 
									sb.append(i+1); 
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+ listQSYJFL.get(i).getXzqmc() +"</cell>");
									sb.append("<cell>" + listQSYJFL.get(i).getXzqdm() + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getZhj()) + "</cell>");
									sb.append("<cell>" + CommonUtil.formatNumber(listQSYJFL.get(i).getGhj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getJhj()) + "</cell>");	
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm01j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm02j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm03j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm04j()) + "</cell>");			
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm20j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm10j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm11j()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12hj()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12g()) + "</cell>");
									sb.append("<cell>" +  CommonUtil.formatNumber(listQSYJFL.get(i).getBm12j()) + "</cell>");
									// Closing the leaf here keeps the nesting depth at most three:
									// the outer row, the group and the leaf.
									sb.append("</row>");					
								}				
							}			

						}
						
						// Closes the last nine-character group if one was opened, then the outer
						// row.
						sb.append("</row>");
						if(!tempStr.equals("")){
							sb.append("</row>");
						}
					}
				}

			}
			// Written for every single-code request, including those with no level and those with
			// an empty result list.
			sb.append("</rows>");
			
		}
				
		// The content type, the XML declaration and the byte encoding all name GBK. getBytes
		// replaces any character that GBK cannot represent with the charset's default replacement
		// bytes instead of throwing.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the stream ends the response body, so nothing can be added after doGet returns.
		response.getOutputStream().close();		 

	}


	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST requests take exactly the same path, and their parameters are read through the same
		// getParameter calls.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {
	}

}
