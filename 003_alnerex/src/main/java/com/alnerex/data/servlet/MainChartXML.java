/*
 * Serves chart XML for land statistics: doGet, which doPost also reaches, reads zqdm, tjnr,
 * chartType and statTypeBychart, runs one query builder chosen by statTypeBychart, and writes one
 * <chart> element encoded in GBK. The builders form two groups: getMainChart and the getZD*
 * methods return StatMap rows built from the zd_djdcb and zd_qlr tables, while the getZS* methods
 * return StatTddj1 rows that pivot the certificate tables by certificate type. Each builder first
 * asks CommonUtil.getDataSource(zqdm) for schema names, then assembles Oracle SQL text around zqdm
 * and hands it to a DAO bean fetched from Container. The suffix of zqdm sets how much of djh is
 * matched: two leading characters when it ends in "0000", four when it ends in "00", otherwise
 * substr(djh,1,6) must equal the whole zqdm. No request data is stored in fields, so concurrent
 * requests share only the beans they look up.
 */
package com.alnerex.data.servlet;

import com.alnerex.city.util.Common;
import com.alnerex.city.util.CommonUtil;
import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.vo.StatMap;
import com.alnerex.data.vo.StatTddj1;
import com.alnerex.spring.Container;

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
 * Has no mutable fields. Every query string, result list and XML buffer is a local of the request
 * being served, so one servlet instance can handle parallel requests.
 */
public class MainChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		// The servlet opens nothing of its own, so only the superclass cleanup runs here.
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
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// zqdm goes into every builder twice: its ending picks the prefix length, and its text is
		// placed inside quoted SQL literals.
		String zqdm = request.getParameter("zqdm");
		// 转义单引号，防止SQL注入
		if (zqdm != null) {
			// Inside an SQL string literal two quotes stand for one, so doubling keeps the value
			// inside its literal once it is spliced in. For example, ab'c becomes ab''c. This
			// happens once here, before any builder sees zqdm.
			zqdm = zqdm.replace("'", "''");
		}
		// tjnr picks what the chart measures: null, "" or "sl" mean counts, and any other value
		// means areas. getMainChart also gives "mj" its own percentage format.
		String tjnr = request.getParameter("tjnr");
		// chartType chooses the attribute set. Null, empty or "bar" produce bar-style attributes,
		// and any other non-empty value is treated as a pie.
		String chartType = request.getParameter("chartType");
		
		// statTypeBychart names the dataset. Later it is also tested for the substring "zd" to
		// decide between parcel and certificate captions and rows, so new type names must follow
		// that convention.
		String statTypeBychart = request.getParameter("statTypeBychart");
		
		// Starts empty rather than null, so a statTypeBychart that matches no branch yields a
		// chart with a caption and no <set> rows.
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		// Parcel dispatch. At most one branch matches, and the chosen builder's list replaces the
		// empty default.
		if(statTypeBychart!=null&&statTypeBychart.equals("mainChart")) {
			statList = getMainChart(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zdChartByXZQ")) {
			statList = getZDByXZQ(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zdChartBySYQLX")) {
			statList = getZDBySYQLX(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zdChartByQSXZ")) {
			statList = getZDByQSXZ(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zdChartByTDYT1")) {
			statList = getZDByTDYT1(zqdm,tjnr);
		} else if (statTypeBychart!=null&&statTypeBychart.equals("zdChartByTDYT2")) {
			statList = getZDByTDYT2(zqdm,tjnr);
		}
		
		// Certificate dispatch. The names checked here never match the parcel chain above, so for
		// any request at most one of the two lists holds data and the other stays empty.
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>(); 
		if(statTypeBychart!=null&&statTypeBychart.equals("zsChartByXZQ")) {
			resultTddjList = getZSByXZQ(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zsChartBySYQLX")) {
			resultTddjList = getZSBySYQLX(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zsChartByZSLX")) {
			resultTddjList = getZSByZSLX(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zsChartByQSXZ")) {
			resultTddjList = getZSByQSXZ(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zsChartByTDYT")) {
			resultTddjList = getZSByTDYT(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zsChartByYear")) {
			resultTddjList = getZSByYear(zqdm,tjnr);
		}else if (statTypeBychart!=null&&statTypeBychart.equals("zsChartByMonth")) {
			resultTddjList = getZSByMonth(zqdm,tjnr);
		}
		
		// The caption depends on two choices. Count or area comes from tjnr, and parcel or
		// certificate comes from statTypeBychart. For example, zsChartByYear with tjnr=mj gives
		// the certificate-area caption.
		StringBuffer sb = new StringBuffer();
		if(tjnr == null||tjnr.equals("")||tjnr.equals("sl")) {
			// Case-sensitive test: mainChart and every zdChartBy* name contain "zd", while the
			// zsChartBy* names and null fall to the certificate captions. The same condition is
			// repeated when the axis name is chosen and when rows are emitted, so all copies must
			// agree with the dispatch above.
			if(statTypeBychart!=null&&(statTypeBychart.equals("mainChart")||statTypeBychart.indexOf("zd")>-1)) {
				sb.append("<chart caption=\"宗地数量统计\"");
			}else{
				sb.append("<chart caption=\"证书数量统计\"");
			}
		} else {
			if(statTypeBychart!=null&&(statTypeBychart.equals("mainChart")||statTypeBychart.indexOf("zd")>-1)) {
				sb.append("<chart caption=\"宗地面积统计\"");
			}else{
				sb.append("<chart caption=\"证书面积统计\"");
			}
			
		}
		// The unit setting is read on every request. Here it only changes the axis label text;
		// converting the numbers themselves happens in formatNumber, which only getMainChart
		// calls.
		com.alnerex.city.util.Common common = new com.alnerex.city.util.Common();
		String defaultDW = common.getDefaultDW(); // pfm平方米，m亩，其他公顷
		// Pie branch. Every attribute path here ends with the single ">" at the end of this block,
		// which closes the opening chart tag before any <set> is added.
		if(chartType!=null&&(!chartType.equals("")) && !chartType.equals("bar")) { // 饼图
			// formatNumberScale is set to "0" in both the pie and bar branches.
			sb.append(" baseFontSize=\"12\" formatNumberScale=\"0\" ");
			if(tjnr == null|| tjnr.equals("")||tjnr.equals("sl")) {
				if(statTypeBychart!=null&&(statTypeBychart.equals("mainChart")||statTypeBychart.indexOf("zd")>-1)) {
					sb.append("yAxisName=\"数量:个\"");
				}else{
					sb.append("yAxisName=\"数量:本\"");
				}
					
				// Counts are whole numbers, so no decimals are shown. The area branch below asks
				// for two.
				sb.append("  decimals=\"0\" ");
			} else {
				// An exact match on "pfm" or "m" picks square metres or mu. Anything else,
				// including null, falls through to hectares.
				if(defaultDW !=null && defaultDW.equals("pfm")){
					sb.append("yAxisName=\"面积:平方米\"");
				} else if(defaultDW !=null && defaultDW.equals("m")){
					sb.append("yAxisName=\"面积:亩\"");
				} else {
					sb.append("yAxisName=\"面积:公顷\"");
				}
				sb.append("  decimals=\"2\" ");
			}
			// This closing ">" ends the opening tag for the pie case. The <set> rows are appended
			// directly after it.
			sb.append(" showPercentageInLabel=\"1\" enableSmartLabels=\"1\" enableRotation=\"0\" bgColor=\"99CCFF,FFFFFF\" bgAlpha=\"40,100\" bgRatio=\"0,100\" bgAngle=\"360\" showBorder=\"0\" startingAngle=\"70\" forceDecimals=\"1\" chartRightMargin=\"60\">");
		} else {
			// Bar branch. Unlike the pie branch, each inner path appends its own closing ">"
			// together with decimalPrecision.
			sb.append(" outCnvBaseFontSize=\"14\" formatNumberScale=\"0\" ");
			if(tjnr == null|| tjnr.equals("")||tjnr.equals("sl")) {
				if(statTypeBychart!=null&&(statTypeBychart.equals("mainChart")||statTypeBychart.indexOf("zd")>-1)) {
					sb.append("yAxisName=\"数量:个\" decimalPrecision=\"2\" >");
				}else{
					sb.append("yAxisName=\"数量:本\" decimalPrecision=\"2\" >");
				}
			} else {
				if(defaultDW !=null && defaultDW.equals("pfm")){
					sb.append("yAxisName=\"面积:平方米\"");
				} else if(defaultDW !=null && defaultDW.equals("m")){
					sb.append("yAxisName=\"面积:亩\"");
				} else {
					sb.append("yAxisName=\"面积:公顷\"");
				}
				sb.append(" decimalPrecision=\"2\" >");
			}
		}
		
		// Emits one <set> per parcel row. The label comes from dwmc, and the value is zdcount or
		// zdzmj depending on tjnr. Neither is reformatted here.
		if(statTypeBychart!=null&&(statTypeBychart.equals("mainChart")||statTypeBychart.indexOf("zd")>-1)) {
			for(int i=0;i<statList.size();i++) {
				sb.append("<set label=\"");
				sb.append(statList.get(i).getDwmc());
				sb.append("\" value=\"");
				// The same tjnr rule as the caption, so caption, axis name and values always
				// describe the same measure.
				if(tjnr == null||tjnr.equals("")||tjnr.equals("sl")) {
					sb.append(statList.get(i).getZdcount());
				} else {
					sb.append(statList.get(i).getZdzmj());
				}
				// 饼图中第二项切出显示
				if (i == 1) {
					if(chartType!=null&&(!chartType.equals("")) && !chartType.equals("bar")) { // 饼图
						sb.append("\"  isSliced=\"1\"/>");
					}else{
						sb.append("\" />");
					}
					
				} else {
					sb.append("\" />");
				}
			}
		}else{
			// Certificate rows use zj (total count) or mj (total area). The per-type columns such
			// as gycount and gymj are fetched by the queries but not written into this chart.
			for(int i=0;i<resultTddjList.size();i++) {
				sb.append("<set label=\"");
				sb.append(resultTddjList.get(i).getDwmc());
				sb.append("\" value=\"");
				if(tjnr == null||tjnr.equals("")||tjnr.equals("sl")) {
					sb.append(resultTddjList.get(i).getZj());
				} else {
					sb.append(resultTddjList.get(i).getMj());
				}
				// 饼图中第二项切出显示
				if (i == 1) {
					if(chartType!=null&&(!chartType.equals("")) && !chartType.equals("bar")) { // 饼图
						sb.append("\"  isSliced=\"1\"/>");
					}else{
						sb.append("\" />");
					}
					
				} else {
					sb.append("\" />");
				}
			}
		}
		// The style block comes after all <set> rows and closes the document with </chart>. It
		// applies one caption font to every chart this servlet produces.
		sb.append("<styles><definition><style name=\"myCaptionFont\" type=\"font\" font=\"Arial\" size=\"17\" color=\"666666\" bold=\"1\" />");
		sb.append("</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>");
		
		// 设置返回的信息为xml
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		// Closing the stream ends the response. Nothing may be written after this point.
		response.getOutputStream().close();

	}
	

	/**
	 * Builds the two-entry registered/unregistered comparison. The total comes from distinct
	 * zd_djdcb parcels joined to zd_qlr, the registered figures come from tbl_djk, and
	 * unregistered is their difference. The dwdm field of each entry carries a percentage string
	 * rather than a code.
	 */
	public ArrayList<StatMap> getMainChart(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		// The list returned is read by position: 0 is the schema for the zd_* tables, 1 is a
		// suffix appended to each table name, and 2 is the schema of tbl_djk. When it is null, all
		// three stay empty strings and the SQL is still built.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		}
		
		// 从数据空间查询出结果
		String sqlstr = "";
		String dwdmWhere = "";
		String djdcbWhere = "";
		
		// "0000" must be tested before "00", because every code ending in 0000 also ends in 00.
		// For example, 320000 matches on '32', 320500 on '3205', and 320582 on the whole code.
		if(zqdm.endsWith("0000")){
			dwdmWhere = " where substr(djh,1,2)='"+zqdm.substring(0, 2)+"'";
			djdcbWhere = " where substr(a.djh,1,2)='"+zqdm.substring(0, 2)+"'";
		} else if(zqdm.endsWith("00")){
			dwdmWhere = " where substr(djh,1,4)='"+zqdm.substring(0, 4)+"'";
			djdcbWhere = " where substr(a.djh,1,4)='"+zqdm.substring(0, 4)+"'";
		} else {
			dwdmWhere = " where substr(djh,1,6)='"+zqdm+"'";
			djdcbWhere = " where substr(a.djh,1,6)='"+zqdm+"'";
		}
        // The gxrq clause keeps a parcel/holder pair when both gxrq values are blank or null, or
        // when they are equal. A parcel with no zd_qlr row has b.gxrq null, so it is kept only if
        // its own gxrq is also blank.
        if(djdcbWhere!=null && (!djdcbWhere.equals(""))){
			djdcbWhere = djdcbWhere+ "and (((trim(a.gxrq) is null or trim(a.gxrq)='') "+
						 "and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) ";
		}
		// The distinct on djh and fzmj counts each parcel once even when several zd_qlr rows join
		// to it. The nested nvl calls turn missing areas and an empty sum into 0.
		sqlstr = "select '' dwmc,'' dwdm, count(*) ZDCOUNT,nvl(sum(nvl(fzmj,0)),0) ZDZMJ from  "+
				 "(select distinct a.djh,a.fzmj from "+oraUser+".zd_djdcb"+dbLinkName+" a"+
	             " left join "+oraUser+".zd_qlr"+dbLinkName+" b on a.djh=b.djh "+
	             djdcbWhere+")";
		StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
		
		// This query returns one aggregate row, so getStatMapVo yields a single StatMap rather
		// than a list.
		StatMap statMapVo = statMapDao.getStatMapVo(sqlstr);
		
		// Registered totals use dwdmWhere, which refers to djh without the table alias because
		// tbl_djk is queried on its own.
		sqlstr = "select '' dwmc,'' dwdm,count(*) ZDCOUNT,nvl(sum(nvl(zdmj,0)),0) ZDZMJ from "+tddjUser+".tbl_djk"+
		dbLinkName+dwdmWhere;
		StatMap statMapVo_Tddj = statMapDao.getStatMapVo(sqlstr);
		// 进行统计宗地
		BigDecimal zdzmj = new BigDecimal(statMapVo.getZdzmj());
		BigDecimal zdCount = new BigDecimal(statMapVo.getZdcount());
		BigDecimal tddj_zdzmj = new BigDecimal(statMapVo_Tddj.getZdzmj());
		BigDecimal tddj_zdCount = new BigDecimal(statMapVo_Tddj.getZdcount());
		
		// For example, 120 parcels in total with 90 registered gives 30 unregistered. The area
		// difference is computed the same way.
		BigDecimal NoTddjZDMJ = zdzmj.subtract(tddj_zdzmj);
		String NoTddjZDCount = String.valueOf(zdCount.subtract(tddj_zdCount));
		BigDecimal d1 = new BigDecimal(0);
		BigDecimal d2 = new BigDecimal(0);
		DecimalFormat df = null;
		// Both ratios are rounded to four places, HALF_UP. With 90 of 120 registered, d1=0.7500
		// and d2=0.2500, which the ##.##% pattern renders as "75%" and "25%".
		if(tjnr == null||tjnr.equals("")||tjnr.equals("sl")) {// 数量统计
			df = new DecimalFormat("##.##%");
			// A zero total leaves both ratios at their initial 0, which avoids dividing by zero.
			if(zdCount == null || zdCount.equals("0") || zdCount.toString().equals("0")){
				
			}else{
				d1 = tddj_zdCount.divide(zdCount, 4, RoundingMode.HALF_UP);
				d2 = zdCount.subtract(tddj_zdCount).divide(zdCount, 4, RoundingMode.HALF_UP);
			}
		} else if( tjnr.equals("mj") ) {
			// The area ratios use a fixed two-decimal percentage, so 0.75 becomes "75.00%", unlike
			// the count pattern above.
			df = new DecimalFormat("#0.00%");
			if(zdzmj == null || zdzmj.equals("0")|| zdzmj.toString().equals("0")){
	
			}else {// 面积统计
				d1 = tddj_zdzmj.divide(zdzmj, 4, RoundingMode.HALF_UP);
				d2 = zdzmj.subtract(tddj_zdzmj).divide(zdzmj, 4, RoundingMode.HALF_UP);
			}
		} 
		
		// A fresh entry for unregistered parcels. dwdm holds the formatted percentage and dwmc
		// holds the label shown in the chart.
		StatMap statMapVo_NoTddj = new StatMap();
		statMapVo_NoTddj.setDwdm(df.format(d2));
		statMapVo_NoTddj.setDwmc("未登记宗地");
		statMapVo_NoTddj.setZdcount(NoTddjZDCount);
		// A zero difference is stored as the literal "0". Otherwise the value goes through
		// formatNumber for the configured unit.
		if(NoTddjZDMJ == null || NoTddjZDMJ.equals("0")|| NoTddjZDMJ.toString().equals("0")){
			statMapVo_NoTddj.setZdzmj("0");
		}else {// 面积统计
			statMapVo_NoTddj.setZdzmj(formatNumber(NoTddjZDMJ));
		}
		
		// The StatMap returned by the tbl_djk query is reused, so its zdcount keeps the value the
		// database returned. Only the label, percentage and area are overwritten.
		statMapVo_Tddj.setDwmc("已登记宗地");
		statMapVo_Tddj.setDwdm(df.format(d1));
		if(tddj_zdzmj == null || tddj_zdzmj.equals("0")|| tddj_zdzmj.toString().equals("0")){
			statMapVo_Tddj.setZdzmj("0");
		}else {// 面积统计
			statMapVo_Tddj.setZdzmj(formatNumber(tddj_zdzmj));
		}
		
		ArrayList<StatMap> statList = new ArrayList<StatMap>();
		// The order matters: the registered entry is index 0 and the unregistered entry is index
		// 1, which doGet pulls out as the pie slice.
		statList.add(statMapVo_Tddj);
		statList.add(statMapVo_NoTddj);
		// When both counts are "0", an empty list is returned so the chart has no rows. For
		// example, "0" minus "0" through BigDecimal still prints as "0".
		if((statMapVo_Tddj.getZdcount()==null||statMapVo_Tddj.getZdcount().equals("0"))&&(statMapVo_NoTddj.getZdcount()==null||statMapVo_NoTddj.getZdcount().equals("0"))){
			statList = new ArrayList<StatMap>();
		}
		return statList;
	}
	
	/**
	 * Groups parcels one level finer than the filter. For a code ending in 0000, rows are keyed by
	 * the first four djh characters plus "00"; for one ending in 00, by the first six; otherwise
	 * by the first nine. Names are looked up in tbl_dwxx.
	 */
	public ArrayList<StatMap> getZDByXZQ(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else{
			// Without a data source the method returns null instead of an empty list.
			return null;
		}
		
		ArrayList<StatMap> statList = new ArrayList<StatMap>();		
		if(zqdm.endsWith("0000")){
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// The inner distinct on djh and fzmj again counts each parcel once, whatever the
			// number of zd_qlr matches.
			sqlstr.append("(select substr(djh,1,4)||'00' dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));sqlstr.append("'");
			// The same gxrq pairing rule as in getMainChart, followed by grouping on the
			// four-character prefix plus "00".
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) group by substr(djh,1,4)||'00') c ");
			// A left join keeps groups that have no tbl_dwxx entry. Their dwmc is then null and
			// becomes the chart label.
			sqlstr.append(" left join ");sqlstr.append(oraUser);sqlstr.append(".tbl_dwxx d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		} else if(zqdm.endsWith("00")) {
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			sqlstr.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));sqlstr.append("'");
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) group by substr(djh,1,6)) c  ");
			sqlstr.append(" left join ");sqlstr.append(oraUser);sqlstr.append(".tbl_dwxx d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
			
		}  else {
			// The finest level matches the whole zqdm and groups by the first nine djh characters.
			String sqlstr  = "select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from "+
				oraUser+".zd_djdcb  a left join "+
				oraUser+".zd_qlr  b on a.djh=b.djh "+
				"where substr(a.djh,1,6)='"+zqdm+"' and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) "+
				"or (a.gxrq = b.gxrq))) group by substr(djh,1,9) ) c left join "+
				oraUser+".tbl_dwxx d on c.dwdm=d.dwdm ";
				StatMapDAO statMapDao = (StatMapDAO)Container.getBean("statMapDao");
				statList = statMapDao.statMap(sqlstr);
		}
		
		return statList;
	}
	
	/**
	 * Groups parcels by syqlx within the zqdm prefix. The code is returned in the dwdm column and
	 * its name in dwmc, taken from s_zd_tdsyqlx through dm.
	 */
	public ArrayList<StatMap> getZDBySYQLX(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		// Replaced by the DAO result below; this initial list is never returned.
		ArrayList<StatMap> statList = new ArrayList<StatMap>();

		
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.syqlx dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select syqlx,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.syqlx,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		// The same prefix rule as the other builders. Each branch ends with the closing quote, and
		// the next fragment starts straight with "and".
		if (zqdm.endsWith("0000")) {
			sqlstr.append("where substr(a.djh,1,2)='"); sqlstr.append(zqdm.substring(0, 2));sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {
			sqlstr.append("where substr(a.djh,1,4)='");sqlstr.append(zqdm.substring(0, 4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(a.djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		// This closing parenthesis ends the distinct subquery, so the grouping below counts
		// parcels rather than parcel/holder pairs.
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by syqlx) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		// A left join, so a syqlx value missing from s_zd_tdsyqlx still gives a row, with a null
		// name.
		sqlstr.append(".s_zd_tdsyqlx d on c.syqlx=d.dm");
		
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());

		return statList;
	}
	
	/**
	 * The same shape as getZDBySYQLX, keyed on qsxz and named from s_zd_qsxz.
	 */
	public ArrayList<StatMap> getZDByQSXZ(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		ArrayList<StatMap> statList = new ArrayList<StatMap>();

	
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.qsxz dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select qsxz,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.qsxz,a.fzmj from ");
		sqlstr.append(oraUser);sqlstr.append(".zd_djdcb  a left join ");
		sqlstr.append(oraUser);sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(a.djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(a.djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(a.djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		// There is no space before "group", so this relies on the preceding fragment ending in
		// ")".
		sqlstr.append("group by qsxz) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_qsxz d on c.qsxz=d.dm ");
		
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());

		return statList;
	}
	
	/**
	 * Groups parcels by the first two characters of tdyt, so codes sharing a two-character start
	 * fall into one bucket. Names come from s_zd_dldm.
	 */
	public ArrayList<StatMap> getZDByTDYT1(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		ArrayList<StatMap> statList = new ArrayList<StatMap>();

	
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select substr(tdyt,1,2) as tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		// The null-tdyt filter comes first, which is why each prefix condition below starts with
		// "and" rather than "where".
		sqlstr.append(".zd_qlr b on a.djh=b.djh  where tdyt is not null ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(a.djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(a.djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("and substr(a.djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		// The group key is the same substring the select aliases as tdyt, and the join to
		// s_zd_dldm uses that shortened value.
		sqlstr.append("group by substr(tdyt,1,2)) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());

		return statList;
	}
	
	/**
	 * Like getZDByTDYT1 but keyed on the full tdyt value, so each distinct code is its own row.
	 * The same s_zd_dldm table supplies the names.
	 */
	public ArrayList<StatMap> getZDByTDYT2(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		ArrayList<StatMap> statList = new ArrayList<StatMap>();

	
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh  where tdyt is not null ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(a.djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(a.djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("and substr(a.djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by tdyt) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		// With full codes, only values present in s_zd_dldm get a name; the rest keep a null
		// label.
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());

		return statList;
	}
	
	/**
	 * Counts and sums certificates from four tables. Each table is tagged with a literal zslx,
	 * grouped by dwdm and zslx, then pivoted with decode into one row per dwdm that holds per-type
	 * counts and areas plus the totals zj and mj.
	 */
	public ArrayList<StatTddj1> getZSByXZQ(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		// An empty registration schema falls back to the main schema, so the certificate tables
		// are read from oraUser.
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StringBuffer sqlstr = new StringBuffer();
		if(zqdm.endsWith("0000")){
			// The outer select attaches names to the pivoted rows; the inner levels do the
			// counting.
			sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			// decode returns c only for rows of the named type and null otherwise. A dwdm with no
			// certificate of that type therefore gets a null sum rather than 0.
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			// count(projectId) counts non-null projectIds per dwdm and type. sum(syqmj) adds the
			// nvl-defaulted areas.
			sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			// A union rather than union all, so identical rows from the branches collapse into one
			// before counting. The grouping key is taken from the certificate's dwdm column, while
			// the filter uses djh.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
			// tbl_jttdsuz supplies tdzmj under the alias syqmj, so all four branches line up
			// column for column in the union.
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			// Names come from s_dm_xzdm through xzdm, and rows are sorted by code.
			sqlstr.append(tddjUser);sqlstr.append(".s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
			
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if(zqdm.endsWith("00")){
			sqlstr.append("select t2.xzmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			// At this level the key is the first six characters of dwdm.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,6) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);sqlstr.append(".s_dm_xzdm t2 on t1.dwdm=t2.xzdm order by t1.dwdm ");
			
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		}else{
			// At the finest level the key is taken from djh rather than dwdm, and names come from
			// tbl_dwxx instead of s_dm_xzdm.
			sqlstr.append("select t2.dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(djh,1,9) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);sqlstr.append(".tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		}
		return resultTddjList;
	}
	
	/**
	 * Pivots certificates by syqlx. The label is the raw syqlx value and dwdm is an empty string.
	 * Only three certificate tables are unioned here; tbl_jttdsuz is not included.
	 */
	public ArrayList<StatTddj1> getZSBySYQLX(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		StringBuffer sqlstr = new StringBuffer();
		// No name lookup is joined, so the chart label is the stored syqlx value itself.
		sqlstr.append("select syqlx dwmc,'' dwdm,sum(c) zj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		sqlstr.append("select syqlx,zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		// The same prefix rule is repeated for each union branch, so all branches cover the same
		// area.
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		// Rows whose syqlx is null are removed before grouping, so they appear in no bucket.
		sqlstr.append(") a where a.syqlx is not null   ");
		sqlstr.append("group by syqlx,zslx ");
		sqlstr.append(") b group by syqlx ");
		
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		
		return resultTddjList;
	}
	
	/**
	 * Pivots by certificate type itself. Each row's label is the zslx literal, so each row has
	 * exactly one non-null per-type column, and zj equals that column.
	 */
	public ArrayList<StatTddj1> getZSByZSLX(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select zslx dwmc,'' dwdm,sum(c) zj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		sqlstr.append("select zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		// The inner query already groups by zslx. The outer group by zslx then yields one row per
		// type that has any certificates, at most four.
		sqlstr.append(") a ");
		sqlstr.append("group by zslx ) b group by zslx  ");
		
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		
		return resultTddjList;
	}
	
	/**
	 * Pivots certificates by qsxz, which is taken from zd_qssp through projectId. A certificate
	 * without a zd_qssp match gets a null qsxz.
	 */
	public ArrayList<StatTddj1> getZSByQSXZ(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select qsxz dwmc,'' dwdm,sum(c) zj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		sqlstr.append("select qsxz,zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select t1.projectId,'国有土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz t1 left join ");
		sqlstr.append(tddjUser);
		// If a projectId has several zd_qssp rows, the left join repeats the certificate for each
		// qsxz, and the union removes only exact duplicates.
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select t1.projectId,'集体土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select t1.projectId,'他项权利证明书' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select t1.projectId,'集体土地所有证' zslx,t2.qsxz,nvl(t1.tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(") a ");
		// The null-qsxz groups from unmatched certificates are discarded here, after counting, so
		// they add to no total.
		sqlstr.append("group by qsxz,zslx ) b where b.qsxz is not null group by qsxz ");
		
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		
		return resultTddjList;
	}
	
	/**
	 * Pivots by the yt column across three certificate tables; tbl_jttdsuz is not included. The yt
	 * value is used as the label.
	 */
	public ArrayList<StatTddj1> getZSByTDYT(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select yt dwmc,'' dwdm,sum(c) zj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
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
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" ) a ");
		// Groups with a null yt are dropped, after the per-type counting.
		sqlstr.append("group by yt,zslx ) b where b.yt is not null group by yt ");
		
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		
		return resultTddjList;
	}
	
	/**
	 * Pivots certificates by the first four characters of fzrq across all four tables, ordered by
	 * that key. A null fzrq gives a null key, which the outer query keeps.
	 */
	public ArrayList<StatTddj1> getZSByYear(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select fzrq dwmc,'' dwdm,sum(c) zj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from ( ");
		// The inner branches already cut fzrq to four characters, so applying substr again here
		// leaves the value unchanged.
		sqlstr.append("select substr(fzrq,1,4) fzrq,zslx,count(projectId) c,sum(syqmj) s from ( ");
		sqlstr.append("select projectId,'国有土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms  ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,1,4) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" ) a ");
		// Sorting is on the four-character text key.
		sqlstr.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		
		return resultTddjList;
	}
	
	
	/**
	 * Pivots the current year's certificates by characters six and seven of fzrq. Only rows whose
	 * first four fzrq characters equal currYear are included, and the result is ordered by that
	 * two-character key.
	 */
	public ArrayList<StatTddj1> getZSByMonth(String zqdm, String tjnr) {
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);// 土地登记用户名
		} else {
			return null;
		}
		
		if (tddjUser==null||tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		// currYear is placed in the SQL without quotes, so Oracle compares the substring with a
		// number by converting the character value.
		String currYear = CommonUtil.getCurrYear(); 
		
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select fzrq dwmc,'' dwdm,sum(c) zj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
		sqlstr.append("sum(s) mj,");
		sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
		sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
		sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
		sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
		sqlstr.append("from (");
		sqlstr.append("select fzrq,zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		// The year condition opens the where clause, so each prefix condition after it starts with
		// "and".
		sqlstr.append(".tbl_gytdsyz where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("and substr(djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("and substr(djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("and substr(djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,6,2) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){
			sqlstr.append("and substr(djh,1,2)='");sqlstr.append(zqdm.substring(0,2));sqlstr.append("'");
		} else if(zqdm.endsWith("00")){
			sqlstr.append("and substr(djh,1,4)='");sqlstr.append(zqdm.substring(0,4));sqlstr.append("'");
		} else {
			sqlstr.append("and substr(djh,1,6)='");sqlstr.append(zqdm);sqlstr.append("'");
		}
		sqlstr.append(" ) a ");
		// The ordering is textual, over the two-character keys produced by substr(fzrq,6,2).
		sqlstr.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		
		ArrayList<StatTddj1> resultTddjList = new ArrayList<StatTddj1>();
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		
		return resultTddjList;
	}
	
	/**
	 * Converts an area into the configured unit. defaultDW is read on each call and picks one of
	 * three CommonUtil helpers, with hectares for any value other than "pfm" or "m". A null result
	 * from the helper becomes "0".
	 */
	public String formatNumber(BigDecimal value) {
		new CommonUtil();
		Common common = new Common();
		String defaultDW = common.getDefaultDW(); // pfm平方米，m亩，其他公顷
		if(defaultDW !=null && defaultDW.equals("pfm")){
			value =  CommonUtil.formatNumberForPFM(value);
		} else if(defaultDW !=null && defaultDW.equals("m")){
			value =  CommonUtil.formatNumberForM(value);
		} else {
			value =  CommonUtil.formatNumberForGQ(value);
		}
		// Callers always get a string, never null, because "0" is the default when the converted
		// value is missing.
		String mj = "0";
		if(value != null) {
			mj = value.toString();
		}
		return mj;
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
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// POST and GET share one path, so the same parameters give the same XML whichever method
		// the client uses.
		doGet(request,response);
	}

	/**
	 * Initialization of the servlet. <br>
	 *
	 * @throws ServletException if an error occure
	 */
	public void init() throws ServletException {
	}

}
