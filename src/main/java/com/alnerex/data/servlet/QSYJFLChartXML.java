/*
 * Builds an XML chart definition for one region's aggregate area figures and writes it straight to
 * the response. doGet reads the comma-separated code list zqdm and the chart type, and picks one
 * of four QSYJFLDao queries from the shape of the first code. It looks up a caption name through
 * XzdmDao. It then emits a chart element whose attributes depend on the type, one set element per
 * category pair taken from the last query row, and a fixed caption style block, all encoded as
 * GBK; doPost reuses doGet.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.QSYJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatDLQSYT1;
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

public class QSYJFLChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	public void destroy() {
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		String type = request.getParameter("type");
		HashMap<String, String> map = new HashMap<String, String>();

		QSYJFLDao qsyjflDao = (QSYJFLDao) Container
				.getBean("qsyjflDao");

		// Starts empty, so a missing, empty or unrecognised code still yields a chart with a
		// caption and styles but no set elements.
		List<StatDLQSYT1> ListQsyjfl = new ArrayList<StatDLQSYT1>();
		/** 判断什么级别的库 */
		String[] xzdm = zqdm != null ? zqdm.split(",") : null;
		// The split above runs before this guard, so a null zqdm leaves xzdm null and an empty one
		// is never indexed; both skip every query.
		if (zqdm != null && !zqdm.equals("")) {
			String queryXzdm = CommonUtil.splitXzqdmForReport(zqdm);
			// Only the first code of the list decides the query level. A six-character code ending
			// in "00" goes to statQSYJFLByShi and any other six-character code to
			// statQSYJFLByXian. Nine characters go to statQSYJFLByJD, twelve to statQSYJFLByJF,
			// and other lengths run no query. The "00" test must come before the plain length-6
			// test.
			map.put("zqdm", queryXzdm);
			// 西安市级别 统计
			if ((xzdm[0].endsWith("00") && xzdm[0].length() == 6)) {
				ListQsyjfl = qsyjflDao.statQSYJFLByShi(map);
			} else if (xzdm[0].length() == 6) {
				// 西安县(区)级别 统计
				ListQsyjfl = qsyjflDao.statQSYJFLByXian(map);
			} else if (xzdm[0].length() == 9) {
				// 西安街道级别 统计
				ListQsyjfl = qsyjflDao.statQSYJFLByJD(map);
			} else if (xzdm[0].length() == 12) {
				// 西安村级别
				ListQsyjfl = qsyjflDao.statQSYJFLByJF(map);
			}
		}

		// 生成返回值对象
		StringBuffer sb = new StringBuffer();
		
		XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
		// Called with the raw zqdm even when it is null or holds several codes; the result is used
		// only for a single code.
		XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
		
		String xzmc = "";
		// A single code gives "name(code)" if the lookup found it and an empty name otherwise; a
		// null zqdm or a list containing a comma falls to the fixed caption below.
		if (zqdm != null && zqdm.indexOf(",") == -1) {
			if(xzdmVo != null)
				xzmc = xzdmVo.getXzmc()+ "(" + xzdmVo.getXzdm() + ")";
		} else {
			xzmc = "西安市(610100)";
		}
		// An unrecognised type leaves this suffix empty and, below, gets the non-bar attribute
		// set.
		String chartTypeCaption = "";
		if (type.equals("bar")) {
			chartTypeCaption = "柱状图";
		} else if (type.equals("line")) {
			chartTypeCaption = "线状图";
		} else if (type.equals("pie")) {
			chartTypeCaption = "饼状图";
		}
		sb.append("<chart caption=\""+xzmc+"土地利用现状一级分类面积按权属性质汇总"+chartTypeCaption+"\"");
		// Bar charts get axis and decimal settings only; line and pie share the gradient
		// background, label and margin settings.
		if (type.equals("bar")) {
			sb.append(" outCnvBaseFontSize=\"14\" formatNumberScale=\"0\" ");
			sb.append("yAxisName=\"单位：平方米\" decimalPrecision=\"2\" decimals=\"2\" forceDecimals=\"1\" baseFontSize=\"12\">");
		} else {
			sb.append("  showPercentageInLabel=\"1\" enableSmartLabels=\"1\" enableRotation=\"0\" bgColor=\"99CCFF,FFFFFF\" bgAlpha=\"40,100\" bgRatio=\"0,100\" bgAngle=\"360\" showBorder=\"0\" startingAngle=\"70\" forceDecimals=\"1\" chartRightMargin=\"60\" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"单位:平方米\" decimals=\"2\">");
		}
		// Every value comes from the last row of the result, so if a query returns three rows,
		// only the third is charted.
		if (ListQsyjfl.size() != 0) {
			// Categories 01 to 04 are emitted the same way for all chart types, each as a "g" then
			// "j" pair formatted through CommonUtil.formatNumber.
			sb.append("<set label=\"耕地国家所有(01g)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm01g()));
			sb.append("\" />");
			sb.append("<set label=\"耕地集体所有(01j)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm01j()));
			sb.append("\" />");

			sb.append("<set label=\"园地国家所有(02g)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm02g()));
			sb.append("\" />");
			sb.append("<set label=\"园地集体所有(02j)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm02j()));
			sb.append("\" />");

			sb.append("<set label=\"林地国家所有(03g)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm03g()));
			sb.append("\" />");
			sb.append("<set label=\"林地集体所有(03j)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm03j()));
			sb.append("\" />");

			sb.append("<set label=\"草地国家所有(04g)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm04g()));
			sb.append("\" />");
			sb.append("<set label=\"草地集体所有(04j)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListQsyjfl
					.get(ListQsyjfl.size() - 1).getBm04j()));
			sb.append("\" />");
			// Pie charts mark the 10, 11 and 12 slices with isSliced="1", which pulls them out of
			// the pie; other types emit the same six sets without it.
			if (type.equals("pie")) {
				sb.append("<set label=\"交通运输用地国家所有(10g)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm10g()));
				sb.append("\" isSliced=\"1\"/>");

				sb.append("<set label=\"交通运输用地集体所有(10j)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm10j()));
				sb.append("\" isSliced=\"1\"/>");

				sb.append("<set label=\"水域及水利设施用地国家所有(11g)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm11g()));
				sb.append("\" isSliced=\"1\"/>");

				sb.append("<set label=\"水域及水利设施用地集体所有(11j)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm11j()));
				sb.append("\" isSliced=\"1\"/>");

				sb.append("<set label=\"其他用地国家所有(12g)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm12g()));
				sb.append("\" isSliced=\"1\"/>");

				sb.append("<set label=\"其他用地集体所有(12j)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm12j()));
				sb.append("\" isSliced=\"1\"/>");
			} else {
				sb.append("<set label=\"交通运输用地国家所有(10g)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm10g()));
				sb.append("\" />");

				sb.append("<set label=\"交通运输用地集体所有(10j)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm10j()));
				sb.append("\" />");

				sb.append("<set label=\"水域及水利设施用地国家所有(11g)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm11g()));
				sb.append("\" />");

				sb.append("<set label=\"水域及水利设施用地集体所有(11j)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm11j()));
				sb.append("\" />");

				sb.append("<set label=\"其他用地国家所有(12g)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm12g()));
				sb.append("\" />");

				sb.append("<set label=\"其他用地集体所有(12j)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListQsyjfl
						.get(ListQsyjfl.size() - 1).getBm12j()));
				sb.append("\" />");
			}
		}
		// The style block is appended whether or not any sets were written, and it closes the
		// chart element.
		sb
				.append("<styles><definition><style name=\"myCaptionFont\" type=\"font\" font=\"Arial\" size=\"20\" color=\"666666\" bold=\"1\" />");
		sb
				.append("</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>");

		// The declared GBK charset matches the byte encoding on the next line, which carries the
		// Chinese labels.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

	public void init() throws ServletException {
	}

}
