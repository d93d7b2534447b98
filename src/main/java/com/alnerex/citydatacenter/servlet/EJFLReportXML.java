/*
 * Serves a tree of statistics rows as GBK-encoded XML. Request parameters, plus the session's
 * isGLY flag and user id, go to the EJFLDao bean, and each returned EJFL record becomes a row of
 * two text cells followed by 46 values passed through CommonUtil.formatNumber. The first record is
 * the root row. Later records nest inside it as folder rows and, in some branches, as leaf rows
 * inside those folders, matched on a 4, 6 or 9 character code prefix chosen by the suffix of zqdm.
 * dwjb decides how many levels are written, and the whole document is built in one StringBuffer
 * before it is sent.
 */
package com.alnerex.citydatacenter.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no fields, so one instance can serve concurrent requests: every value used while building
 * a response is a local of doGet.
 */
public class EJFLReportXML extends HttpServlet 
{
  /**
   * Adds nothing to HttpServlet's own cleanup, since the servlet keeps no state to release.
   */
  public void destroy() 
  {
    super.destroy(); 
  }

  /**
   * Builds the XML for one request and writes it to the response body. For a single code, the zqdm
   * suffix picks the branch. 0000 groups on four characters with dwjb "1" as root only and "2" as
   * folders only. 00 groups on six with "2" as root only and "3" as folders only. Anything else
   * groups on nine with "3" as root only and "4" as folders only. Every other non-empty dwjb adds
   * leaves. Nesting is tracked only by the order in which closing tags are appended.
   */
  public void doGet(HttpServletRequest request, HttpServletResponse response) 
  throws ServletException, IOException 
  {
	// zqdm is split on commas below, and its ending decides the branch. The raw string, commas
	// included, is what the DAO receives.
	String zqdm = request.getParameter("zqdm");
	String YearRep = request.getParameter("YearRep");
	// dwjb is compared only to the strings "1" to "4". In the single-code path, a null or empty
	// value produces an empty rows element; the multi-code path ignores it.
	String dwjb = request.getParameter("dwjb");
	// Both values come from the session through SessionUtil and are forwarded unchanged to
	// whichever DAO method runs.
	String isGLY = SessionUtil.getIsGLY(request);
	String userID = SessionUtil.getUserId(request);
	// The DAO is fetched by the bean name ejflDao on every request rather than held in a field.
	EJFLDao ejflDao = (EJFLDao) Container.getBean("ejflDao");
	List<EJFL> listEJFL = null;
	// tempStr holds the code prefix of the folder row currently left open inside the root row. It
	// starts empty, which disables the closing check before the first folder and tells the final
	// step whether a folder still needs closing. Only one branch runs per request, so the variable
	// is never shared between loops.
	String tempStr = "";
	// i never changes, so the root row gets id 1 and the record at list index k gets id 1 + k. Ids
	// are unique within one response because each index is used once, and gaps appear where
	// records are skipped; for example, a skipped index 2 means no row has id 3.
	int i = 1;
	// Nothing is written to the response until the document is complete, so the content type and
	// the body are set together at the end.
	StringBuffer sb = new StringBuffer();
	// String.split drops trailing empty strings, so "320000," yields one element while
	// "320000,330000" yields two. An empty zqdm yields one empty element.
	String[] xzdm = zqdm.split(",");
	// A single code uses getEJFL and the suffix rules below. Two or more codes use getEJFL_dxXZQ
	// and always the four-character grouping. With "320000," the length is 1, so this path runs
	// with the comma still in zqdm, which then ends in neither 0000 nor 00.
	if(xzdm.length<=1)
	{
		// Index 0 of the returned list is treated as the root record, and the rest are placed
		// under it in the order the DAO returns them; nothing here sorts them.
		listEJFL = ejflDao.getEJFL(YearRep,zqdm,isGLY,userID);
		// The declaration names GBK, matching the charset used when the string is turned into
		// bytes at the end, so the two must change together.
		sb.append("<?xml version='1.0' encoding='GBK'?>");
		sb.append("<rows>");
		// With no records, the response is just an empty rows element.
		if (listEJFL.size() != 0) 
		{
			// An empty zqdm reaches this check as the single empty element from split and also
			// produces only the rows wrapper.
			if( (zqdm!=null) && (!zqdm.equals("")) )
			{
				// codes ending in "0000": children are grouped by their first 4 digits
				if(zqdm.endsWith("0000"))
				{
					// Each of the three suffix branches repeats this test. Without a dwjb value,
					// only the rows wrapper is sent even when records were found.
					if( (dwjb!=null) && (!dwjb.equals("")) )
					{
						// dwjb "1" with a code ending in 0000 shows only the root record: one
						// closed row with no children, even when the list holds more records.
						if(dwjb.equals("1"))
						{
							// The id is appended as an int, giving id="1" here. The start tag
							// mixes double quotes for id with single quotes for open; both are
							// valid XML.
							sb.append("<row id=\"");
							sb.append(i);
							// Every row, folder or leaf, carries open='1'.
							sb.append("\" open='1'>");
							// The first cell carries a relative folder image path and the getXzqmc
							// text, inserted exactly as returned. Every root row uses folder.gif.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							// The second cell is the record's code, the same value the loops later
							// use for grouping.
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							// From here, 46 cells follow in a fixed order: getBm01 to getBm043 in
							// four groups of four, getBm20 to getBm205, getBm10 to getBm107
							// without 103, getBm11 to getBm119, then getBm12 and getBm122 to
							// getBm127. Every row-writing block in this method repeats this exact
							// list, so adding, removing or reordering a column means editing all
							// of them.
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							// Closes the single row; no loop runs in this case.
							sb.append("</row>");
						}
						else if(dwjb.equals("2"))
						{
							// dwjb "2" with a code ending in 0000 writes the root and one folder
							// row per child record ending in 00, without leaves.
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							// Root values come from index 0 only; later records never add to or
							// change these cells.
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							// The root row is left open here. The folder rows appended by the loop
							// become its children, and the root is closed after the loop.
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							// Starts at 1 because index 0 was just written as the root.
							for (int k = 1; k < listEJFL.size(); k++) 
							{
								// Records with a null or empty code are skipped completely: they
								// neither close nor open a row, and tempStr keeps its value.
								if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
								{
									// Before the first folder row, tempStr is still empty, so no
									// closing tag is appended while only the root is open.
									if(!tempStr.equals(""))
									{
										// When the first four characters of this code differ from
										// tempStr, the folder row opened for the previous group is
										// closed first. For example, tempStr "3201" and code
										// "320200" append </row> and then open the 3202 row. A
										// record that differs but does not end in 00 appends this
										// closing tag too, even though it opens nothing and
										// tempStr keeps its old value.
										if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 4)))
										{
											sb.append("</row>");
										}
									}
									// Only codes ending in 00 become rows at this depth; other
									// records are passed over after the closing check.
									if(listEJFL.get(k).getXzqdm().endsWith("00"))
									{
										// tempStr becomes the group prefix, for example "3201"
										// from "320100", so later records are compared on their
										// first four characters.
										tempStr = listEJFL.get(k).getXzqdm().substring(0, 4);
										sb.append("<row id=\"");
										// The id is 1 + k, so a folder built from list index 3
										// gets id 4.
										sb.append(i+k);
										sb.append("\" open='1'>");
										sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
										// The code cell shows the full code, such as "320100",
										// even though only its first four characters are kept in
										// tempStr.
										sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
										// Folder rows carry their own record's values, not totals
										// of the records grouped under them; nothing in this
										// method sums across records.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
										// The folder row stays open. It is closed when a record
										// from another group arrives, or by the final appends
										// after the loop.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
									}
								}
							}
							// Closes the last open row. With children, this closes the last folder
							// and the next line closes the root. With no folder, tempStr is still
							// empty and this one tag closes the root. Example: root, 320100,
							// 320200 gives root open, 3201 open, 3201 closed at 320200, 3202 open,
							// then two closing tags here.
							sb.append("</row>");
							if(!tempStr.equals("")) sb.append("</row>");
						}
						else
						{
							// Any dwjb other than "1" and "2" with a code ending in 0000 writes a
							// two-level tree. Codes ending in 00 become folder rows, and the other
							// codes sharing a folder's first four characters are nested inside it
							// as leaf rows.
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							// The root's first cell uses the folder image whatever its code, even
							// when no child follows.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							// Same walk as the dwjb "2" loop, except that records not ending in 00
							// may be written as leaves.
							for (int k = 1; k < listEJFL.size(); k++) 
							{
								if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
								{
									if(!tempStr.equals(""))
									{
										// Closing happens before the leaf or folder test. With
										// tempStr "3201", code "320201" first closes the 3201
										// folder, then fails the prefix match below and is not
										// written.
										if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 4)))
										{
											sb.append("</row>");
										}
									}
									// Codes not ending in 00 are leaf candidates; codes ending in
									// 00 go to the else branch and open a new folder.
									if(!listEJFL.get(k).getXzqdm().endsWith("00"))
									{
										// A leaf is written only under the folder whose prefix it
										// shares. With tempStr "3201", code "320105" becomes a
										// leaf of the 3201 folder. A leaf met before any folder is
										// dropped, because no four-character prefix equals the
										// empty tempStr.
										if(listEJFL.get(k).getXzqdm().substring(0, 4).equals(tempStr))
										{
											sb.append("<row id=\"");
											// Leaf ids follow the same 1 + k rule as folder ids,
											// so ids never repeat across leaves and folders.
											sb.append(i+k);
											sb.append("\" open='1'>");
											// Leaves use leaf.gif in place of folder.gif. In cell
											// content, the image path is the only difference
											// between a leaf row and a folder row.
											sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
											sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
											// Leaf values come straight from the record at index
											// k, with the same 46 columns as folders and the root.
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
											// Leaf rows are closed at once, so they never hold
											// children and leave the count of open rows unchanged.
											sb.append("</row>");
										}
									}
									else
									{
										// A code ending in 00 starts a new folder group. When its
										// prefix differed from the previous one, the check above
										// has already closed the previous folder.
										tempStr = listEJFL.get(k).getXzqdm().substring(0, 4);
										sb.append("<row id=\"");
										sb.append(i+k);
										sb.append("\" open='1'>");
										// Folder rows inside the root use folder.gif, the same
										// image as the root itself.
										sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
										sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
										// The new folder row is left open so the leaves that
										// follow nest inside it.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
									}
								}
							}
							// Final closing works as in the dwjb "2" case: this tag closes the
							// last folder, or the root when no folder was opened.
							sb.append("</row>");
							// Example: root, 320100, 320101, 320102 leaves tempStr "3201", so two
							// tags are appended in total, closing the 3201 folder and then the
							// root.
							if(!tempStr.equals("")) sb.append("</row>");
						}
					}
				}
				// codes ending in "00": children are grouped by their first 6 digits
				else if(zqdm.endsWith("00"))
				{
					// Codes ending in 00 but not in 0000 group their children on six characters,
					// and they choose folder rows by code length rather than by suffix.
					if( (dwjb!=null) && (!dwjb.equals("")) )
					{
						// dwjb "2" here shows only the root record, as dwjb "1" does for codes
						// ending in 0000.
						if(dwjb.equals("2"))
						{
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							// Same root row layout as every other branch; only the number of rows
							// that follow differs.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							// Closes the single row; the remaining records are not read.
							sb.append("</row>");
						}
						else if(dwjb.equals("3"))
						{
							// dwjb "3" writes the root plus one folder row for each child code
							// that is exactly six characters long, without leaves.
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							// Like the four-character loop above, but on six characters; opening
							// and closing follow the same order.
							for (int k = 1; k < listEJFL.size(); k++) 
							{
								if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
								{
									if(!tempStr.equals(""))
									{
										// substring(0, 6) requires every non-empty code in this
										// loop to be at least six characters long; a shorter one
										// throws StringIndexOutOfBoundsException.
										if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 6)))
										{
											sb.append("</row>");
										}
									}
									// A folder is any code of length 6, so a code such as "320102"
									// qualifies even though it does not end in 00.
									if(listEJFL.get(k).getXzqdm().length()==6)
									{
										// tempStr takes the whole six-character code, for example
										// "320102", since substring(0, 6) of a six-character
										// string is the string itself.
										tempStr = listEJFL.get(k).getXzqdm().substring(0, 6);
										sb.append("<row id=\"");
										sb.append(i+k);
										sb.append("\" open='1'>");
										// Each six-character folder shows its own getXzqmc text
										// beside the folder image.
										sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
										sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
										// As in the other folder rows, these cells are the
										// record's own values, not sums of longer codes.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
										// Left open, and closed when a code with a different
										// six-character prefix arrives or after the loop.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
									}
								}
							}
							// Closes the last folder, or the root when no six-character code
							// appeared.
							sb.append("</row>");
							// Added only when a folder row was opened, so the root gets its own
							// closing tag in that case.
							if(!tempStr.equals("")) sb.append("</row>");
						}
						else
						{
							// Any other dwjb with a code ending in 00 writes folders for
							// six-character codes. Inside each folder it writes leaves for codes
							// of other lengths that start with that folder's code.
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							// The root row is opened exactly as in the six-character folder-only
							// case above.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							for (int k = 1; k < listEJFL.size(); k++) 
							{
								if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
								{
									if(!tempStr.equals(""))
									{
										// The closing test runs first, so a code whose first six
										// characters differ from tempStr closes the open folder
										// even when it is then skipped as a leaf.
										if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 6)))
										{
											sb.append("</row>");
										}
									}
									// Any length other than six marks a leaf candidate; exactly
									// six characters marks a folder.
									if(listEJFL.get(k).getXzqdm().length()!=6)
									{
										// With tempStr "320102", code "320102001" becomes a leaf
										// of that folder. Code "320103001" has already closed the
										// folder above and is not written.
										if(listEJFL.get(k).getXzqdm().substring(0, 6).equals(tempStr))
										{
											sb.append("<row id=\"");
											sb.append(i+k);
											sb.append("\" open='1'>");
											// Leaf rows at this level carry the leaf image and the
											// same 48 cells as every other row.
											sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
											sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
											// The values are those of the record at index k,
											// formatted like every other cell.
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
											// Closed at once, so the next leaf of the same folder
											// becomes its sibling rather than its child.
											sb.append("</row>");
										}
									}
									else
									{
										// Opens a new folder group keyed on this six-character
										// code.
										tempStr = listEJFL.get(k).getXzqdm().substring(0, 6);
										sb.append("<row id=\"");
										sb.append(i+k);
										sb.append("\" open='1'>");
										// The folder image marks this row as a group that may hold
										// leaves, even if none follow.
										sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
										sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
										// Folder values are the record's own, as in every other
										// branch.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
										// The row stays open; its closing tag comes from the
										// prefix check of a later record or from the appends after
										// the loop.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
									}
								}
							}
							// Example: root, 320102, 320102001, 320103 ends with tempStr "320103".
							// The 320102 folder was closed when 320103 arrived, so this tag closes
							// 320103 and the next one closes the root.
							sb.append("</row>");
							// With no six-character folder, tempStr stays empty and only the
							// previous tag is needed, for the root.
							if(!tempStr.equals("")) sb.append("</row>");
						}
					}
				}
				// other codes: children are grouped by their first 9 digits
				else
				{
					// Codes ending in neither 0000 nor 00 group their children on nine characters,
					// with the same three dwjb cases shifted one level deeper.
					if( (dwjb!=null) && (!dwjb.equals("")) )
					{
						// dwjb "3" for such a code writes only the root record.
						if(dwjb.equals("3"))
						{
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							// Root row built from index 0, as in every branch.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							// Single closed row, as in the other one-record cases.
							sb.append("</row>");
						}
						else if(dwjb.equals("4"))
						{
							// dwjb "4" writes the root and a folder for each child code exactly
							// nine characters long, without leaves.
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							// The root stays open below so the nine-character folders nest inside
							// it.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							for (int k = 1; k < listEJFL.size(); k++) 
							{
								if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
								{
									if(!tempStr.equals(""))
									{
										// Grouping compares the first nine characters, so every
										// non-empty child code in this loop must have at least
										// nine.
										if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 9)))
										{
											sb.append("</row>");
										}
									}
									// Length 9 selects folder rows. A code such as "320102003"
									// both opens a folder and becomes the new tempStr.
									if(listEJFL.get(k).getXzqdm().length()==9)
									{
										// The full nine-character code becomes tempStr, since the
										// substring covers the whole string.
										tempStr = listEJFL.get(k).getXzqdm().substring(0, 9);
										sb.append("<row id=\"");
										sb.append(i+k);
										sb.append("\" open='1'>");
										// Folder rows here use the folder image, the same as at
										// the shallower levels.
										sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
										sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
										// Values belong to this record alone; no aggregation is
										// done over longer codes.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
										// Left open until a code with different first nine
										// characters, or the final appends, closes it.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
									}
								}
							}
							// Closes the last nine-character folder, or the root when none was
							// written.
							sb.append("</row>");
							// Added only when a folder row was opened, so the root gets its own
							// closing tag.
							if(!tempStr.equals("")) sb.append("</row>");
						}
						else
						{
							// Any other dwjb for such a code writes nine-character folders and,
							// inside each, leaves whose codes have another length and share its
							// nine characters.
							sb.append("<row id=\"");
							sb.append(i);
							sb.append("\" open='1'>");
							// Root row opened and left open, as in the leaf-writing branches at
							// the other depths.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
							for (int k = 1; k < listEJFL.size(); k++) 
							{
								if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
								{
									if(!tempStr.equals(""))
									{
										// Same close-before-test order as the four- and
										// six-character loops, now on nine characters.
										if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 9)))
										{
											sb.append("</row>");
										}
									}
									// Codes of any length other than nine are leaf candidates.
									if(listEJFL.get(k).getXzqdm().length()!=9)
									{
										// With tempStr "320102003", code "320102003004" is written
										// as a leaf. A leaf seen before the first nine-character
										// code is dropped, since no prefix equals the empty
										// tempStr.
										if(listEJFL.get(k).getXzqdm().substring(0, 9).equals(tempStr))
										{
											sb.append("<row id=\"");
											sb.append(i+k);
											sb.append("\" open='1'>");
											// The leaf image is used at this depth too.
											sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
											sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
											// The same 46 columns, in the same order as the folder
											// and root rows.
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
											sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
											// Closing the leaf here keeps the count of open rows
											// unchanged, so the final two appends still match the
											// folder and the root.
											sb.append("</row>");
										}
									}
									else
									{
										// A nine-character code starts a new group, and tempStr
										// becomes the full code.
										tempStr = listEJFL.get(k).getXzqdm().substring(0, 9);
										sb.append("<row id=\"");
										sb.append(i+k);
										sb.append("\" open='1'>");
										// Folder row for the new group; it stays open for its
										// leaves.
										sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
										sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
										// The folder's own values, not sums of its leaves.
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
										sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
									}
								}
							}
							// Example: root, 320102003, 320102003004 leaves tempStr "320102003",
							// so this tag closes that folder and the next one closes the root.
							sb.append("</row>");
							// Skipped when no nine-character folder appeared, because the previous
							// tag has then already closed the root.
							if(!tempStr.equals("")) sb.append("</row>");
						}
					}
				}
			}
		}
		// Closes the document for every single-code case, including those that wrote no rows.
		sb.append("</rows>");
	}
	else
	{
		// Several codes: getEJFL_dxXZQ receives the whole comma-separated string, and dwjb plays
		// no part in this branch.
		listEJFL = ejflDao.getEJFL_dxXZQ(YearRep,zqdm,isGLY,userID);
		// Same GBK declaration as the single-code path. The tree below mirrors the default
		// four-character branch.
		sb.append("<?xml version='1.0' encoding='GBK'?>");
		sb.append("<rows>");
		// An empty result again sends only the rows wrapper.
		if (listEJFL.size() != 0) 
		{
			// The first record is the root row whatever codes were requested, and all other
			// records are placed under it.
			sb.append("<row id=\"");
			sb.append(i);
			sb.append("\" open='1'>");
			// The root always uses the folder image, even when no child follows.
			sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(0).getXzqmc()+"</cell>");
			sb.append("<cell>" + listEJFL.get(0).getXzqdm() + "</cell>");
			// Root values come from index 0 only, in the same 46-column order.
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm01()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm011()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm012()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm013()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm02()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm021()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm022()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm023()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm03()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm031()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm032()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm033()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm04()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm041()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm042()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm043()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm20()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm201()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm202()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm203()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm204()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm205()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm10()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm101()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm102()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm104()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm105()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm106()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm107()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm11()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm111()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm112()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm113()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm114()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm115()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm116()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm117()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm118()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm119()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm12()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm122()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm123()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm124()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm125()) + "</cell>");
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm126()) + "</cell>");
			// The root row stays open for the groups that follow.
			sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(0).getBm127()) + "</cell>");
			// Children are grouped on four characters only, whatever the lengths of the requested
			// codes.
			for (int k = 1; k < listEJFL.size(); k++) 
			{
				// Empty or null codes are skipped without touching tempStr or the open rows.
				if( (listEJFL.get(k).getXzqdm()!=null) && (!listEJFL.get(k).getXzqdm().equals("")) )
				{
					if(!tempStr.equals(""))
					{
						// Closes the previous folder when the four-character prefix changes, even
						// when the current record is then skipped.
						if(!tempStr.equals(listEJFL.get(k).getXzqdm().substring(0, 4)))
						{
							sb.append("</row>");
						}
					}
					// Codes ending in 00 open folders; all others are leaf candidates for the
					// current folder.
					if(!listEJFL.get(k).getXzqdm().endsWith("00"))
					{
						// Example: request "320000,330000" with records root, 320100, 320105,
						// 330100, 330105. This gives folder 3201 holding leaf 320105; then 330100
						// closes it and opens folder 3301, which holds 330105.
						if(listEJFL.get(k).getXzqdm().substring(0, 4).equals(tempStr))
						{
							sb.append("<row id=\"");
							sb.append(i+k);
							sb.append("\" open='1'>");
							// Leaf rows carry leaf.gif and are closed a few appends later, after
							// their cells.
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
							sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
							// Leaf values are those of record k, formatted the same way as all
							// other cells.
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
							sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
							// Closing the leaf at once keeps it a sibling of the next leaf in the
							// same folder.
							sb.append("</row>");
						}
					}
					else
					{
						// tempStr becomes the first four characters of the folder code, for
						// example "3301" from "330100".
						tempStr = listEJFL.get(k).getXzqdm().substring(0, 4);
						sb.append("<row id=\"");
						sb.append(i+k);
						sb.append("\" open='1'>");
						// Folder rows use folder.gif and stay open for their leaves.
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"+listEJFL.get(k).getXzqmc()+"</cell>");
						sb.append("<cell>" + listEJFL.get(k).getXzqdm() + "</cell>");
						// Folder values are the record's own, not totals of its leaves.
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm01()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm011()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm012()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm013()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm02()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm021()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm022()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm023()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm03()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm031()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm032()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm033()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm04()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm041()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm042()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm043()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm20()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm201()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm202()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm203()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm204()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm205()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm10()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm101()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm102()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm104()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm105()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm106()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm107()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm11()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm111()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm112()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm113()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm114()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm115()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm116()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm117()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm118()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm119()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm12()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm122()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm123()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm124()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm125()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm126()) + "</cell>");
						sb.append("<cell>" + CommonUtil.formatNumber(listEJFL.get(k).getBm127()) + "</cell>");
					}
				}
			}
			// Closes the last folder, or the root when no folder was opened.
			sb.append("</row>");
			// Closes the root after a folder was opened. In the example above, two tags are
			// appended in total: one for 3301 and one for the root.
			if(!tempStr.equals("")) sb.append("</row>");
		}
		// Ends the document for the multi-code path.
		sb.append("</rows>");
	}
	// The declared charset matches both the XML declaration and the bytes written next.
	response.setContentType("text/xml;charset=GBK");
	// The whole document is encoded once with GBK and written as bytes through the output stream
	// rather than a writer, so no further character conversion takes place.
	response.getOutputStream().write(sb.toString().getBytes("GBK"));
	// Flushes and then closes the stream, which ends the response body; nothing more can be
	// written to this response.
	response.getOutputStream().flush();
	response.getOutputStream().close();
  }
  
  /**
   * POST is answered exactly like GET, reading the same parameters.
   */
  public void doPost(HttpServletRequest request, HttpServletResponse response) 
  throws ServletException, IOException 
  {
	doGet(request, response);
  }
  
  /**
   * No initialization is needed, because doGet looks up the DAO on each request.
   */
  public void init() throws ServletException {
  }

}
