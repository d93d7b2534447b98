/*
 * Answers GET and POST requests with an XML document of nested <row> elements built from
 * StatDLQSYT1 records and encoded in GBK. doGet reads the comma-separated zqdm parameter and picks
 * one of four QSYJFLDao queries from the length and ending of its first entry. It records the
 * chosen level in dwjb, and that value later selects one of four row-writing branches. The
 * branches nest rows by comparing code prefixes held in tempStr, so each expects its query's
 * records in order, with a group's code ahead of the codes that share its prefix. The whole
 * document is buffered in memory and written to the response once.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatDLQSYT1;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The servlet declares no instance fields, so all request state lives in doGet's locals and
 * concurrent requests share nothing held by this class.
 */
public class QSYJFLReportXML extends HttpServlet {

	/**
	 * No-argument constructor used when the servlet is instantiated; it adds nothing to
	 * HttpServlet's construction.
	 */
	public QSYJFLReportXML() {
		// Only delegates to HttpServlet's constructor.
		super();
	}

	/**
	 * The servlet holds no resources of its own, so shutdown only defers to HttpServlet.destroy.
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * Builds the response in three steps: choose a query from the first code, walk listQSYJFL in
	 * the branch that dwjb selects, then write the buffer once. A missing parameter or an
	 * unmatched code length leaves the list empty, so the response is just the <rows></rows>
	 * envelope.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Null when the request has no zqdm parameter. Entries are separated by commas, and only
		// the first entry decides which query runs.
		String zqdm = request.getParameter("zqdm");
		// Stays null unless one of the four length tests below matches. A null dwjb makes every
		// output branch be skipped.
		String dwjb = null;
		// Query parameters for the DAO. Only the key zqdm is set, and only when the request
		// supplied a non-empty value.
		HashMap<String, String> map = new HashMap<String, String>();
		// Looked up by the bean name qsyjflDao and cast on every request, even when no query ends
		// up being made.
		QSYJFLDao qsyjflDao = (QSYJFLDao) Container.getBean("qsyjflDao");
		// Starts empty so the size check before output holds when no query runs. It is replaced by
		// the DAO result when a level matches.
		List<StatDLQSYT1> listQSYJFL = new ArrayList<StatDLQSYT1>();
		// Split before zqdm is reassigned below, so the level tests see the raw first entry rather
		// than the output of splitXzqdmForReport. For example, 123400,123500 gives xzdm[0] =
		// 123400. A value made only of commas splits to an empty array, and xzdm[0] then throws
		// ArrayIndexOutOfBoundsException.
		String xzdm[] = zqdm != null ? zqdm.split(",") : new String[0];
		// A missing or empty parameter skips both the transformation and every query, leaving
		// listQSYJFL empty.
		if (zqdm != null && !zqdm.equals("")) {
			// The DAO receives the transformed string under the key zqdm, not the raw parameter.
			zqdm = CommonUtil.splitXzqdmForReport(zqdm);
			map.put("zqdm", zqdm);
			// The tests run in order, so a 6-character entry ending in 00 is taken here before the
			// plain 6-character test. For example, 123400 selects shi, 123401 selects xian,
			// 123401001 selects jd and 123401001001 selects jf. Any other length leaves dwjb null
			// and the list empty.
			if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {
				// The shi output branch treats element 0 of this query's result as an outer row
				// that encloses all the others.
				dwjb = "shi";
				// The list returned here replaces the initial empty list. Its element 0 is also
				// the record tested by the guard before output.
				listQSYJFL = qsyjflDao.statQSYJFLByShi(map);
			} else if (xzdm[0].length() == 6) {
				// The xian branch writes no outer row and starts its loop at element 0.
				dwjb = "xian";
				// The records are expected to mix 6- and 9-character codes for the xian branch to
				// nest them.
				listQSYJFL = qsyjflDao.statQSYJFLByXian(map);
			} else if (xzdm[0].length() == 9) {
				// Selects the branch that groups on 9-character prefixes.
				dwjb = "jd";
				// The records are expected to mix 9- and 12-character codes for the jd branch to
				// nest them.
				listQSYJFL = qsyjflDao.statQSYJFLByJD(map);
			} else if (xzdm[0].length() == 12) {
				// Selects the flat branch, which writes leaf rows only.
				dwjb = "jf";
				// Every record with a code is written at the same level in the jf branch, whatever
				// its length.
				listQSYJFL = qsyjflDao.statQSYJFLByJF(map);
			}

		}

		// Collects the entire document so that nothing is written to the response until all rows
		// are built.
		StringBuffer sb = new StringBuffer();
		// Holds the code prefix of the group row still open: 6 characters, or 9 in the jd branch.
		// The empty string means no group has been opened yet.
		String tempStr = "";

		// The declared GBK encoding matches both the content type and the charset used by getBytes
		// when writing, so names outside ASCII decode the same way they were encoded.
		sb.append("<?xml version='1.0' encoding='GBK'?>");
		// This envelope is written on every path, so even an empty result yields a document with a
		// single root.
		sb.append("<rows>");
		// Writes no rows when the list is empty, when the first record has no name, or when that
		// name is the literal 合计. In those cases the response is only the envelope. Only element 0
		// is tested, so later records carrying that name are not filtered here.
		if ((listQSYJFL.size() != 0) && listQSYJFL.get(0).getXzqmc() != null
				&& !listQSYJFL.get(0).getXzqmc().equals("合计")) {
			// In the shi branch element 0 becomes the single outer row with id 1. It stays open so
			// that every row from the loop nests inside it.
			if (dwjb != null && dwjb.equals("shi")) {
				sb.append("<row id=\"");
				sb.append(1);
				sb.append("\" open='1'>");
				// Each row's cells run in a fixed order: the name with a folder icon for group
				// rows or a leaf icon for rows closed at once, then the code, then 24 values from
				// CommonUtil.formatNumber. The 24 values are zhj, ghj and jhj, followed by hj, g
				// and j for each of bm01 to bm04 and bm10 to bm12.
				sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
						+ listQSYJFL.get(0).getXzqmc() + "</cell>");
				// The code is written as returned, with no formatting, unlike the numeric cells
				// that follow.
				sb.append("<cell>" + listQSYJFL.get(0).getXzqdm() + "</cell>");
				// zhj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0).getZhj())
						+ "</cell>");
				// ghj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0).getGhj())
						+ "</cell>");
				// jhj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0).getJhj())
						+ "</cell>");
				// bm01hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm01hj()) + "</cell>");
				// bm01g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm01g())
						+ "</cell>");
				// bm01j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm01j())
						+ "</cell>");
				// bm02hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm02hj()) + "</cell>");
				// bm02g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm02g())
						+ "</cell>");
				// bm02j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm02j())
						+ "</cell>");
				// bm03hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm03hj()) + "</cell>");
				// bm03g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm03g())
						+ "</cell>");
				// bm03j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm03j())
						+ "</cell>");
				// bm04hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm04hj()) + "</cell>");
				// bm04g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm04g())
						+ "</cell>");
				// bm04j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm04j())
						+ "</cell>");
				// bm10hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm10hj()) + "</cell>");
				// bm10g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm10g())
						+ "</cell>");
				// bm10j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm10j())
						+ "</cell>");
				// bm11hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm11hj()) + "</cell>");
				// bm11g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm11g())
						+ "</cell>");
				// bm11j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm11j())
						+ "</cell>");
				// bm12hj;
				sb.append("<cell>"
						+ CommonUtil.formatNumber(listQSYJFL.get(0)
								.getBm12hj()) + "</cell>");
				// bm12g;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm12g())
						+ "</cell>");
				// bm12j;
				sb.append("<cell>"
						+ CommonUtil
								.formatNumber(listQSYJFL.get(0).getBm12j())
						+ "</cell>");

				// Starts at 1 because element 0 was written above, and stops before the last
				// element, so the final record never becomes a row. Row ids are i + 1, giving 2, 3
				// and so on under the outer row's id 1.
				for (int i = 1; i < listQSYJFL.size() - 1; i++) {
					// Records with a null or empty code are skipped entirely, neither opening nor
					// closing any row.
					if (listQSYJFL.get(i).getXzqdm() != null
							&& !listQSYJFL.get(i).getXzqdm().equals("")) {
						// When a record's first 6 characters differ from the open group's prefix,
						// that group is closed before the record is written. For example, with
						// group 123401 open, record 123402 closes it while 123401001 leaves it
						// open. A code shorter than 6 characters makes substring throw
						// StringIndexOutOfBoundsException.
						if ((!tempStr.equals(""))
								&& !tempStr.equals(listQSYJFL.get(i).getXzqdm()
										.substring(0, 6))) {
							sb.append("</row>");
						}
						// A 6-character code opens a new group row and leaves it open for the
						// 9-character records that follow with the same prefix.
						if (listQSYJFL.get(i).getXzqdm().length() == 6) {
							// Only 6-character records update tempStr in this branch, so
							// 9-character records never change which group counts as open.
							tempStr = listQSYJFL.get(i).getXzqdm()
									.substring(0, 6);
							// The id is the list index plus one, so ids follow list order rather
							// than code order.
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
									+ listQSYJFL.get(i).getXzqmc() + "</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
									+ "</cell>");
							// zhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getZhj()) + "</cell>");
							// ghj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getGhj()) + "</cell>");
							// jhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getJhj()) + "</cell>");
							// bm01hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01hj()) + "</cell>");
							// bm01g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01g()) + "</cell>");
							// bm01j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01j()) + "</cell>");
							// bm02hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02hj()) + "</cell>");
							// bm02g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02g()) + "</cell>");
							// bm02j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02j()) + "</cell>");
							// bm03hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03hj()) + "</cell>");
							// bm03g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03g()) + "</cell>");
							// bm03j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03j()) + "</cell>");
							// bm04hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04hj()) + "</cell>");
							// bm04g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04g()) + "</cell>");
							// bm04j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04j()) + "</cell>");
							// bm10hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10hj()) + "</cell>");
							// bm10g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10g()) + "</cell>");
							// bm10j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10j()) + "</cell>");
							// bm11hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11hj()) + "</cell>");
							// bm11g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11g()) + "</cell>");
							// bm11j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11j()) + "</cell>");
							// bm12hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12hj()) + "</cell>");
							// bm12g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12g()) + "</cell>");
							// bm12j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12j()) + "</cell>");
						} else if (listQSYJFL.get(i).getXzqdm().length() == 9) {
							// A 9-character record is a leaf, written and closed at once inside
							// whichever group row is still open. Codes of other lengths pass the
							// prefix check but write nothing.
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open='1'>");
							// The leaf icon marks rows that get no children.
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
									+ listQSYJFL.get(i).getXzqmc() + "</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
									+ "</cell>");
							// zhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getZhj()) + "</cell>");
							// ghj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getGhj()) + "</cell>");
							// jhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getJhj()) + "</cell>");
							// bm01hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01hj()) + "</cell>");
							// bm01g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01g()) + "</cell>");
							// bm01j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01j()) + "</cell>");
							// bm02hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02hj()) + "</cell>");
							// bm02g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02g()) + "</cell>");
							// bm02j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02j()) + "</cell>");
							// bm03hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03hj()) + "</cell>");
							// bm03g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03g()) + "</cell>");
							// bm03j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03j()) + "</cell>");
							// bm04hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04hj()) + "</cell>");
							// bm04g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04g()) + "</cell>");
							// bm04j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04j()) + "</cell>");
							// bm10hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10hj()) + "</cell>");
							// bm10g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10g()) + "</cell>");
							// bm10j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10j()) + "</cell>");
							// bm11hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11hj()) + "</cell>");
							// bm11g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11g()) + "</cell>");
							// bm11j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11j()) + "</cell>");
							// bm12hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12hj()) + "</cell>");
							// bm12g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12g()) + "</cell>");
							// bm12j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12j()) + "</cell>");
							// Closing the leaf immediately keeps later records from nesting inside
							// it.
							sb.append("</row>");
						}
					}
				}
				// The first tag closes the last 6-character group left open by the loop, if one was
				// opened; the second closes the outer row opened for index 0. Example: for rows X,
				// A (123401), a1 (123401001), B (123402), b1, last, the loop ends with B still open,
				// so these two tags close B and then X.
				if (!tempStr.equals("")) sb.append("</row>");
				sb.append("</row>");
			} else if (dwjb != null && dwjb.equals("xian")) {
				// The xian branch has no outer row. Its loop starts at element 0 and, like the shi
				// loop, stops before the last element.
				for (int i = 0; i < listQSYJFL.size() - 1; i++) {
					// Records without a code are skipped, so they neither open nor close a group.
					if (listQSYJFL.get(i).getXzqdm() != null
							&& !listQSYJFL.get(i).getXzqdm().equals("")) {

						// The same 6-character prefix test as in the shi branch: a changed prefix
						// closes the open group first.
						if ((!tempStr.equals(""))
								&& !tempStr.equals(listQSYJFL.get(i).getXzqdm()
										.substring(0, 6))) {
							sb.append("</row>");
						}
						// A 6-character record opens a group row that stays open until the prefix
						// changes or the loop ends.
						if (listQSYJFL.get(i).getXzqdm().length() == 6) {
							tempStr = listQSYJFL.get(i).getXzqdm()
									.substring(0, 6);
							// The attribute is quoted with double quotes here and single quotes in
							// the shi branch; XML reads both the same.
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open=\"1\">");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
									+ listQSYJFL.get(i).getXzqmc() + "</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
									+ "</cell>");
							// zhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getZhj()) + "</cell>");
							// ghj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getGhj()) + "</cell>");
							// jhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getJhj()) + "</cell>");
							// bm01hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01hj()) + "</cell>");
							// bm01g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01g()) + "</cell>");
							// bm01j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01j()) + "</cell>");
							// bm02hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02hj()) + "</cell>");
							// bm02g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02g()) + "</cell>");
							// bm02j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02j()) + "</cell>");
							// bm03hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03hj()) + "</cell>");
							// bm03g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03g()) + "</cell>");
							// bm03j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03j()) + "</cell>");
							// bm04hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04hj()) + "</cell>");
							// bm04g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04g()) + "</cell>");
							// bm04j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04j()) + "</cell>");
							// bm10hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10hj()) + "</cell>");
							// bm10g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10g()) + "</cell>");
							// bm10j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10j()) + "</cell>");
							// bm11hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11hj()) + "</cell>");
							// bm11g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11g()) + "</cell>");
							// bm11j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11j()) + "</cell>");
							// bm12hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12hj()) + "</cell>");
							// bm12g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12g()) + "</cell>");
							// bm12j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12j()) + "</cell>");
						} else if (listQSYJFL.get(i).getXzqdm().length() == 9) {
							// In this branch a 9-character leaf also sets tempStr to its own
							// 6-character prefix, so the next record's prefix test compares
							// against this leaf's prefix. When leaves follow their group, the
							// prefix is unchanged, as with group 123401 then leaf 123401001.
							tempStr = listQSYJFL.get(i).getXzqdm()
									.substring(0, 6);
							// The leaf row's id continues the shared i + 1 numbering.
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open=\"1\">");
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
									+ listQSYJFL.get(i).getXzqmc() + "</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
									+ "</cell>");
							// zhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getZhj()) + "</cell>");
							// ghj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getGhj()) + "</cell>");
							// jhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getJhj()) + "</cell>");
							// bm01hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01hj()) + "</cell>");
							// bm01g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01g()) + "</cell>");
							// bm01j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01j()) + "</cell>");
							// bm02hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02hj()) + "</cell>");
							// bm02g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02g()) + "</cell>");
							// bm02j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02j()) + "</cell>");
							// bm03hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03hj()) + "</cell>");
							// bm03g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03g()) + "</cell>");
							// bm03j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03j()) + "</cell>");
							// bm04hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04hj()) + "</cell>");
							// bm04g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04g()) + "</cell>");
							// bm04j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04j()) + "</cell>");
							// bm10hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10hj()) + "</cell>");
							// bm10g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10g()) + "</cell>");
							// bm10j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10j()) + "</cell>");
							// bm11hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11hj()) + "</cell>");
							// bm11g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11g()) + "</cell>");
							// bm11j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11j()) + "</cell>");
							// bm12hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12hj()) + "</cell>");
							// bm12g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12g()) + "</cell>");
							// bm12j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12j()) + "</cell>");
							// The leaf closes at once, so only 6-character rows ever hold
							// children.
							sb.append("</row>");
						}
					}
				}
				// Closes the group row the loop left open. It is appended once after the loop
				// whatever tempStr holds, unlike the shi branch, which checks tempStr first.
				sb.append("</row>");
			}
			else if (dwjb != null && dwjb.equals("jd")) {
				// The jd branch repeats the xian pattern one level down: groups are keyed by the
				// first 9 characters, 9-character records open groups and 12-character records are
				// leaves. The last element is again excluded.
				for (int i = 0; i < listQSYJFL.size() - 1; i++) {
					if (listQSYJFL.get(i).getXzqdm() != null
							&& !listQSYJFL.get(i).getXzqdm().equals("")) {

						// A code shorter than 9 characters makes substring(0, 9) throw
						// StringIndexOutOfBoundsException. For example, with group 123401001 open,
						// 123401001002 keeps it open and 123401002 closes it.
						if ((!tempStr.equals(""))
								&& !tempStr.equals(listQSYJFL.get(i).getXzqdm()
										.substring(0, 9))) {
							sb.append("</row>");
						}
						// A 9-character record opens a group that stays open for the 12-character
						// records sharing its prefix.
						if (listQSYJFL.get(i).getXzqdm().length() == 9) {
							// The whole 9-character code becomes the prefix that later records are
							// compared against.
							tempStr = listQSYJFL.get(i).getXzqdm()
									.substring(0, 9);
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open=\"1\">");
							// Group rows use the folder icon, as in the other branches.
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
									+ listQSYJFL.get(i).getXzqmc() + "</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
									+ "</cell>");
							// zhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getZhj()) + "</cell>");
							// ghj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getGhj()) + "</cell>");
							// jhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getJhj()) + "</cell>");
							// bm01hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01hj()) + "</cell>");
							// bm01g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01g()) + "</cell>");
							// bm01j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01j()) + "</cell>");
							// bm02hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02hj()) + "</cell>");
							// bm02g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02g()) + "</cell>");
							// bm02j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02j()) + "</cell>");
							// bm03hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03hj()) + "</cell>");
							// bm03g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03g()) + "</cell>");
							// bm03j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03j()) + "</cell>");
							// bm04hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04hj()) + "</cell>");
							// bm04g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04g()) + "</cell>");
							// bm04j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04j()) + "</cell>");
							// bm10hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10hj()) + "</cell>");
							// bm10g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10g()) + "</cell>");
							// bm10j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10j()) + "</cell>");
							// bm11hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11hj()) + "</cell>");
							// bm11g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11g()) + "</cell>");
							// bm11j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11j()) + "</cell>");
							// bm12hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12hj()) + "</cell>");
							// bm12g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12g()) + "</cell>");
							// bm12j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12j()) + "</cell>");

						}
						else if (listQSYJFL.get(i).getXzqdm().length() == 12) {
							// A 12-character leaf also records its 9-character prefix, matching
							// how the xian branch treats its leaves.
							tempStr = listQSYJFL.get(i).getXzqdm()
									.substring(0, 9);
							sb.append("<row id=\"");
							sb.append(i + 1);
							sb.append("\" open=\"1\">");
							// Leaves use the leaf icon and never receive children.
							sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
									+ listQSYJFL.get(i).getXzqmc() + "</cell>");
							sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
									+ "</cell>");
							// zhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getZhj()) + "</cell>");
							// ghj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getGhj()) + "</cell>");
							// jhj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getJhj()) + "</cell>");
							// bm01hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01hj()) + "</cell>");
							// bm01g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01g()) + "</cell>");
							// bm01j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm01j()) + "</cell>");
							// bm02hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02hj()) + "</cell>");
							// bm02g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02g()) + "</cell>");
							// bm02j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm02j()) + "</cell>");
							// bm03hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03hj()) + "</cell>");
							// bm03g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03g()) + "</cell>");
							// bm03j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm03j()) + "</cell>");
							// bm04hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04hj()) + "</cell>");
							// bm04g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04g()) + "</cell>");
							// bm04j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm04j()) + "</cell>");
							// bm10hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10hj()) + "</cell>");
							// bm10g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10g()) + "</cell>");
							// bm10j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm10j()) + "</cell>");
							// bm11hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11hj()) + "</cell>");
							// bm11g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11g()) + "</cell>");
							// bm11j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm11j()) + "</cell>");
							// bm12hj;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12hj()) + "</cell>");
							// bm12g;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12g()) + "</cell>");
							// bm12j;
							sb.append("<cell>"
									+ CommonUtil.formatNumber(listQSYJFL.get(i)
											.getBm12j()) + "</cell>");
							// The leaf closes at once so the enclosing group can still take later
							// siblings.
							sb.append("</row>");
						}
					}
				}
				// Closes the last 9-character group. Like the xian branch, it is appended once
				// whatever tempStr holds.
				sb.append("</row>");
			} else if (dwjb != null && dwjb.equals("jf")) {
				// The jf branch writes a flat list: every record with a code becomes a leaf row
				// closed at once. tempStr is not used, and no closing tag follows the loop.
				for (int i = 0; i < listQSYJFL.size() - 1; i++) {
					// As in the other branches, the loop bound excludes the last element, and
					// records without a code are skipped.
					if (listQSYJFL.get(i).getXzqdm() != null
							&& !listQSYJFL.get(i).getXzqdm().equals("")) {
						// The id is i + 1, so the first listed record gets id 1.
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open=\"1\">");
						sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
								+ listQSYJFL.get(i).getXzqmc() + "</cell>");
						sb.append("<cell>" + listQSYJFL.get(i).getXzqdm()
								+ "</cell>");
						// zhj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getZhj()) + "</cell>");
						// ghj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getGhj()) + "</cell>");
						// jhj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getJhj()) + "</cell>");
						// bm01hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm01hj()) + "</cell>");
						// bm01g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm01g()) + "</cell>");
						// bm01j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm01j()) + "</cell>");
						// bm02hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm02hj()) + "</cell>");
						// bm02g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm02g()) + "</cell>");
						// bm02j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm02j()) + "</cell>");
						// bm03hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm03hj()) + "</cell>");
						// bm03g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm03g()) + "</cell>");
						// bm03j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm03j()) + "</cell>");
						// bm04hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm04hj()) + "</cell>");
						// bm04g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm04g()) + "</cell>");
						// bm04j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm04j()) + "</cell>");
						// bm10hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm10hj()) + "</cell>");
						// bm10g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm10g()) + "</cell>");
						// bm10j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm10j()) + "</cell>");
						// bm11hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm11hj()) + "</cell>");
						// bm11g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm11g()) + "</cell>");
						// bm11j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm11j()) + "</cell>");
						// bm12hj;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm12hj()) + "</cell>");
						// bm12g;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm12g()) + "</cell>");
						// bm12j;
						sb.append("<cell>"
								+ CommonUtil.formatNumber(listQSYJFL.get(i)
										.getBm12j()) + "</cell>");
						// Each row closes before the next starts, so no row nests inside another
						// here.
						sb.append("</row>");
					}
				}
			}
		}
		// Closes the envelope on every path, including when no branch wrote any row.
		sb.append("</rows>");
		// The content type is set before the body is written so that the header carries the GBK
		// charset.
		response.setContentType("text/xml;charset=GBK");
		// Encodes with the same charset named in the XML declaration and the content type.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		// Flushes the buffered bytes before the stream is closed.
		response.getOutputStream().flush();
		// Closing the stream completes the response body once this method returns.
		response.getOutputStream().close();
	}

	/**
	 * POST requests get exactly the GET behavior, so zqdm may come from the query string or, for
	 * form posts, the request body.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// Delegates with the same request and response objects, so the output is identical to a
		// GET.
		this.doGet(request, response);
	}

	/**
	 * Empty: the servlet needs no setup, since doGet looks up the DAO on each request.
	 */
	public void init() throws ServletException {
	}

}
