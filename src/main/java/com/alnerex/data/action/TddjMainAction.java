/*
 * A Struts action that serves a land-registration query and statistics page. Each request method
 * first rebuilds the drop-down maps and region lists. It then turns the filter fields, which the
 * framework fills through the setters, into one of two things: a parameter map for the paged named
 * query "queryTdz", or, in statTddj, a literal Oracle SQL string run through StatTddjDao. The
 * region codes zqdm, dwdm1 and dwdm2 set the region filter and, through getTddjUser, the schema
 * name written before every table. getPopedomXzqdmWithOrganize adds a dwdm prefix restriction from
 * CommonUtil to all four query methods.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.StatTddj1;
import com.alnerex.data.vo.StatTddjConfig;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * @Description: 土地登记主界面内容
 */
public class TddjMainAction extends ActionSupport {

	private static final long serialVersionUID = 1L;
	/**
	 * Each key equals its value, so the page shows and sends back the same label; statTddj
	 * compares stattype with these exact strings to choose its SQL branch.
	 */
	private HashMap<String, String> stattypeList;
	/**
	 * Maps certificate state codes to display labels; the four action methods rebuild it on every
	 * call.
	 */
	private HashMap<String, String> zsstatelist;
	/**
	 * Filled by each action method from ZqDao with only xzjb set to "2".
	 */
	private List<ZqVo> listXZQ1;
	/**
	 * Filled from ZqDao only when a region code (dwdm1) is known; otherwise it keeps whatever
	 * value it already had.
	 */
	private List<ZqVo> listXZQ2;
	private StatTddjConfig stConfig;
	/**
	 * Selects the SQL branch in statTddj; any value that matches none of the labels leaves
	 * resultList unchanged.
	 */
	private String stattype;
	/**
	 * Written by statTddj to a short label such as "行政区", and read by queryStatTddj to decide
	 * which stat key receives dwmc.
	 */
	private String statName;
	/**
	 * Built by execute, queryTddj and queryStatTddj; it carries the query name "queryTdz" and its
	 * parameter map for paging.
	 */
	private SplitParam splitParam;
	/**
	 * Starts as an empty list, so the view gets an empty list rather than null when statTddj runs
	 * no branch.
	 */
	private List<StatTddj1> resultList = new ArrayList<StatTddj1>();

	private String zslx;
	private String tdzh;
	private String djh;
	private String qlr;
	private String zl;
	private String dwxz;
	private String djlx;
	private String yt;
	private String syqlx;
	private String fzrq1;
	private String fzrq2;
	/**
	 * The value "0" is special: statTddj matches '0' or null, and the map-based queries add a
	 * nullIslogout fragment.
	 */
	private String islogout;
	/**
	 * A region code ending in "00"; the queries use its first four characters as a prefix.
	 */
	private String dwdm1;
	/**
	 * The most specific region code; when set it takes precedence over dwdm1 and zqdm everywhere.
	 */
	private String dwdm2;
	private String dwmc;
	private String zqdm;
	private String tjnr;

	/**
	 * "1" makes statTddj re-decode its text filters from ISO-8859-1 to GBK and return
	 * "clickStatTddj" instead of "stat".
	 */
	private String clickStat;
	/**
	 * Set by GetUserinfo to "1" when the session user has a non-empty gly value, otherwise "0".
	 */
	private String isGLY;
	private String userID;

	/**
	 * 执行方法
	 */
	public String execute() throws Exception {
		// Same map as in the other action methods; it is rebuilt here so the page it leads to can
		// render the statistics type choices.
		stattypeList = new HashMap<String, String>();
		stattypeList.put("按行政区统计", "按行政区统计");
		stattypeList.put("按证书类型统计", "按证书类型统计");
		stattypeList.put("按登记类型统计", "按登记类型统计");
		stattypeList.put("按使用权类型统计", "按使用权类型统计");
		stattypeList.put("按土地用途统计", "按土地用途统计");
		stattypeList.put("按月份统计", "按月份统计");
		stattypeList.put("按年度统计", "按年度统计");
		zsstatelist = new HashMap<String, String>();
		zsstatelist.put("0", "正常");
		zsstatelist.put("1", "注销");
		zsstatelist.put("2", "变更");
		zsstatelist.put("3", "部分抵押");
		zsstatelist.put("4", "完全抵押");
		zsstatelist.put("5", "部分租赁");
		zsstatelist.put("6", "完全租赁");
		zsstatelist.put("7", "部分变更");
		zsstatelist.put("8", "分割登记产生的证");
		zsstatelist.put("20", "房改房");

		// Reads zqdm straight from the request rather than from the bound field.
		HttpServletRequest request = ServletActionContext.getRequest();
		// This local hides the field zqdm, so execute never sets the field and works only from the
		// request parameter.
		String zqdm = null;

		if (request.getParameter("zqdm") != null) {
			zqdm = request.getParameter("zqdm").toString();
			// Example: zqdm "320100" ends in "00" but not "0000", so dwdm1 becomes "320100" and
			// dwdm2 stays unset.
			if (!zqdm.endsWith("0000") && zqdm.endsWith("00")) {
				dwdm1 = zqdm;
			} else if (!zqdm.endsWith("0000")) {
				dwdm1 = zqdm.substring(0, 4) + "00";
				dwdm2 = zqdm;
			}
			ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
			HashMap<String, String> map = new HashMap<String, String>();
			String queryXZQDM = null;
			// A zqdm ending in "0000" sets neither dwdm field, so both map keys below are null.
			if (dwdm1 != null && !dwdm1.equals("")) {
				// Example: dwdm1 "320100" gives the pattern "%3201%", which matches the four
				// digits anywhere in the code.
				queryXZQDM = "%" + dwdm1.substring(0, 4) + "%";
			}
			map.put("xzdm1", queryXZQDM);
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);
		}
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		// Only the xzjb level is set, and it is fixed at "2"; the other ZqDao call passes xzdm1
		// and xzdm2 instead.
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		HashMap<String, String> aMap = new HashMap<String, String>();

		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";
		// The result is read by position 0, 1 and 2 below, so a non-null list must hold at least
		// three entries.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if (aList == null) {
			// Stops before splitParam is built, so the "error" view receives no paging query.
			return "error";
		}
		oraUser = aList.get(0);
		dbLinkName = aList.get(1);
		tddjUser = aList.get(2);

		String queryZqdm = null;

		// Examples: "320000" becomes "32%", "320100" becomes "3201%", and "320102" becomes
		// "320102%"; with no zqdm the dwdm key is null.
		if (zqdm != null && !zqdm.equals("")) {
			if (zqdm.endsWith("0000")) {
				queryZqdm = zqdm.substring(0, 2) + "%";
			} else if (zqdm.endsWith("00")) {
				queryZqdm = zqdm.substring(0, 4) + "%";
			} else {
				queryZqdm = zqdm + "%";
			}
		}
		// Either an empty string or a parenthesised OR of dwdm prefixes, placed in the map for the
		// named query to use.
		String popedomXzqdm = getPopedomXzqdmWithOrganize();
		aMap.put("popedomXzqdm", popedomXzqdm);
		aMap.put("dwdm", queryZqdm);
		// Only the third entry from getDataSource reaches the query; it is the schema name for the
		// tables.
		aMap.put("dbuser", tddjUser);
		// Uses the same query name as queryTddj and queryStatTddj, but fills only the
		// popedomXzqdm, dwdm and dbuser keys.
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryParam(aMap);
		s.setQueryString("queryTdz");
		splitParam = s;
		return "success";
	}

	/**
	 * Chooses the code that is passed to CommonUtil.getDataSource. The order is dwdm2, then dwdm1,
	 * then the zqdm field, and the first non-empty one wins. The method returns the third entry of
	 * the result. It returns null when no code is set or when the lookup returns null.
	 */
	private String getTddjUser() {
		String tddjUser = "";
		List<String> aList = null;
		if (dwdm2 != null && !dwdm2.equals("")) {
			aList = CommonUtil.getDataSource(dwdm2);
		}
		else if (dwdm1 != null && !dwdm1.equals("")) {
			aList = CommonUtil.getDataSource(dwdm1);
		}
		else if (zqdm != null && !zqdm.equals("")) {
			aList = CommonUtil.getDataSource(zqdm);
		}
		if (aList == null) {
			return null;
		}
		// Assumes a returned list has at least three entries, as execute does.
		tddjUser = aList.get(2);
		return tddjUser;
	}

	/**
	 * 转义拼接进SQL字符串中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so that a value can sit inside a quoted SQL literal. For
		// example, O'Neil becomes O''Neil. A null value passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Turns text that was decoded as ISO-8859-1 back into its original bytes, then decodes those
	 * bytes as GBK. Null passes through, so callers still need their own null or empty checks.
	 */
	private static String toGbk(String value) throws UnsupportedEncodingException {
		return value == null ? null : new String(value.getBytes("ISO8859_1"), "GBK");
	}

	/**
	 * @return success
	 * @Description: 查询土地证信息（条件查询）
	 */
	public String queryTddj() {

		stattypeList = new HashMap<String, String>();
		stattypeList.put("按行政区统计", "按行政区统计");
		stattypeList.put("按证书类型统计", "按证书类型统计");
		stattypeList.put("按登记类型统计", "按登记类型统计");
		stattypeList.put("按使用权类型统计", "按使用权类型统计");
		stattypeList.put("按土地用途统计", "按土地用途统计");
		stattypeList.put("按月份统计", "按月份统计");
		stattypeList.put("按年度统计", "按年度统计");
		zsstatelist = new HashMap<String, String>();
		zsstatelist.put("0", "正常");
		zsstatelist.put("1", "注销");
		zsstatelist.put("2", "变更");
		zsstatelist.put("3", "部分抵押");
		zsstatelist.put("4", "完全抵押");
		zsstatelist.put("5", "部分租赁");
		zsstatelist.put("6", "完全租赁");
		zsstatelist.put("7", "部分变更");
		zsstatelist.put("8", "分割登记产生的证");
		zsstatelist.put("20", "房改房");

		// The same region lists are loaded as in execute, but here the codes come from the bound
		// fields and not from the request.
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
		HashMap<String, String> map = new HashMap<String, String>();
		String queryXZQDM = null;
		// listXZQ2 is loaded only when dwdm1 is non-empty; the zqdm branch fills only the local
		// pattern.
		if (dwdm1 != null && !dwdm1.equals("")) {
			queryXZQDM = "%" + dwdm1.substring(0, 4) + "%";
			map.put("xzdm1", queryXZQDM);
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			queryXZQDM = zqdm.substring(0, 2) + "%";
		}
		String query_zslx = null;
		String query_tdzh = null;
		String query_djh = null;
		String query_qlr = null;
		String query_zl = null;
		String query_dwxz = null;
		String query_djlx = null;
		String query_yt = null;
		String query_syqlx = null;
		String query_fzrq1 = null;
		String query_fzrq2 = null;
		String query_islogout = null;
		String null_Islogout = null;
		String query_dwdm2 = null;

		// Every key is put even when its value is null, so the named query sees a null key for
		// each filter it should skip.
		HashMap<String, Object> aMap = new HashMap<String, Object>();
		// zslx, djlx and the two fzrq bounds are passed as typed for exact or range use, while the
		// other text fields are wrapped for contains matching.
		if (zslx != null && !zslx.equals("")) {
			query_zslx = zslx;
		}
		// Example: tdzh "123" becomes "%123%", so any certificate number containing 123 matches.
		if (tdzh != null && !tdzh.equals("")) {
			query_tdzh = "%" + tdzh + "%";
		}
		if (djh != null && !djh.equals("")) {
			query_djh = "%" + djh + "%";
		}
		if (qlr != null && !qlr.equals("")) {
			query_qlr = "%" + qlr + "%";
		}
		if (zl != null && !zl.equals("")) {
			query_zl = "%" + zl + "%";
		}
		if (dwxz != null && !dwxz.equals("")) {
			query_dwxz = "%" + dwxz + "%";
		}
		if (djlx != null && !djlx.equals("")) {
			query_djlx = djlx;
		}
		if (yt != null && !yt.equals("")) {
			query_yt = "%" + yt + "%";
		}
		if (syqlx != null && !syqlx.equals("")) {
			query_syqlx = "%" + syqlx + "%";
		}
		if (fzrq1 != null && !fzrq1.equals("")) {
			query_fzrq1 = fzrq1;
		}
		if (fzrq2 != null && !fzrq2.equals("")) {
			query_fzrq2 = fzrq2;
		}
		// A non-empty islogout is always passed, and "0" also adds a literal SQL fragment that
		// allows null values.
		if (islogout != null && !islogout.equals("")) {
			query_islogout = islogout;
			if (islogout.equals("0")) {
				null_Islogout = " a.islogout is null ";
			}
		}
		// The region filter follows the same precedence as getTddjUser. dwdm2 "320102" is used
		// exactly. dwdm1 "320100" becomes "3201%". A zqdm of "320000" becomes "32%". With none of
		// these set, dwdm is null.
		if (dwdm2 != null && !dwdm2.equals("")) {
			query_dwdm2 = dwdm2;
		}
		else if (dwdm1 != null && !dwdm1.equals("")) {
			query_dwdm2 = dwdm1.substring(0, 4) + "%";
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			query_dwdm2 = zqdm.substring(0, 2) + "%";
		}
		String popedomXzqdm = getPopedomXzqdmWithOrganize();
		aMap.put("popedomXzqdm", popedomXzqdm);
		aMap.put("zslx", query_zslx);
		aMap.put("tdzh", query_tdzh);
		aMap.put("djh", query_djh);
		aMap.put("qlr", query_qlr);
		aMap.put("zl", query_zl);
		aMap.put("dwxz", query_dwxz);
		aMap.put("djlx", query_djlx);
		aMap.put("yt", query_yt);
		aMap.put("syqlx", query_syqlx);
		aMap.put("fzrq1", query_fzrq1);
		aMap.put("fzrq2", query_fzrq2);
		aMap.put("islogout", query_islogout);
		aMap.put("nullIslogout", null_Islogout);
		aMap.put("dwdm", query_dwdm2);
		// The schema is resolved from the undecoded region fields, so it does not depend on the
		// text filters.
		aMap.put("dbuser", getTddjUser());
		// The view runs the paged query from this splitParam; this method fetches no rows itself.
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryTdz");
		s.setQueryParam(aMap);
		splitParam = s;

		return "success";
	}

	/**
	 * @return tdzList
	 * @Description: 查询土地证信息（条件查询）
	 */
	public String queryStatTddj() throws UnsupportedEncodingException {
		stattypeList = new HashMap<String, String>();
		stattypeList.put("按行政区统计", "按行政区统计");
		stattypeList.put("按证书类型统计", "按证书类型统计");
		stattypeList.put("按登记类型统计", "按登记类型统计");
		stattypeList.put("按使用权类型统计", "按使用权类型统计");
		stattypeList.put("按土地用途统计", "按土地用途统计");
		stattypeList.put("按月份统计", "按月份统计");
		stattypeList.put("按年度统计", "按年度统计");
		zsstatelist = new HashMap<String, String>();
		zsstatelist.put("0", "正常");
		zsstatelist.put("1", "注销");
		zsstatelist.put("2", "变更");
		zsstatelist.put("3", "部分抵押");
		zsstatelist.put("4", "完全抵押");
		zsstatelist.put("5", "部分租赁");
		zsstatelist.put("6", "完全租赁");
		zsstatelist.put("7", "部分变更");
		zsstatelist.put("8", "分割登记产生的证");
		zsstatelist.put("20", "房改房");
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
		HashMap<String, String> map = new HashMap<String, String>();
		String queryXZQDM = null;
		if (dwdm1 != null && !dwdm1.equals("")) {
			queryXZQDM = "%" + dwdm1.substring(0, 4) + "%";
			map.put("xzdm1", queryXZQDM);
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			queryXZQDM = zqdm.substring(0, 2) + "%";
		}
		String query_zslx = null;
		String query_tdzh = null;
		String query_djh = null;
		String query_qlr = null;
		String query_zl = null;
		String query_dwxz = null;
		String query_djlx = null;
		String query_yt = null;
		String query_syqlx = null;
		String query_fzrq1 = null;
		String query_fzrq2 = null;
		String query_islogout = null;
		String query_dwdm2 = null;
		String stat_fzrq1 = null;
		String stat_fzrq2 = null;
		String stat_yt = null;
		String stat_syqlx = null;
		String stat_djlx = null;
		String stat_zslx = null;
		String stat_dwmc = null;
		String null_Islogout = null;
		// Resolved before decoding because it depends only on the region codes.
		String dbuser = getTddjUser();
		HashMap<String, Object> aMap = new HashMap<String, Object>();
		// A null statName becomes "", so none of the statname comparisons below match and every
		// stat key stays null.
		String statname = statName == null ? "" : toGbk(statName);
		// Each filter is re-decoded as GBK before use, which queryTddj does not do; dwmc is
		// decoded too because it carries the clicked row's label.
		String dwmc1 = toGbk(dwmc);
		String zslx1 = toGbk(zslx);
		String tdzh1 = toGbk(tdzh);
		String djh1 = toGbk(djh);
		String qlr1 = toGbk(qlr);
		String zl1 = toGbk(zl);
		String dwxz1 = toGbk(dwxz);
		String djlx1 = toGbk(djlx);
		String yt1 = toGbk(yt);
		String syqlx1 = toGbk(syqlx);
		String fzrq11 = toGbk(fzrq1);
		String fzrq21 = toGbk(fzrq2);
		String islogout1 = toGbk(islogout);
		if (zslx1 != null && !zslx1.equals("")) {
			query_zslx = zslx1;
		}
		if (tdzh1 != null && !tdzh1.equals("")) {
			query_tdzh = "%" + tdzh1 + "%";
		}
		if (djh1 != null && !djh1.equals("")) {
			query_djh = "%" + djh1 + "%";
		}
		if (qlr1 != null && !qlr1.equals("")) {
			query_qlr = "%" + qlr1 + "%";
		}
		if (zl1 != null && !zl1.equals("")) {
			query_zl = "%" + zl1 + "%";
		}
		if (dwxz1 != null && !dwxz1.equals("")) {
			query_dwxz = "%" + dwxz1 + "%";
		}
		if (djlx1 != null && !djlx1.equals("")) {
			query_djlx = djlx1;
		}
		if (yt1 != null && !yt1.equals("")) {
			query_yt = "%" + yt1 + "%";
		}
		if (syqlx1 != null && !syqlx1.equals("")) {
			query_syqlx = "%" + syqlx1 + "%";
		}
		if (fzrq11 != null && !fzrq11.equals("")) {
			query_fzrq1 = fzrq11;
		}
		if (fzrq21 != null && !fzrq21.equals("")) {
			query_fzrq2 = fzrq21;
		}
		if (islogout1 != null && !islogout1.equals("")) {
			query_islogout = islogout1;
			// islogout is non-null here because toGbk returned a non-null value; the comparison
			// uses the raw value, and for the ASCII "0" it gives the same result as the decoded
			// one.
			if (islogout.equals("0")) {
				null_Islogout = " a.islogout is null ";
			}
		}
		if (dwdm2 != null && !dwdm2.equals("")) {
			query_dwdm2 = dwdm2;
		}
		else if (dwdm1 != null && !dwdm1.equals("")) {
			query_dwdm2 = dwdm1.substring(0, 4) + "%";
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			query_dwdm2 = zqdm.substring(0, 2) + "%";
		}


		// Only one stat key receives dwmc1, chosen by which statistic the clicked row came from;
		// "月份" goes to statfzrq1 and "年度" goes to statfzrq2.
		if (statname.equals("月份")) {
			stat_fzrq1 = dwmc1;
		} else if (statname.equals("年度")) {
			stat_fzrq2 = dwmc1;
		} else if (statname.equals("土地用途")) {
			stat_yt = dwmc1;
		} else if (statname.equals("使用权类型")) {
			stat_syqlx = dwmc1;
		} else if (statname.equals("登记类型")) {
			stat_djlx = dwmc1;
		} else if (statname.equals("证书类型")) {
			// Reverses the label mapping in statTddj, turning a certificate-type label into its
			// code; any other label is passed on unchanged.
			if ("国有土地使用证".equals(dwmc1)) {
				dwmc1 = "gytdsyz";
			} else if ("集体土地使用证".equals(dwmc1)) {
				dwmc1 = "jttdsyz";
			} else if ("他项权利证明书".equals(dwmc1)) {
				dwmc1 = "txqlzms";
			} else if ("集体土地所有证".equals(dwmc1)) {
				dwmc1 = "jttdsuz";
			}
			stat_zslx = dwmc1;
		} else if (statname.equals("行政区")) {
			stat_dwmc = dwmc1;
		}
		String popedomXzqdm = getPopedomXzqdmWithOrganize();
		// The keys are the same as in queryTddj, plus seven stat keys, of which at most one is
		// non-null.
		aMap.put("popedomXzqdm", popedomXzqdm);
		aMap.put("zslx", query_zslx);
		aMap.put("tdzh", query_tdzh);
		aMap.put("djh", query_djh);
		aMap.put("qlr", query_qlr);
		aMap.put("zl", query_zl);
		aMap.put("dwxz", query_dwxz);
		aMap.put("djlx", query_djlx);
		aMap.put("yt", query_yt);
		aMap.put("syqlx", query_syqlx);
		aMap.put("fzrq1", query_fzrq1);
		aMap.put("fzrq2", query_fzrq2);
		aMap.put("islogout", query_islogout);
		aMap.put("nullIslogout", null_Islogout);
		aMap.put("dwdm", query_dwdm2);
		aMap.put("statfzrq1", stat_fzrq1);
		aMap.put("statfzrq2", stat_fzrq2);
		aMap.put("statyt", stat_yt);
		aMap.put("statsyqlx", stat_syqlx);
		aMap.put("statdjlx", stat_djlx);
		aMap.put("statzslx", stat_zslx);
		aMap.put("statdwmc", stat_dwmc);
		aMap.put("dbuser", dbuser);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryTdz");
		s.setQueryParam(aMap);
		splitParam = s;

		// Returns a separate result, "tdzList", so the certificate list is shown instead of the
		// statistics page.
		return "tdzList";
	}


	public String statTddj() throws IOException {

		stattypeList = new HashMap<String, String>();
		stattypeList.put("按行政区统计", "按行政区统计");
		stattypeList.put("按证书类型统计", "按证书类型统计");
		stattypeList.put("按登记类型统计", "按登记类型统计");
		stattypeList.put("按使用权类型统计", "按使用权类型统计");
		stattypeList.put("按土地用途统计", "按土地用途统计");
		stattypeList.put("按月份统计", "按月份统计");
		stattypeList.put("按年度统计", "按年度统计");
		zsstatelist = new HashMap<String, String>();
		zsstatelist.put("0", "正常");
		zsstatelist.put("1", "注销");
		zsstatelist.put("2", "变更");
		zsstatelist.put("3", "部分抵押");
		zsstatelist.put("4", "完全抵押");
		zsstatelist.put("5", "部分租赁");
		zsstatelist.put("6", "完全租赁");
		zsstatelist.put("7", "部分变更");
		zsstatelist.put("8", "分割登记产生的证");
		zsstatelist.put("20", "房改房");

		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
		HashMap<String, String> map = new HashMap<String, String>();
		String queryXZQDM = null;
		if (dwdm1 != null && !dwdm1.equals("")) {
			queryXZQDM = "%" + dwdm1.substring(0, 4) + "%";
			map.put("xzdm1", queryXZQDM);
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			queryXZQDM = zqdm.substring(0, 2) + "%";
		}
		// Called first so that userID and isGLY are set before the view renders.
		GetUserinfo();
		// Null when no region code is set; the SQL below then names the schema as the text "null",
		// because StringBuffer appends a null String that way.
		String tddjUser = getTddjUser();
		String wherestr = "";
		String wherestr1 = "";
		// The certificate-type code turns into a label, and that label filters the union's outer
		// rows; a code outside the four known ones filters on an empty label.
		if (zslx != null && !zslx.equals("")) {
			String zslxstr = "";
			if (zslx.equals("gytdsyz")) {
				zslxstr = "国有土地使用证";
			} else if (zslx.equals("jttdsyz")) {
				zslxstr = "集体土地使用证";
			} else if (zslx.equals("txqlzms")) {
				zslxstr = "他项权利证明书";
			} else if (zslx.equals("jttdsuz")) {
				zslxstr = "集体土地所有证";
			}
			wherestr1 = " where a.zslx='" + zslxstr + "'";
		}
		// clickStat must be non-null, because equals is called on it directly.
		if (clickStat.equals("1")) {
			if (stattype != null && !stattype.equals("")) {
				// These fields are overwritten in place, so the getters return the decoded text
				// afterwards. djh, fzrq1 and fzrq2 are not re-decoded.
				stattype = new String(stattype.getBytes("ISO-8859-1"), "GBK");
			}
			if (tdzh != null && !tdzh.equals("")) {
				tdzh = new String(tdzh.getBytes("ISO-8859-1"), "GBK");
			}
			if (qlr != null && !qlr.equals("")) {
				qlr = new String(qlr.getBytes("ISO-8859-1"), "GBK");
			}
			if (zl != null && !zl.equals("")) {
				zl = new String(zl.getBytes("ISO-8859-1"), "GBK");
			}
			if (dwxz != null && !dwxz.equals("")) {
				dwxz = new String(dwxz.getBytes("ISO-8859-1"), "GBK");
			}
			if (djlx != null && !djlx.equals("")) {
				djlx = new String(djlx.getBytes("ISO-8859-1"), "GBK");
			}
			if (yt != null && !yt.equals("")) {
				yt = new String(yt.getBytes("ISO-8859-1"), "GBK");
			}
			if (syqlx != null && !syqlx.equals("")) {
				syqlx = new String(syqlx.getBytes("ISO-8859-1"), "GBK");
			}
			if (islogout != null && !islogout.equals("")) {
				islogout = new String(islogout.getBytes("ISO-8859-1"), "GBK");
			}
		}
		// The tdzh clause is the only one written without a leading " and"; the clean-up after all
		// the clauses relies on this.
		if (tdzh != null && !tdzh.equals("")) {
			wherestr = " a.tdzh like '%" + escapeSql(tdzh) + "%'";
		}
		if (djh != null && !djh.equals("")) {
			wherestr = wherestr + " and a.djh like '%" + escapeSql(djh) + "%'";
		}
		if (qlr != null && !qlr.equals("")) {
			wherestr = wherestr + " and a.qlr like '%" + escapeSql(qlr) + "%'";
		}
		if (zl != null && !zl.equals("")) {
			wherestr = wherestr + " and a.zl like '%" + escapeSql(zl) + "%'";
		}
		if (dwxz != null && !dwxz.equals("")) {
			wherestr = wherestr + " and b.rf1_dwxz like '%" + escapeSql(dwxz) + "%'";
		}
		if (djlx != null && !djlx.equals("")) {
			// A djlx value with no wildcard of its own matches only the exact text.
			wherestr = wherestr + " and c.djlx like '" + escapeSql(djlx) + "'";
		}
		if (yt != null && !yt.equals("")) {
			wherestr = wherestr + " and a.yt like '%" + escapeSql(yt) + "%'";
		}
		if (syqlx != null && !syqlx.equals("")) {
			wherestr = wherestr + " and a.syqlx like '%" + escapeSql(syqlx) + "%'";
		}

		// The fzrq bounds compare as strings, so they order correctly only when the stored values
		// and the input use the same fixed-width format.
		if (fzrq1 != null && !fzrq1.equals("")) {
			wherestr = wherestr + " and a.fzrq >='" + escapeSql(fzrq1) + "'";
		}
		if (fzrq2 != null && !fzrq2.equals("")) {
			wherestr = wherestr + " and a.fzrq <='" + escapeSql(fzrq2) + "'";
		}
		if (islogout != null && !islogout.equals("")) {
			// "0" also counts rows whose islogout is null, while any other value must match
			// exactly.
			if (islogout.equals("0")) {
				wherestr = wherestr + " and (a.islogout = '0' or a.islogout is null) ";
			} else {
				wherestr = wherestr + " and a.islogout ='" + escapeSql(islogout) + "'";
			}
		}
		// dwdm2 is matched anywhere in the code, while dwdm1 and zqdm are matched as prefixes of
		// four and two characters.
		if (dwdm2 != null && !dwdm2.equals("")) {
			wherestr = wherestr + " and a.dwdm like '%" + escapeSql(dwdm2) + "%'";
		}
		else if (dwdm1 != null && !dwdm1.equals("")) {
			wherestr = wherestr + " and a.dwdm like '" + escapeSql(dwdm1.substring(0, 4)) + "%'";
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			wherestr = wherestr + " and a.dwdm like '" + escapeSql(zqdm.substring(0, 2)) + "%'";
		}
		String popedomXzqdm = getPopedomXzqdmWithOrganize();
		// The permission restriction is added as one more AND clause, with its own parentheses
		// from getPopedomXzqdmWithOrganize.
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			wherestr = wherestr + " and " + popedomXzqdm;
		}
		// Example: with only qlr "张" set, wherestr is " and a.qlr like '%张%'". Cutting the first
		// four characters and adding the prefix gives " where  a.qlr like '%张%'". With no filters
		// at all, wherestr stays empty and no WHERE clause is written.
		if (wherestr != null && !wherestr.equals("")) {
			if (wherestr.startsWith(" and")) {
				wherestr = wherestr.substring(4);
				wherestr = " where " + wherestr;
			} else {
				wherestr = " where " + wherestr;
			}
		}
		// The union branches select and group by different columns. Each branch returns the dwmc,
		// dwdm, zj, count and area columns that StatTddjDao.getStatTddj1 reads into StatTddj1.
		if (stattype != null && stattype.equals("按行政区统计")) {
			statName = "行政区";
			StringBuffer sqlstr = new StringBuffer();
			// The outer query joins the totals per dwdm to tbl_dwxx for the unit name. The middle
			// query turns one row per (dwdm, certificate label) into columns with decode, which
			// yields c or s only for the matching label; sum ignores the nulls.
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
			// The innermost query counts projectId and adds up the area for each dwdm and label.
			// nvl turns a missing syqmj into 0, so the sums stay numeric.
			sqlstr.append("select a.dwdm,a.zslx,count(a.projectId) c,sum(a.syqmj) s from (");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,a.dwdm,nvl(a.syqmj,0) syqmj,a.tdzh,a.djh,a.qlr,a.zl,a.yt,a.syqlx, a.fzrq,a.islogout from ");
			// The schema name from getTddjUser comes before each table name.
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			// The same wherestr goes into each of the three union branches, so its a, b and c
			// aliases must exist in each one.
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,a.dwdm,nvl(a.syqmj,0) syqmj,a.tdzh,a.djh,a.qlr,a.zl,a.yt,a.syqlx,a.fzrq,a.islogout from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,a.dwdm,nvl(a.syqmj,0) syqmj,a.tdzh,a.djh,a.qlr,a.zl,a.yt,a.syqlx,a.fzrq,a.islogout from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			// wherestr1 applies to the outer alias a of the union, filtering on the label column
			// that each branch writes.
			sqlstr.append(wherestr1);
			sqlstr.append(" group by a.dwdm,a.zslx ");
			sqlstr.append(") t group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			// The DAO bean is looked up from the container by name, and it returns the rows as
			// StatTddj1 objects.
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if ("按证书类型统计".equals(stattype)) {

			// The label is the grouping value, and dwdm is returned as an empty string, so each
			// row stands for one certificate label.
			statName = "证书类型";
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
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			sqlstr.append(wherestr1);
			sqlstr.append("group by zslx )  group by zslx  ");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if ("按登记类型统计".equals(stattype)) {
			// Groups by the registration type from tbl_project, which is joined as alias c.
			statName = "登记类型";
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append("select djlx dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (select djlx,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx  from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			sqlstr.append(wherestr1);
			sqlstr.append(" group by djlx,zslx ) b group by djlx ");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if ("按使用权类型统计".equals(stattype)) {
			// Groups by the usage-right type held in each certificate table.
			statName = "使用权类型";
			StringBuffer sqlstr = new StringBuffer();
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
			sqlstr.append("select a.syqlx,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,a.syqlx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,a.syqlx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,a.syqlx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			sqlstr.append(wherestr1);
			sqlstr.append("group by syqlx,zslx ");
			sqlstr.append(")  group by syqlx ");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if ("按土地用途统计".equals(stattype)) {
			// Groups by the land use held in each certificate table.
			statName = "土地用途";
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
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,a.yt,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,a.yt,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,a.yt,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			sqlstr.append(wherestr1);
			sqlstr.append("group by yt,zslx )  group by yt ");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if ("按年度统计".equals(stattype)) {
			// Groups by characters one to four of fzrq.
			statName = "年度";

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
			// fzrq is cut again in the outer query; the value is already at most four characters
			// long, so the second cut leaves it unchanged.
			sqlstr.append("select substr(fzrq,1,4) fzrq,zslx,count(projectId) c,sum(syqmj) s from ( ");
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,substr(fzrq,1,4) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			sqlstr.append(wherestr1);
			sqlstr.append("group by fzrq,zslx )  group by fzrq ");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if ("按月份统计".equals(stattype)) {

			// Groups by characters six and seven of fzrq only, so the same month in different
			// years falls into one row.
			statName = "月份";
			CommonUtil.getCurrYear();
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
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,substr(fzrq,6,2) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			sqlstr.append(wherestr1);
			sqlstr.append("group by fzrq,zslx )  group by fzrq");
			StatTddjDao statTddjDao = (StatTddjDao) Container.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		}
		// The same result list is shown either way; clickStat only picks the view.
		if (clickStat.equals("1")) {
			return "clickStatTddj";
		}
		return "stat";

	}

	/**
	 * Builds an OR of dwdm prefix tests from the codes CommonUtil returns, skipping null or empty
	 * ones. For example, ["3201","3202"] gives "(a.dwdm like '3201%' or a.dwdm like '3202%') ". An
	 * empty list gives "", and callers treat that as no restriction.
	 */
	public String getPopedomXzqdmWithOrganize() {
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			// The opening parenthesis is written only when the first entry is non-empty; later
			// entries add " or " clauses.
			if (i == 0 && popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(a.dwdm like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm += " or a.dwdm like '" + popedomXzqdmList.get(i) + "%'";
			}
		}
		// Closes the parenthesis, with a trailing space, only when something was built.
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm = popedomXzqdm + ") ";
		}
		return popedomXzqdm;
	}

	/**
	 * Reads the user from the session. When there is none, userID and isGLY keep their previous
	 * values.
	 */
	public void GetUserinfo() {
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if (userInfo != null) {
			userID = userInfo.getId();
			// isGLY is "1" for any non-empty gly value, not only a specific one.
			if (userInfo.getGly() == null || userInfo.getGly().equals("")) {
				isGLY = "0";
			} else {
				isGLY = "1";
			}
		}
	}

	/**
	 * @Description: 统计配置保存，目前直接返回success
	 */
	public String saveSuperConfig() {
		// No configuration is stored; the method only forwards to the "success" result.
		return "success";
	}

	/**
	 * Exposes the labels that every action method rebuilds.
	 */
	public HashMap<String, String> getStattypeList() {
		return stattypeList;
	}

	public void setStattypeList(HashMap<String, String> stattypeList) {
		this.stattypeList = stattypeList;
	}

	public StatTddjConfig getStConfig() {
		return stConfig;
	}

	public void setStConfig(StatTddjConfig stConfig) {
		this.stConfig = stConfig;
	}

	/**
	 * After a clickStat "1" request, this returns the GBK-decoded value.
	 */
	public String getStattype() {
		return stattype;
	}

	public void setStattype(String stattype) {
		this.stattype = stattype;
	}

	/**
	 * Null after execute returns "error" and after statTddj, which do not build it.
	 */
	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	/**
	 * Filled only by statTddj, from one of its SQL branches.
	 */
	public List<StatTddj1> getResultList() {
		return resultList;
	}

	public void setResultList(List<StatTddj1> resultList) {
		this.resultList = resultList;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getDwxz() {
		return dwxz;
	}

	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getFzrq1() {
		return fzrq1;
	}

	public void setFzrq1(String fzrq1) {
		this.fzrq1 = fzrq1;
	}

	public String getFzrq2() {
		return fzrq2;
	}

	public void setFzrq2(String fzrq2) {
		this.fzrq2 = fzrq2;
	}

	public String getIslogout() {
		return islogout;
	}

	public void setIslogout(String islogout) {
		this.islogout = islogout;
	}

	/**
	 * Reflects the branch statTddj last ran, or whatever the request bound when no branch ran.
	 */
	public String getStatName() {
		return statName;
	}

	public void setStatName(String statName) {
		this.statName = statName;
	}

	/**
	 * Loaded with xzjb "2" by each action method.
	 */
	public List<ZqVo> getListXZQ1() {
		return listXZQ1;
	}

	public void setListXZQ1(List<ZqVo> listXZQ1) {
		this.listXZQ1 = listXZQ1;
	}

	/**
	 * Filled only when dwdm1 is known.
	 */
	public List<ZqVo> getListXZQ2() {
		return listXZQ2;
	}

	public void setListXZQ2(List<ZqVo> listXZQ2) {
		this.listXZQ2 = listXZQ2;
	}

	public String getDwdm1() {
		return dwdm1;
	}

	public void setDwdm1(String dwdm1) {
		this.dwdm1 = dwdm1;
	}

	public String getDwdm2() {
		return dwdm2;
	}

	public void setDwdm2(String dwdm2) {
		this.dwdm2 = dwdm2;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getTjnr() {
		return tjnr;
	}

	public void setTjnr(String tjnr) {
		this.tjnr = tjnr;
	}

	/**
	 * The value "1" changes both the decoding and the result name in statTddj.
	 */
	public String getClickStat() {
		return clickStat;
	}

	public void setClickStat(String clickStat) {
		this.clickStat = clickStat;
	}

	public HashMap<String, String> getZsstatelist() {
		return zsstatelist;
	}

	public void setZsstatelist(HashMap<String, String> zsstatelist) {
		this.zsstatelist = zsstatelist;
	}

	/**
	 * execute does not write this field, because it reads zqdm from the request into a local
	 * variable.
	 */
	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	/**
	 * Filled only by GetUserinfo, which only statTddj calls.
	 */
	public String getIsGLY() {
		return isGLY;
	}

	public void setIsGLY(String isGLY) {
		this.isGLY = isGLY;
	}

	/**
	 * Filled from the session user by GetUserinfo.
	 */
	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

}
