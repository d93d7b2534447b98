/*
 * Serves an XML tree of per-region data intake status for a year, built from the intake list that
 * StatSjrkqkDao returns for the query map. doGet looks up the region name, fills the map from sid
 * and zqdm, then walks the list in order. It nests each row under the latest province or city row,
 * using the level that jb derives from the code. padEle fills each row's cells and, for leaf rows,
 * adds to the "received/total" counter in the parent's third cell, and with sid "8" in the
 * grandparent's too. A parent's counter therefore only counts leaves that come after it in the
 * list.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.StatSjrkqkDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatSjrkqkVO;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.spring.Container;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class SjrkqkByQxXML extends HttpServlet {
	/**
	 * 根据 zdm权属码判断属于省市县哪一级
	 */
	private int jb(String zdm) {
		int jb = 1;
		// The province test must come first: "320000" matches both patterns, "320100" gives 2, and
		// "320102" falls through to 1. A null code throws here.
		if (zdm.matches("[0-9]{2}0{4}"))
			jb = 3;
		else if (zdm.matches("[0-9]{4}0{2}"))
			jb = 2;
		return jb;
	}

	/**
	 * Cells are written as name, code, status or counter, then time. Leaf rows read their parent's
	 * counter back by index 2, so it must stay third.
	 */
	private void padEle(Element rowEle, StatSjrkqkVO statSjrkqkVO, int tick,
			int jb, String sid) {
		rowEle.addAttribute("id", "" + tick);
		rowEle.addAttribute("open", "1");
		Element xzmcEle = rowEle.addElement("cell");
		if (jb == 1)
			xzmcEle.addAttribute("image", "../../imgs/icons_books/leaf.gif");
		else
			xzmcEle.addAttribute("image", "../../imgs/icons_books/folder.gif");
		xzmcEle.setText(statSjrkqkVO.getXzmc());

		Element xzdmEle = rowEle.addElement("cell");
		xzdmEle.setText(statSjrkqkVO.getXzdm());

		Element isreceiveEle = rowEle.addElement("cell");
		String isreceive = statSjrkqkVO.getIsreceive();

		// Province and city rows start at "0/0"; each leaf row below adds to these
		// "received/total" counters.
		if (jb == 3)
			isreceiveEle.setText("0/0");
		else if (jb == 2)
			isreceiveEle.setText("0/0");
		else {
			// 更新上级节点的“已入库数/总数”统计
			List<?> parentCells = rowEle.getParent().elements("cell");
			// A leaf attached straight to the rows root finds no cells here, which leaves
			// nodeParentCell null.
			Element nodeParentCell = parentCells.isEmpty() ? null
					: (Element) parentCells.get(2);
			Element nodeGrparent = rowEle.getParent().getParent();
			// With sid "8" the grandparent's counter is also updated, e.g. a received leaf turns
			// "2/5" into "3/6" on both parent and grandparent.
			if (sid != null && sid.equals("8") && nodeGrparent != null
					&& !nodeGrparent.elements("cell").isEmpty()) {
				// A leaf under a province with no city row has the rows root as grandparent, which
				// has no cells, so only the parent-only branch below runs.
				Element nodeGrparentCell = (Element) nodeGrparent
						.elements("cell").get(2);
				String strPre2String[] = nodeParentCell.getText()
						.split("/");
				String strPre3String[] = nodeGrparentCell.getText().split(
						"/");
				// Counters are parsed as "received/total"; province and city rows always start at
				// "0/0", so the split gives two integers.
				int num2 = Integer.parseInt(strPre2String[0]);
				int sum2 = Integer.parseInt(strPre2String[1]);
				int num3 = Integer.parseInt(strPre3String[0]);
				int sum3 = Integer.parseInt(strPre3String[1]);

				sum2++;
				sum3++;

				if (isreceive == null)
					isreceiveEle.setText("否");
				else {
					num2++;
					num3++;
					isreceiveEle.setText("是");
				}

				nodeParentCell.setText(num2 + "/" + sum2);
				nodeGrparentCell.setText(num3 + "/" + sum3);
			} else if (sid != null && !sid.equals("") && nodeParentCell != null) {
				String strPre2String[] = nodeParentCell.getText()
						.split("/");
				int num2 = Integer.parseInt(strPre2String[0]);
				int sum2 = Integer.parseInt(strPre2String[1]);
				sum2++;
				if (isreceive == null)
					isreceiveEle.setText("否");
				else {
					num2++;
					isreceiveEle.setText("是");
				}
				nodeParentCell.setText(num2 + "/" + sum2);
			} else if (sid != null && !sid.equals("")) {
				// With no parent counter only the status is set; with a null or empty sid the
				// status cell stays empty.
				isreceiveEle.setText(isreceive == null ? "否" : "是");
			}
		}

		Element receivetimEle = rowEle.addElement("cell");
		Date receiveTime = statSjrkqkVO.getReceivetime();
		if (receiveTime == null)
			receivetimEle.setText("&nbsp");
		else {
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd");
			String dateString = CommonUtil.dateFormat(receiveTime);
			receivetimEle.setText(dateString);
		}
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// 获得请求参数
		String YearRep = request.getParameter("YearRep");
		String xzmc = request.getParameter("xzmc");
		String zqdm = request.getParameter("zqdm");
		String sid = request.getParameter("sid");
		// 如果参数为空则进行默认赋值
		if (null == xzmc)
			xzmc = "320000";
		if (null == YearRep)
			YearRep = "2009";

		List<StatSjrkqkVO> sjrkqkList = null;
		XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
		XzdmVO xzdmVo = null;
		// sid "8" looks up the province from the first two digits, e.g. "320115" becomes "320000".
		// zqdm must then be non-null with at least 2 characters, and other non-empty sids need at
		// least 4 for the map below.
		if (sid != null && sid.equals("8")) {
			xzdmVo = xzdmDao
					.getXzmc(zqdm.substring(0, 2) + "0000");
		} else if (sid != null && !sid.equals("")) {
			xzdmVo = xzdmDao.getXzmc(zqdm);
		}
		// When no lookup ran or nothing was found, xzmc keeps the request value or its default.
		if (xzdmVo != null) {
			xzmc = xzdmVo.getXzmc();
		}

		HashMap<String, String> map = new HashMap<String, String>();
		// 判断是县级别还是地级别
		map.put("nf", YearRep);
		if (sid != null && sid.equals("8")) {
			map.put("xzdm", zqdm.substring(0, 2) + "%");
			map.put("qxXzdm", zqdm.substring(0, 2) + "__00");
		} else if (sid != null && !sid.equals("")) {
			map.put("xzdm", zqdm.substring(0, 4) + "%");
		}
		StatSjrkqkDao statSjrkqkDao = (StatSjrkqkDao) Container
				.getBean("statSjrkqkDao");
		sjrkqkList = statSjrkqkDao.getSjrkqkByQX(map);
		// 组装xml
		Document doc = DocumentHelper.createDocument();
		doc.setXMLEncoding("GBK");

		Element rowsEle = doc.addElement("rows");

		// 省级数据container
		Element shengEle = rowsEle;

		Element shiEle = null;
		Element eleNow = null;
		// shengEle starts as the rows root, so city and leaf rows that come before any province
		// row hang there. A new province clears shiEle, so its leaves never join the previous
		// province's city.
		for (int i = 0; i < sjrkqkList.size(); i++) {
			StatSjrkqkVO statSjrkqkVO = sjrkqkList.get(i);
			String xzdm = statSjrkqkVO.getXzdm();
			// 描述的行政区的级别
			int jbTmp = jb(xzdm);
			// The tree is built from list order: each province row becomes the container for the
			// cities after it, and each city for the leaves after it. A leaf with no city row
			// before it in its province goes under the province container.
			if (jbTmp == 3) {
				eleNow = rowsEle.addElement("row");
				shengEle = eleNow;
				shiEle = null;
			}

			else if (jbTmp == 2) {
				eleNow = shengEle.addElement("row");
				shiEle = eleNow;
			} else {
				eleNow = (shiEle != null ? shiEle : shengEle).addElement("row");
			}

			// Row ids are 1-based positions in the list.
			padEle(eleNow, statSjrkqkVO, i + 1, jbTmp, sid);
		}

		// The GBK in setXMLEncoding, in the content type and in getBytes must agree, or Chinese
		// names are decoded wrongly.
		String strxml = doc.asXML();
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(strxml.getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

}
