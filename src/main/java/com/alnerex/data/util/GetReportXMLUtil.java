/*
 * Turns a list of report value objects into a GBK-encoded dom4j XML tree of nested row elements
 * with cell children, for a tree grid. getReportXML picks the layout from the selected code
 * string. buildXML nests rows over five code levels and buildXMLForXian over three. Both read each
 * object's code through reflection, classify it with jb, attach the row under the most recent row
 * of the level above, and let bulidRow fill in its id, open flag, icon and cells. The list order
 * therefore shapes the tree, and every parent must come before its children.
 */
package com.alnerex.data.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 将报表数据组装成Grid可以读取的树形XML字符串.
 */
public class GetReportXMLUtil {

	/**
	 * 根据选择的行政区划地址,将list组装成Grid可以读取的<br>
	 * XML字符串.<br>
	 * 其中选择的行政区划地址是指:<br>
	 * 1、如果选择的行政区划地址是逗号组合的多个代码,或者代码以"00"结尾,
	 * 则生成省、市、县级xml。<br>
	 * 2、否则生成县级xml。<br>
	 * @param reportList 报表数据Vo对象的List.
	 * @param zqdm 选择的行政区划地址.
	 * @param methodList 报表字段名称.
	 */
	@SuppressWarnings("unchecked")
	public static String getReportXML(List reportList, String zqdm,
			String[] methodList) {
		String returnXML = "";
		// A null or empty selection skips both builders and returns the empty string.
		if (zqdm != null && !zqdm.equals("")) {
			String[] xzdm = zqdm.split(",");
			// Comma-separated codes count as several selections: "110000,120000" splits into two
			// and takes the full-hierarchy layout, while "110101" alone, not ending in "00", takes
			// the county layout.
			if (xzdm.length > 1) {// 多个行政区划代码
				returnXML = buildXML(reportList, methodList);
			} else {
				if (zqdm.endsWith("00")) {
					returnXML = buildXML(reportList, methodList);
				} else {
					returnXML = buildXMLForXian(reportList, methodList);
				}
			}

		}
		return returnXML;
	}



	/**
	 * 根据报表数据list生成省、市、县级xml.
	 * 生成从省行政区划到县级行政区划信息的xml.
	 * @param reportList 报表数据.
	 * @param methodList 报表列名称.
	 */
	@SuppressWarnings("unchecked")
	public static String buildXML(List reportList, String[] methodList) {
		String returnXML = "";
		Document doc = DocumentHelper.createDocument();
		doc.setXMLEncoding("GBK");
		Element rowsEle = doc.addElement("rows");
		// shengEle starts as the root so city-level rows seen before any province row still get a
		// parent; shiEle and xianEle start null, so county and lower rows need a city or county
		// row earlier in the list.
		Element shengEle = rowsEle;
		Element shiEle = null;
		Element xianEle = null;
		Element eleNow = null;
		Method method = null;
		Method lxMethod = null;
		Object xzdm = null;
		int jbTmp = 0;
		Object lx = null;
		try {
			// With a null or single-entry column list no rows are added, and an empty rows
			// document is returned.
			if (methodList != null && methodList.length > 1) {
				for (int i = 0; i < reportList.size(); i++) {
					Class owerClass = reportList.get(i).getClass();
					String xzqdmMethod = "getXzqdm";
					// Entry 1 of methodList doubles as a switch: unless it is "Xzqdm", the code is
					// read through getQsdwdm instead of getXzqdm.
					if (methodList[1] != null && (!methodList[1].equals("Xzqdm"))) {
						xzqdmMethod = "getQsdwdm";
					}
					method = owerClass.getMethod(xzqdmMethod, null);
					xzdm = method.invoke((reportList.get(i)), null);//返回代码
					lxMethod = owerClass.getMethod("getLx", null);
					lx = lxMethod.invoke((reportList.get(i)), null);//返回类型
					// Objects with a null code or type are left out, but their list index still
					// counts toward the ids given to later rows.
					if (xzdm != null && lx != null) {
						jbTmp = jb(xzdm.toString());
						// Level and type together decide nesting: a level-5 code with type "-1"
						// opens a new top row, a level-5 code of type 0, 7, 8 or 9 sits one level
						// lower beside level-4 rows of type "-1", and anything unmatched goes
						// under the last county-level row.
						if ((jbTmp) == 5 && lx.equals("-1")) {//省
							eleNow = rowsEle.addElement("row");
							shengEle = eleNow;
						} else if (((jbTmp) == 5 && (lx.equals("0")||lx.equals("7")||lx.equals("8")||lx.equals("9"))) || ((jbTmp) == 4 && lx.equals("-1"))) {//市
							eleNow = shengEle.addElement("row");
							shiEle = eleNow;
						} else if (((jbTmp) == 4 && (lx.equals("0")||lx.equals("7")||lx.equals("8")||lx.equals("9")))|| ((jbTmp) == 3 && lx.equals("-1"))) {// 县
							eleNow = shiEle.addElement("row");
							xianEle = eleNow;
						} else {
							eleNow = xianEle.addElement("row");
						}
						// The row id is the 1-based list index, so every row gets a different id.
						bulidRow(eleNow, (reportList.get(i)), (i + 1), jbTmp,methodList);
					}
				}
			}
			// Serialisation happens only after the loop, so any reflection failure caught below
			// leaves returnXML as the empty string instead of a partial tree.
			returnXML = doc.asXML();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return returnXML;
	}
	
	/**
	 * 根据报表数据list生成县级(县、乡镇、村)xml.<br>
	 * 因为根据县级行政区划代码只能查询到该县级下面的乡镇和村级,<br>
	 * 所以正常显示乡镇、村信息,不显示县级信息,县级自己作为显示的根.
	 * <br>
	 * @param reportList 报表数据.
	 * @param methodList 报表列名称.
	 */
	@SuppressWarnings("unchecked")
	public static String buildXMLForXian(List reportList, String[] methodList) {
		String returnXML = "";
		Document doc = DocumentHelper.createDocument();
		doc.setXMLEncoding("GBK");
		Element rowsEle = doc.addElement("rows");
		// xianEle starts as the root so that township rows appearing before any county row attach
		// at the top level.
		Element xianEle = rowsEle;
		Element xiangzhenEle = null;

		Element eleNow = null;

		Method method = null;
		Method lxMethod = null;
		Object xzdm = null;
		int jbTmp = 0;
		try {
			for (int i = 0; i < reportList.size(); i++) {
				Class owerClass = reportList.get(i).getClass();
				String xzqdmMethod = "getXzqdm";
				if (methodList[1] != null && (!methodList[1].equals("Xzqdm"))) {
					xzqdmMethod = "getQsdwdm";
				}
				method = owerClass.getMethod(xzqdmMethod, null);
				xzdm = method.invoke((reportList.get(i)), null);
				lxMethod = owerClass.getMethod("getLx", null);
				lxMethod.invoke((reportList.get(i)), null);
				if (xzdm != null) {
					jbTmp = jb((xzdm).toString());
					// Only the code's length and pattern decide nesting here; the type value plays
					// no part in choosing the parent.
					if ((jbTmp) == 3) {//县
						eleNow = rowsEle.addElement("row");
						xianEle = eleNow;
					} else if ((jbTmp) == 2) {// 乡
						eleNow = xianEle.addElement("row");
						xiangzhenEle = eleNow;
					} else if ((jbTmp) == 1) {//村
						eleNow = xiangzhenEle.addElement("row");
					}
					bulidRow(eleNow, (reportList.get(i)), (i + 1), jbTmp,
							methodList);
				}
			}
			
			returnXML = doc.asXML();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return returnXML;
	}

	/**
	 * @description 根据传入的行政区划代码返回其等级
	 * @param zdm 行政区划代码
	 * @return 3县/区/生产建设兵团行政管辖机构、2乡/镇/街道/团场
	 * 、1村/组、4市/州/盟/直辖市、5省/自治区/特别行政区
	 */
	private static int jb(String zdm) {
		// Checks run in order and the first match wins: "110000" matches the province pattern
		// before the city one and gives 5, "110100" gives 4, a nine-character code gives 2, a
		// twelve-character code gives 1, and anything else, including "110101", stays 3.
		int jb = 3;//默认县级
		if (zdm != null) {
			if (zdm.length() == 9) {
				jb = 2;
			} else if (zdm.length() == 12) {
				jb = 1;
			} else if (zdm.matches("[0-9]{2}0{4}")) {
				jb = 5;
			} else if (zdm.matches("[0-9]{4}0{2}")) {
				jb = 4;
			}
		}
		return jb;
	}

	/**
	 * @description 生成xml数据行
	 * @param rowCell
	 *            根节点
	 * @param owerVo
	 *            当前包含的数据
	 * @param tick
	 *            给每一行添加一个id
	 * @param jb
	 *            当前操作的节点的等级
	 * @throws SecurityException
	 *             异常
	 * @throws NoSuchMethodException
	 *             异常
	 * @throws IllegalArgumentException
	 *             异常
	 * @throws IllegalAccessException
	 *             异常
	 * @throws InvocationTargetException
	 *             异常
	 */
	private static void bulidRow(Element rowCell, Object owerVo, int tick,int jb, String[] methodList)
		throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		//添加id
		rowCell.addAttribute("id", "" + tick);
		Element cell;
		Class owerClass = owerVo.getClass();
		// The first cell always holds the display name, before the loop adds the data cells.
		cell = rowCell.addElement("cell");
		String xzqdmMethod = "getXzqdm";
		if (methodList[1] != null && (!methodList[1].equals("Xzqdm"))) {
			xzqdmMethod = "getQsdwdm";
		}		
		Method method = owerClass.getMethod(xzqdmMethod, null);
		
		Object xzdm = method.invoke(owerVo, null);//返回代码
		// methodList[0] names the getter for the display name, and the loop below starts past it
		// so the name is not repeated as a data cell.
		method = owerClass.getMethod("get" + methodList[0], null);
		Object xzqmc = method.invoke(owerVo, null);//返回名称
		
		method = owerClass.getMethod("getLx", null);
		Object lx = method.invoke(owerVo, null);//返回类型
		//不为空就是系统数据
		if (lx != null && (!lx.equals(""))) {
			rowCell.addAttribute("open", "1");
			if (jb == 3) {// 县
				cell.addAttribute("image",
						"../../imgs/icons_books/leaf.gif");
			} else {// 其他级别
				cell.addAttribute("image",
						"../../imgs/icons_books/folder.gif");
			}
			cell.setText(loadDwmc((String) xzdm, (String) xzqmc, (String) lx));
		} else {
			// Without a type, village rows get a leaf icon, and county rows are shown collapsed
			// with a folder icon.
			if (jb == 1) {
				cell.addAttribute("image",
						"../../imgs/icons_books/leaf.gif");
			} else if (jb == 3) {
				rowCell.addAttribute("open", "0");
				cell.addAttribute("image",
						"../../imgs/icons_books/folder.gif");
			} else {
				cell.addAttribute("image",
						"../../imgs/icons_books/folder.gif");
			}
			if (xzqmc != null) {
				cell.setText(xzqmc.toString());
			} else {
				// The literal text "&nbsp;" is escaped by dom4j on output, so the grid receives
				// the entity text rather than a raw space.
				cell.setText("&nbsp;");// 如果名称为空,则显示为空
			}
		}

		//根据传入的属性名组装xml数据行
		Object result;
		// Each entry after the name adds one cell, so a three-entry methodList yields three cells
		// in total: the name plus entries 1 and 2, the code itself when entry 1 is "Xzqdm".
		for (int i = 1; i < methodList.length; i++) {
			method = owerClass.getMethod("get" + methodList[i], null);
			result = method.invoke(owerVo, null);
			Element cellEle = rowCell.addElement("cell");
			if (result != null) {
				if (result instanceof String) {
					cellEle.setText(result.toString());
				} else if (result instanceof Double) {//double转String的显示格式
					// Double values are reformatted through CommonUtil.formatNumber rather than
					// shown in their default string form.
					cellEle.setText(CommonUtil.formatNumber(Double.parseDouble(result.toString())));
				} else {
					cellEle.setText(result.toString());
				}
			} else {
				// Null values get the same "&nbsp;" text as a missing name, so every row keeps one
				// cell per column.
				cellEle.setText("&nbsp;");
			}
		}
	}

	/**
	 * @description 加载单位名称，根据类型
	 * @param dwdm
	 *            单位代码
	 * @param dwmc
	 *            单位名称
	 * @param lx
	 *            类型
	 * @return 单位名称
	 */
	public static String loadDwmc(String dwdm, String dwmc, String lx) {
		String returnDwmc = "";
		// Only type "-1" shows the code, so name "A" with code "110000" gives "A(110000)"; types
		// 7, 8 and 9 map to fixed labels, and null or any other type, including "0", falls back to
		// the local label.
		if (lx != null && lx.equals("-1")) {//系统数据则显示（行政区划名称+代码）
			returnDwmc = dwmc + "(" + dwdm + ")";
		} else if (lx != null && lx.equals("7")) {//系统数据则显示系统标识
			returnDwmc = "农垦系统";
		} else if (lx != null && lx.equals("8")) {//系统数据则显示系统标识
			returnDwmc = "森工系统";
		} else if (lx != null && lx.equals("9")) {//系统数据则显示系统标识
			returnDwmc = "单独统计区";
		} else {
			returnDwmc = "地方";
		}

		return returnDwmc;
	}

}
