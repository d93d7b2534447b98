/*
 * Computes land-registration statistics for an administrative area code, zqdm, by building Oracle
 * SQL strings and running them through DAO beans looked up from Container. Each statistics method
 * follows the same path. It gets the schema names and a dblink suffix from
 * CommonUtil.getDataSource and cuts zqdm down with substrZqdm. It then derives a province, city or
 * county filter from zqdm's trailing zeros, adds the user's permitted area-code prefixes and runs
 * the query. Parcel-survey results go into statList and certificate results into resultTddjList,
 * while getLandArea writes a semicolon-separated line straight to the response. The returned
 * string names the result that renders the page, and execute fills the user flags and the area
 * unit label beforehand.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.Common;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.vo.SearchInfoVo;
import com.alnerex.data.vo.StatMap;
import com.alnerex.data.vo.StatTddj1;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 主统计类
 */
public class MainAction extends ActionSupport {
	private static final long serialVersionUID = -9195599832329863905L;
	/**
	 * Every statistics method first cuts this to the part before the first comma, then reads its
	 * trailing zeros to pick the level. "xx0000" is a province, "xxxx00" a city, and anything else
	 * a county. setZqdm refuses values that contain a single quote, and substrZqdm goes through
	 * that setter too.
	 */
	private String zqdm;// 行政区代码
	/**
	 * Filled by execute from the request parameter after the charset round trip. The plain setter
	 * stores whatever it is given without re-decoding.
	 */
	private String cityName;
	SearchInfoVo searchinfo;
	/**
	 * getChart replaces this list with exactly two rows, certified then uncertified. Each
	 * getChartBy* method replaces it with one row per group from StatMapDAO.statMap. It is typed
	 * as ArrayList, so the DAO result must be assignable to ArrayList<StatMap>.
	 */
	private ArrayList<StatMap> statList;// 登记统计结果集
	/**
	 * Replaced by each getTddjBy* method with one StatTddj1 per group. Each row carries a total
	 * count and area plus one count and one area column for each of the four certificate types.
	 */
	private List<StatTddj1> resultTddjList;// 发证统计结果集
	/**
	 * Set to a Chinese label for the grouping dimension at the start of each grouped method.
	 * getChart and getLandArea leave it unchanged.
	 */
	private String stattype;
	/**
	 * Read only by getChart. "mj" bases the two percentages on area, and null or "sl" bases them
	 * on parcel counts.
	 */
	private String tjnr;// 通用type -> 根据宗数、面积
	/**
	 * Every chart method keeps only the text before the first comma. An incoming value such as
	 * "line,area" therefore becomes "line" before the page reads it back through getChartType.
	 */
	private String chartType;
	/**
	 * Set by each chart method to a fixed key naming the chart it produced. getChart uses
	 * "mainChart", which is also its result name.
	 */
	private String statTypeBychart;// 统计图依据列
	/**
	 * After execute this holds the display label, not the raw unit code. formatNumber does not
	 * read this field; it asks Common for the code again.
	 */
	private String defaultDW;
	/**
	 * "1" or "0" after GetUserinfo has found a session user, and left as it was when no user is in
	 * the session.
	 */
	private String isGLY;
	/**
	 * Copied from the session user's id by GetUserinfo.
	 */
	private String userID;
	
	/**
	 * Always returns SUCCESS and runs no statistics query. The numbers come from the other public
	 * methods, which the page requests on their own.
	 */
	@Override
	public String execute() throws Exception {
		// Runs before the page loads: it sets user flags, clears the session's JFreeChart_Deleter
		// entry and resolves the area unit label shown on the page.
		HttpServletRequest request = ServletActionContext.getRequest();
		// Runs before anything else, so userID and isGLY are already set when the page reads them
		// through their getters.
		GetUserinfo();
		request.getSession().removeAttribute("JFreeChart_Deleter");
		// When the parameter is absent, cityName keeps whatever value it already had and no
		// decoding is tried.
		if (request.getParameter("cityName") != null) {
			// The container decodes the parameter as ISO-8859-1. Taking those bytes back and
			// reading them as UTF-8 recovers the Chinese city name.
			cityName = new String(request.getParameter("cityName").getBytes("ISO-8859-1"), "UTF-8");
		}
		// A new Common is created for each call. getDefaultDW returns the raw unit code that the
		// branches below turn into a label.
		Common common = new Common();
		// The same field first holds the code and is then overwritten with its label, so after
		// execute the code itself is no longer in this field.
		defaultDW = common.getDefaultDW();
		// Maps the configured unit code to its display label; any other value, including null,
		// shows hectares.
		if (defaultDW != null && defaultDW.equals("pfm")) {
			defaultDW = "平方米";
		} else if (defaultDW != null && defaultDW.equals("m")) {
			defaultDW = "亩";
		} else {
			defaultDW = "公顷";
		}
		return SUCCESS;
	}

	/**
	 * Writes the overall parcel and certificate summary for zqdm directly to the response, as one
	 * semicolon-separated line. It returns null early when no data source is configured for zqdm.
	 */
	public String getLandArea() {
		// Each field is appended with its own ";" after it. The success line therefore ends with a
		// trailing semicolon, while the fallback line in the catch block does not.
		StringBuffer returnStr = new StringBuffer();
		// Multiplies by 100 and shows at most two decimals with no padding. For example, 0.2505
		// prints as "25.05%" and 0.1 as "10%".
		DecimalFormat df = new DecimalFormat("##.##%");
		DecimalFormat df1 = new DecimalFormat("#0.00");
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		// A null list means no data source is mapped to this zqdm. The method then returns before
		// writing anything, so the response body stays empty.
		if (aList == null) {
			return null;
		}
		// Index 0 is the schema of the parcel survey tables zd_djdcb and zd_qlr. Index 1 is a
		// suffix appended directly to every table name. Index 2 is the schema of the registration
		// table tbl_djk.
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		// With no registration schema configured, tbl_djk is read from the survey schema oraUser.
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		// dwdmWhere serves the single-table tbl_djk query and uses plain djh. djdcbWhere serves
		// the zd_djdcb/zd_qlr join and must say a.djh, because both joined tables have a djh
		// column.
		String dwdmWhere = "";// 单位代码sql
		String djdcbWhere = "";
		// The code level is read from its trailing zeros. "0000" means province and matches on the
		// first 2 digits of djh, "00" means city and matches on 4 digits, and anything else is a
		// county matched on all 6. The "0000" test must come first because such a code also ends
		// with "00". For example, 320000 gives '32', 320100 gives '3201', and 320102 gives
		// '320102'.
		if (zqdm.endsWith("0000")) {
			dwdmWhere = " where substr(djh,1,2)='" + zqdm.substring(0, 2) + "'";
			djdcbWhere = " where substr(a.djh,1,2)='" + zqdm.substring(0, 2) + "'";
		} else if (zqdm.endsWith("00")) {
			dwdmWhere = " where substr(djh,1,4)='" + zqdm.substring(0, 4) + "'";
			djdcbWhere = " where substr(a.djh,1,4)='" + zqdm.substring(0, 4) + "'";
		} else {
			dwdmWhere = " where substr(djh,1,6)='" + zqdm + "'";
			djdcbWhere = " where substr(a.djh,1,6)='" + zqdm + "'";
		}
		if (djdcbWhere != null && !djdcbWhere.equals("")) {
			// Keeps a parcel only when neither the survey row nor the owner row has an update
			// date, or when both carry the same date. Owner rows from other update batches are
			// dropped this way. The string starts with "and" without a leading space, which relies
			// on the quote that closes the previous literal.
			djdcbWhere = djdcbWhere + "and (((trim(a.gxrq) is null or trim(a.gxrq)='') "
					+ "and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) ";
		}
		// getPopedomXzqdmWithNoGLY supplies the list of area-code prefixes that the permission
		// filter is built from. The three filter helpers below, and getChart and getTddjByQSXZ,
		// read the same list.
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		String djdcbXzqdm = "";
		// Builds "(substr(djh,1,6) like 'x%' or ...)" from the user's permitted area codes, so
		// each entry acts as a prefix. The djdcb variant carries the a. alias because zd_qlr also
		// has a djh column. Null and empty entries are skipped. An empty list adds no permission
		// filter at all.
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			// The first non-empty entry opens the group wherever it sits in the list. For example,
			// [null, "3201", "3202"] gives "(substr(djh,1,6) like '3201%' or substr(djh,1,6) like
			// '3202%') ".
			if (popedomXzqdm.equals("") && popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(substr(djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
				djdcbXzqdm = "(substr(a.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = popedomXzqdm + " or substr(djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
				djdcbXzqdm = djdcbXzqdm + " or substr(a.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			}
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			// The closing parenthesis is added only when at least one prefix was written, so the
			// two strings stay balanced.
			popedomXzqdm = popedomXzqdm + ") ";
			djdcbXzqdm = djdcbXzqdm + ") ";
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			// The permission group is joined with " and ". A parcel must therefore lie inside the
			// requested area and match at least one permitted prefix.
			dwdmWhere = dwdmWhere + " and " + popedomXzqdm;
			djdcbWhere = djdcbWhere + " and " + djdcbXzqdm;
		}
		// The inner distinct on djh and fzmj collapses the extra rows the left join makes when a
		// parcel has several owners. Without it, a parcel with three owners would be counted three
		// times and its area summed three times. nvl makes the sum come back as 0 rather than null
		// when nothing matches.
		String sqlstr = "select '' dwmc,'' dwdm, count(*) ZDCOUNT,nvl(sum(nvl(fzmj,0)),0) ZDZMJ from " + " (select distinct a.djh,a.fzmj from " + oraUser + ".zd_djdcb" + dbLinkName
				+ " a" + " left join " + oraUser + ".zd_qlr" + dbLinkName + " b on a.djh=b.djh " + djdcbWhere + ")";
		// The response body is ten fields separated by ";" in this order: total count, total area,
		// certified count, certified area, uncertified count, uncertified area, certified count %,
		// uncertified count %, certified area %, uncertified area %. The page splits on this
		// order, so the fields must not be reordered. The catch branch writes ten zeros in the
		// same shape.
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		// getStatMapVo returns the single aggregate row. Its ZDCOUNT and ZDZMJ come back as
		// strings, which are parsed below.
		StatMap statMapVo = statMapDao.getStatMapVo(sqlstr);
		// new BigDecimal needs a numeric string. The outer nvl in the SQL keeps the sum at 0
		// rather than null when no parcel matches.
		BigDecimal zdzmj = new BigDecimal(statMapVo.getZdzmj());
		BigDecimal zdCount = new BigDecimal(statMapVo.getZdcount());
		// The count is written as returned, without unit conversion. Only areas go through
		// formatNumber.
		returnStr.append(statMapVo.getZdcount()).append(";");
		// Only the literal string "0" is treated as zero area. In that case "0" is written instead
		// of the unit-converted value.
		if (statMapVo.getZdzmj() != null && !statMapVo.getZdzmj().equals("0")) {
			returnStr.append(formatNumber(zdzmj)).append(";");
		} else {
			returnStr.append("0").append(";");
		}
		// 检索已发证的宗地的信息
		sqlstr = "select '' dwmc,'' dwdm,count(*) ZDCOUNT,nvl(sum(nvl(zdmj,0)),0) ZDZMJ from " + tddjUser + ".tbl_djk" + dbLinkName + dwdmWhere;
		StatMap statMapVo_Tddj = statMapDao.getStatMapVo(sqlstr);
		BigDecimal tddj_zdzmj = new BigDecimal(statMapVo_Tddj.getZdzmj());
		BigDecimal tddj_zdCount = new BigDecimal(statMapVo_Tddj.getZdcount());
		// Certified count and certified area follow the same formatting rules as the totals above.
		returnStr.append(statMapVo_Tddj.getZdcount()).append(";");
		if (statMapVo_Tddj.getZdzmj() != null && !statMapVo_Tddj.getZdzmj().equals("0")) {
			returnStr.append(formatNumber(tddj_zdzmj)).append(";");
		} else {
			returnStr.append("0").append(";");
		}
		// 未发证面积（总面积与已发证面积的差值）
		BigDecimal NoTddjZDMJ = zdzmj.subtract(tddj_zdzmj);
		// The count difference is written with its sign. If tbl_djk holds more rows than the
		// survey, the text starts with "-".
		String NoTddjZDCount = String.valueOf(zdCount.subtract(tddj_zdCount));
		returnStr.append(NoTddjZDCount).append(";");
		// BigDecimal.toString keeps the scale, so an exact zero with decimals such as "0.0" (from
		// 100.5 minus 100.5) does not equal "0". That value is passed to formatNumber and not
		// replaced by "0".
		if (NoTddjZDMJ != null && !NoTddjZDMJ.toString().equals("0")) {
			returnStr.append(formatNumber(NoTddjZDMJ)).append(";");
		} else {
			returnStr.append("0").append(";");
		}
		BigDecimal d1 = null;
		// The zero test is done on the string count, so a "0" total writes "0%" instead of
		// dividing.
		if (statMapVo.getZdcount() != null && !statMapVo.getZdcount().equals("0")) {
			// Ratio at 4 decimal places, rounded half up, then shown as a percentage by df. For
			// example, 3 certified out of 7 parcels gives 0.4286, which prints as "42.86%". With
			// "##.##%", 0.5 prints as "50%" without trailing zeros.
			d1 = tddj_zdCount.divide(zdCount, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
			returnStr.append(df.format(d1)).append(";");
		} else {
			returnStr.append("0%").append(";");
		}
		BigDecimal d2 = null;
		if (statMapVo.getZdcount() != null && !statMapVo.getZdcount().equals("0")) {
			// Uncertified share is (total − certified) / total. For 3 certified out of 7, that is
			// 4/7 = 0.5714, printed as "57.14%", so the two count percentages add up to 100% here.
			d2 = (zdCount.subtract(tddj_zdCount)).divide(zdCount, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
			returnStr.append(df.format(d2)).append(";");
		} else {
			returnStr.append("0%").append(";");
		}
		BigDecimal d3 = null;
		// The area percentages use the same zero guard, based on the total-area string.
		if (statMapVo.getZdzmj() != null && !statMapVo.getZdzmj().equals("0")) {
			// For example, 250.5 certified out of 1000 total area gives 0.2505, printed as
			// "25.05%". The ratio is computed on the raw sums, before any unit conversion.
			d3 = tddj_zdzmj.divide(zdzmj, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
			returnStr.append(df.format(d3)).append(";");
		} else {
			returnStr.append("0%").append(";");
		}
		BigDecimal d4 = null;
		if (statMapVo.getZdzmj() != null && !statMapVo.getZdzmj().equals("0")) {
			d4 = (zdzmj.subtract(tddj_zdzmj)).divide(zdzmj, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
			returnStr.append(df.format(d4)).append(";");
		} else {
			returnStr.append("0%").append(";");
		}
		try {
			// println adds a line separator after the semicolon-separated text, so the page
			// receives the fields followed by a newline.
			ServletActionContext.getResponse().getWriter().println(returnStr.toString());
		} catch (Exception e) {
			try {
				// If the first write throws, the whole line is replaced by ten zeros. A failure of
				// this second write is only printed, and the method still returns null.
				ServletActionContext.getResponse().getWriter().println("0;0;0;0;0;0;0;0;0;0");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		// Returning null makes Struts render no view; the output is the text already written to
		// the response.
		return null;
	}

	/**
	 * 已登记与未登记宗地的图表展示
	 * 
	 * @return 结果名称
	 */
	public String getChart() {
		// Set before the data-source check, so the field is already "mainChart" even when the
		// method returns null early.
		statTypeBychart = "mainChart";// 统计图依据列
		if (chartType != null && !chartType.equals("")) {
			// chartType may arrive as a comma-separated list; only the first value is used as the
			// display mode.
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		// As in getLandArea, a null return means no result is rendered. Here nothing is written to
		// the response either.
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		// substrZqdm must run before zqdm is tested for its level, otherwise a value like
		// "320100,320200" would be handled as a county code.
		substrZqdm();
		String sqlstr = "";
		String dwdmWhere = "";// 单位代码sql
		String djdcbWhere = "";
		// Same level test and the same prefix lengths as getLandArea. For example, 320100 filters
		// on '3201'.
		if (zqdm.endsWith("0000")) {
			dwdmWhere = " where substr(djh,1,2)='" + zqdm.substring(0, 2) + "'";
			djdcbWhere = " where substr(a.djh,1,2)='" + zqdm.substring(0, 2) + "'";
		} else if (zqdm.endsWith("00")) {
			dwdmWhere = " where substr(djh,1,4)='" + zqdm.substring(0, 4) + "'";
			djdcbWhere = " where substr(a.djh,1,4)='" + zqdm.substring(0, 4) + "'";
		} else {
			dwdmWhere = " where substr(djh,1,6)='" + zqdm + "'";
			djdcbWhere = " where substr(a.djh,1,6)='" + zqdm + "'";
		}
		if (djdcbWhere != null && !djdcbWhere.equals("")) {
			djdcbWhere = djdcbWhere + "and (((trim(a.gxrq) is null or trim(a.gxrq)='') " + "and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) ";
		}
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		String djdcbXzqdm = "";
		// Builds the same OR group of prefix tests as getLandArea, but opens it on the list's
		// first element and closes it without a trailing space.
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			if (i == 0 && popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(substr(djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
				djdcbXzqdm = "(substr(a.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = popedomXzqdm + " or substr(djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
				djdcbXzqdm = djdcbXzqdm + " or substr(a.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			}
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm = popedomXzqdm + ")";
			djdcbXzqdm = djdcbXzqdm + ")";
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			dwdmWhere = dwdmWhere + " and " + popedomXzqdm;
			djdcbWhere = djdcbWhere + " and " + djdcbXzqdm;
		}
		// The same distinct-parcel total as in getLandArea, so the two pages report the same
		// parcel count and area for the same zqdm and user.
		sqlstr = "select '' dwmc,'' dwdm, count(*) ZDCOUNT,nvl(sum(nvl(fzmj,0)),0) ZDZMJ from " + " (select distinct a.djh,a.fzmj from " + oraUser + ".zd_djdcb" + dbLinkName
				+ " a" + " left join " + oraUser + ".zd_qlr" + dbLinkName + " b on a.djh=b.djh " + djdcbWhere + ")";
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		StatMap statMapVo = statMapDao.getStatMapVo(sqlstr);
		// 检索已发证的宗地的信息
		sqlstr = "select '' dwmc,'' dwdm,count(*) ZDCOUNT,nvl(sum(nvl(zdmj,0)),0) ZDZMJ from " + tddjUser + ".tbl_djk" + dbLinkName + dwdmWhere;
		StatMap statMapVo_Tddj = statMapDao.getStatMapVo(sqlstr);
		// Both results are parsed only after both queries have run. A non-numeric value in either
		// row stops the method before statList is touched.
		BigDecimal zdzmj = new BigDecimal(statMapVo.getZdzmj());
		BigDecimal zdCount = new BigDecimal(statMapVo.getZdcount());
		BigDecimal tddj_zdzmj = new BigDecimal(statMapVo_Tddj.getZdzmj());
		BigDecimal tddj_zdCount = new BigDecimal(statMapVo_Tddj.getZdcount());
		// 未发证面积（总面积与已发证面积的差值）
		BigDecimal NoTddjZDMJ = zdzmj.subtract(tddj_zdzmj);
		// Uncertified count is total parcels minus certified; the two come from different tables,
		// so nothing forces it to be positive.
		String NoTddjZDCount = String.valueOf(zdCount.subtract(tddj_zdCount));
		// Starting both at zero means that when the chosen total is "0" the division is skipped
		// and the chart row shows 0%.
		BigDecimal d1 = new BigDecimal(0);
		BigDecimal d2 = new BigDecimal(0);
		DecimalFormat df = null;
		// tjnr "mj" computes the percentages from area with two fixed decimals ("#0.00%"). Null or
		// "sl" computes them from counts. d1 and d2 stay 0 when the chosen total is "0", so the
		// chart shows 0% rather than failing.
		if (tjnr != null && !tjnr.equals("sl")) {
			if (tjnr.equals("mj")) {
				// The area basis pads to two decimals. For example, 0.5 shows as "50.00%", while
				// the count basis below prints "50%".
				df = new DecimalFormat("#0.00%");
				if (zdzmj != null && !zdzmj.toString().equals("0")) {
					d1 = tddj_zdzmj.divide(zdzmj, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
					d2 = (zdzmj.subtract(tddj_zdzmj)).divide(zdzmj, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
				}
			}
		} else {
			df = new DecimalFormat("##.##%");
			if (zdCount != null && !zdCount.toString().equals("0")) {
				// Same rounding as getLandArea. For example, 2 of 3 gives 0.6667, printed
				// "66.67%".
				d1 = tddj_zdCount.divide(zdCount, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
				d2 = (zdCount.subtract(tddj_zdCount)).divide(zdCount, 4, RoundingMode.HALF_UP);// 保留4位小数，第四位四舍五入
			}
		}
		// /////////////////////////////////////begin(未发证)////////////////////////////////////////
		StatMap statMapVo_NoTddj = new StatMap();
		// The dwdm field carries the formatted percentage here, not a unit code; the chart label
		// reads it from this field.
		statMapVo_NoTddj.setDwdm(df.format(d2));
		statMapVo_NoTddj.setDwmc("未登记宗地");
		// The count text is the signed difference of the two table counts, written without unit
		// conversion.
		statMapVo_NoTddj.setZdcount(NoTddjZDCount);
		// Same literal "0" test as getLandArea. Any other value, including a negative difference,
		// goes through formatNumber.
		if (NoTddjZDMJ != null && !NoTddjZDMJ.toString().equals("0")) {
			statMapVo_NoTddj.setZdzmj(formatNumber(NoTddjZDMJ));
		} else {
			statMapVo_NoTddj.setZdzmj("0");
		}
		// /////////////////////////////////////////////end////////////////////////////////////////////
		// /////////////////////////////////////begin(已发证)////////////////////////////////////////
		statMapVo_Tddj.setDwmc("已登记宗地");
		// The certified row reuses the object returned by the DAO, so its count is the one from
		// tbl_djk. Only its name, percentage and area text are replaced.
		statMapVo_Tddj.setDwdm(df.format(d1));
		// The certified area is unit-converted the same way. Its count keeps the raw string from
		// the tbl_djk row.
		if (tddj_zdzmj != null && !tddj_zdzmj.toString().equals("0")) {
			statMapVo_Tddj.setZdzmj(formatNumber(tddj_zdzmj));
		} else {
			statMapVo_Tddj.setZdzmj("0");
		}
		// /////////////////////////////////////////////end////////////////////////////////////////////
		statList = new ArrayList<StatMap>();
		statList.add(statMapVo_Tddj);
		statList.add(statMapVo_NoTddj);
		return "mainChart";
	}

	/**
	 * Groups parcel counts and areas one level below zqdm. A province is grouped by city (first 4
	 * digits + "00"), a city by county (6 digits), and a county by the first 9 digits of djh.
	 * Names are attached from s_dm_dwxx_cz by a left join, so codes missing from it still appear,
	 * with a null name.
	 */
	public String getChartByXZQ() {
		// The statistics-type label and chart key are set before the data-source check, so both
		// are set even when the method returns null.
		statTypeBychart = "zdChartByXZQ";
		stattype = "行政区";// 统计依据
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		// No fallback for tddjUser here: the grouped parcel queries below name tables only through
		// oraUser.
		tddjUser = aList.get(2);
		substrZqdm();
		// This variant uses the a. alias because the query joins zd_djdcb with zd_qlr, and both
		// have djh. The string already starts with " and ".
		String popedomXzqdm = getPopedomXzqdmWithOrganize();// 权限区域条件
		// The level decides both the filter and the grouping level. A province groups to city
		// codes, a city to county codes, and a county to nine-digit djh prefixes.
		if (zqdm.endsWith("0000")) {// 省级
			StringBuffer sqlstr = new StringBuffer();
			// The outer select renames the lookup name to dwmc, so each StatMap row carries a
			// display name beside its code.
			sqlstr.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// substr(djh,1,4)||'00' turns a parcel number into its city code. For example, djh
			// 3201021234 gives 320100, which is the form stored in s_dm_dwxx_cz.
			sqlstr.append("(select substr(djh,1,4)||'00' dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from " + "(select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			// popedomXzqdm is either empty or starts with " and ", so it can follow the region
			// literal directly.
			sqlstr.append(popedomXzqdm);
			// The gxrq condition closes the inner distinct subquery, so the grouping runs once per
			// distinct parcel.
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) " + "group by substr(djh,1,4)||'00') c ");
			sqlstr.append(" left join ");
			sqlstr.append(oraUser);
			// The left join keeps every grouped code. A code with no row in s_dm_dwxx_cz still
			// appears, with a null dwmc.
			sqlstr.append(".s_dm_dwxx_cz d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
			// The DAO maps each row into a StatMap, and the whole list replaces statList.
			statList = statMapDao.statMap(sqlstr.toString());
		} else if (zqdm.endsWith("00")) {// 市级
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// City level groups on the six-digit county prefix of djh. For example, djh 3201021234
			// falls under 320102.
			sqlstr.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from " + "(select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) "
					+ "group by substr(djh,1,6)) c  ");
			sqlstr.append(" left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".s_dm_dwxx_cz d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		} else {// 区县
			// County level groups on the first nine characters of djh. For example, 3201021234
			// gives 320102123, and that value is also what the name lookup uses.
			String sqlstr = "select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from" + "(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from "
					+ "(select distinct a.djh,a.fzmj from " + oraUser + ".zd_djdcb  a left join " + oraUser + ".zd_qlr  b on a.djh=b.djh " + "where substr(a.djh,1,6)='" + zqdm + "'"
					+ popedomXzqdm + " and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) "
					+ "or (a.gxrq = b.gxrq))) group by substr(djh,1,9) " + ") c left join " + oraUser + ".s_dm_dwxx_cz d on c.dwdm=d.dwdm ";
			StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr);
		}
		// The five grouped parcel charts all return "xzqChart" and differ only in statList and the
		// two label fields.
		return "xzqChart";
	}

	/**
	 * Groups parcels by use-right type and attaches the type name from s_zd_tdsyqlx. dwdm holds
	 * the type code.
	 */
	public String getChartBySYQLX() {
		stattype = "使用权类型";// 统计依据
		// The chart key is stored for the page, which shows it together with the "使用权类型" label.
		statTypeBychart = "zdChartBySYQLX";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdmWithOrganize();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		// The use-right type code is returned in the dwdm column and its name in dwmc, so the same
		// StatMap shape serves every grouping.
		sqlstr.append("select d.mc dwmc,c.syqlx dwdm,c.zdcount,c.zdzmj from ");
		// syqlx sits inside the distinct, so a parcel with several owners still counts once under
		// its type.
		sqlstr.append("(select syqlx,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from " + "(select distinct a.djh,a.syqlx,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		// The filter prefix comes from zqdm's level as in the other methods, always on a.djh
		// because of the join.
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		// Permission prefixes are applied on a.djh inside the distinct subquery, before grouping.
		sqlstr.append(popedomXzqdm);
		// Closes the distinct subquery before the group by that follows.
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by syqlx) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		// Types are matched to s_zd_tdsyqlx on its dm column. Types without a match keep a null
		// name.
		sqlstr.append(".s_zd_tdsyqlx d on c.syqlx=d.dm");
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}

	/**
	 * Groups parcels by ownership nature and attaches its name from s_zd_qsxz.
	 */
	public String getChartByQSXZ() {
		// Label for the ownership-nature grouping; the chart key follows.
		stattype = "权属性质";// 统计依据
		statTypeBychart = "zdChartByQSXZ";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdmWithOrganize();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		// The ownership-nature code goes into dwdm and its name from s_zd_qsxz into dwmc.
		sqlstr.append("select d.mc dwmc,c.qsxz dwdm,c.zdcount,c.zdzmj from ");
		// qsxz is part of the distinct, so each parcel counts once per ownership nature it
		// carries.
		sqlstr.append("(select qsxz,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from " + "(select distinct a.djh,a.qsxz,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb  a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		// Same three-level region filter on a.djh as the use-right query.
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		// Groups by the raw qsxz code, so a null qsxz forms its own group with a null name.
		sqlstr.append("group by qsxz) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		// The lookup matches on d.dm. Unmatched codes keep their row with a null name.
		sqlstr.append(".s_zd_qsxz d on c.qsxz=d.dm ");
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}

	/**
	 * First-level land use is the first two characters of tdyt. For example, 0501 and 0502 both
	 * count under 05. Parcels with a null tdyt are excluded before grouping.
	 */
	public String getChartByTDYT1() {
		stattype = "土地用途(一级类)";// 统计依据
		statTypeBychart = "zdChartByTDYT1";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdmWithOrganize();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		// The two-character code is aliased as tdyt, so the outer join to s_zd_dldm compares
		// first-level codes.
		sqlstr.append("(select substr(tdyt,1,2) as tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from " + "(select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		// The not-null test opens the where clause, which is why each level filter below starts
		// with "and".
		sqlstr.append(".zd_qlr b on a.djh=b.djh " + " where tdyt is not null ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("and substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("and substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("and substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		// Grouping repeats the substr expression because the alias cannot be used inside the same
		// select's group by.
		sqlstr.append("group by substr(tdyt,1,2)) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		// s_zd_dldm is matched on its dm column against the two-character codes here, and against
		// the full codes in the second-level query.
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}

	/**
	 * Same as the first-level query but grouped on the full tdyt code.
	 */
	public String getChartByTDYT2() {
		stattype = "土地用途(二级类)";// 统计依据
		statTypeBychart = "zdChartByTDYT2";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdmWithOrganize();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		// Here the full tdyt value is kept in the distinct and in the grouping.
		sqlstr.append("(select tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from " + "(select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh " + " where tdyt is not null ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("and substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("and substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("and substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		// Each distinct tdyt value forms its own group, so 0501 and 0502 are separate rows here.
		sqlstr.append(" group by tdyt) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}

	/**
	 * 地籍（根据行政区统计）
	 */
	public String getTddjByXZQ() {
		stattype = "行政区";// 统计依据
		statTypeBychart = "zsChartByXZQ";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		// The unaliased filter fits here, because each union branch reads one certificate table
		// whose djh needs no alias.
		String popedomXzqdm = getPopedomXzqdm();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		if (zqdm.endsWith("0000")) {// 省级
			// This column list is what getStatTddj1 maps into StatTddj1: a name, a code, the total
			// count, four type counts, the total area and four type areas.
			sqlstr.append("select t2.dwmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			// zj and mj add up every certificate type in the group, including any type the decode
			// columns do not list.
			sqlstr.append("(select dwdm,sum(c) zj,");
			// decode returns null for other certificate types, and sum skips nulls. An area with
			// no certificate of a type therefore gets null in that column, not 0.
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
			// The middle level turns the union into one row per area and certificate type, with
			// its certificate count c and summed area s.
			sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			// tbl_djk is not used here; the four certificate tables are read instead. Province
			// level groups on the certificate's dwdm cut to a city code; county level groups on
			// the first 9 digits of djh.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			// union also removes identical rows within one table. Rows from different tables never
			// merge, because each carries a different type literal.
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			// tbl_jttdsuz stores its area in tdzmj; it is aliased to syqmj so all four branches
			// line up in the union.
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			// Closes the union of the four certificate tables and groups it by area and type.
			sqlstr.append(" ) a group by dwdm,zslx ");
			// Collapses the per-type rows into one row per area, which the decode columns split
			// back into type columns.
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			// Names come from s_dm_dwxx_cz in the registration schema. Rows are ordered by area
			// code.
			sqlstr.append(".s_dm_dwxx_cz t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("select t2.dwmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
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
			// City level groups on the first six characters of the certificate's own dwdm column,
			// while the filter still tests djh.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,6) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".s_dm_dwxx_cz t2 on t1.dwdm=t2.dwdm order by t1.dwdm");
			// Prints the assembled SQL to standard output before running it.
			System.out.println("==>" + sqlstr.toString());
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else {// 区县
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
			// County level groups by the nine-digit djh prefix and not by dwdm, so names are
			// looked up with nine-digit codes.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(djh,1,9) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(popedomXzqdm);
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".s_dm_dwxx_cz t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			System.out.println("==>" + sqlstr.toString());
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		}
		return "tddjChart";
	}

	/**
	 * 地籍（根据使用权类型统计）
	 */
	public String getTddjBySYQLX() {
		stattype = "使用权类型";// 统计依据
		statTypeBychart = "zsChartBySYQLX";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdm();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		// dwmc here is the raw syqlx code, since no name table is joined. dwdm is the empty
		// literal, which Oracle treats as null.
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
		// Only three certificate tables are unioned here. No row carries '集体土地所有证', so jucount and
		// jumj are always null in this result.
		sqlstr.append("select projectId,'国有土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		// The region test is repeated in each branch because every union member needs its own
		// where clause.
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		// Certificates without a use-right type are dropped after the union, before counting.
		sqlstr.append(") a where a.syqlx is not null   ");
		sqlstr.append("group by syqlx,zslx ");
		sqlstr.append(") b group by syqlx ");
		System.out.println("==>" + sqlstr.toString());
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}

	/**
	 * 地籍（根据证书类型统计）
	 */
	public String getTddjByZSLX() {
		stattype = "证书类型";// 统计依据
		statTypeBychart = "zsChartByZSLX";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdm();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		// Grouped by certificate type, so in each row only the decode column of that row's own
		// type is non-null, and it equals zj.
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
		// The middle level already groups by type alone, so the outer group by only reshapes the
		// rows into type columns.
		sqlstr.append("select zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(") a ");
		// The outer group by zslx meets one row per type from the middle level, so each sum covers
		// a single row.
		sqlstr.append("group by zslx ) b group by zslx  ");
		System.out.println("==>" + sqlstr.toString());
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}

	/**
	 * 地籍（根据权属性质进行统计）
	 * 
	 * @return 结果名称
	 */
	public String getTddjByQSXZ() {
		stattype = "权属性质";// 统计依据
		statTypeBychart = "zsChartByQSXZ";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		// This filter is built inline on t1.djh because each branch aliases its certificate table
		// t1 and joins zd_qssp as t2.
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			if (i == 0 && popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(substr(t1.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = popedomXzqdm + " or substr(t1.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			}
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm = popedomXzqdm + ") ";
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			// The filter text starts with " and " only when at least one prefix was written, so it
			// follows the region literal directly.
			popedomXzqdm = " and " + popedomXzqdm;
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
		// qsxz comes from zd_qssp joined on projectId. A certificate with no zd_qssp row gets a
		// null qsxz, and the final where drops it.
		sqlstr.append("select t1.projectId,'国有土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		// Permission prefixes test t1.djh, the certificate's parcel number, and not any column of
		// zd_qssp.
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select t1.projectId,'集体土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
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
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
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
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(") a ");
		// The null filter is applied to the middle-level groups, before they are summed by
		// ownership nature.
		sqlstr.append("group by qsxz,zslx ) b where b.qsxz is not null group by qsxz ");
		System.out.println("==>" + sqlstr.toString());
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}

	/**
	 * 地籍（根据土地用途进行统计）
	 * 
	 * @return 结果名称
	 */
	public String getTddjByTDYT() {
		stattype = "土地用途";// 统计依据
		statTypeBychart = "zsChartByTDYT";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdm();// 权限区域条件
		StringBuffer sqlstr = new StringBuffer();
		// The raw yt value becomes dwmc. No name lookup is joined, so the page shows the code as
		// stored.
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
		// Only three certificate tables are unioned here, so jucount and jumj are always null in
		// this result.
		sqlstr.append("select projectId,'国有土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" ) a ");
		// Certificates with no yt are dropped at the middle level, after counting per use and
		// type.
		sqlstr.append("group by yt,zslx ) b where b.yt is not null group by yt ");
		System.out.println("===>" + sqlstr.toString());
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}

	/**
	 * 地籍（根据发证年份进行统计）
	 * 
	 * @return 结果名称
	 */
	public String getTddjByYear() {
		stattype = "年度";// 统计依据
		statTypeBychart = "zsChartByYear";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdm();// 权限区域条件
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
		// The inner select already cut fzrq to four characters, so the substr here leaves the
		// value unchanged.
		sqlstr.append("select substr(fzrq,1,4) fzrq,zslx,count(projectId) c,sum(syqmj) s from ( ");
		// The year is the first four characters of fzrq. A null fzrq gives a null year, which
		// forms its own group.
		sqlstr.append("select projectId,'国有土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms  ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,1,4) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" ) a ");
		// Rows are ordered by the four-character year text. In ascending order Oracle puts a null
		// group last.
		sqlstr.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		System.out.println("==>" + sqlstr.toString());
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}

	/**
	 * 地籍（根据当年发证月份进行统计）
	 * 
	 * @return 结果名称
	 */
	public String getTddjByMonth() {
		stattype = "月份";// 统计依据
		statTypeBychart = "zsChartByMonth";
		if (chartType != null && !chartType.equals("")) {
			String[] chartType1 = chartType.split(",");
			chartType = chartType1[0];// 统计图显示方式（折、面积）
		}
		String oraUser = "";// 数据库用户名
		String dbLinkName = "";// 数据库dblink
		String tddjUser = "";// 土地登记数据库用户名
		// 初始化数据库名
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			return null;
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		String popedomXzqdm = getPopedomXzqdm();// 权限区域条件
		// The current year comes from CommonUtil. Only certificates whose fzrq starts with that
		// year are counted.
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
		// For a value laid out as YYYY-MM-DD, characters 6 and 7 are the two-digit month, and that
		// month becomes the grouping key.
		sqlstr.append("select projectId,'国有土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		// currYear is inserted without quotes, so Oracle compares the substr text with a number by
		// converting the text.
		sqlstr.append(".tbl_gytdsyz where substr(fzrq,1,4)=" + currYear + " ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz where substr(fzrq,1,4)=" + currYear + " ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms where substr(fzrq,1,4)=" + currYear + " ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,6,2) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz where substr(fzrq,1,4)=" + currYear + " ");
		if (zqdm.endsWith("0000")) {// 省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		} else if (zqdm.endsWith("00")) {// 市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		} else {// 区县
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(popedomXzqdm);
		sqlstr.append(" ) a ");
		// Two-digit month text such as "01" to "12" sorts in calendar order.
		sqlstr.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		System.out.println("===>" + sqlstr.toString());
		StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}

	/**
	 * 若zqdm含逗号，只保留第一个逗号之前的部分
	 */
	public void substrZqdm() {
		// indexOf > 0 cuts only when the comma is after the first character. For example,
		// "320100,320200" becomes "320100", while a value starting with "," is left as it is.
		if (zqdm.indexOf(",") > 0) {
			// The shortened value goes through setZqdm, so the quote check runs again on it.
			setZqdm(zqdm.substring(0, zqdm.indexOf(",")));
		}
	}

	/**
	 * 根据默认面积单位对数据进行格式化
	 */
	public String formatNumber(BigDecimal value) {
		CommonUtil commonUtil = new CommonUtil();
		Common common = new Common();
		// The raw unit code is read again on every call because execute has replaced the defaultDW
		// field with a display label.
		String defaultDW = common.getDefaultDW();
		// Same mapping as in execute: "pfm" and "m" pick their own conversions, and any other
		// value, including null, converts to hectares.
		if (defaultDW != null && defaultDW.equals("pfm")) {
			value = CommonUtil.formatNumberForPFM(value);
		} else if (defaultDW != null && defaultDW.equals("m")) {
			value = CommonUtil.formatNumberForM(value);
		} else {
			value = CommonUtil.formatNumberForGQ(value);
		}
		// If the conversion returns null, the caller gets "0" instead of a null string.
		String mj = "0";
		if (value != null)
			mj = value.toString();
		return mj;
	}

	/**
	 * Permission filter for the unaliased certificate queries. It returns "" when the user has no
	 * non-empty area codes, otherwise " and (substr(djh,1,6) like 'x%' or ...) ".
	 */
	public String getPopedomXzqdm() {
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		// The group opens only at index 0 and each later non-empty entry adds an OR. For example,
		// ["3201", "3202"] gives " and (substr(djh,1,6) like '3201%' or substr(djh,1,6) like
		// '3202%') ".
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			if (i == 0 && popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(substr(djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = popedomXzqdm + " or substr(djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			}
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm = popedomXzqdm + ") ";
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			// The leading " and " lets callers append the result right after a where condition. An
			// empty result adds nothing.
			popedomXzqdm = " and " + popedomXzqdm;
		}
		return popedomXzqdm;
	}

	/**
	 * Same filter as getPopedomXzqdm but on a.djh, for queries where zd_djdcb is aliased a.
	 */
	public String getPopedomXzqdmWithOrganize() {
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		// Same loop as getPopedomXzqdm, with each prefix test written against a.djh.
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			if (i == 0 && popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(substr(a.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = popedomXzqdm + " or substr(a.djh,1,6) like '" + popedomXzqdmList.get(i) + "%'";
			}
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm = popedomXzqdm + ") ";
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			// Callers in the grouped parcel queries append this string right after the region
			// literal, before the gxrq condition.
			popedomXzqdm = " and " + popedomXzqdm;
		}
		return popedomXzqdm;
	}

	/**
	 * isGLY becomes "1" when the session user has a non-empty gly value, otherwise "0". With no
	 * user in session, userID and isGLY keep their previous values.
	 */
	public void GetUserinfo() {
		HttpServletRequest request = ServletActionContext.getRequest();
		// SessionUtil reads the logged-in user from the request's session. Null means no user is
		// stored there.
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if (userInfo != null) {
			userID = userInfo.getId();
			// Any non-empty gly value sets the flag. Both null and the empty string give "0".
			if (userInfo.getGly() != null && !userInfo.getGly().equals("")) {
				isGLY = "1";
			} else {
				isGLY = "0";
			}
		}
	}

	public SearchInfoVo getSearchinfo() {
		return searchinfo;
	}

	public void setSearchinfo(SearchInfoVo searchinfo) {
		this.searchinfo = searchinfo;
	}

	public String getZqdm() {
		return zqdm;
	}

	/**
	 * Rejects any code containing a single quote, because zqdm is spliced straight into SQL string
	 * literals in every statistics query. Null is still accepted.
	 */
	public void setZqdm(String zqdm) {
		// Only the single-quote character is checked. Other characters, commas included, are
		// stored unchanged and handled later by substrZqdm.
		if (zqdm != null && zqdm.indexOf('\'') >= 0) {
			throw new IllegalArgumentException("行政区代码格式不正确");
		}
		this.zqdm = zqdm;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public ArrayList<StatMap> getStatList() {
		return statList;
	}

	public void setStatList(ArrayList<StatMap> statList) {
		this.statList = statList;
	}

	public List<StatTddj1> getResultTddjList() {
		return resultTddjList;
	}

	public void setResultTddjList(List<StatTddj1> resultTddjList) {
		this.resultTddjList = resultTddjList;
	}

	public String getStattype() {
		return stattype;
	}

	public void setStattype(String stattype) {
		this.stattype = stattype;
	}

	public String getTjnr() {
		return tjnr;
	}

	public void setTjnr(String tjnr) {
		this.tjnr = tjnr;
	}

	public String getChartType() {
		return chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	public String getStatTypeBychart() {
		return statTypeBychart;
	}

	public void setStatTypeBychart(String statTypeBychart) {
		this.statTypeBychart = statTypeBychart;
	}

	/**
	 * Returns the display label set by execute, or the raw value from the request if execute has
	 * not run.
	 */
	public String getDefaultDW() {
		return defaultDW;
	}

	public void setDefaultDW(String defaultDW) {
		this.defaultDW = defaultDW;
	}

	public String getIsGLY() {
		return isGLY;
	}

	public void setIsGLY(String isGLY) {
		this.isGLY = isGLY;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
