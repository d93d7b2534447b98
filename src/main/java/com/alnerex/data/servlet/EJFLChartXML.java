/*
 * Builds chart XML for second-level land-use areas of one or more region codes. doGet reads the
 * comma-separated codes in zqdm and the chart type, then picks an EJFLDao statistics query from
 * the length and suffix of the first code. It builds a chart element whose caption names the
 * region and the chart type, then adds one set element per sub-category, with values read from the
 * last row of the query result. A fixed caption style block follows, and the XML is written as GBK
 * bytes. doPost delegates to doGet.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.dao.EJFLDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.StatDLYT2;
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
 * 二级分类图表XML
 * 
 */
public class EJFLChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public EJFLChartXML() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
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
		// zqdm may hold several codes joined by commas, and is null when the parameter is absent.
		String zqdm = request.getParameter("zqdm");
		// Expected values are bar, line and pie. Any other value gets an empty caption suffix and
		// the non-bar attribute set.
		String type = request.getParameter("type");
		HashMap<String, String> map = new HashMap<String, String>();
		// The DAO is fetched by bean name from Container on every request rather than held in a
		// field.
		EJFLDao ejflDao = (EJFLDao) Container.getBean("ejflDao");

		// Starts empty, so when zqdm is null or empty, or the first code has an unmatched length,
		// no set elements are written. The chart then has only its caption and styles.
		List<StatDLYT2> ListEjfl = new ArrayList<StatDLYT2>();
		// Only xzdm[0] is inspected below, so a list is classified by its first code. For example,
		// "610100,610200" is treated as a city selection.
		String[] xzdm = null != zqdm ? zqdm.split(",") : new String[0];
		if (null != zqdm && !zqdm.equals("")) {
			// The joined query string from CommonUtil is the only map entry the DAO queries
			// receive.
			String  queryXzdm=CommonUtil.splitXzqdmForReport(zqdm);	
			map.put("zqdm", queryXzdm);
			// This suffix test must come before the plain length-6 test, or city codes would fall
			// into the county branch. For example, 610100 goes to statDLYT2ByShi while 610102 goes
			// to statDLYT2ByXian.
			if (xzdm[0].endsWith("00") && xzdm[0].length() == 6) {// 如果选中市(地级单位)
				ListEjfl = ejflDao.statDLYT2ByShi(map);
			} else if (xzdm[0].length() == 6) {// 如果选中县(县级单位)
				ListEjfl = ejflDao.statDLYT2ByXian(map);
			} else if (xzdm[0].length() == 9) {// 如果选中镇(乡级单位)
				ListEjfl = ejflDao.statDLYT2ByJD(map);
			} else if (xzdm[0].length() == 12) {// 如果选中村（农村组）
				ListEjfl = ejflDao.statDLYT2ByJF(map);
			}
		}
		StringBuffer sb = new StringBuffer();
		XzdmDao xzdmDao = (XzdmDao) Container.getBean("xzdmDao");
		// Called with the raw zqdm, which may be null or a comma list; the result is used only in
		// the single-code branch.
		XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
		String xzmc = "";
		// A single code yields a label of the form name(code) from xzdmVo, or stays empty if no
		// record is found. A null zqdm and multi-code selections both take the else branch and get
		// the fixed city label.
		if (null != zqdm && zqdm.indexOf(",") == -1) {// 选单个县
			if (null != xzdmVo) {
				xzmc = xzdmVo.getXzmc() + "(" + xzdmVo.getXzdm() + ")";
			}
		} else {// 多选及市
			xzmc = "西安市(610100)";
		}
		String chartTypeCaption = "";
		// Maps the chart type to the caption suffix; any unmatched type leaves it empty.
		if (type.equals("bar")) {
			chartTypeCaption = "柱状图";
		} else if (type.equals("line")) {
			chartTypeCaption = "线状图";
		} else if (type.equals("pie")) {
			chartTypeCaption = "饼状图";
		}
		// The caption is the region label, the fixed title and the type word, in that order.
		sb.append("<chart caption=\"" + xzmc + "土地利用现状二级分类面积"
				+ chartTypeCaption + "\"");
		// Bar charts get y-axis and font-size attributes. Line and pie share the other set, which
		// includes the background gradient and percentage labels.
		if (type.equals("bar")) {
			sb.append(" outCnvBaseFontSize=\"14\" formatNumberScale=\"0\" ");
			sb.append("yAxisName=\"单位：平方米\" decimalPrecision=\"2\" decimals=\"2\" forceDecimals=\"1\" baseFontSize=\"12\">");
		} else {
			sb.append("  showPercentageInLabel=\"1\" enableSmartLabels=\"1\" enableRotation=\"0\" bgColor=\"99CCFF,FFFFFF\" bgAlpha=\"40,100\" bgRatio=\"0,100\" bgAngle=\"360\" showBorder=\"0\" startingAngle=\"70\" forceDecimals=\"1\" chartRightMargin=\"60\" baseFontSize=\"12\" formatNumberScale=\"0\""
					+ " yAxisName=\"单位:平方米\""
					+ " decimals=\"2\">");
		}
		
		// Every value below comes from the list's last row; earlier rows are never charted.
		if(ListEjfl.size()!=0){
			// Each label carries in parentheses the sub-category code of the getter used for its
			// value, and each value passes through CommonUtil.formatNumber.
			sb.append("<set label=\"水田(011)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm011()));
			sb.append("\" />");
			sb.append("<set label=\"水浇地(012)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm012()));
			sb.append("\" />");
			sb.append("<set label=\"旱地(013)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm013()));
			sb.append("\" />");
			sb.append("<set label=\"果园(021)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm021()));
			sb.append("\" />");
			sb.append("<set label=\"茶园(022)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm022()));
			sb.append("\" />");
			sb.append("<set label=\"其他园地(023)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm023()));
			sb.append("\" />");
			sb.append("<set label=\"有林地(031)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm031()));
			sb.append("\" />");
			sb.append("<set label=\"灌木林地(032)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm032()));
			sb.append("\" />");
			sb.append("<set label=\"其他林地(033)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm033()));
			sb.append("\" />");
			sb.append("<set label=\"天然牧草地(041)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm041()));
			sb.append("\" />");
			sb.append("<set label=\"人工牧草地(042)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm042()));
			sb.append("\" />");
			sb.append("<set label=\"其他草地(043)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm043()));
			sb.append("\" />");
			// The transport group emits codes 101, 102 and 104 to 107; there is no set for 103.
			sb.append("<set label=\"铁路用地(101)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm101()));
			sb.append("\"  />");
			sb.append("<set label=\"公路用地(102)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm102()));
			sb.append("\"  />");
			sb.append("<set label=\"农村道路(104)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm104()));
			sb.append("\"  />");
			sb.append("<set label=\"机场用地(105)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm105()));
			sb.append("\"  />");
			sb.append("<set label=\"港口码头用地(106)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm106()));
			sb.append("\"  />");
			sb.append("<set label=\"管道运输用地(107)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm107()));
			sb.append("\"  />");	
			// Pie output differs only here: the water group 111 to 119 gets isSliced="1" on each
			// slice. Other types get the same labels and values without it.
			if(type.equals("pie")){
				sb.append("<set label=\"河流水面(111)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm111()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"湖泊水面(112)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm112()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"水库水面(113)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm113()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"坑塘水面(114)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm114()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"沿海滩涂(115)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm115()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"内陆滩涂(116)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm116()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"沟渠(117)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm117()));
				sb.append("\"  isSliced=\"1\"/>");
				sb.append("<set label=\"水工建筑用地(118)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm118()));
				sb.append("\"  isSliced=\"1\"/>");			
				sb.append("<set label=\"冰川及永久积雪(119)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm119()));
				sb.append("\"  isSliced=\"1\"/>");
			}else{
				sb.append("<set label=\"河流水面(111)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm111()));
				sb.append("\"  />");
				sb.append("<set label=\"湖泊水面(112)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm112()));
				sb.append("\"  />");
				sb.append("<set label=\"水库水面(113)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm113()));
				sb.append("\"  />");
				sb.append("<set label=\"坑塘水面(114)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm114()));
				sb.append("\"  />");
				sb.append("<set label=\"沿海滩涂(115)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm115()));
				sb.append("\"  />");
				sb.append("<set label=\"内陆滩涂(116)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm116()));
				sb.append("\"  />");
				sb.append("<set label=\"沟渠(117)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm117()));
				sb.append("\"  />");
				sb.append("<set label=\"水工建筑用地(118)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm118()));
				sb.append("\"  />");			
				sb.append("<set label=\"冰川及永久积雪(119)");
				sb.append("\" value=\"");
				sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm119()));
				sb.append("\"  />");
			}
			
			// This group runs from 122 to 127, and codes in the 20x series are not charted at all.
			sb.append("<set label=\"设施农用地(122)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm122()));
			sb.append("\" />");
			sb.append("<set label=\"田坎(123)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm123()));
			sb.append("\" />");
			sb.append("<set label=\"盐碱地(124)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm124()));
			sb.append("\" />");
			sb.append("<set label=\"沼泽地(125)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm125()));
			sb.append("\" />");
			sb.append("<set label=\"沙地(126)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm126()));
			sb.append("\" />");
			sb.append("<set label=\"裸地(127)");
			sb.append("\" value=\"");
			sb.append(CommonUtil.formatNumber(ListEjfl.get(ListEjfl.size() - 1).getBm127()));
			sb.append("\" />");		
		}
		// The style block and closing tag are always appended, even with no data, so the response
		// is always a complete chart element.
		sb.append("<styles><definition><style name=\"myCaptionFont\" type=\"font\" font=\"Arial\" size=\"20\" color=\"666666\" bold=\"1\" />");
		sb.append("</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>");
		
		// The declared charset and the byte encoding below must match, both GBK, or the Chinese
		// labels would be misread by the client.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the output stream ends the response, so nothing can be written to it afterwards.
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

		// POST requests produce exactly the same output as GET.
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
