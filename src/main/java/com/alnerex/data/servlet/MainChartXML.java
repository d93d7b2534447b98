/*
 * Serves chart XML built from registration statistics: doGet reads zqdm, tjnr, chartType and
 * statTypeBychart, calls one query method chosen by statTypeBychart, and renders the returned rows
 * as a <chart> document of <set> elements followed by a caption style, encoded in GBK.
 * getMainChart and the getZD* methods return StatMap rows aggregated from zd_djdcb left-joined to
 * zd_qlr (getMainChart also reads tbl_djk), while the getZS* methods return StatTddj1 rows
 * aggregated from a UNION over certificate tables and pivoted by certificate type. Each query
 * method first resolves schema names through CommonUtil.getDataSource(zqdm), narrows rows by the
 * trailing zeros of zqdm, and appends the user's permission filter from getPopedomXzqdm or
 * getPopedomXzqdmWithOrganize. formatNumber converts areas to the unit configured in
 * Common.getDefaultDW.
 */
package com.alnerex.data.servlet;

import com.alnerex.city.util.Common;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.vo.StatMap;
import com.alnerex.data.vo.StatTddj1;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Keeps no per-request data in fields: every list, buffer, DAO lookup and helper object is created
 * inside the call that uses it, and doPost forwards to doGet, so both HTTP methods produce the
 * same XML.
 */
public class MainChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public MainChartXML() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String zqdm = request.getParameter("zqdm");
		// 区划代码会拼入SQL字符串，转义单引号
		if (zqdm != null) {
			// Doubling each single quote keeps a quote inside zqdm from ending the SQL string
			// literals it is concatenated into later, e.g. 41'01 becomes 41''01; the length of
			// zqdm grows, which affects the substring and endsWith tests in the query methods.
			zqdm = zqdm.replace("'", "''");
		}
		String tjnr = request.getParameter("tjnr");// 统计内容：数量或面积
		// Null, empty and "bar" all select the bar-chart attributes below; any other non-empty
		// value selects the pie-style attributes and enables slicing of the second <set>.
		String chartType = request.getParameter("chartType");
		// Selects both the query method and, through the "mainChart"/contains-"zd" test used
		// further down, which list is rendered and which caption and unit label are used.
		String statTypeBychart = request.getParameter("statTypeBychart");
		// Both session values are only forwarded to the query methods, which pass them to
		// CommonUtil.getPopedomXzqdmWithNoGLYForServlet to build the permission filter.
		String userID = SessionUtil.getUserId(request);// 当前用户id
		String isGLY = SessionUtil.getIsGLY(request);// 是否为管理员
		// Both lists start empty so that whichever one the dispatch below does not fill can still
		// be sized and iterated without a null check.
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		//主图像（宗地和证书页面中）
		if (statTypeBychart != null
				&& statTypeBychart.equals("mainChart")) {
			// Returns at most two rows (registered first, unregistered second) or an empty list
			// when both counts are zero.
			statList = getMainChart(zqdm, tjnr,userID,isGLY);
			//根据宗地中的不同属性，统计宗地数量或宗地面积
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zdChartByXZQ")) {
			statList = getZDByXZQ(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zdChartBySYQLX")) {
			statList = getZDBySYQLX(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zdChartByQSXZ")) {
			statList = getZDByQSXZ(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zdChartByTDYT1")) {
			statList = getZDByTDYT1(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zdChartByTDYT2")) {
			statList = getZDByTDYT2(zqdm, tjnr,userID,isGLY);
		}
		//根据在证书属性，统计证书数量或证书面积
		if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartByXZQ")) {
			// This chain runs independently of the zd chain above; no statTypeBychart value
			// matches a branch in both, so at most one of the two lists is filled per request.
			resultTddjList = getZSByXZQ(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartBySYQLX")) {
			resultTddjList = getZSBySYQLX(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartByZSLX")) {
			resultTddjList = getZSByZSLX(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartByQSXZ")) {
			resultTddjList = getZSByQSXZ(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartByTDYT")) {
			resultTddjList = getZSByTDYT(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartByYear")) {
			resultTddjList = getZSByYear(zqdm, tjnr,userID,isGLY);
		} else if (statTypeBychart != null
				&& statTypeBychart.equals("zsChartByMonth")) {
			resultTddjList = getZSByMonth(zqdm, tjnr,userID,isGLY);
		}
		// Query methods return null when getDataSource yields no configuration; replacing null
		// with an empty list lets the rendering loops below emit a chart with no <set> elements
		// instead of failing.
		if (statList == null) {
			statList = new ArrayList<StatMap>();
		}
		if (resultTddjList == null) {
			resultTddjList = new ArrayList<StatTddj1>();
		}
		// The whole XML document is assembled in memory and written once at the end, so nothing
		// reaches the client if a query throws part-way.
		StringBuffer sb = new StringBuffer();

		//创建xml文件：图表标题
		if (tjnr != null 
				&& !tjnr.equals("")
				&&!tjnr.equals("sl")) {//根据面积统计
			// The caption follows two tests: tjnr null, empty or "sl" means a count caption,
			// anything else an area caption; statTypeBychart equal to "mainChart" or containing
			// "zd" picks the zd wording, anything else (including null) the zs wording.
			if (statTypeBychart != null
					&& (statTypeBychart.equals("mainChart") || statTypeBychart
							.indexOf("zd") > -1)) {
				sb.append("<chart caption=\"宗地面积统计\"");
			} else {
				sb.append("<chart caption=\"证书面积统计\"");
			}
		} else {
			if (statTypeBychart != null
					&& (statTypeBychart.equals("mainChart") || statTypeBychart
							.indexOf("zd") > -1)) {
				sb.append("<chart caption=\"宗地数量统计\"");
			} else {
				sb.append("<chart caption=\"证书数量统计\"");
			}
		}
		
		// The same getDefaultDW setting drives formatNumber, so the y-axis unit label agrees with
		// the unit formatNumber converts into; "pfm" and "m" pick their own labels and every other
		// value, including null, falls to the third label.
		Common common = new Common();
		String defaultDW = common.getDefaultDW();
		
		//图形类型不是柱状图
		if (chartType != null 
				&& !chartType.equals("")
				&& !chartType.equals("bar")) {
			// Pie-style branch: area charts get two decimals and a unit label, count charts get
			// zero decimals; the shared attribute string appended after this if/else is what
			// closes the opening <chart> tag with ">".
			if (tjnr != null 
					&& !tjnr.equals("")
					&&!tjnr.equals("sl")) {//根据面积统计
				sb.append(" baseFontSize=\"12\" formatNumberScale=\"0\" ");
					if (defaultDW != null && defaultDW.equals("pfm")){
						sb.append("yAxisName=\"面积:平方米\"");
					}else if (defaultDW != null && defaultDW.equals("m")){
						sb.append("yAxisName=\"面积:亩\"");
					}else{
						sb.append("yAxisName=\"面积:公顷\"");
					}
				sb.append("  decimals=\"2\" ");
			} else {
				// Count axis label differs only by the unit word: zd charts (mainChart or names
				// containing "zd") use one, every other type uses the other.
				if (statTypeBychart != null
						&& (statTypeBychart.equals("mainChart") || statTypeBychart
								.indexOf("zd") > -1)) {
					sb
							.append(" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"数量:个\"");
				} else {
					sb
							.append(" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"数量:本\"");
				}
				sb.append("  decimals=\"0\" ");
			}
			//显示百分比
			sb
			.append(" showPercentageInLabel=\"1\" enableSmartLabels=\"1\" enableRotation=\"0\" bgColor=\"99CCFF,FFFFFF\" bgAlpha=\"40,100\" bgRatio=\"0,100\" bgAngle=\"360\" showBorder=\"0\" startingAngle=\"70\" forceDecimals=\"1\" chartRightMargin=\"60\">");
		} else {
			// Bar branch: each inner path ends its own append with " >" so the <chart> start tag
			// is closed before any <set> element is written.
			sb
					.append(" outCnvBaseFontSize=\"14\" formatNumberScale=\"0\" ");
			if (tjnr != null 
					&& !tjnr.equals("")
					&&!tjnr.equals("sl")) {//根据面积统计
					if (defaultDW != null && defaultDW.equals("pfm")){
						sb.append("yAxisName=\"面积:平方米\"");
					}else if (defaultDW != null && defaultDW.equals("m")){
						sb.append("yAxisName=\"面积:亩\"");
					}else{
						sb.append("yAxisName=\"面积:公顷\"");
					}
					sb.append(" decimalPrecision=\"2\" >");
			} else {
				if (statTypeBychart != null
						&& (statTypeBychart.equals("mainChart") || statTypeBychart
								.indexOf("zd") > -1)) {
					sb.append("yAxisName=\"数量:个\" decimalPrecision=\"2\" >");
				} else {
					sb.append("yAxisName=\"数量:本\" decimalPrecision=\"2\" >");
				}
			}

		}
		// Uses the same test as the caption so the rendered list is the one the dispatch filled;
		// for a zs type the zd list stays empty and vice versa.
		if (statTypeBychart != null
				&& (statTypeBychart.equals("mainChart") || statTypeBychart
						.indexOf("zd") > -1)) {
			for (int i = 0; i < statList.size(); i++) {
				sb.append("<set label=\"");
				// For mainChart the label is one of the two fixed names set in getMainChart; for
				// the other zd types it is the name joined from the code table, which can be null
				// when a code has no match.
				sb.append(statList.get(i).getDwmc());
				sb.append("\" value=\"");
				if (tjnr != null 
						&& !tjnr.equals("")
						&&!tjnr.equals("sl")) {//根据面积统计
					// Values are written as the text the StatMap getters return; only getMainChart
					// passes areas through formatNumber, the other zd queries hand the raw summed
					// fzmj to the chart.
					sb.append(statList.get(i).getZdzmj());
				} else {
					sb.append(statList.get(i).getZdcount());
				}
				// Only the second row (index 1) gets isSliced, and only for non-bar charts; with
				// getMainChart's ordering that is the unregistered-parcel slice.
				if (i == 1) {
					if (chartType != null 
							&& !chartType.equals("")
							&& !chartType.equals("bar")) {
						sb.append("\"  isSliced=\"1\"/>");//此属性可使饼状图分裂出来
					} else {
						sb.append("\" />");
					}
				} else {
					sb.append("\" />");
				}

			}
		} else {
			// zs rows come from StatTddj1: dwmc is whatever the chosen getZS* query put in its
			// first column (region name, type, year or month).
			for (int i = 0; i < resultTddjList.size(); i++) {
				sb.append("<set label=\"");
				sb.append(resultTddjList.get(i).getDwmc());
				sb.append("\" value=\"");
				if (tjnr != null 
						&& !tjnr.equals("")
						&&!tjnr.equals("sl")) {//根据面积统计
					// mj is the summed area across all certificate types of that row, zj the total
					// certificate count, matching the outer SELECT of every getZS* query.
					sb.append(resultTddjList.get(i).getMj());
				} else {
					sb.append(resultTddjList.get(i).getZj());
				}
				if (i == 1) {
					if (chartType != null 
							&& !chartType.equals("")
							&& !chartType.equals("bar")) {
						sb.append("\"  isSliced=\"1\"/>");//此属性可使饼状图分裂出来
					} else {
						sb.append("\" />");
					}
				} else {
					sb.append("\" />");
				}

			}
		}

		//样式设置
		sb
				.append("<styles><definition><style name=\"myCaptionFont\" type=\"font\" font=\"Arial\" size=\"17\" color=\"666666\" bold=\"1\" />");

		// Closes the style block and the chart root; the style defined just above is bound to the
		// Caption object by name, so renaming one side requires renaming the other.
		sb
				.append("</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>");

		// The declared charset and the byte encoding are both GBK; changing one without the other
		// would garble the Chinese captions and labels for the client.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the output stream ends the response, so nothing may be written to it after this
		// call.
		response.getOutputStream().close();
	}

	/**
	 * 【主图像（宗地和证书页面中）】
	 * 获取 已登记和未登记的宗地总数
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatMap> getMainChart(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		// getDataSource returns the schema user at index 0, the database-link suffix at index 1
		// and the registration schema at index 2; a null list ends the method with null, which
		// doGet turns into an empty chart.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);
		} else {
			return null;
		}
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			// tbl_djk is looked up under tddjUser, so an unconfigured registration schema falls
			// back to the same schema as zd_djdcb.
			tddjUser = oraUser;
		}

		String sqlstr = "";
		String dwdmWhere = "";
		String djdcbWhere = "";
		// The trailing zeros of zqdm set the match width on djh: 410000 compares the first 2
		// characters with "41", 410100 the first 4 with "4101", and 410102 the full 6; the "0000"
		// test must come first because every code ending in 0000 also ends in 00.
		if (zqdm.endsWith("0000")) {
			dwdmWhere = " where substr(djh,1,2)='" + zqdm.substring(0, 2) + "'";
			djdcbWhere = " where substr(a.djh,1,2)='" + zqdm.substring(0, 2) + "'";
		} else {
			if (zqdm.endsWith("00")) {
				dwdmWhere = " where substr(djh,1,4)='" + zqdm.substring(0, 4)
						+ "'";
				djdcbWhere = " where substr(a.djh,1,4)='" + zqdm.substring(0, 4)
						+ "'";
			} else {
				dwdmWhere = " where substr(djh,1,6)='" + zqdm + "'";
				djdcbWhere = " where substr(a.djh,1,6)='" + zqdm + "'";
			}
		}
		// djdcbWhere is non-empty on every path above, so the gxrq condition is always appended: a
		// row is kept when both gxrq values are blank or when they are equal.
		if(djdcbWhere!=null&&!djdcbWhere.equals("")){
			djdcbWhere += "and (((trim(a.gxrq) is null or trim(a.gxrq)='') " +
					"and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) ";
		}
		
		//权限
		CommonUtil commonUtil = new CommonUtil();
		// Each returned entry becomes a prefix match on the first six djh characters; dwdmWhere
		// targets tbl_djk without an alias while djdcbWhere targets the aliased join, hence the
		// two parallel strings.
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		String djdcbXzqdm = "";
		// Entry 0 opens the parenthesised group and later non-empty entries add OR terms, e.g.
		// ["4101","4102"] gives (substr(djh,1,6) like '4101%' or substr(djh,1,6) like '4102%');
		// null and empty entries add nothing.
		for(int i=0;i<popedomXzqdmList.size();i++){
			if(i == 0 && popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm = "(substr(djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
				djdcbXzqdm = "(substr(a.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}else if(popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm += " or substr(djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
				djdcbXzqdm += " or substr(a.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}
		}
		// The closing parenthesis is added only when a group was started, so an empty permission
		// list leaves both where clauses without a permission term.
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm += ") ";
			djdcbXzqdm += ") ";
		}
		// The permission group is ANDed after the area and gxrq conditions, narrowing the rows
		// further rather than widening them.
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			dwdmWhere += " and " + popedomXzqdm;
			djdcbWhere += " and " + djdcbXzqdm;
		}
		
		//获取“zd_djdcb”中的宗地总数量和总面积
		sqlstr = "select '' dwmc,'' dwdm, count(*) ZDCOUNT,nvl(sum(nvl(fzmj,0)),0) ZDZMJ from "
				+" (select distinct a.djh,a.fzmj from "
				+ oraUser + ".zd_djdcb" + dbLinkName +" a"
				+ " left join " + oraUser + ".zd_qlr" + dbLinkName + " b" 
				+" on a.djh=b.djh "
				+ djdcbWhere +")";
		// The first query counts distinct (djh, fzmj) pairs from the left join, so a parcel with
		// several zd_qlr rows is counted once; the nested nvl turns missing areas and an empty
		// result into 0 instead of null.
		StatMapDAO statMapDao = (StatMapDAO) Container
				.getBean("statMapDao");
		StatMap statMapVo = statMapDao.getStatMapVo(sqlstr);
		
		//获取数据库表“tbl_djk”中的宗地总数量和总面积
		sqlstr = "select '' dwmc,'' dwdm,count(*) ZDCOUNT,nvl(sum(nvl(zdmj,0)),0) ZDZMJ from "
				+ tddjUser + ".tbl_djk" + dbLinkName
				+ dwdmWhere;
		// The second query counts rows of tbl_djk filtered by the same area and permission
		// prefixes; its row object is reused below as the registered-parcel entry, keeping its raw
		// zdcount.
		StatMap statMapVo_Tddj = statMapDao.getStatMapVo(sqlstr);

		// new BigDecimal(String) needs the getters to return numeric text; null or non-numeric
		// text throws here before any row is built.
		BigDecimal zdzmj = new BigDecimal(statMapVo.getZdzmj());//zd_djdcb总面积
		BigDecimal zdCount = new BigDecimal(statMapVo.getZdcount());//zd_djdcb总数
		
		BigDecimal tddj_zdzmj = new BigDecimal(statMapVo_Tddj.getZdzmj());//tbl_djk总面积
		BigDecimal tddj_zdCount = new BigDecimal(statMapVo_Tddj.getZdcount());//tbl_djk宗地数
		
		// Unregistered figures are the difference of the two totals, e.g. 120 parcels and 3000
		// area in zd_djdcb against 45 and 1200 in tbl_djk give 75 and 1800; the result is negative
		// when tbl_djk holds more.
		BigDecimal NoTddjZDMJ = zdzmj.subtract(tddj_zdzmj);
		String NoTddjZDCount = String.valueOf(zdCount.subtract(tddj_zdCount));
		BigDecimal d1 = new BigDecimal(0);
		BigDecimal d2 = new BigDecimal(0);
		DecimalFormat df = null; 
		// Shares are divided to 4 decimal places with HALF_UP and then formatted as percentages;
		// with a zero total the divisions are skipped and both shares stay 0.
		if (tjnr != null 
				&& !tjnr.equals("")
				&&!tjnr.equals("sl")) {//根据面积统计
			if(tjnr.equals("mj")){ 
				df = new DecimalFormat("#0.00%");
				if(zdzmj != null && !zdzmj.toString().equals("0")){
					// Area shares use "#0.00%", so 1200/3000 = 0.4000 renders as 40.00% and the
					// remainder 0.6000 as 60.00%.
					d1 = tddj_zdzmj.divide(zdzmj,4,RoundingMode.HALF_UP);
					d2 = (zdzmj.subtract(tddj_zdzmj)).divide(zdzmj,4,RoundingMode.HALF_UP);
				}
			}

		} else {
			// Count shares use "##.##%", which drops trailing zeros: 45/120 = 0.3750 renders as
			// 37.5% and 75/120 = 0.6250 as 62.5%.
			df = new DecimalFormat("##.##%");
			if(zdCount != null && !zdCount.toString().equals("0")){
				d1 = tddj_zdCount.divide(zdCount,4,RoundingMode.HALF_UP);
				d2 = (zdCount.subtract(tddj_zdCount)).divide(zdCount,4,RoundingMode.HALF_UP);
			}
		}
		// 未登记宗地
		StatMap statMapVo_NoTddj = new StatMap();
		// dwdm carries the formatted percentage for these two synthetic rows rather than a region
		// code.
		statMapVo_NoTddj.setDwdm(df.format(d2));
		statMapVo_NoTddj.setDwmc("未登记宗地");
		// The count is stored as the plain decimal string of the difference, e.g. "75", with no
		// unit conversion.
		statMapVo_NoTddj.setZdcount(NoTddjZDCount);
		// The zero test compares text, so only an exact "0" skips formatNumber; a value such as
		// 0.00 still goes through the unit conversion.
		if(NoTddjZDMJ!=null && !NoTddjZDMJ.toString().equals("0")){
			statMapVo_NoTddj.setZdzmj(formatNumber(NoTddjZDMJ));
		}else{
			statMapVo_NoTddj.setZdzmj("0");
		}
		
		// 已登记宗地
		statMapVo_Tddj.setDwmc("已登记宗地");
		// The registered row keeps the count text returned by the DAO and gets its share and
		// converted area overwritten here.
		statMapVo_Tddj.setDwdm(df.format(d1));
		if(tddj_zdzmj!=null && !tddj_zdzmj.toString().equals("0")){
			statMapVo_Tddj.setZdzmj(formatNumber(tddj_zdzmj));
		}else{
			statMapVo_Tddj.setZdzmj("0");
		}
		
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		// Insertion order is part of the contract with doGet: index 0 is the registered row and
		// index 1 the unregistered row that gets sliced in pie charts.
		statList.add(statMapVo_Tddj);
		statList.add(statMapVo_NoTddj);
		// When both counts read as null or "0" the two rows are discarded, so doGet writes a chart
		// with no <set> elements.
		if((statMapVo_Tddj.getZdcount()==null || statMapVo_Tddj.getZdcount().equals("0"))
				&& (statMapVo_NoTddj.getZdcount()==null||statMapVo_NoTddj.getZdcount().equals("0"))){
			statList = new ArrayList<StatMap>();
		}
		return statList;
	}

	/**
	 * 【根据不同的行政区进行宗地统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatMap> getZDByXZQ(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		// A null configuration yields null, which doGet replaces with an empty list; only oraUser
		// is used in the queries below.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);

		//权限
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID,isGLY);
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		// Province level groups parcels by city: the first 4 djh characters plus '00', so djh
		// starting 410102 is counted under 410100, then names come from s_dm_dwxx_cz by that code.
		if (zqdm.endsWith("0000")) {
			StringBuffer sqlstr = new StringBuffer();// 省
			sqlstr
					.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			sqlstr
					.append("(select substr(djh,1,4)||'00' dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			// This literal closes the DISTINCT subquery, so the gxrq condition must stay inside
			// it; the left join to the name table keeps codes without a name, with a null dwmc.
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) group by substr(djh,1,4)||'00') c ");
			sqlstr.append(" left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".s_dm_dwxx_cz d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao = (StatMapDAO) Container
					.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		} else {
			// City level groups by the first 6 djh characters, one row per county-level code
			// within the 4-character prefix of zqdm.
			if (zqdm.endsWith("00")) {// 市
				StringBuffer sqlstr = new StringBuffer();
				sqlstr
						.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
				sqlstr
						.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
				sqlstr.append(oraUser);
				sqlstr.append(".zd_djdcb a left join ");
				sqlstr.append(oraUser);
				sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,4)='");
				sqlstr.append(zqdm.substring(0, 4));
				sqlstr.append("'");
				sqlstr.append(popedomXzqdm);
				sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) group by substr(djh,1,6)) c  ");
				sqlstr.append(" left join ");
				sqlstr.append(oraUser);
				sqlstr.append(".s_dm_dwxx_cz d on c.dwdm=d.dwdm ");
				StatMapDAO statMapDao = (StatMapDAO) Container
						.getBean("statMapDao");
				statList = statMapDao
						.statMap(sqlstr.toString());
			} else {// 县
				// County level matches the full six-character zqdm and groups by the first 9 djh
				// characters, giving one row per sub-county code.
				String sqlstr = "select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from"
						+ "(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from "
						+ "(select distinct a.djh,a.fzmj from "
						+ oraUser
						+ ".zd_djdcb  a left join "
						+ oraUser
						+ ".zd_qlr  b on a.djh=b.djh "
						+ "where substr(a.djh,1,6)='"
						+ zqdm
						+ "'"+popedomXzqdm+" and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) "
						+"or (a.gxrq = b.gxrq))"
						+") group by substr(djh,1,9) ) c"
						+ " left join "
						+ oraUser
						+ ".s_dm_dwxx_cz d on c.dwdm=d.dwdm ";
				StatMapDAO statMapDao = (StatMapDAO) Container
						.getBean("statMapDao");
				statList = statMapDao
						.statMap(sqlstr);
			}
		}
		return statList;
	}

	/**
	 * 【根据不同的使用权类型进行宗地统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatMap> getZDBySYQLX(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);

		//权限
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID,isGLY);
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		StringBuffer sqlstr = new StringBuffer();
		// Groups parcels by syqlx, with the code itself as dwdm and its name from s_zd_tdsyqlx;
		// syqlx is part of the DISTINCT so each parcel keeps its own type.
		sqlstr.append("select d.mc dwmc,c.syqlx dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select syqlx,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.syqlx,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else{
			if(zqdm.endsWith("00")){
				sqlstr.append("where substr(a.djh,1,4)='");
				sqlstr.append(zqdm.substring(0,4));
				sqlstr.append("'");
			}else{
				sqlstr.append("where substr(a.djh,1,6)='");
				sqlstr.append(zqdm);
				sqlstr.append("'");
			}
		}
		sqlstr.append(popedomXzqdm);
		// The first closing parenthesis ends the DISTINCT subquery; the permission text before it
		// must therefore stay inside the where clause of that subquery.
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by syqlx) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		// Left join keeps syqlx values without an entry in s_zd_tdsyqlx, including null syqlx, as
		// rows with a null dwmc.
		sqlstr.append(".s_zd_tdsyqlx d on c.syqlx=d.dm");
		StatMapDAO statMapDao = (StatMapDAO) Container
				.getBean("statMapDao");
		statList = statMapDao
				.statMap(sqlstr.toString());
		return statList;
	}

	/**
	 * 【根据不同的权属性质进行宗地统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatMap> getZDByQSXZ(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);

		//权限
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID,isGLY);
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		StringBuffer sqlstr = new StringBuffer();
		// Same shape as getZDBySYQLX but keyed on qsxz and named from s_zd_qsxz.
		sqlstr.append("select d.mc dwmc,c.qsxz dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select qsxz,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.qsxz,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb  a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
				sqlstr.append("where substr(a.djh,1,4)='");
				sqlstr.append(zqdm.substring(0,4));
				sqlstr.append("'");
		}else{
			sqlstr.append("where substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append("group by qsxz) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		// A qsxz code absent from s_zd_qsxz still yields a row, with a null label in the chart.
		sqlstr.append(".s_zd_qsxz d on c.qsxz=d.dm ");
		StatMapDAO statMapDao = (StatMapDAO) Container
				.getBean("statMapDao");
		statList = statMapDao
				.statMap(sqlstr.toString());
		return statList;
	}

	/**
	 * 【根据不同的土地一级用途进行宗地统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatMap> getZDByTDYT1(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);

		//权限
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID,isGLY);
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		// Grouping on the first two tdyt characters folds every detailed use code into its
		// top-level code, e.g. 0701 and 0702 are counted together under 07.
		sqlstr.append("(select substr(tdyt,1,2) as tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		// The tdyt null check occupies the where clause, so the area condition below starts with
		// "and" instead of "where".
		sqlstr.append(".zd_qlr b on a.djh=b.djh  where tdyt is not null ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("and substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		// The grouped two-character code is joined to s_zd_dldm, so the name table must contain
		// those short codes for labels to appear.
		sqlstr.append("group by substr(tdyt,1,2)) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		StatMapDAO statMapDao = (StatMapDAO) Container
				.getBean("statMapDao");
		statList = statMapDao
				.statMap(sqlstr.toString());
		return statList;
	}

	/**
	 * 【根据不同的土地二级用途进行宗地统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatMap> getZDByTDYT2(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);

		//权限
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID,isGLY);
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		// Groups on the full tdyt value, unlike getZDByTDYT1 which truncates to two characters;
		// both share the s_zd_dldm name table.
		sqlstr.append("(select tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh  where tdyt is not null ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("and substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by tdyt) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		StatMapDAO statMapDao = (StatMapDAO) Container
				.getBean("statMapDao");
		statList = statMapDao
				.statMap(sqlstr.toString());
		return statList;
	}

	/**
	 * 【根据不同的行政区进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSByXZQ(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StringBuffer sqlstr = new StringBuffer();
		if (zqdm.endsWith("0000")) {
			// The outer query labels each dwdm from s_dm_xzdm (xzmc) and passes through the
			// pivoted columns computed in the t1 subquery.
			sqlstr
					.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			sqlstr
					.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr
					.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr
					.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr
					.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr
					.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr
					.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr
					.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr
					.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr
					.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			// Each union branch tags its rows with a constant zslx; the province branch regroups
			// dwdm to its first 4 characters plus '00' so certificates roll up by city code.
			sqlstr
					.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr
					.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr
					.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr
					.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			// tbl_jttdsuz supplies tdzmj under the syqmj alias so all four branches share one
			// column list; UNION removes rows identical in all four columns.
			sqlstr
					.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr
					.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			// Worked example: 3 certificates from tbl_gytdsyz of area 100 each plus 1 from
			// tbl_txqlzms of area 50 in one dwdm give zj 4, gycount 3, txcount 1, mj 350, gymj
			// 300, txmj 50.
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			// Ordering by dwdm fixes the order of <set> elements, and so which region is second
			// and sliced in a pie chart.
			sqlstr
					.append(".s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			 resultTddjList = statTddjDao
					.getStatTddj1(sqlstr.toString());
		} else {
			// City level keeps dwdm at its first 6 characters and filters djh on the 4-character
			// prefix of zqdm.
			if (zqdm.endsWith("00")) {
			sqlstr
					.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			sqlstr
					.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr
					.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr
					.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr
					.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr
					.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr
					.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr
					.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr
					.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr
					.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr
					.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr
					.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr
					.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr
					.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,6) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr
					.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr
					.append(".s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			 resultTddjList = statTddjDao
					.getStatTddj1(sqlstr.toString());
			} else {
			// County level differs in two ways: dwdm comes from the first 9 characters of djh
			// rather than of dwdm, and names come from s_dm_dwxx_cz (dwmc) instead of s_dm_xzdm.
			sqlstr
					.append("select t2.dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			sqlstr
					.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr
					.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr
					.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr
					.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr
					.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr
					.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr
					.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr
					.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr
					.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			// Filtering is on the full six-character zqdm, so only certificates whose djh starts
			// with that exact code are counted.
			sqlstr
					.append("select projectId,'国有土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr
					.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'集体土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr
					.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'他项权利证明书' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr
					.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr
					.append(" union select projectId,'集体土地所有证' zslx,substr(djh,1,9) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr
					.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			// A 9-character code missing from s_dm_dwxx_cz still appears, with a null dwmc,
			// because the join is a left join.
			sqlstr
					.append(".s_dm_dwxx_cz t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			 resultTddjList = statTddjDao
					.getStatTddj1(sqlstr.toString());
			}
		}
		return resultTddjList;
	}

	/**
	 * 【根据不同的使用权类型进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSBySYQLX(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
		StringBuffer sqlstr = new StringBuffer();
		// syqlx doubles as the row label and dwdm is an empty literal, so the chart shows the raw
		// code values rather than joined names.
		sqlstr.append("select syqlx dwmc,'' dwdm,sum(c) zj,");
		sqlstr
				.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr
				.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		// Only three certificate tables feed this union; tbl_jttdsuz is not read, so jucount and
		// jumj come out null for every row.
		sqlstr.append("select syqlx,zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		
		// Rows with null syqlx are dropped before grouping, so they count toward no bar or slice.
		sqlstr.append(") a where a.syqlx is not null   ");
		sqlstr.append("group by syqlx,zslx ");
		sqlstr.append(") b group by syqlx ");
		// Prints the complete SQL text to standard output on every call.
		System.out.println("==>"+sqlstr.toString());
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container
		.getBean("statTddjDao");
		 resultTddjList = statTddjDao
		.getStatTddj1(sqlstr.toString());
		return resultTddjList;
	}

	/**
	 * 【根据不同的证书类型进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSByZSLX(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
		StringBuffer sqlstr = new StringBuffer();
		// Each output row is one certificate type, so its dwmc is the constant type label and only
		// the matching pivot column of that row is non-null.
		sqlstr.append("select zslx dwmc,'' dwdm,sum(c) zj,");
		sqlstr
				.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr
				.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		// Grouping by zslx alone collapses each union branch to one row, e.g. four non-empty
		// tables give four chart entries.
		sqlstr.append("select zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(") a ");
		// Both levels group by zslx, so the outer sums add up a single inner row each and mainly
		// reshape it into the pivot columns.
		sqlstr.append("group by zslx ) b group by zslx  ");
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container
		.getBean("statTddjDao");
		 resultTddjList = statTddjDao
		.getStatTddj1(sqlstr.toString());
		return resultTddjList;
	}

	/**
	 * 【根据不同的权属性质进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSByQSXZ(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		CommonUtil commonUtil = new CommonUtil();
		// Builds its own filter instead of calling getPopedomXzqdm because each branch below joins
		// zd_qssp, and djh must be qualified with t1 to refer to the certificate table.
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		for(int i=0;i<popedomXzqdmList.size();i++){
			if(i == 0 && popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				// Same construction as getPopedomXzqdm with t1.djh; for ["4101"] the result after
				// the steps below is " and (substr(t1.djh,1,6) like '4101%') ".
				popedomXzqdm = "(substr(t1.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}else if(popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm += " or substr(t1.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}
		}
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm += ") ";
		}
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			// The leading " and " lets the string be appended directly after each branch's area
			// condition.
			popedomXzqdm = " and " + popedomXzqdm;
		}
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select qsxz dwmc,'' dwdm,sum(c) zj,");
		sqlstr
				.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr
				.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		// qsxz is not stored on the certificate tables here; it is taken from zd_qssp via
		// projectId in every branch.
		sqlstr.append("select qsxz,zslx,count(projectId) c,sum(syqmj) s from (");//s表示土地面积
		sqlstr.append("select t1.projectId,'国有土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz t1 left join ");
		sqlstr.append(tddjUser);
		// A certificate without a matching zd_qssp row gets a null qsxz; those groups are removed
		// by the b.qsxz is not null test at the end.
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
				sqlstr.append("where substr(t1.djh,1,4)='");
				sqlstr.append(zqdm.substring(0,4));
				sqlstr.append("'");
		}else{
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select t1.projectId,'集体土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
				sqlstr.append("where substr(t1.djh,1,4)='");
				sqlstr.append(zqdm.substring(0,4));
				sqlstr.append("'");
		}else{
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select t1.projectId,'他项权利证明书' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
				sqlstr.append("where substr(t1.djh,1,4)='");
				sqlstr.append(zqdm.substring(0,4));
				sqlstr.append("'");
		}else{
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select t1.projectId,'集体土地所有证' zslx,t2.qsxz,nvl(t1.tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
				sqlstr.append("where substr(t1.djh,1,4)='");
				sqlstr.append(zqdm.substring(0,4));
				sqlstr.append("'");
		}else{
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(") a ");
		// The null filter sits on the middle level, after counts are grouped by (qsxz, zslx), so
		// only whole null-qsxz groups are discarded.
		sqlstr.append("group by qsxz,zslx ) b where b.qsxz is not null group by qsxz ");
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container
		.getBean("statTddjDao");
		 resultTddjList = statTddjDao
		.getStatTddj1(sqlstr.toString());
		return resultTddjList;
	}

	/**
	 * 【根据不同的土地用途进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSByTDYT(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
		StringBuffer sqlstr = new StringBuffer();
		// Groups by yt with the raw value as label; the union below reads three certificate
		// tables, so tbl_jttdsuz contributes nothing and jucount and jumj are null.
		sqlstr.append("select yt dwmc,'' dwdm,sum(c) zj,");
		sqlstr
				.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr
				.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from ( ");
		sqlstr.append("select yt,zslx,count(projectId) c,sum(syqmj) s from ( ");
		sqlstr.append("select projectId,'国有土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" ) a ");
		// Certificates with null yt are excluded only after counting per (yt, zslx), which leaves
		// the other groups' totals unchanged.
		sqlstr.append("group by yt,zslx ) b where b.yt is not null group by yt ");
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container
		.getBean("statTddjDao");
		 resultTddjList = statTddjDao
		.getStatTddj1(sqlstr.toString());
		return resultTddjList;
	}

	/**
	 * 【根据不同的发证年份进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSByYear(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
		StringBuffer sqlstr = new StringBuffer();
		// The year text itself becomes the label, and the final order by fzrq puts the years in
		// ascending text order.
		sqlstr.append("select fzrq dwmc,'' dwdm,sum(c) zj,");
		sqlstr
				.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr
				.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from ( ");
		// fzrq is already reduced to its first 4 characters in each branch, so applying substr
		// again here leaves it unchanged.
		sqlstr
				.append("select substr(fzrq,1,4) fzrq,zslx,count(projectId) c,sum(syqmj) s from ( ");
		sqlstr
				.append("select projectId,'国有土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr
				.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr
				.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms  ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr
				.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,1,4) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" ) a ");
		// Grouping by the four-character prefix gives one row per year present in the data across
		// all four certificate tables.
		sqlstr
				.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container
		.getBean("statTddjDao");
		 resultTddjList = statTddjDao
		.getStatTddj1(sqlstr.toString());
		return resultTddjList;
	}

	/**
	 * 【根据不同的发证月份（当前年份）进行证书统计】
	 * 
	 * @param zqdm
	 * @param tjnr
	 * @return
	 */
	public ArrayList<StatTddj1> getZSByMonth(String zqdm, String tjnr,String userID,String isGLY) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		
		//未配置土地登记用户时使用oraUser
		if(tddjUser==null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		
		//权限
		String popedomXzqdm = getPopedomXzqdm(userID,isGLY);
		// The current year is concatenated without quotes, so each branch compares the first four
		// fzrq characters against a numeric literal.
		String currYear = CommonUtil.getCurrYear();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select fzrq dwmc,'' dwdm,sum(c) zj,");
		sqlstr
				.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr
				.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr
				.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		sqlstr
				.append("select fzrq,zslx,count(projectId) c,sum(syqmj) s from (");
		// Characters 6 and 7 of fzrq are used as the month, which fits values shaped like
		// yyyy-mm-dd; other shapes give other substrings.
		sqlstr
				.append("select projectId,'国有土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr
				.append(tddjUser);
		// The year test opens the where clause, so the area condition that follows starts with
		// "and".
		sqlstr.append(".tbl_gytdsyz where substr(fzrq,1,4)="+currYear+" ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr
				.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz where substr(fzrq,1,4)="+currYear+" ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr
				.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms where substr(fzrq,1,4)="+currYear+" ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr
				.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,6,2) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz where substr(fzrq,1,4)="+currYear+" ");
		//判断查询条件（市/县/区域）
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));
			sqlstr.append("'");
		}else{
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" ) a ");
		// One row per month found in the current year, ordered by the two-character month text;
		// months without certificates produce no row.
		sqlstr
				.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container
		.getBean("statTddjDao");
		 resultTddjList = statTddjDao
		.getStatTddj1(sqlstr.toString());
		return resultTddjList;
	}

	/**
	 *	 根据默认面积单位对面积进行转换
	 * @param value
	 * @return
	 */
	public String formatNumber(BigDecimal value) {

		CommonUtil commonUtil = new CommonUtil();
		Common common = new Common();
		// The unit setting is read again on each call rather than cached, so a changed
		// configuration applies to the next conversion.
		String defaultDW = common.getDefaultDW();
		if (defaultDW != null && defaultDW.equals("pfm")){
			value = CommonUtil.formatNumberForPFM(value);
		}else if (defaultDW != null && defaultDW.equals("m")){
			value = CommonUtil.formatNumberForM(value);
		}else{
			value = CommonUtil.formatNumberForGQ(value);
		}
		// A null result from the chosen converter is reported as "0" so callers always receive
		// text.
		String mj = "0";
		if(value!=null){
			mj = value.toString();
		}

		return mj;
	}
	
	/**
	 * 获取 用户(使用机构)权限范围串（按a.djh过滤）
	 * @param userID
	 * @return
	 */
	public String getPopedomXzqdmWithOrganize(String userID,String isGLY){
		// Produces the permission clause for queries that alias the parcel table as a; returns ""
		// when the list has no usable entries, which leaves the query unrestricted by user scope.
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		for(int i=0;i<popedomXzqdmList.size();i++){
			if(i == 0 && popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				// For ["4101","4102"] the result after the steps below is " and (substr(a.djh,1,6)
				// like '4101%' or substr(a.djh,1,6) like '4102%') ".
				popedomXzqdm = "(substr(a.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}else if(popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm += " or substr(a.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}
		}
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm += ") ";
		}
		// Callers append this string right after a quoted area condition, so the leading " and "
		// is what joins it to that condition.
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm = " and " + popedomXzqdm;
		}
		return popedomXzqdm;
	}
	
	/**
	 * 获取 用户(使用机构)权限范围串（按djh过滤）
	 * @param userID
	 * @return
	 */
	public String getPopedomXzqdm(String userID,String isGLY){
		// Same construction as getPopedomXzqdmWithOrganize but on an unqualified djh, for
		// single-table union branches where no alias is declared.
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		for(int i=0;i<popedomXzqdmList.size();i++){
			if(i == 0 && popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				// Each entry is used as a LIKE prefix with a trailing %, so a four-character entry
				// such as 4101 covers every six-character code beginning with it.
				popedomXzqdm = "(substr(djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}else if(popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm += " or substr(djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}
		}
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm += ") ";
		}
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm = " and " + popedomXzqdm;
		}
		return popedomXzqdm;
	}
	
	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST requests get exactly the GET behaviour, reading the same request parameters.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occurs
	 */
	public void init() throws ServletException {
	}

}
