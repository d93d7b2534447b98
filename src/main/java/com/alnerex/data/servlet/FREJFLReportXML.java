/*
 * Answers a GET or POST with a GBK-encoded XML grid of report rows for the administrative codes in
 * the zqdm parameter and the year in YearRep. doGet first reduces the requested codes to parent
 * codes. It then loads rows through the frd2Dao bean and splices in zero-valued rows from
 * creatFRD2VO for parents the query did not return. Finally it walks the finished list once,
 * writing nested row elements. Nesting comes from leaving parent rows open and closing them at
 * indexes recorded in dgFRWZ and shengShiWZ, which are filled only after every insert so their
 * indexes match the final list. On the single-code path, dwjb chooses how many levels are written.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.FRD2Dao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.vo.EJFL;
import com.alnerex.data.vo.FRD2VO;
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

/**
 * Holds no instance fields: every list, buffer and code string lives inside doGet, so concurrent
 * requests share only the beans fetched from Container.
 */
public class FREJFLReportXML extends HttpServlet {
	public FREJFLReportXML() {
		super();
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * Builds the whole document in one StringBuffer and writes it only at the end, so nothing
	 * reaches the client until every row is formatted. Control first splits on whether zqdm holds
	 * more than one comma-separated code. The single-code path then splits on whether the code
	 * ends in 0000, ends in 00, or neither, and each of those splits again on dwjb. Each path
	 * keeps the same order: load rows, insert placeholders, record positions, write rows.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// zqdm must be present because it is split on commas below. Each piece not ending in 0000
		// needs at least four characters for the substring(0, 4) in the normalization loop.
		String zqdm = request.getParameter("zqdm");
		// Passed to the DAO unchanged on both paths; it only selects which year's rows are loaded.
		String YearRep = request.getParameter("YearRep");
		// Read only on the single-code path. There, null or an empty string skips every row
		// builder, so the response is just the XML header and an empty rows element.
		String dwjb = request.getParameter("dwjb");

		// Filled by one of the two DAO calls, then grown by placeholder inserts. Every index
		// stored in dgFRWZ and shengShiWZ refers to this list's final order.
		List<FRD2VO> listFRD2 = null;
		// The DAO is looked up from the Container bean registry on each request, not held in a
		// field.
		FRD2Dao frd2Dao = (FRD2Dao) Container.getBean("frd2Dao");

		// The array is overwritten in place by the next loop, so afterwards it holds parent codes
		// rather than the requested ones. Past that point only its length and its normalized
		// values are read.
		String[] xzdm = zqdm.split(",");
		// Scratch variable. In the province and city branches its last value carries into rows
		// that fail the length test there, so its value at that moment matters.
		String xzdm1 = null;

		// Distinct parent codes in first-seen order. get(0) later picks the province whose row is
		// added when missing, and the single-code branches append further codes to this list.
		ArrayList<String> shengShiDM = new ArrayList<String>();
		// A code ending in 0000 keeps its first two digits plus 0000; any other code keeps four
		// digits plus 00. Examples: 123401 becomes 123400, 120000 stays 120000, 120100 stays
		// 120100, and a nine-character 123401001 also becomes 123400.
		for (int i = 0; i < xzdm.length; i++) {
			if (xzdm[i].endsWith("0000")) {
				xzdm1 = xzdm[i].substring(0, 2) + "0000";
			} else {
				xzdm1 = xzdm[i].substring(0, 4) + "00";
			}
			xzdm[i] = xzdm1;
		}

		// Repeated parents are kept once. For example, 123401 and 123402 both normalize to 123400,
		// so shengShiDM receives 123400 a single time.
		for (int i = 0; i < xzdm.length; i++) {
			if (!shengShiDM.contains(xzdm[i])) {
				shengShiDM.add(xzdm[i]);
			}
		}

		// 地市级区划代码位置
		ArrayList<Integer> shengShiWZ = new ArrayList<Integer>();

		// 等非地市区化代码位置
		ArrayList<Integer> dgFRWZ = new ArrayList<Integer>();

		// The document is kept as text until the end, where it is encoded as GBK bytes to match
		// the header and the content type.
		StringBuffer sb = new StringBuffer();
		// Will hold the comma-joined codes of listFRD2 in list order. A character offset in it
		// divided by 7 then gives a list index, as long as the codes before it are six characters
		// long.
		String szxzqdm = null;
		// Several codes: getFRD2_dxXZQ receives the raw comma string from the request, not the
		// normalized parent codes.
		if (xzdm.length > 1) {
			listFRD2 = frd2Dao.getFRD2_dxXZQ(YearRep, zqdm);
			// With an empty result no placeholders or positions are computed. The writing loop
			// below then runs zero times, and the response is the header and an empty rows
			// element.
			if (listFRD2.size() != 0) {// 未规范化前最初的区化代码集合
				// Joins the codes with commas and no trailing comma. Example: rows 123401 and
				// 125601 give "123401,125601".
				for (int k = 0; k < listFRD2.size(); k++) {
					if (k == 0) {
						szxzqdm = listFRD2.get(k).getSzxzqdm();
					} else {
						szxzqdm = szxzqdm + "," + listFRD2.get(k).getSzxzqdm();
					}
				}

				// A parent counts as present when indexOf finds it anywhere in szxzqdm. This is a
				// plain substring test, so a match inside a longer code also counts.
				for (int i = 0; i < shengShiDM.size(); i++) {
					if (szxzqdm.indexOf(shengShiDM.get(i)) <= -1) {
						FRD2VO frd2 = null;
						// A placeholder is built only when the parent's four-digit prefix occurs
						// in szxzqdm. A parent with no row of its own and no code sharing that
						// prefix is left out of the grid.
						if (szxzqdm.indexOf(shengShiDM.get(i).substring(0, 4)) > -1) {// 判断当不存在省级区划代码，但存在地市级区化代码
							frd2 = creatFRD2VO(shengShiDM.get(i));
							// The prefix offset divided by 7 (six digits plus a comma) gives the
							// list index just before the first child. Example: for
							// "123401,125601", parent 123400 has offset 0 and goes to index 0.
							// Once szxzqdm is "123400,123401,125601", parent 125600 finds 1256 at
							// offset 14, and 14 / 7 = 2 puts it before 125601.
							listFRD2.add(szxzqdm.indexOf(shengShiDM.get(i)
									.substring(0, 4)) / 7, frd2);

							// Splices the parent code and a comma into szxzqdm at the same offset,
							// keeping the string in step with the list. Without this, every later
							// parent's offset would be 7 characters short and its placeholder
							// would land one index too early.
							szxzqdm = szxzqdm.substring(0, szxzqdm
									.indexOf(shengShiDM.get(i).substring(0, 4)))
									+ shengShiDM.get(i)
									+ ","
									+ szxzqdm
											.substring(
													szxzqdm
															.indexOf(shengShiDM
																	.get(i)
																	.substring(
																			0,
																			4)),
													szxzqdm.length());
						}
					}
				}

				// 省级区划代码在最初的区化代码集合是否存在，不存在这添加该区化
				if (("," + szxzqdm + ",").indexOf("," + shengShiDM.get(0).substring(0, 2) + "0000,") <= -1) {
					// Every entry is compared with the province of the first shengShiDM code.
					// When no entry matches, one
					// province row is built from the first two digits of the first shengShiDM code
					// and put at index 0, so it opens first and encloses all other rows. Only this
					// single province row is ever added, taken from the first requested code.
					FRD2VO frd2 = creatFRD2VO(shengShiDM.get(0).substring(0, 2)
							+ "0000");
					listFRD2.add(0, frd2);

					// Prefixes the province code so szxzqdm stays aligned with the list after the
					// insert at index 0.
					szxzqdm = shengShiDM.get(0).substring(0, 2)
							+ "0000"
							+ ","
							+ szxzqdm.substring(0,
									szxzqdm.length());
				}

				// Records positions only after every insert. Codes ending in 0000 go to dgFRWZ,
				// and codes ending in 00 but not 0000 go to shengShiWZ. A code in neither list,
				// such as 125601, is written below as a self-closing leaf.
				for (int i = 0; i < listFRD2.size(); i++) {
					// 得到省级区划代码所在的位置
					if (listFRD2.get(i).getSzxzqdm().endsWith("0000")) {
						dgFRWZ.add(i);
					}
					// 得到地市级区划代码所在的位置
					if (!listFRD2.get(i).getSzxzqdm().endsWith("0000")
							&& listFRD2.get(i).getSzxzqdm().endsWith("00")) {
						shengShiWZ.add(i);
					}

				}
			}
			// The header declares GBK, the same charset used for the content type and for encoding
			// the bytes at the end.
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");
				// Walks the list once. A code ending in 00 opens a folder row and leaves it open
				// for the rows that follow. Any other code writes a complete leaf row. The three
				// closing passes after each row then add the end tags the open parents need.
				for (int i = 0; i < listFRD2.size(); i++) {
					//当区化代码是省级、地市级
					if (listFRD2.get(i).getSzxzqdm().endsWith("00")) {
						// The id is the 1-based list position, so ids shift whenever a placeholder
						// was inserted earlier in the list.
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						// Cells are written in this order: name with the folder icon, the code,
						// the ssxzqmc and ssxzqdm values, then the bm values. Every row builder in
						// this method writes this same sequence, so adding or moving a column
						// means changing all of them. Placeholder rows print 0.0 in each bm cell.
						sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm01()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm011()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm012()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm013()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm02()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm021()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm022()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm023()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm03()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm031()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm032()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm033()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm04()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm041()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm042()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm043()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm20()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm201()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm202()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm203()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm204()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm205()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm10()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm101()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm102()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm104()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm105()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm106()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm107()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm11()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm111()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm112()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm113()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm114()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm115()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm116()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm117()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm118()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm119()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm12()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm122()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm123()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm124()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm125()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm126()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm127()
								+ "</cell>");

					} else { //当区化代码是县级
						sb.append("<row id=\"");
						sb.append(i + 1);
						sb.append("\" open='1'>");
						// Same cells as a folder row but with the leaf icon; this row ends with
						// its own closing tag.
						sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
								+ listFRD2.get(i).getSzxzqmc() + "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSzxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqmc()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getSsxzqdm()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm01()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm011()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm012()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm013()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm02()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm021()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm022()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm023()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm03()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm031()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm032()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm033()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm04()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm041()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm042()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm043()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm20()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm201()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm202()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm203()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm204()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm205()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm10()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm101()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm102()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm104()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm105()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm106()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm107()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm11()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm111()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm112()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm113()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm114()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm115()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm116()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm117()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm118()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm119()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm12()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm122()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm123()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm124()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm125()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm126()
								+ "</cell>");
						sb.append("<cell>" + listFRD2.get(i).getBm127()
								+ "</cell>");
						// Only leaf rows close themselves here. Folder rows stay open until a
						// closing pass or the final tags below.
						sb.append("</row>");
					}
					// Just before a province row opens, the rows still open are closed: the previous
					// province with its open city, only that province when i is itself a province,
					// or only the open city when no province came before. A single province at
					// index 0 stays open and encloses every row after it.
					for (int k = 0; k < dgFRWZ.size(); k++) {
						if (i == dgFRWZ.get(k) - 1) {
							sb.append(dgFRWZ.contains(i) || k == 0 ? "</row>" : "</row></row>");
						}

					}

					// Closes the previous city row just before the next city row opens. When i is
					// the row right before a city position, one closing tag is added, except when
					// i is a province position. Example: for [120000, 123400, 123401,
					// 125600, 125601], dgFRWZ is [0] and shengShiWZ is [1, 3]. At i = 2 the row
					// for 123400 is closed. At i = 0 nothing is closed, because 0 is the province
					// position.
					for (int k = 0; k < shengShiWZ.size(); k++) {
						if (dgFRWZ.size() != 0) {
							if (i == shengShiWZ.get(k) - 1
									&& !dgFRWZ.contains(i)) {
								sb.append("</row>");
							}
						} else {

							if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
								sb.append("</row>");
							}
						}
					}
					// At the last index, two tags close the open city and the province. Example:
					// [120000, 123400, 123401] writes 120000 and 123400 as open folders and 123401
					// as a closed leaf, and the two tags then close 123400 and 120000. A one-row
					// list gets a single tag, which closes that row.
					if (i == listFRD2.size() - 1) {
						if(listFRD2.size()!=1){
							sb.append("</row>");
							sb.append("</row>");
						}else{
							sb.append("</row>");
						}
					}
				}
			// Closes the root; it is reached even when the list was empty.
			sb.append("</rows>");
		} else {
			// Single code: getFRD2 receives the raw zqdm.
			listFRD2 = frd2Dao.getFRD2(YearRep, zqdm);
			// The header and root are written before the emptiness check, so an empty result still
			// yields a well-formed empty rows element.
			sb.append("<?xml version='1.0' encoding='GBK'?>");
			sb.append("<rows>");

			// An empty list skips every branch below, leaving only the root open and closed.
			if (listFRD2.size() != 0) {
				// Province request: the code ends in 0000, so rows are grouped under cities
				// derived from their first four digits.
				if (zqdm.endsWith("0000")) {
					ArrayList<String> shengShiDM1 = new ArrayList<String>();
					// Collects each row's city code. A six-character code keeps four digits plus
					// 00, so 120101 gives 120100. A row of any other length reuses xzdm1 from the
					// previous row, or, for the first row, the normalized requested code left by
					// the earlier loop.
					for (int i = 0; i < listFRD2.size(); i++) {
						if (listFRD2.get(i).getSzxzqdm().length() == 6) {
							xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0,
									4)
									+ "00";
						}
						shengShiDM1.add(xzdm1);
					}

					// Merges the codes into shengShiDM. That list already holds the requested
					// province from the normalization loop, so the province is still get(0) for
					// the check further down.
					for (int i = 0; i < shengShiDM1.size(); i++) {
						if (!shengShiDM.contains(shengShiDM1.get(i))) {
							shengShiDM.add(shengShiDM1.get(i));
						}
					}

					// Builds the same comma-joined mirror of the list used on the multi-code path.
					for (int k = 0; k < listFRD2.size(); k++) {
						if (k == 0) {
							szxzqdm = listFRD2.get(k).getSzxzqdm();
						} else {
							szxzqdm = szxzqdm + ","
									+ listFRD2.get(k).getSzxzqdm();
						}
					}

					// Inserts placeholders exactly as on the multi-code path, using offset divided
					// by 7 and then splicing into szxzqdm. The province entry is tested too: its
					// four digits, for example 1200, only trigger an insert if they occur
					// somewhere in szxzqdm.
					for (int i = 0; i < shengShiDM.size(); i++) {
						if (szxzqdm.indexOf(shengShiDM.get(i)) <= -1) {
							FRD2VO frd2 = null;
							if (szxzqdm.indexOf(shengShiDM.get(i).substring(0,
									4)) > -1) {// 判断当不存在省级区划代码，但存在地市级区化代码
								frd2 = creatFRD2VO(shengShiDM.get(i));
								listFRD2.add(szxzqdm.indexOf(shengShiDM.get(i)
										.substring(0, 4)) / 7, frd2);

								szxzqdm = szxzqdm.substring(
										0,
										szxzqdm.indexOf(shengShiDM.get(i)
												.substring(0, 4)))
										+ shengShiDM.get(i)
										+ ","
										+ szxzqdm
												.substring(
														szxzqdm
																.indexOf(shengShiDM
																		.get(i)
																		.substring(
																				0,
																				4)),
														szxzqdm.length());
							}
						}
					}

					// 省级区划代码在最初的区化代码集合是否存在，不存在这添加该区化
					if (("," + szxzqdm + ",").indexOf("," + shengShiDM.get(0).substring(0, 2) + "0000,") <= -1) {
						// As in the multi-code branch, every entry is compared. A province
						// row built from the first two digits of the first shengShiDM entry goes
						// to index 0 so that it encloses everything.
						FRD2VO frd2 = creatFRD2VO(shengShiDM.get(0).substring(
								0, 2)
								+ "0000");
						listFRD2.add(0, frd2);

						szxzqdm = shengShiDM.get(0).substring(0, 2)
								+ "0000"
								+ ","
								+ szxzqdm.substring(0,
										szxzqdm.length());
					}

					// Unlike the multi-code path, both position tests here also require exactly
					// six characters, so a longer code enters neither list and never triggers a
					// closing on its own.
					for (int i = 0; i < listFRD2.size(); i++) {
						// 得到省级区划代码所在的位置
						if (listFRD2.get(i).getSzxzqdm().length() == 6
								&& listFRD2.get(i).getSzxzqdm()
										.endsWith("0000")) {
							dgFRWZ.add(i);
						}
						// 得到地市级区划代码所在的位置
						if (listFRD2.get(i).getSzxzqdm().length() == 6
								&& !listFRD2.get(i).getSzxzqdm()
										.endsWith("0000")
								&& listFRD2.get(i).getSzxzqdm()
										.endsWith("00")) {
							shengShiWZ.add(i);
						}
					}

					// 判断查询的单位级别，为省级
					if (dwjb != null && !dwjb.equals("")) {
						// dwjb 1 writes only listFRD2.get(0). That is the province placeholder
						// when one was inserted at index 0; otherwise it is whatever row the DAO
						// returned first.
						if (dwjb.equals("1")) {
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
									+ listFRD2.get(0).getSzxzqmc() + "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSzxzqdm()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSsxzqmc()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSsxzqdm()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm01()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm011()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm012()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm013()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm02()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm021()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm022()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm023()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm03()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm031()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm032()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm033()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm04()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm041()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm042()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm043()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm20()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm201()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm202()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm203()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm204()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm205()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm10()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm101()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm102()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm104()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm105()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm106()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm107()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm11()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm111()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm112()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm113()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm114()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm115()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm116()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm117()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm118()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm119()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm12()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm122()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm123()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm124()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm125()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm126()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm127()
									+ "</cell>");
							// The lone row is closed at once, so the document holds exactly one
							// row with no children.
							sb.append("</row>");
						} else if (dwjb.equals("2")) {
							// dwjb 2 writes only codes ending in 00, as open folders. Other rows
							// get no element, but the closing passes still run at their indexes,
							// and those indexes are where city rows get closed.
							for (int i = 0; i < listFRD2.size(); i++) {
								if (listFRD2.get(i).getSzxzqdm()
										.endsWith("00")) {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");

								}
								// Compares i with dgFRWZ.size() - 1. With a single province at
								// index 0, both are 0, so nothing is closed there and the province
								// stays open until the final tags.
								for (int k = 0; k < dgFRWZ.size(); k++) {
									if (i == dgFRWZ.get(k)
											&& i != dgFRWZ.size() - 1) {
										sb.append("</row>");
									}

								}

								// Closes the open city when the next index is a city, unless i is
								// the last province position. Example: [120000, 120100, 120101,
								// 120102, 120200, 120201] gives dgFRWZ [0] and shengShiWZ [1, 4].
								// At i = 3, a skipped county, the tag closes 120100.
								for (int k = 0; k < shengShiWZ.size(); k++) {
									if (dgFRWZ.size() != 0) {
										if (i == shengShiWZ.get(k) - 1
												&& i != dgFRWZ.get(dgFRWZ
														.size() - 1)) {
											sb.append("</row>");
										}
									} else {

										if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
											sb.append("</row>");
										}
									}
								}
								// In the example above, i = 5 is last, and its two tags close
								// 120200 and then 120000, which balances the document.
								if (i == listFRD2.size() - 1) {
									if(listFRD2.size()!=1){
										sb.append("</row>");
										sb.append("</row>");
									}else{
										sb.append("</row>");
									}
								}

							}
						} else {
							// Any other non-empty dwjb writes every level. Codes not ending in 00
							// become closed leaf rows, and folders close by the same passes as for
							// dwjb 2.
							for (int i = 0; i < listFRD2.size(); i++) {
								if (listFRD2.get(i).getSzxzqdm()
										.endsWith("00")) {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");

								} else {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");
									// The leaf closes itself, so the passes below only need to
									// close folders.
									sb.append("</row>");
								}
								// The same count comparison as in the dwjb 2 loop keeps a single
								// province at index 0 open to the end.
								for (int k = 0; k < dgFRWZ.size(); k++) {
									if (i == dgFRWZ.get(k)
											&& i != dgFRWZ.size() - 1) {
										sb.append("</row>");
									}

								}

								// Example: [120000, 120100, 120101, 120200, 120201] gives
								// shengShiWZ [1, 3]. At i = 2 the leaf 120101 closes itself, then
								// this pass closes 120100 because 2 equals 3 - 1 and 2 is not the
								// province position.
								for (int k = 0; k < shengShiWZ.size(); k++) {
									if (dgFRWZ.size() != 0) {
										if (i == shengShiWZ.get(k) - 1
												&& i != dgFRWZ.get(dgFRWZ
														.size() - 1)) {
											sb.append("</row>");
										}
									} else {

										if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
											sb.append("</row>");
										}
									}
								}

								// Two final tags close the last city and the province; a
								// single-row list gets one tag.
								if (i == listFRD2.size() - 1) {
									if(listFRD2.size()!=1){
										sb.append("</row>");
										sb.append("</row>");
									}else{
										sb.append("</row>");
									}
								}

							}

						}
					}
				} else if (zqdm.endsWith("00")) { // 判断查询的是省级下的地市级行政区划代码
					// City request: the code ends in 00 but not 0000. The inner size check repeats
					// the outer one, so it always passes here.
					if(listFRD2.size()!=0){
						String tag = "false";
						// tag is a string flag set to "true" when any row's code equals zqdm
						// exactly.
						for (int i = 0; i < listFRD2.size(); i++) {
							if (listFRD2.get(i).getSzxzqdm().equals(zqdm)) {
								tag = "true";
							}
						}
						if (tag.equals("false")) { // 判断地市级代码是否存在于行政区划中
													// , 若没有
							FRD2VO frd2 = null;
							// If no row equals the requested city, a placeholder for it is built
							// through xzdmDao (six characters) and placed at index 0, so the city
							// heads the list and get(0) below refers to it.
							frd2 = creatFRD2VO(zqdm); // 生成地市级行政区划代码
							listFRD2.add(0, frd2);
						}
						ArrayList<String> shengShiDM1 = new ArrayList<String>();
						// Collects the first six characters of every nine-character code, so
						// 123401001 gives 123401. A row of any other length reuses xzdm1, which
						// starts as the normalized requested code.
						for (int i = 0; i < listFRD2.size(); i++) {
							if (listFRD2.get(i).getSzxzqdm().length() == 9) {// 得到地市级行政区划代码
								xzdm1 = listFRD2.get(i).getSzxzqdm()
										.substring(0, 6);// 得到地市级行政区划代码
							}
							shengShiDM1.add(xzdm1);
						}

						// Merges into shengShiDM, which already holds the normalized requested
						// city, so that entry is found in the list and skipped below.
						for (int i = 0; i < shengShiDM1.size(); i++) {
							if (!shengShiDM.contains(shengShiDM1.get(i))) {// 验证并存储只有地市级行政区划代码
								shengShiDM.add(shengShiDM1.get(i));
							}
						}
						//验证并存储没有的地市级行政区划代码
						int j = 0;
						// isFirst limits each missing code to one placeholder, inserted before the
						// first row whose first six characters contain the code. After an insert,
						// the original row shifts to k + 1 and would match again without the
						// guard. Every row code needs at least six characters for the substring(0,
						// 6) call.
						int isFirst = 1;
						for (int i = 0; i < shengShiDM.size(); i++) {
							tag = "false";
							for (int k = 0; k < listFRD2.size(); k++) {
								if (listFRD2.get(k).getSzxzqdm().equals(shengShiDM.get(i))) {
									tag = "true";
								}
							}
							if (tag.equals("false")) {
								FRD2VO frd2 = null;
								frd2 = creatFRD2VO(shengShiDM.get(i));// 生成没有地市级行政区划代码
								for (int k = 0; k < listFRD2.size(); k++) {
									// Example: [123400, 123401001, 123401002] with 123401 missing.
									// k = 0 does not match, and k = 1 does. The placeholder goes
									// to index 1, giving [123400, 123401, 123401001, 123401002];
									// later matches are blocked because isFirst is now 2.
									if (listFRD2.get(k).getSzxzqdm().substring(0, 6).indexOf(shengShiDM.get(i)) > -1 && 
											isFirst == 1) {
										j = k;
										listFRD2.add(j, frd2);
										isFirst++;
									}
								}
								// Resets the guard so the next missing code can be inserted.
								isFirst = 1;
							}
						}
					}
					
					// 生成 XML
					for (int i = 0; i < listFRD2.size(); i++) {
						// 得到省级区划代码所在的位置
						if (listFRD2.get(i).getSzxzqdm().length() == 6
								&& listFRD2.get(i).getSzxzqdm()
										.endsWith("00")) {
							// Here dgFRWZ takes six-character codes ending in 00, normally the
							// requested city. shengShiWZ takes six-character codes not ending in
							// 00, such as 123401. Nine-character codes go to neither list.
							dgFRWZ.add(i);
						}
						// 得到地市级区划代码所在的位置
						if (listFRD2.get(i).getSzxzqdm().length() == 6
								&& !listFRD2.get(i).getSzxzqdm()
										.endsWith("00")) {
							shengShiWZ.add(i);
						}
					}

					// 判断查询的单位级别，为地市级
					if (dwjb != null && !dwjb.equals("")) {
						// dwjb 2 writes only get(0), the requested city or its placeholder, as one
						// closed row.
						if (dwjb.equals("2")) {
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
									+ listFRD2.get(0).getSzxzqmc() + "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSzxzqdm()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSsxzqmc()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSsxzqdm()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm01()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm011()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm012()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm013()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm02()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm021()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm022()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm023()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm03()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm031()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm032()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm033()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm04()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm041()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm042()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm043()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm20()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm201()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm202()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm203()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm204()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm205()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm10()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm101()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm102()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm104()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm105()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm106()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm107()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm11()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm111()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm112()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm113()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm114()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm115()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm116()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm117()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm118()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm119()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm12()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm122()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm123()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm124()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm125()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm126()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm127()
									+ "</cell>");
							// Closed at once; no rows are nested under it.
							sb.append("</row>");
						} else if (dwjb.equals("3")) {
							// dwjb 3 writes only six-character codes, as open folders. Example:
							// [123400, 123401, 123401001, 123402, 123402001] gives dgFRWZ [0] and
							// shengShiWZ [1, 3]. At i = 2 the city pass closes 123401, and at i =
							// 4 the final tags close 123402 and 123400.
							for (int i = 0; i < listFRD2.size(); i++) {
								if (listFRD2.get(i).getSzxzqdm()
										.length() == 6) {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");

								}
								// The single city position at index 0 equals dgFRWZ.size() - 1, so
								// the city row is not closed here and encloses the rest.
								for (int k = 0; k < dgFRWZ.size(); k++) {
									if (i == dgFRWZ.get(k)
											&& i != dgFRWZ.size() - 1) {
										sb.append("</row>");
									}

								}

								// Closes the open six-character row when the next index holds
								// another one, except at the last city position.
								for (int k = 0; k < shengShiWZ.size(); k++) {
									if (dgFRWZ.size() != 0) {
										if (i == shengShiWZ.get(k) - 1
												&& i != dgFRWZ.get(dgFRWZ
														.size() - 1)) {
											sb.append("</row>");
										}
									} else {

										if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
											sb.append("</row>");
										}
									}
								}

								// The final two tags close the last open county row and the city.
								if (i == listFRD2.size() - 1) {
									if(listFRD2.size()!=1){
										sb.append("</row>");
										sb.append("</row>");
									}else{
										sb.append("</row>");
									}
								}

							}
						} else {
							// Any other non-empty dwjb writes six-character codes as open folders
							// and all longer codes as closed leaves, so nine-character rows appear
							// under their county.
							for (int i = 0; i < listFRD2.size(); i++) {
								if (listFRD2.get(i).getSzxzqdm()
										.length() == 6) {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");

								} else {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");
									// The leaf closes itself, and the passes below close only
									// six-character folders.
									sb.append("</row>");
								}
								// The same comparison with dgFRWZ.size() - 1 keeps a city at index
								// 0 open until the end.
								for (int k = 0; k < dgFRWZ.size(); k++) {
									if (i == dgFRWZ.get(k)
											&& i != dgFRWZ.size() - 1) {
										sb.append("</row>");
									}

								}

								// Example: [123400, 123401, 123401001, 123402] gives shengShiWZ
								// [1, 3]. At i = 2 the leaf closes itself, then this pass closes
								// 123401.
								for (int k = 0; k < shengShiWZ.size(); k++) {
									if (dgFRWZ.size() != 0) {
										if (i == shengShiWZ.get(k) - 1
												&& i != dgFRWZ.get(dgFRWZ
														.size() - 1)) {
											sb.append("</row>");
										}
									} else {

										if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
											sb.append("</row>");
										}
									}
								}

								// Two final tags close the last county folder and the city.
								if (i == listFRD2.size() - 1) {
									if(listFRD2.size()!=1){
										sb.append("</row>");
										sb.append("</row>");
									}else{
										sb.append("</row>");
									}
								}
							}
						}
					}
				} else { // 区化代码为县级区化代码
					// Neither 0000 nor 00 at the end: the requested code is placed at index 0 when
					// no row equals it, as in the city branch.
					if (listFRD2.size() != 0) {
						String tag = "false";
						for (int i = 0; i < listFRD2.size(); i++) {
							if (listFRD2.get(i).getSzxzqdm().equals(zqdm)) {
								tag = "true";
							}
						}
						if (tag.equals("false")) {
							FRD2VO frd2 = null;
							// A code that is not six characters long is named through the EJFL
							// lookup in creatFRD2VO.
							frd2 = creatFRD2VO(zqdm);
							listFRD2.add(0, frd2);
						}
					}

					ArrayList<String> shengShiDM1 = new ArrayList<String>();
					// shengShiDM is replaced with an empty list, so the parent code from the
					// normalization loop plays no part here. xzdm1 is cleared so no earlier value
					// carries in.
					shengShiDM = new ArrayList<String>();
					xzdm1 = null;
					for (int i = 0; i < listFRD2.size(); i++) {
						// Only codes longer than nine characters contribute, and each contributes
						// its first nine. For example, 123401001001 gives 123401001. Shorter rows
						// add nothing, unlike the reuse in the other two branches.
						if (listFRD2.get(i).getSzxzqdm().length() > 9) {
							xzdm1 = listFRD2.get(i).getSzxzqdm().substring(0, 9);
							shengShiDM1.add(xzdm1);
						}
					}

					// Keeps each nine-character parent once, in first-seen order.
					for (int i = 0; i < shengShiDM1.size(); i++) {
						if (!shengShiDM.contains(shengShiDM1.get(i))) {
							shengShiDM.add(shengShiDM1.get(i));
						}
					}
					//验证并添加地市级缺失
					int j = 0;
					int isFirst = 1;
					// Each parent with no exact row gets one placeholder, placed before the first
					// row whose full code contains it. Here indexOf runs on the whole code, not on
					// its first six characters. Example: [123401001001, 123401001002] lacking
					// 123401001 becomes [123401001, 123401001001, 123401001002].
					for (int i = 0; i < shengShiDM.size(); i++) {
						String tag = "false";
						for (int k = 0; k < listFRD2.size(); k++) {
							if (listFRD2.get(k).getSzxzqdm().equals(shengShiDM.get(i))) {
								tag = "true";
							}
						}
						if (tag.equals("false")) {
							FRD2VO frd2 = null;
							frd2 = creatFRD2VO(shengShiDM.get(i));
							for (int k = 0; k < listFRD2.size(); k++) {
								if (listFRD2.get(k).getSzxzqdm().indexOf(shengShiDM.get(i)) > -1 && 
										isFirst == 1) {
									j = k;
									listFRD2.add(j, frd2);
									isFirst++;
								}
							}
							// Resets the guard for the next missing parent.
							isFirst = 1;
						}
					}
					// 生成 XML
					for (int i = 0; i < listFRD2.size(); i++) {
						// 得到省级区划代码所在的位置
						if (listFRD2.get(i).getSzxzqdm().length() == 6) {
							// Six-character codes count as the top level and nine-character codes
							// as the middle level. Longer codes are in neither list and are
							// written as leaves when shown.
							dgFRWZ.add(i);
						}
						// 得到地市级区划代码所在的位置
						if (listFRD2.get(i).getSzxzqdm().length() == 9) {
							shengShiWZ.add(i);
						}
					}

					// 判断查询的单位级别，为县级
					if (dwjb != null && !dwjb.equals("")) {
						// dwjb 3 writes only get(0), the requested code or its placeholder, as one
						// closed row.
						if (dwjb.equals("3")) {
							sb.append("<row id=\"");
							sb.append(1);
							sb.append("\" open='1'>");
							sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
									+ listFRD2.get(0).getSzxzqmc() + "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSzxzqdm()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSsxzqmc()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getSsxzqdm()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm01()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm011()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm012()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm013()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm02()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm021()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm022()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm023()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm03()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm031()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm032()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm033()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm04()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm041()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm042()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm043()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm20()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm201()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm202()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm203()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm204()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm205()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm10()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm101()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm102()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm104()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm105()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm106()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm107()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm11()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm111()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm112()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm113()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm114()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm115()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm116()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm117()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm118()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm119()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm12()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm122()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm123()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm124()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm125()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm126()
									+ "</cell>");
							sb.append("<cell>" + listFRD2.get(0).getBm127()
									+ "</cell>");
							// Closed at once; no children follow.
							sb.append("</row>");
						} else if (dwjb.equals("4")) {
							// dwjb 4 writes six- and nine-character codes as open folders; longer
							// codes get no element, but the closing passes still run at their
							// indexes.
							for (int i = 0; i < listFRD2.size(); i++) {
								if (listFRD2.get(i).getSzxzqdm()
										.length() == 9
										|| listFRD2.get(i).getSzxzqdm()
												.length() == 6) {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");

								}
								// A six-character row at index 0 equals dgFRWZ.size() - 1 when it
								// is the only one, so it stays open to the end.
								for (int k = 0; k < dgFRWZ.size(); k++) {
									if (i == dgFRWZ.get(k)
											&& i != dgFRWZ.size() - 1) {
										sb.append("</row>");
									}

								}

								// Closes the open nine-character folder when the next index starts
								// another one.
								for (int k = 0; k < shengShiWZ.size(); k++) {
									if (dgFRWZ.size() != 0) {
										if (i == shengShiWZ.get(k) - 1
												&& i != dgFRWZ.get(dgFRWZ
														.size() - 1)) {
											sb.append("</row>");
										}
									} else {

										if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
											sb.append("</row>");
										}
									}
								}

								// The final two tags close the last nine-character folder and the
								// top row.
								if (i == listFRD2.size() - 1) {
									if(listFRD2.size()!=1){
										sb.append("</row>");
										sb.append("</row>");
									}else{
										sb.append("</row>");
									}
								}

							}
						} else {
							// Any other non-empty dwjb writes six- and nine-character codes as
							// folders and longer codes as closed leaves.
							for (int i = 0; i < listFRD2.size(); i++) {
								if (listFRD2.get(i).getSzxzqdm()
										.length() == 9
										|| listFRD2.get(i).getSzxzqdm()
												.length() == 6) {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/folder.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");

								} else {
									sb.append("<row id=\"");
									sb.append(i + 1);
									sb.append("\" open='1'>");
									sb.append("<cell image='../../imgs/icons_books/leaf.gif'>"
											+ listFRD2.get(i).getSzxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSzxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqmc()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getSsxzqdm()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm01()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm011()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm012()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm013()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm02()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm021()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm022()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm023()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm03()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm031()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm032()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm033()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm04()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm041()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm042()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm043()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm20()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm201()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm202()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm203()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm204()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm205()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm10()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm101()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm102()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm104()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm105()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm106()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm107()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm11()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm111()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm112()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm113()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm114()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm115()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm116()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm117()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm118()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm119()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm12()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm122()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm123()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm124()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm125()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm126()
											+ "</cell>");
									sb.append("<cell>"
											+ listFRD2.get(i).getBm127()
											+ "</cell>");
									// The leaf closes itself; only folders are closed by the
									// passes below.
									sb.append("</row>");
								}
								// Same count comparison as above, so a single six-character row at
								// index 0 is never closed here.
								for (int k = 0; k < dgFRWZ.size(); k++) {
									if (i == dgFRWZ.get(k)
											&& i != dgFRWZ.size() - 1) {
										sb.append("</row>");
									}
								}

								// Example: [123401, 123401001, 123401001001, 123401002] gives
								// shengShiWZ [1, 3]. At i = 2 the leaf closes itself and this pass
								// closes 123401001.
								for (int k = 0; k < shengShiWZ.size(); k++) {
									if (dgFRWZ.size() != 0) {
										if (i == shengShiWZ.get(k) - 1
												&& i != dgFRWZ.get(dgFRWZ
														.size() - 1)) {
											sb.append("</row>");
										}
									} else {

										if (i == shengShiWZ.get(k) - 1 && i == listFRD2.size() - 1) {
											sb.append("</row>");
										}
									}
								}
								// The final two tags close the last nine-character folder and the
								// top row.
								if (i == listFRD2.size() - 1) {
									if(listFRD2.size()!=1){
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
			// Closes the root on every single-code path, including an empty list or a missing
			// dwjb.
			sb.append("</rows>");
		}
		// The charset in the content type matches both the XML header and the encoding used on the
		// next line.
		response.setContentType("text/xml;charset=GBK");
		// The text is encoded as GBK here, so characters that GBK cannot represent are replaced by
		// that encoder's replacement bytes.
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// The output stream is closed after flushing, so nothing more can be written to this
		// response.
		response.getOutputStream().close();
	}

	/**
	 * @param xzdm
	 *            根据行政区化代码生成对应的对象
	 */
	public static FRD2VO creatFRD2VO(String xzdm) {
		// Builds a new zero-valued row for a code with no data. The name comes from xzdmDao when
		// the code has six characters, and from the first EJFL match otherwise. Both parent fields
		// are empty strings and every bm value is 0.0. It is static and looks up its DAO from
		// Container on each call.
		FRD2VO frd2 = new FRD2VO();
		String xzmc = "";
		// The name source depends only on length, so a six-character code is never looked up
		// through EJFL.
		if (xzdm.length() == 6) {
			XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
			XzdmVO xzdmVo = xzdmDao.getXzmc(xzdm);
			xzmc = xzdmVo.getXzmc();
		} else {
			// Any other length goes through the EJFL query with the code under the key xzqdm.
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("xzqdm", xzdm);
			EJFLDao ejflDao = (EJFLDao) Container.getBean("ejflDao");
			List<EJFL> listEJFL = ejflDao.getEJFLByFrXiangZ(map);
			// Takes the first match, so the query must return at least one row for this code.
			xzmc = listEJFL.get(0).getXzqmc();
		}

		// The code is stored as given, so positions and closing passes treat the placeholder
		// exactly like a loaded row of the same length.
		frd2.setSzxzqdm(xzdm);
		frd2.setSzxzqmc(xzmc);
		// Empty strings make the two parent cells print as empty text; a null would print as the
		// word null in string concatenation.
		frd2.setSsxzqdm("");
		frd2.setSsxzqmc("");
		// Every numeric field is set to 0.0, so a placeholder row shows 0.0 in each bm cell.
		frd2.setBm01(0.0);
		frd2.setBm011(0.0);
		frd2.setBm012(0.0);
		frd2.setBm013(0.0);
		frd2.setBm02(0.0);
		frd2.setBm021(0.0);
		frd2.setBm022(0.0);
		frd2.setBm023(0.0);
		frd2.setBm03(0.0);
		frd2.setBm031(0.0);
		frd2.setBm032(0.0);
		frd2.setBm033(0.0);
		frd2.setBm04(0.0);
		frd2.setBm041(0.0);
		frd2.setBm042(0.0);
		frd2.setBm043(0.0);
		frd2.setBm10(0.0);
		frd2.setBm101(0.0);
		frd2.setBm102(0.0);
		frd2.setBm104(0.0);
		frd2.setBm105(0.0);
		frd2.setBm106(0.0);
		frd2.setBm107(0.0);
		frd2.setBm11(0.0);
		frd2.setBm111(0.0);
		frd2.setBm112(0.0);
		frd2.setBm113(0.0);
		frd2.setBm114(0.0);
		frd2.setBm115(0.0);
		frd2.setBm116(0.0);
		frd2.setBm117(0.0);
		frd2.setBm118(0.0);
		frd2.setBm119(0.0);
		frd2.setBm12(0.0);
		frd2.setBm122(0.0);
		frd2.setBm123(0.0);
		frd2.setBm124(0.0);
		frd2.setBm125(0.0);
		frd2.setBm126(0.0);
		frd2.setBm127(0.0);
		frd2.setBm20(0.0);
		frd2.setBm201(0.0);
		frd2.setBm202(0.0);
		frd2.setBm203(0.0);
		frd2.setBm204(0.0);
		frd2.setBm205(0.0);
		// A fresh object is returned on each call; the caller inserts it into listFRD2 at the
		// chosen index.
		return frd2;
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

		// POST runs the same code as GET; getParameter reads form-body parameters as well as
		// query-string ones.
		this.doGet(request, response);

	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occure
	 */
	public void init() throws ServletException {
	}
}
