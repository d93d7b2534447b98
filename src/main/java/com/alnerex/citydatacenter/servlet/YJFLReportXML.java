/*
 * Answers a GET or POST with an XML tree-grid document built from YJFL records fetched through the
 * yjflDao bean. doGet reads the zqdm, YearRep and dwjb request parameters plus the session's isGLY
 * flag and user id, passes them to one of two DAO queries, and walks the returned list in order,
 * turning each chosen record into a row of eleven cells. Nesting comes from the codes alone: a
 * fixed-length prefix of the currently open group's code is kept in tempStr, and closing tags are
 * written when a record's prefix changes and once more at the end. The whole document is buffered
 * in memory and then written once, GBK-encoded, to the response stream; doPost just forwards to
 * doGet.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.YJFLDao;
import com.alnerex.data.vo.YJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no fields beyond serialVersionUID, so each request works only on locals inside doGet and
 * concurrent requests share nothing through this instance.
 */
public class YJFLReportXML extends HttpServlet {

	/**
	 * Declared because HttpServlet is Serializable; the value only identifies this class's
	 * serialized form.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public YJFLReportXML() {
		// Nothing is prepared here, since the servlet keeps no per-instance state.
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		// No resources are held, so teardown only defers to HttpServlet.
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
	@SuppressWarnings("unchecked")
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Required: an absent zqdm makes the split below throw NullPointerException. A single code
		// takes the single-code branch; a comma-separated list such as "A,B" takes the multi-code
		// branch.
		String zqdm = request.getParameter("zqdm");
		// Passed unchanged to whichever DAO query runs; it is neither checked nor parsed here.
		String YearRep = request.getParameter("YearRep");
		// Read only by the single-code branch, where it chooses how deep the tree goes; the
		// multi-code branch ignores it.
		String dwjb = request.getParameter("dwjb");
		// isGLY and userID come from the session, not from request parameters, and are forwarded
		// to both DAO queries alongside them.
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);
		
		// Looked up by bean name on every request; the cast throws ClassCastException if the bean
		// registered as "yjflDao" is not a YJFLDao.
		YJFLDao yjflDao = (YJFLDao)Container.getBean("yjflDao");
		// Raw List; every element is cast to YJFL when read, so any other element type throws
		// ClassCastException.
		List listYJFL = null;
		// Prefix of the group row currently open; empty means no group row has been opened yet.
		// Whichever loop runs uses it both to decide when the open group's closing tag is written
		// and to decide which later records count as that group's leaves.
		String tempStr = "";
		//生成XML文档
		StringBuffer sb = new StringBuffer();
		
		//一次查询多个行政区数据
		String[] xzdm = zqdm.split(",");
		// split(",") drops trailing empty strings, so "A," counts as one code and goes to the
		// single-code branch, while "A,B" comes here; an empty zqdm also yields one element and
		// goes to the single-code branch.
		if(xzdm.length > 1){
			// The whole comma-separated string, not the split array, is handed to the DAO.
			listYJFL = yjflDao.getYJFL_dxXZQ(YearRep, zqdm,isGLY,userID);
			// The declared encoding must stay in step with the content type and the getBytes
			// charset at the end, which both use GBK.
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// An empty result yields a well-formed but empty rows element; list index 0 is read
			// only after this check guarantees at least one record.
			if(listYJFL.size() != 0){
				// The first record becomes the root row with id 1 and is left open so every later
				// row nests inside it; its closing tag is the one appended just before the closing
				// rows tag.
				sb.append("<row id=\"");
				sb.append(1);
				sb.append("\" open='1'>");
				// Cell order is name with folder icon, code, then xzqzmj, bm01, bm02, bm03, bm04,
				// bm20, bm10, bm11 and bm12; every row variant below repeats this exact order, so
				// a column change has to be made in all of them.
				sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
				sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
				// Numeric fields pass through CommonUtil.formatNumber, while the name and code
				// cells are written as the getters return them.
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
				sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
				// Starts at 1 because index 0 was already written as the root; with a one-record
				// list the loop does nothing and only the root row is closed after it.
				for (int i = 1; i < listYJFL.size(); i++) {
					// A record with a null or empty code writes nothing and leaves tempStr
					// untouched, but its list position still uses up an id, since ids are i+1.
					if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
						// No group is open before the first group record, so there is nothing to
						// close yet.
						if(!tempStr.equals("")){
							// The previous group is closed before the new record is classified:
							// whenever the record's first four characters differ from tempStr, the
							// open group row ends here. A code shorter than four characters makes
							// substring throw StringIndexOutOfBoundsException.
							if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4)))
								sb.append("</row>");
						}
						// A code ending in "00" starts a new group; its row is opened and left
						// open so the following leaves nest inside it.
						if(((YJFL) listYJFL.get(i)).getXzqdm().endsWith("00"))
						{
							// Example: with codes 123400, 123456, 123500 at indexes 1 to 3, index
							// 1 sets tempStr to "1234" and opens row 2; index 2 shares that prefix
							// and becomes closed leaf row 3; index 3 has prefix "1235", so row 2
							// is closed first and row 4 is opened.
							tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4);
							sb.append("<row id=\"");
							// Ids are list index plus one, so they stay unique and the root keeps
							// id 1.
							sb.append(i+1);
							sb.append("\" open='1'>");
							sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
							sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
						}
						else if(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4).equals(tempStr))
						{
							// Reached for a code not ending in "00" that shares the open group's
							// four-character prefix; a record matching neither test writes no row.
							sb.append("<row id=\"");
							sb.append(i+1);
							sb.append("\" open='1'>");
							// Leaf rows use the leaf icon instead of the folder icon and are
							// closed at once, unlike group rows.
							sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
							sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
							// Closing here keeps leaves childless while the enclosing group stays
							// open.
							sb.append("</row>");
						}						
					}					
				}
				// Closes the last group row, which no later record closed; skipped when no record
				// ever started a group.
				if(!tempStr.equals(""))
					sb.append("</row>");
				//补齐总的结束标签
				sb.append("</row>");
			}			
			// Written on every path of this branch, including an empty result.
			sb.append("</rows>");

		}else{//一次查询一个数据
			// Single-code query; which rows are written depends on how zqdm ends and on dwjb. The
			// grouping walk from the multi-code branch is reused with a prefix length of four, six
			// or nine characters, chosen by whether zqdm ends in "0000", in "00", or in neither.
			listYJFL = yjflDao.getYJFL(YearRep, zqdm,isGLY,userID);
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
			// With an empty list nothing is written inside rows. An empty zqdm still reaches this
			// branch because its split yields one element, and the emptiness check that follows
			// then leaves the rows element empty.
			if(listYJFL.size() != 0){
				//判断是否为空
				if (zqdm != null && !zqdm.equals("")) {
					// Tested before the "00" case because "0000" also ends in "00"; reversing the
					// order would send these codes to the six-character branch.
					if(zqdm.endsWith("0000"))
					{
						//判断是否有单位级别
						if(dwjb != null && !dwjb.equals("")){								
							// Reached only with a non-empty dwjb; a null or empty dwjb writes
							// nothing inside rows for any code shape. Level "1" shows only the
							// root record, closed immediately, and ignores the rest of the list.
							if(dwjb.equals("1"))
							{
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								// Closing the root here makes it a single flat row, so no further
								// closing tag follows in this branch.
								sb.append("</row>");
							}
							else if(dwjb.equals("2"))
							{
								// Level "2" gives the root plus group rows only, grouped by the
								// four-character prefix.
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								// Only records ending in "00" produce rows; other records with the
								// open group's prefix are passed over without output, so each
								// group row here has no children.
								for (int i = 1; i < listYJFL.size(); i++) {
									if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
										if(!tempStr.equals("")){
											// As in the multi-code loop, a prefix change closes
											// the open group before the record is examined, and a
											// code shorter than four characters throws here.
											if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4)))
												sb.append("</row>");
										}
										// No leaf case follows this test, which is what limits
										// level "2" to group rows.
										if(((YJFL) listYJFL.get(i)).getXzqdm().endsWith("00"))
										{
											tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
										}
									}					
								}
								// Closes the last group if one was opened, then the root, matching
								// the opening tags written above.
								if(!tempStr.equals(""))
									sb.append("</row>");
								//补齐总的结束标签
								sb.append("</row>");								
							}
							else
							{									
								// Any other dwjb value gives the full tree under a "0000" code:
								// root, group rows for codes ending in "00", and leaf rows for
								// codes sharing a group's four-character prefix.
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								// Same walk as the multi-code loop; ids again come from list
								// positions, so a skipped record leaves a gap in the ids.
								for (int i = 1; i < listYJFL.size(); i++) {
									if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
										if(!tempStr.equals("")){
											// Ends the open group when the four-character prefix
											// changes, before the record is classified.
											if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4)))
												sb.append("</row>");
										}
										if(((YJFL) listYJFL.get(i)).getXzqdm().endsWith("00"))
										{
											// The new prefix replaces the old one, so only records
											// after this point can become this group's leaves.
											tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
										}
										else if(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 4).equals(tempStr))
										{
											// Leaves are written only while their group is open,
											// so a leaf whose group record did not come before it
											// in the list is dropped; the DAO's ordering therefore
											// shapes the tree.
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
											sb.append("</row>");
										}						
									}					
								}
								// Closes the final group if any, then the root.
								if(!tempStr.equals(""))
									sb.append("</row>");
								//补齐总的结束标签
								sb.append("</row>");								
							}
						}								
					}
					else if (zqdm.endsWith("00")) 
					{
						//判断是否有单位级别
						if(dwjb != null && !dwjb.equals("")){								
							// This branch handles codes ending in "00" but not "0000". Level "2"
							// shows only the root record as a closed flat row; a null or empty
							// dwjb again writes nothing.
							if(dwjb.equals("2"))
							{
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								sb.append("</row>");								
							}								
							else if(dwjb.equals("3"))
							{
								// Level "3" gives the root plus group rows, where a group is any
								// code exactly six characters long and grouping compares the first
								// six characters.
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								// Walks the records after the root; leaf-length codes write
								// nothing at this level.
								for (int i = 1; i < listYJFL.size(); i++) {
									if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
										if(!tempStr.equals("")){
											// Six-character prefix comparison: a code shorter than
											// six characters throws
											// StringIndexOutOfBoundsException here once a group is
											// open.
											if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 6)))
												sb.append("</row>");
										}
										// Length, not a trailing "00", marks a group at this
										// depth. Example: after group 123456, code 123456001 keeps
										// the prefix and writes nothing, while 123457 changes the
										// prefix, closes the row for 123456 and opens its own.
										if(((YJFL) listYJFL.get(i)).getXzqdm().length() == 6)
										{
											tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 6);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
										}
									}					
								}
								// Closes the last six-character group, then the root.
								if(!tempStr.equals(""))
									sb.append("</row>");
								//补齐总的结束标签
								sb.append("</row>");									
							}
							else
							{									
								// Other dwjb values give the full tree at six-character depth:
								// group rows for six-character codes and leaf rows for longer
								// codes sharing a group's prefix.
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								for (int i = 1; i < listYJFL.size(); i++) {
									if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
										if(!tempStr.equals("")){
											if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 6)))
												sb.append("</row>");
										}
										// Tested before the leaf check, so any six-character code
										// opens a group row rather than becoming a leaf.
										if(((YJFL) listYJFL.get(i)).getXzqdm().length() == 6)
										{
											tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 6);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
										}
										else if(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 6).equals(tempStr))
										{
											// Leaf row for a code whose first six characters equal
											// the open group's prefix; it is closed immediately.
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
											sb.append("</row>");
										}						
									}					
								}
								// Closes the final group if any, then the root.
								if(!tempStr.equals(""))
									sb.append("</row>");
								//补齐总的结束标签
								sb.append("</row>");								
							}									
						}								
					}
					else{
						//判断是否有单位级别
						if(dwjb != null && !dwjb.equals("")){								
							// Codes ending in neither "0000" nor "00" use nine-character grouping.
							// Level "3" shows only the root record as a closed flat row.
							if(dwjb.equals("3")){									
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								sb.append("</row>");								
							}							
							else if(dwjb.equals("4"))
							{
								// Level "4" gives the root plus group rows only, where a group is
								// a code exactly nine characters long.
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								for (int i = 1; i < listYJFL.size(); i++) {
									if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
										if(!tempStr.equals("")){
											// A code shorter than nine characters throws
											// StringIndexOutOfBoundsException here once a group is
											// open.
											if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 9)))
												sb.append("</row>");
										}
										// As at six-character depth, length marks a group; longer
										// records sharing the prefix write nothing at this level.
										if(((YJFL) listYJFL.get(i)).getXzqdm().length() == 9)
										{
											tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 9);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
										}
									}					
								}
								// Closes the last nine-character group, then the root.
								if(!tempStr.equals(""))
									sb.append("</row>");
								//补齐总的结束标签
								sb.append("</row>");								
							}								
							else
							{									
								// Other dwjb values give the full tree at nine-character depth:
								// group rows for nine-character codes and closed leaf rows for
								// longer codes sharing their prefix.
								sb.append("<row id=\"");
								sb.append(1);
								sb.append("\" open='1'>");
								sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(0)).getXzqmc() + "</cell>");
								sb.append("<cell>" + ((YJFL) listYJFL.get(0)).getXzqdm() + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getXzqzmj()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm01()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm02()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm03()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm04()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm20()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm10()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm11()) + "</cell>");
								sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(0)).getBm12()) + "</cell>");
								for (int i = 1; i < listYJFL.size(); i++) {
									if(((YJFL) listYJFL.get(i)).getXzqdm() != null && !((YJFL) listYJFL.get(i)).getXzqdm().equals("")){
										if(!tempStr.equals("")){
											// Ends the open nine-character group on a prefix
											// change, before the record is classified.
											if(!tempStr.equals(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 9)))
												sb.append("</row>");
										}
										// Any code of exactly nine characters opens a new group
										// row and becomes the current prefix.
										if(((YJFL) listYJFL.get(i)).getXzqdm().length() == 9)
										{
											tempStr = ((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 9);
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/folder.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
										}
										else if(((YJFL) listYJFL.get(i)).getXzqdm().substring(0, 9).equals(tempStr))
										{
											// Leaf row under the open nine-character group; a
											// longer code arriving after a different group has
											// started is dropped, since its prefix no longer
											// matches tempStr.
											sb.append("<row id=\"");
											sb.append(i+1);
											sb.append("\" open='1'>");
											sb.append("<cell  image='../../imgs/icons_books/leaf.gif'>" + ((YJFL) listYJFL.get(i)).getXzqmc() + "</cell>");
											sb.append("<cell>" + ((YJFL) listYJFL.get(i)).getXzqdm() + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getXzqzmj()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(((YJFL) listYJFL.get(i)).getBm12()) + "</cell>");
											sb.append("</row>");
										}						
									}					
								}
								// Closes the final group if any, then the root.
								if(!tempStr.equals(""))
									sb.append("</row>");
								//补齐总的结束标签
								sb.append("</row>");								
							}								
						}								
					}						
				}				
			}			
			// Closes the document on every single-code path, including those that wrote no rows.
			sb.append("</rows>");

		}		
		// The charset here, the XML declaration and the byte encoding below all name GBK; changing
		// one without the others would make the declared and actual encodings disagree.
		response.setContentType("text/xml;charset=GBK");
		// The document is built fully in memory first, so nothing reaches the client if an
		// exception is thrown while building it.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		// getOutputStream returns the same stream on each call within a request, so flush and
		// close act on the bytes just written.
		response.getOutputStream().flush();
		// Closing commits the response; nothing more can be written after this.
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
		
		// POST is handled exactly like GET; getParameter reads the same names from a form-encoded
		// POST body as from a query string.
		this.doGet(request, response);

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
