/*
 * Builds the same GBK rows/row/cell XML tree as the region variant, but classifies units by code
 * length alone and never reads a type value. getReportXML chooses between a four-level tree from
 * buildXML and a two-level tree from buildXMLForFenj. Both read each object's code reflectively,
 * nest each row under the latest row of the level above, and call bulidRow to write the id, icon
 * and cells. Parents must come before their children in the list.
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
public class GetReportXMLUtilForNksg {

	/**
	 * 如果传入多个代码(逗号组合)或者单个长度为1的代码，生成完整层级的xml，
	 * 否则以传入的单位作为根生成其下级的xml。
	 * @param reportList 报表数据Vo对象的List.
	 * @param zqdm 选择的行政区划地址.
	 * @param methodList 报表字段名称.
	 */
	@SuppressWarnings("unchecked")
	public static String getReportXML(List reportList, String zqdm,
			String[] methodList) {
		String returnXML = "";
		// A null or empty selection yields the empty string.
		if (zqdm != null && !zqdm.equals("")) {
			String[] xzdm = zqdm.split(",");
			if (xzdm.length > 1) {// 多个行政区划代码
				returnXML = buildXML(reportList, methodList);
			} else {
				// A single one-character code such as "1" gets the full tree, while a longer
				// single code such as "101" gets the two-level tree rooted at level-2 units.
				if (zqdm.length() == 1) {//单个长度为1的代码
					returnXML = buildXML(reportList, methodList);
				} else {
					returnXML = buildXMLForFenj(reportList, methodList);
				}
			}

		}
		return returnXML;
	}



	/**
	 * 根据报表数据list生成完整层级的xml.
	 * @param reportList 报表数据.
	 * @param methodList 报表列名称.
	 */
	@SuppressWarnings("unchecked")
	public static String buildXML(List reportList, String[] methodList) {
		String returnXML = "";
		Document doc = DocumentHelper.createDocument();
		doc.setXMLEncoding("GBK");
		Element rowsEle = doc.addElement("rows");
		// shengEle starts as the root so level-3 rows seen before any level-4 row stay top-level;
		// nksgEle and fenjEle start null, so their children need a matching parent row earlier in
		// the list.
		Element shengEle = rowsEle;
		Element nksgEle = null;
		Element fenjEle = null;
		Element eleNow = null;
		Method method = null;
		Object xzdm = null;
		int jbTmp = 0;
		try {
			// Without at least two column names, an empty rows element is returned.
			if (methodList != null && methodList.length > 1) {
				for (int i = 0; i < reportList.size(); i++) {
					Class owerClass = reportList.get(i).getClass();
					String xzqdmMethod = "getXzqdm";
					if (methodList[1] != null && (!methodList[1].equals("Xzqdm"))) {
						xzqdmMethod = "getQsdwdm";
					}
					method = owerClass.getMethod(xzqdmMethod, null);
					xzdm = method.invoke((reportList.get(i)), null);//返回代码
					// Rows with a null code are skipped but still use up their list index in the
					// id sequence.
					if (xzdm != null) {
						jbTmp = jb(xzdm.toString());
						// Level 4 (a two-character code) opens a top row, level 3 nests under it,
						// level 2 under that, and every other level goes under the last level-2
						// row.
						if ((jbTmp) == 4) {
							eleNow = rowsEle.addElement("row");
							shengEle = eleNow;
						} else if (((jbTmp) == 3)) {
							eleNow = shengEle.addElement("row");
							nksgEle = eleNow;
						} else if (((jbTmp) == 2)) {
							eleNow = nksgEle.addElement("row");
							fenjEle = eleNow;
						} else {
							eleNow = fenjEle.addElement("row");
						}
						bulidRow(eleNow, (reportList.get(i)), (i + 1), jbTmp,methodList);
					}
				}
			}
			// Any reflection failure caught below leaves the result empty rather than partially
			// built.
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
	 * 根据报表数据list生成两级xml.<br>
	 * 等级2的单位作为根,其下显示等级1的单位.<br>
	 * @param reportList 报表数据.
	 * @param methodList 报表列名称.
	 */
	@SuppressWarnings("unchecked")
	public static String buildXMLForFenj(List reportList, String[] methodList) {
		String returnXML = "";
		Document doc = DocumentHelper.createDocument();
		doc.setXMLEncoding("GBK");
		Element rowsEle = doc.addElement("rows");
		// fenjEle starts as the root so level-1 rows seen before any level-2 row attach at the
		// top.
		Element fenjEle = rowsEle;

		Element eleNow = null;

		Method method = null;
		Object xzdm = null;
		int jbTmp = 0;
		try {
			if (methodList != null && methodList.length > 1) {

				for (int i = 0; i < reportList.size(); i++) {
					Class owerClass = reportList.get(i).getClass();
					String xzqdmMethod = "getXzqdm";
					if (methodList[1] != null && (!methodList[1].equals("Xzqdm"))) {
						xzqdmMethod = "getQsdwdm";
					}
					method = owerClass.getMethod(xzqdmMethod, null);
					xzdm = method.invoke((reportList.get(i)), null);
					if (xzdm != null) {
						jbTmp = jb((xzdm).toString());
						if ((jbTmp) == 2) {
							eleNow = rowsEle.addElement("row");
							fenjEle = eleNow;
						} else if ((jbTmp) == 1) {//农场
							eleNow = fenjEle.addElement("row");
						}
						bulidRow(eleNow, (reportList.get(i)), (i + 1), jbTmp,
								methodList);
					}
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
	 * @description 根据传入的代码长度返回其等级
	 * @param zdm 行政区划代码
	 * @return 长度2：4、长度1：3、长度3：2、其他：1(农场)
	 */
	private static int jb(String zdm) {
		// Length alone decides: "12" gives 4, "1" gives 3, "101" gives 2, and any other length, or
		// null, stays 1.
		int jb = 1;//农场
		if (zdm != null) {
			if (zdm.length() == 2) {
				jb = 4;
			} else if (zdm.length() == 1) {
				jb = 3;
			} else if (zdm.length() == 3) {
				jb = 2;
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
		// Unlike the region variant, every row is expanded by default whatever its level.
		rowCell.addAttribute("open", "1");
		Element cell;
		Class owerClass = owerVo.getClass();
		cell = rowCell.addElement("cell");
		String xzqdmMethod = "getXzqdm";
		if (methodList[1] != null && (!methodList[1].equals("Xzqdm"))) {
			xzqdmMethod = "getQsdwdm";
		}		
		Method method = owerClass.getMethod(xzqdmMethod, null);
		
		method.invoke(owerVo, null);//返回代码
		method = owerClass.getMethod("get" + methodList[0], null);
		Object xzqmc = method.invoke(owerVo, null);//返回名称
		// Only level-1 rows get the leaf icon; all other levels show a folder.
		if (jb == 1) {//农场
			cell.addAttribute("image",
					"../../imgs/icons_books/leaf.gif");
		} else {// 其他级别
			cell.addAttribute("image",
					"../../imgs/icons_books/folder.gif");
		}
		if (xzqmc != null) {
			cell.setText(xzqmc.toString());
		} else {
			cell.setText("&nbsp;");// 如果名称为空,则显示为空
		}

		//根据传入的属性名组装xml数据行
		Object result;
		// Each methodList entry after the name adds one cell, with Double values formatted through
		// CommonUtil.formatNumber and nulls rendered as "&nbsp;".
		for (int i = 1; i < methodList.length; i++) {
			method = owerClass.getMethod("get" + methodList[i], null);
			result = method.invoke(owerVo, null);
			Element cellEle = rowCell.addElement("cell");
			if (result != null) {
				if (result instanceof String) {
					cellEle.setText(result.toString());
				} else if (result instanceof Double) {//double转String的显示格式
					cellEle.setText(CommonUtil.formatNumber(Double.parseDouble(result.toString())));
				} else {
					cellEle.setText(result.toString());
				}
			} else {
				cellEle.setText("&nbsp;");
			}
		}
	}

}
