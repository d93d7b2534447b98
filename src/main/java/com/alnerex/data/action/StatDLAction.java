/*
 * Answers a land-use statistics request as an XWork/Struts action: report, zqdm and dw arrive
 * through the setters, then execute runs. execute looks up the data source for zqdm and builds a
 * String map from the oraUser value, a LIKE pattern derived from zqdm and an area column chosen by
 * dw. It passes that map to one of six DAO queries, chosen by report and by whether zqdm ends in
 * "00". The returned rows go through one of three format methods, which rewrite each numeric field
 * in place with a CommonUtil formatter picked by dw. execute then returns a result name, and the
 * view reads the filled list through its getter.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatDLDAO;
import com.alnerex.data.vo.StatDLQSYT1;
import com.alnerex.data.vo.StatDLYT1;
import com.alnerex.data.vo.StatDLYT2;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 土地利用现状统计Action
 * 
 * 
 */
public class StatDLAction extends ActionSupport {

	/**
	 * ActionSupport is Serializable, so the class declares a fixed version id; changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Filled only when the YT1 view is chosen; the other two lists stay as they were.
	 */
	private ArrayList<Object> yt1List;

	/**
	 * Filled only when the YT2 view is chosen.
	 */
	private ArrayList<Object> yt2List;

	/**
	 * Filled only when the QSYT1 view is chosen.
	 */
	private ArrayList<Object> qsyt1List;

	/**
	 * Selects the report type: null, "" or "1" means YT1, "2" means QSYT1, and anything else means
	 * YT2.
	 */
	private String report;

	/**
	 * The region code. Its trailing zeros decide both the LIKE prefix and whether the ByShi or
	 * ByXian query runs.
	 */
	private String zqdm;

	// 单位
	private String dw;

	/**
	 * Builds the query parameters from zqdm and dw. It picks one of three statistics tables based
	 * on report and zqdm. The matching list is filled and formatted, and the view name returned is
	 * the one whose list is populated.
	 */
	public String execute() throws Exception {
		// Collects the parameters for whichever DAO query runs. It ends with two or three String
		// entries: "oraUser" and "dw" always, and "dwdm" only when zqdm is non-empty.
		HashMap<String, String> map = new HashMap<String, String>();
		// The empty-string defaults make the three variables definitely assigned before the
		// branch. On a null lookup the method returns before reading them; otherwise all three are
		// overwritten from the list.
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		// The data source lookup returns a list whose first three entries are read by position. A
		// null result ends the request with the "error" result before any query runs.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		// zqdm is passed to the lookup unchanged, so a null or empty code reaches getDataSource as
		// it is, and the lookup's answer alone decides whether execute goes on to the region
		// logic.
		if (aList == null) {
			// "error" is a result name, not a report view; none of yt1List, yt2List or qsyt1List
			// is touched on this path, so each keeps any value set before execute.
			return "error";
		} else {
			// Indices 0, 1 and 2 are read with no size check, so a non-null list must hold at
			// least three entries or get throws IndexOutOfBoundsException.
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);
		}
		// Only the first entry, oraUser, is added to the query parameters.
		map.put("oraUser", oraUser);
		// Stays null when zqdm is null or empty, and in that case it is never placed in the map.
		String queryZqdm = null;
		// When zqdm is null or empty, no "dwdm" entry is added, so the query map carries no region
		// filter at all.
		if (zqdm != null && !zqdm.equals("")) {
			// The "0000" test must come before the "00" test because every code ending in "0000"
			// also ends in "00". With the order reversed, "320000" would become "3200%" instead of
			// "32%". The two substring calls need codes of at least two and four characters
			// respectively.
			if (zqdm.endsWith("0000")) {
				// A code ending in "0000" keeps only its first two digits, so "320000" becomes
				// "32%" and matches every code under that prefix.
				queryZqdm = zqdm.substring(0, 2) + '%';
			} else if (zqdm.endsWith("00")) {
				// A code ending in "00" but not "0000" keeps four digits, so "320100" becomes
				// "3201%".
				queryZqdm = zqdm.substring(0, 4) + '%';
			} else {
				// Any other code is used whole with a trailing wildcard, so "320105" becomes
				// "320105%".
				queryZqdm = zqdm + '%';
			}
			// Only the computed pattern is stored under "dwdm", never the raw zqdm, so whenever
			// the key exists its value ends in '%'. A code with no trailing zeros, such as
			// "320105", still gets the wildcard and can match longer codes that begin with it.
			map.put("dwdm", queryZqdm);
		}
		// "gq" maps to column "dlmjgq" and "m" maps to "dlmjm". Null or any other value falls back
		// to "dlmj". The format methods decide separately between "m" and everything else.
		if (dw != null && dw.equals("gq")) {
			// The map's "dw" value is a column name, not the unit code that was sent. The dw field
			// itself stays as received so the format methods can test it again after the query.
			map.put("dw", "dlmjgq");
		} else if (dw != null && dw.equals("m")) {
			// Both tests compare exactly and case-sensitively, so "M" or "GQ" fall through to the
			// default column.
			map.put("dw", "dlmjm");
		} else {
			// This default also covers an empty string, so an empty dw queries the same column as
			// a missing one.
			map.put("dw", "dlmj");
		}
		// The DAO is looked up by bean name "statDLDao" on every call, not injected.
		StatDLDAO statDLDao = (StatDLDAO) Container.getBean("statDLDao");
		// A report of null, "" or "1" selects the YT1 view. "2" selects the QSYT1 view. Any other
		// value selects the YT2 view.
		if (getReport() != null && !getReport().equals("")
				&& !getReport().equals("1")) {
			// Reached only for a non-empty report other than "1". Only the exact string "2"
			// selects this branch, so " 2" or "02" goes to the YT2 branch instead.
			if (getReport().equals("2")) {
				// With a null or empty zqdm neither query runs, and qsyt1List keeps whatever it
				// held before execute. The map would also lack "dwdm" in that case.
				if (zqdm != null && !zqdm.equals("")) {
					// This test also matches codes ending in "0000", so codes at that level use
					// the ByShi query as well.
					if (zqdm.endsWith("00")) {
						// For zqdm "320100" this runs with dwdm "3201%", and for "320000" with
						// dwdm "32%". The same map, carrying oraUser and the dw column, goes to
						// the query either way.
						qsyt1List = statDLDao.statDLQSYT1ByShi(map);
					} else {
						// For zqdm "320105" this runs with dwdm "320105%", so codes here never
						// have their trailing digits cut.
						qsyt1List = statDLDao.statDLQSYT1ByXian(map);
					}
				}
				// The list is reformatted in place with the same dw value that chose the area
				// column, so the numbers displayed match the unit that was queried.
				qsyt1List = formatQSYT1List(qsyt1List, dw);
				// The returned name pairs with qsyt1List. yt1List and yt2List are not cleared, so
				// they still hold whatever they held before.
				return "statDLQSYT1";
			} else {
				// This branch covers every non-empty report other than "1" and "2", for example
				// "3" or "abc".
				if (zqdm != null && !zqdm.equals("")) {
					// As with the other report types, a code ending in "0000" also ends in "00"
					// and goes to the ByShi query.
					if (zqdm.endsWith("00")) {
						// For "320100" this runs with dwdm "3201%", and for "320000" with "32%".
						yt2List = statDLDao.statDLYT2ByShi(map);
					} else {
						// For "320105" this runs with dwdm "320105%".
						yt2List = statDLDao.statDLYT2ByXian(map);
					}
				}
				// The raw dw field drives formatting, not the column name in the map, so "gq",
				// null and "" all take formatNumberForTwo here.
				yt2List = formatYT2List(yt2List, dw);
				// Returned for every report value that reaches this branch, whether or not a query
				// ran.
				return "statDLYT2";
			}
		} else {
			// Reached when report is null, "" or exactly "1", so an action whose report was never
			// set lands here.
			if (zqdm != null && !zqdm.equals("")) {
				// Codes ending in "00", including those ending in "0000", take the ByShi query;
				// all other codes take the ByXian query.
				if (zqdm.endsWith("00")) {
					// For "320000" this runs with dwdm "32%", and for "320100" with "3201%".
					yt1List = statDLDao.statDLYT1ByShi(map);
				} else {
					// For "320105" this runs with dwdm "320105%".
					yt1List = statDLDao.statDLYT1ByXian(map);
				}
			}
			// When zqdm is null or empty no query runs. This check keeps a null yt1List from
			// reaching formatYT1List, which calls size() on its argument.
			if (yt1List != null) {
				// formatYT1List returns the list it receives, so this assignment leaves the
				// reference unchanged and only the row contents differ.
				yt1List = formatYT1List(yt1List, dw);
			}
			// "statDLYT1" is returned even when no query ran, so the view behind it can receive a
			// null yt1List.
			return "statDLYT1";
		}
	}

	/**
	 * Rewrites the total field and fields Bm01 to Bm12 of every StatDLYT1 row in place and returns
	 * the same list. Every element must be a StatDLYT1, or the cast fails. Only dw "m" uses
	 * formatNumberForOne. "gq", null and all other values use formatNumberForTwo.
	 */
	public ArrayList<Object> formatYT1List(ArrayList<Object> yt1List, String dw) {
		// A fresh CommonUtil instance is created per call because the formatting methods are
		// called on an instance.
		CommonUtil commonUtil = new CommonUtil();
		// The list must be non-null because size() is called on it directly; an empty list skips
		// the loop and comes back unchanged. Each field is read through its getter, formatted, and
		// written back through the matching setter. Calling this twice on one list would therefore
		// feed already formatted values through the formatter again.
		for (int i = 0; i < yt1List.size(); i++) {
			// The unit is checked again for every row, so all rows in one call take the same
			// branch.
			if (dw != null && dw.equals("m")) {
				((StatDLYT1) yt1List.get(i)).setXzqzmj(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getXzqzmj()));
				((StatDLYT1) yt1List.get(i)).setBm01(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm01()));
				((StatDLYT1) yt1List.get(i)).setBm02(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm02()));
				((StatDLYT1) yt1List.get(i)).setBm03(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm03()));
				((StatDLYT1) yt1List.get(i)).setBm04(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm04()));
				((StatDLYT1) yt1List.get(i)).setBm05(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm05()));
				((StatDLYT1) yt1List.get(i)).setBm06(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm06()));
				((StatDLYT1) yt1List.get(i)).setBm07(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm07()));
				((StatDLYT1) yt1List.get(i)).setBm08(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm08()));
				((StatDLYT1) yt1List.get(i)).setBm09(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm09()));
				((StatDLYT1) yt1List.get(i)).setBm10(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm10()));
				((StatDLYT1) yt1List.get(i)).setBm11(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm11()));
				((StatDLYT1) yt1List.get(i)).setBm12(commonUtil
						.formatNumberForOne(((StatDLYT1) yt1List.get(i))
								.getBm12()));
			} else {
				((StatDLYT1) yt1List.get(i)).setXzqzmj(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getXzqzmj()));
				((StatDLYT1) yt1List.get(i)).setBm01(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm01()));
				((StatDLYT1) yt1List.get(i)).setBm02(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm02()));
				((StatDLYT1) yt1List.get(i)).setBm03(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm03()));
				((StatDLYT1) yt1List.get(i)).setBm04(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm04()));
				((StatDLYT1) yt1List.get(i)).setBm05(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm05()));
				((StatDLYT1) yt1List.get(i)).setBm06(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm06()));
				((StatDLYT1) yt1List.get(i)).setBm07(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm07()));
				((StatDLYT1) yt1List.get(i)).setBm08(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm08()));
				((StatDLYT1) yt1List.get(i)).setBm09(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm09()));
				((StatDLYT1) yt1List.get(i)).setBm10(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm10()));
				((StatDLYT1) yt1List.get(i)).setBm11(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm11()));
				((StatDLYT1) yt1List.get(i)).setBm12(commonUtil
						.formatNumberForTwo(((StatDLYT1) yt1List.get(i))
								.getBm12()));
			}
		}
		// The list passed in is returned after modification, not a copy of it.
		return yt1List;
	}

	/**
	 * Rewrites every Bm field of every StatDLYT2 row in place, from Bm01 through Bm127 including
	 * the three-digit subfields, and returns the same list. Only dw "m" uses formatNumberForOne,
	 * and all other values use formatNumberForTwo. Every element must be a StatDLYT2.
	 */
	public ArrayList<Object> formatYT2List(ArrayList<Object> yt2List, String dw) {
		// A new CommonUtil is made per call, as in formatYT1List, and is shared by every row of
		// this call.
		CommonUtil commonUtil = new CommonUtil();
		// An index loop over the list execute received from the DAO. The list must be non-null; an
		// empty one returns unchanged. Each row is cast to StatDLYT2 again for every getter and
		// setter call, so a row of any other type throws ClassCastException on its first field.
		for (int i = 0; i < yt2List.size(); i++) {
			// The test is exact and case-sensitive, so "M" takes formatNumberForTwo. Group fields
			// such as Bm01 and their subfields such as Bm011 always get the same formatter within
			// one row.
			if (dw != null && dw.equals("m")) {
				((StatDLYT2) yt2List.get(i)).setBm01(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm01()));
				((StatDLYT2) yt2List.get(i)).setBm011(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm011()));
				((StatDLYT2) yt2List.get(i)).setBm012(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm012()));
				((StatDLYT2) yt2List.get(i)).setBm013(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm013()));
				((StatDLYT2) yt2List.get(i)).setBm02(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm02()));
				((StatDLYT2) yt2List.get(i)).setBm021(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm021()));
				((StatDLYT2) yt2List.get(i)).setBm022(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm022()));
				((StatDLYT2) yt2List.get(i)).setBm023(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm023()));
				((StatDLYT2) yt2List.get(i)).setBm03(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm03()));
				((StatDLYT2) yt2List.get(i)).setBm031(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm031()));
				((StatDLYT2) yt2List.get(i)).setBm032(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm032()));
				((StatDLYT2) yt2List.get(i)).setBm033(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm033()));
				((StatDLYT2) yt2List.get(i)).setBm04(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm04()));
				((StatDLYT2) yt2List.get(i)).setBm041(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm041()));
				((StatDLYT2) yt2List.get(i)).setBm042(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm042()));
				((StatDLYT2) yt2List.get(i)).setBm043(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm043()));
				((StatDLYT2) yt2List.get(i)).setBm05(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm05()));
				((StatDLYT2) yt2List.get(i)).setBm051(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm051()));
				((StatDLYT2) yt2List.get(i)).setBm052(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm052()));
				((StatDLYT2) yt2List.get(i)).setBm053(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm053()));
				((StatDLYT2) yt2List.get(i)).setBm054(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm054()));
				((StatDLYT2) yt2List.get(i)).setBm06(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm06()));
				((StatDLYT2) yt2List.get(i)).setBm061(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm061()));
				((StatDLYT2) yt2List.get(i)).setBm062(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm062()));
				((StatDLYT2) yt2List.get(i)).setBm063(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm063()));
				((StatDLYT2) yt2List.get(i)).setBm07(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm07()));
				((StatDLYT2) yt2List.get(i)).setBm071(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm071()));
				((StatDLYT2) yt2List.get(i)).setBm072(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm072()));
				((StatDLYT2) yt2List.get(i)).setBm08(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm08()));
				((StatDLYT2) yt2List.get(i)).setBm081(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm081()));
				((StatDLYT2) yt2List.get(i)).setBm082(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm082()));
				((StatDLYT2) yt2List.get(i)).setBm083(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm083()));
				((StatDLYT2) yt2List.get(i)).setBm084(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm084()));
				((StatDLYT2) yt2List.get(i)).setBm085(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm085()));
				((StatDLYT2) yt2List.get(i)).setBm086(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm086()));
				((StatDLYT2) yt2List.get(i)).setBm087(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm087()));
				((StatDLYT2) yt2List.get(i)).setBm088(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm088()));
				((StatDLYT2) yt2List.get(i)).setBm09(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm09()));
				((StatDLYT2) yt2List.get(i)).setBm091(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm091()));
				((StatDLYT2) yt2List.get(i)).setBm092(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm092()));
				((StatDLYT2) yt2List.get(i)).setBm093(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm093()));
				((StatDLYT2) yt2List.get(i)).setBm094(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm094()));
				((StatDLYT2) yt2List.get(i)).setBm095(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm095()));
				((StatDLYT2) yt2List.get(i)).setBm10(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm10()));
				((StatDLYT2) yt2List.get(i)).setBm101(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm101()));
				((StatDLYT2) yt2List.get(i)).setBm102(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm102()));
				((StatDLYT2) yt2List.get(i)).setBm103(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm103()));
				((StatDLYT2) yt2List.get(i)).setBm104(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm104()));
				((StatDLYT2) yt2List.get(i)).setBm105(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm105()));
				((StatDLYT2) yt2List.get(i)).setBm106(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm106()));
				((StatDLYT2) yt2List.get(i)).setBm107(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm107()));
				((StatDLYT2) yt2List.get(i)).setBm11(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm11()));
				((StatDLYT2) yt2List.get(i)).setBm111(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm111()));
				((StatDLYT2) yt2List.get(i)).setBm112(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm112()));
				((StatDLYT2) yt2List.get(i)).setBm113(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm113()));
				((StatDLYT2) yt2List.get(i)).setBm114(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm114()));
				((StatDLYT2) yt2List.get(i)).setBm115(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm115()));
				((StatDLYT2) yt2List.get(i)).setBm116(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm116()));
				((StatDLYT2) yt2List.get(i)).setBm117(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm117()));
				((StatDLYT2) yt2List.get(i)).setBm118(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm118()));
				((StatDLYT2) yt2List.get(i)).setBm119(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm119()));
				((StatDLYT2) yt2List.get(i)).setBm12(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm12()));
				((StatDLYT2) yt2List.get(i)).setBm121(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm121()));
				((StatDLYT2) yt2List.get(i)).setBm122(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm122()));
				((StatDLYT2) yt2List.get(i)).setBm123(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm123()));
				((StatDLYT2) yt2List.get(i)).setBm124(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm124()));
				((StatDLYT2) yt2List.get(i)).setBm125(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm125()));
				((StatDLYT2) yt2List.get(i)).setBm126(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm126()));
				((StatDLYT2) yt2List.get(i)).setBm127(commonUtil
						.formatNumberForOne(((StatDLYT2) yt2List.get(i))
								.getBm127()));
			} else {
				((StatDLYT2) yt2List.get(i)).setBm01(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm01()));
				((StatDLYT2) yt2List.get(i)).setBm011(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm011()));
				((StatDLYT2) yt2List.get(i)).setBm012(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm012()));
				((StatDLYT2) yt2List.get(i)).setBm013(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm013()));
				((StatDLYT2) yt2List.get(i)).setBm02(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm02()));
				((StatDLYT2) yt2List.get(i)).setBm021(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm021()));
				((StatDLYT2) yt2List.get(i)).setBm022(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm022()));
				((StatDLYT2) yt2List.get(i)).setBm023(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm023()));
				((StatDLYT2) yt2List.get(i)).setBm03(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm03()));
				((StatDLYT2) yt2List.get(i)).setBm031(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm031()));
				((StatDLYT2) yt2List.get(i)).setBm032(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm032()));
				((StatDLYT2) yt2List.get(i)).setBm033(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm033()));
				((StatDLYT2) yt2List.get(i)).setBm04(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm04()));
				((StatDLYT2) yt2List.get(i)).setBm041(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm041()));
				((StatDLYT2) yt2List.get(i)).setBm042(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm042()));
				((StatDLYT2) yt2List.get(i)).setBm043(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm043()));
				((StatDLYT2) yt2List.get(i)).setBm05(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm05()));
				((StatDLYT2) yt2List.get(i)).setBm051(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm051()));
				((StatDLYT2) yt2List.get(i)).setBm052(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm052()));
				((StatDLYT2) yt2List.get(i)).setBm053(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm053()));
				((StatDLYT2) yt2List.get(i)).setBm054(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm054()));
				((StatDLYT2) yt2List.get(i)).setBm06(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm06()));
				((StatDLYT2) yt2List.get(i)).setBm061(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm061()));
				((StatDLYT2) yt2List.get(i)).setBm062(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm062()));
				((StatDLYT2) yt2List.get(i)).setBm063(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm063()));
				((StatDLYT2) yt2List.get(i)).setBm07(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm07()));
				((StatDLYT2) yt2List.get(i)).setBm071(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm071()));
				((StatDLYT2) yt2List.get(i)).setBm072(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm072()));
				((StatDLYT2) yt2List.get(i)).setBm08(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm08()));
				((StatDLYT2) yt2List.get(i)).setBm081(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm081()));
				((StatDLYT2) yt2List.get(i)).setBm082(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm082()));
				((StatDLYT2) yt2List.get(i)).setBm083(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm083()));
				((StatDLYT2) yt2List.get(i)).setBm084(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm084()));
				((StatDLYT2) yt2List.get(i)).setBm085(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm085()));
				((StatDLYT2) yt2List.get(i)).setBm086(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm086()));
				((StatDLYT2) yt2List.get(i)).setBm087(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm087()));
				((StatDLYT2) yt2List.get(i)).setBm088(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm088()));
				((StatDLYT2) yt2List.get(i)).setBm09(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm09()));
				((StatDLYT2) yt2List.get(i)).setBm091(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm091()));
				((StatDLYT2) yt2List.get(i)).setBm092(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm092()));
				((StatDLYT2) yt2List.get(i)).setBm093(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm093()));
				((StatDLYT2) yt2List.get(i)).setBm094(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm094()));
				((StatDLYT2) yt2List.get(i)).setBm095(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm095()));
				((StatDLYT2) yt2List.get(i)).setBm10(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm10()));
				((StatDLYT2) yt2List.get(i)).setBm101(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm101()));
				((StatDLYT2) yt2List.get(i)).setBm102(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm102()));
				((StatDLYT2) yt2List.get(i)).setBm103(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm103()));
				((StatDLYT2) yt2List.get(i)).setBm104(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm104()));
				((StatDLYT2) yt2List.get(i)).setBm105(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm105()));
				((StatDLYT2) yt2List.get(i)).setBm106(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm106()));
				((StatDLYT2) yt2List.get(i)).setBm107(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm107()));
				((StatDLYT2) yt2List.get(i)).setBm11(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm11()));
				((StatDLYT2) yt2List.get(i)).setBm111(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm111()));
				((StatDLYT2) yt2List.get(i)).setBm112(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm112()));
				((StatDLYT2) yt2List.get(i)).setBm113(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm113()));
				((StatDLYT2) yt2List.get(i)).setBm114(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm114()));
				((StatDLYT2) yt2List.get(i)).setBm115(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm115()));
				((StatDLYT2) yt2List.get(i)).setBm116(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm116()));
				((StatDLYT2) yt2List.get(i)).setBm117(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm117()));
				((StatDLYT2) yt2List.get(i)).setBm118(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm118()));
				((StatDLYT2) yt2List.get(i)).setBm119(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm119()));
				((StatDLYT2) yt2List.get(i)).setBm12(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm12()));
				((StatDLYT2) yt2List.get(i)).setBm121(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm121()));
				((StatDLYT2) yt2List.get(i)).setBm122(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm122()));
				((StatDLYT2) yt2List.get(i)).setBm123(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm123()));
				((StatDLYT2) yt2List.get(i)).setBm124(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm124()));
				((StatDLYT2) yt2List.get(i)).setBm125(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm125()));
				((StatDLYT2) yt2List.get(i)).setBm126(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm126()));
				((StatDLYT2) yt2List.get(i)).setBm127(commonUtil
						.formatNumberForTwo(((StatDLYT2) yt2List.get(i))
								.getBm127()));
			}
		}
		// The argument itself is returned after its rows were rewritten, so execute's reassignment
		// of yt2List keeps the same object.
		return yt2List;
	}

	/**
	 * Rewrites the overall totals Zhj, Ghj and Jhj and the hj, g and j fields for Bm01 to Bm12 of
	 * every StatDLQSYT1 row in place, and returns the same list. Only dw "m" uses
	 * formatNumberForOne, and all other values use formatNumberForTwo. Every element must be a
	 * StatDLQSYT1.
	 */
	public ArrayList<Object> formatQSYT1List(ArrayList<Object> qsyt1List, String dw) {
		// One CommonUtil instance is shared by every row formatted in this call.
		CommonUtil commonUtil = new CommonUtil();
		// The list must be non-null and hold only StatDLQSYT1 rows; an empty list returns
		// unchanged. Each row has 39 fields rewritten: Zhj, Ghj and Jhj, plus hj, g and j for each
		// of Bm01 through Bm12.
		for (int i = 0; i < qsyt1List.size(); i++) {
			// dw here is the raw unit code. With dw "gq", execute queried column dlmjgq, and this
			// call formats those values with formatNumberForTwo, the same formatter used for the
			// default dlmj column.
			if (dw != null && dw.equals("m")) {
				((StatDLQSYT1) qsyt1List.get(i)).setZhj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getZhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setGhj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getGhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setJhj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getJhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm01hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm01g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm01j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm02hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm02g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm02j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm03hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm03g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm03j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm04hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm04g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm04j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm05hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm05g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm05j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm06hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm06g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm06j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm07hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm07g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm07j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm08hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm08g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm08j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm09hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm09g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm09j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm10hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm10g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm10j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm11hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm11g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm11j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12hj(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm12hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12g(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm12g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12j(commonUtil
						.formatNumberForOne(((StatDLQSYT1) qsyt1List.get(i))
								.getBm12j()));
			} else {
				((StatDLQSYT1) qsyt1List.get(i)).setZhj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getZhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setGhj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getGhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setJhj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getJhj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm01hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm01g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm01j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm01j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm02hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm02g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm02j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm02j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm03hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm03g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm03j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm03j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm04hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm04g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm04j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm04j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm05hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm05g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm05j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm05j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm06hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm06g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm06j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm06j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm07hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm07g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm07j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm07j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm08hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm08g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm08j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm08j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm09hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm09g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm09j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm09j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm10hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm10g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm10j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm10j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm11hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm11g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm11j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm11j()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12hj(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm12hj()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12g(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm12g()));
				((StatDLQSYT1) qsyt1List.get(i)).setBm12j(commonUtil
						.formatNumberForTwo(((StatDLQSYT1) qsyt1List.get(i))
								.getBm12j()));
			}
		}
		// Same reference as the argument, now holding formatted values in every row.
		return qsyt1List;
	}

	/**
	 * Returns the field itself rather than a copy, so changes made through the returned list alter
	 * the action's own rows.
	 */
	public ArrayList<Object> getYt1List() {
		return yt1List;
	}

	/**
	 * A list set here before execute survives when execute takes another branch or skips the
	 * query. On the YT1 path, a non-null list set here is formatted even if no query ran.
	 */
	public void setYt1List(ArrayList<Object> yt1List) {
		this.yt1List = yt1List;
	}

	/**
	 * Returns the field directly. It stays null until the YT2 branch runs a query, unless it was
	 * set earlier.
	 */
	public ArrayList<Object> getYt2List() {
		return yt2List;
	}

	/**
	 * On the YT2 path with a null or empty zqdm, a list set here is what gets passed to
	 * formatYT2List.
	 */
	public void setYt2List(ArrayList<Object> yt2List) {
		this.yt2List = yt2List;
	}

	/**
	 * Returns the field directly; it is the list paired with the result name "statDLQSYT1".
	 */
	public ArrayList<Object> getQsyt1List() {
		return qsyt1List;
	}

	/**
	 * On the QSYT1 path with a null or empty zqdm, a list set here is what formatQSYT1List
	 * receives.
	 */
	public void setQsyt1List(ArrayList<Object> qsyt1List) {
		this.qsyt1List = qsyt1List;
	}

	/**
	 * execute reads report only through this getter, four times, and never through the field.
	 */
	public String getReport() {
		return report;
	}

	/**
	 * Any string is accepted. Only null, "", "1" and "2" have special meaning, and every other
	 * value selects YT2.
	 */
	public void setReport(String report) {
		this.report = report;
	}

	/**
	 * Returns the raw code, not the LIKE pattern that execute builds from it.
	 */
	public String getZqdm() {
		return zqdm;
	}

	/**
	 * Stored as given, with no trimming or validation. execute passes it unchanged to
	 * getDataSource and derives the pattern and query level from its trailing zeros.
	 */
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	/**
	 * Returns the unit code as sent, not the column name that execute places in the map.
	 */
	public String getDw() {
		return dw;
	}

	/**
	 * Stored as given. execute maps "gq" and "m" to columns, and the format methods test only for
	 * "m".
	 */
	public void setDw(String dw) {
		this.dw = dw;
	}

}
