/*
 * Serves chart data as XML for statistics on the zd_djdcb table. doGet reads the filter parameters
 * and picks a schema through CommonUtil.getDataSource. It then builds one WHERE clause from the
 * filters, the region code and the user's permitted region prefixes from
 * getPopedomXzqdmWithOrganize. The stattype value selects one of five grouped count-and-area
 * queries, which the statMapDao bean runs, and each returned row becomes one chart set element.
 * The XML is written as GBK bytes, and doPost delegates to doGet, so both methods behave the same.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.vo.StatMap;
import com.alnerex.spring.Container;
import com.alnerex.data.web.SessionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stateless servlet: every value lives in locals of doGet, so concurrent requests share nothing
 * but the looked-up DAO bean.
 */
public class StatZDChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	public StatZDChartXML() {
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
		// Each filter is optional; a null or empty value adds nothing to the WHERE clause.
		String stattype = request.getParameter("stattype");
		String dwdm1 = request.getParameter("dwdm1");
		String dwdm2 = request.getParameter("dwdm2");
		String qlr = request.getParameter("qlr");
		String djh = request.getParameter("djh");
		String zl = request.getParameter("zl");
		String qsxz = request.getParameter("qsxz");
		String yt = request.getParameter("yt");
		String syqlx = request.getParameter("syqlx");
		// 图表类型
		String chartType = request.getParameter("chartType");
		// 统计内容：sl（数量）
		String tjnr = request.getParameter("tjnr");
		String zqdm = request.getParameter("zqdm");
		// Both session values are used only to build the permission clause in
		// getPopedomXzqdmWithOrganize.
		String isGLY = SessionUtil.getIsGLY(request);
		String userID = SessionUtil.getUserId(request);

		String wherestr = "";
		String statName = null;
		String oraUser = "";
		String dbLinkName = "";
		String tddjUser = "";

		// The schema source is chosen by precedence: dwdm2 first, then dwdm1, then a zqdm ending
		// in "0000". The returned list is read at indexes 0 to 2, so it must hold at least three
		// entries. With none of these parameters, oraUser keeps its initial value.
		List<String> aList = null;
		if (dwdm2 != null && !dwdm2.equals("")) {
			aList = CommonUtil.getDataSource(dwdm2);
		} else if (dwdm1 != null && !dwdm1.equals("")) {
			aList = CommonUtil.getDataSource(dwdm1);
		} else if (zqdm != null && zqdm.endsWith("0000")) {
			aList = CommonUtil.getDataSource(zqdm);
		}

		if (aList != null) {
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);
			// An empty third entry falls back to the schema owner in the first entry.
			if (tddjUser == null || tddjUser.equals("")) {
				tddjUser = oraUser;
			}
		}

		// The container decoded the query bytes as ISO-8859-1; encoding back to those bytes and
		// decoding them as UTF-8 recovers text the client sent in UTF-8. djh and the region codes
		// are not re-decoded.
		if (stattype != null && !stattype.equals("")) {
			stattype = new String(stattype.getBytes("ISO-8859-1"), "utf-8");
		}

		if (qlr != null && !qlr.equals("")) {
			qlr = new String(qlr.getBytes("ISO-8859-1"), "utf-8");
		}
		if (zl != null && !zl.equals("")) {
			zl = new String(zl.getBytes("ISO-8859-1"), "utf-8");
		}
		if (qsxz != null && !qsxz.equals("")) {
			qsxz = new String(qsxz.getBytes("ISO-8859-1"), "utf-8");
		}
		if (yt != null && !yt.equals("")) {
			yt = new String(yt.getBytes("ISO-8859-1"), "utf-8");
		}
		if (syqlx != null && !syqlx.equals("")) {
			syqlx = new String(syqlx.getBytes("ISO-8859-1"), "utf-8");
		}

		// Each filter becomes a substring match such as " and b.qlrmc like '%O''Neil%'" for qlr
		// "O'Neil". escapeSql doubles the quote so the value stays inside the literal. Every
		// fragment starts with " and", which the WHERE assembly below relies on.
		if (djh != null && !djh.equals("")) {
			wherestr = wherestr + " and a.djh like '%" + escapeSql(djh) + "%'";
		}
		if (qlr != null && !qlr.equals("")) {
			wherestr = wherestr + " and b.qlrmc like '%" + escapeSql(qlr) + "%'";
		}
		if (zl != null && !zl.equals("")) {
			wherestr = wherestr + " and a.tdzl like '%" + escapeSql(zl) + "%'";
		}
		if (yt != null && !yt.equals("")) {
			wherestr = wherestr + " and c.mc like '%" + escapeSql(yt) + "%'";
		}
		if (qsxz != null && !qsxz.equals("")) {
			wherestr = wherestr + " and e.mc like '%" + escapeSql(qsxz) + "%'";
		}
		if (syqlx != null && !syqlx.equals("")) {
			wherestr = wherestr + " and h.mc like '%" + escapeSql(syqlx) + "%'";
		}

		// Region narrowing follows the same precedence as the schema choice. dwdm2 may occur
		// anywhere in the first six characters of a.djh, while dwdm1 gives a four-character prefix
		// and zqdm a two-character prefix. For example, zqdm "330000" yields "like '33%'". dwdm1
		// needs at least four characters, or substring(0, 4) throws.
		if (dwdm2 != null && !dwdm2.equals("")) {
			wherestr = wherestr + " and substr(a.djh,1,6) like '%" + escapeSql(dwdm2)
					+ "%'";
		} else if (dwdm1 != null && !dwdm1.equals("")) {
			wherestr = wherestr + " and substr(a.djh,1,6)  like '"
					+ escapeSql(dwdm1.substring(0, 4)) + "%'";
		} else if (zqdm != null && zqdm.endsWith("0000")) {
			wherestr = wherestr + " and substr(a.djh,1,6)  like '"
					+ escapeSql(zqdm.substring(0, 2)) + "%'";
		}

		// An empty result means no region restriction for this user.
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID, isGLY);
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			wherestr = wherestr + " and " + popedomXzqdm;
		}

		// All fragments above begin with " and", so this branch drops those four characters and
		// prefixes " where ". For example, " and a.djh like '%12%'" becomes " where  a.djh like
		// '%12%'". With no filters at all, the query has no WHERE clause and covers every row.
		if (wherestr != null && !wherestr.equals("")) {
			if (wherestr.startsWith(" and")) {
				wherestr = wherestr.substring(4);
				wherestr = " where " + wherestr;
			} else {
				wherestr = " where (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) and "
						+ wherestr;
			}
		}

		// Stays empty when stattype matches none of the branches, giving a chart with no set
		// elements.
		ArrayList<StatMap> resultList = new ArrayList<StatMap>();

		// The inner select distinct on (djh, fzmj) counts a parcel once even when the zd_qlr join
		// yields several rows. Rows are then grouped by the first six characters of djh, with a
		// count and an fzmj sum per group. The outer left join to s_dm_xzdm supplies the label
		// xzmc as dwmc and keeps groups with no match.
		if (stattype != null
				&& stattype.equals("按行政区域")) {
			statName = "行政区";
			StringBuffer sb = new StringBuffer();
			sb.append("select t3.xzmc dwmc,t2.dwdm,t2.zdcount,t2.zdzmj from (");
			sb.append("select substr(t1.djh,1,6) dwdm,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh ,a.fzmj from ");
			sb.append(oraUser).append(".zd_djdcb a ");
			sb.append("left join ").append(oraUser)
					.append(".zd_qlr b on a.djh=b.djh ");
			sb.append("left join ").append(oraUser)
					.append(".s_zd_dldm c on a.tdyt = c.dm ");
			sb.append("left join ").append(oraUser)
					.append(".s_zd_qsxz e on a.qsxz=e.dm ");
			sb.append("left join ").append(oraUser)
					.append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
			sb.append(wherestr).append(" )t1 group by substr(t1.djh,1,6)");
			sb.append(") t2 left join " + oraUser + ".s_dm_xzdm t3 on t2.dwdm=t3.xzdm");

			// statMap runs the SQL and returns StatMap rows; only getDwmc, getZdcount and getZdzmj
			// are read below.
			StatMapDAO statMapDao = (StatMapDAO) Container
					.getBean("statMapDao");
			resultList = statMapDao.statMap(sb.toString());

		} else if (stattype.equals("按使用权类型")) {
				statName = "使用权类型";
				StringBuffer sb = new StringBuffer();
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,h.mc from ");
				sb.append(oraUser).append(".zd_djdcb a  ");
				sb.append("left join ").append(oraUser)
						.append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr).append(") t1 group by t1.mc) group by dwmc,zdcount,zdzmj");

				StatMapDAO statMapDao = (StatMapDAO) Container
						.getBean("statMapDao");
				resultList = statMapDao.statMap(sb
						.toString());
				
			} else if (stattype.equals("按权属性质")) {
				statName = "权属性质";
				StringBuffer sb = new StringBuffer();
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,e.mc from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser)
						.append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr).append(")t1 group by t1.mc) group by dwmc,zdcount,zdzmj");

				StatMapDAO statMapDao = (StatMapDAO) Container
						.getBean("statMapDao");
				resultList = statMapDao.statMap(sb
						.toString());
			} else if (stattype.equals("按土地用途(一级类)")) {
				statName = "土地用途(一级类)";
				StringBuffer sb = new StringBuffer();
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,c.mc from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser)
						.append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_dldm c on substr(a.tdyt,1,2) = c.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr).append(")t1  group by t1.mc) group by dwmc,zdcount,zdzmj");

				StatMapDAO statMapDao = (StatMapDAO) Container
						.getBean("statMapDao");
				resultList = statMapDao.statMap(sb
						.toString());

			} else if (stattype.equals("按土地用途(二级类)")) {
				statName = "土地用途(二级类)";
				StringBuffer sb = new StringBuffer();
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,c.mc from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser)
						.append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser)
						.append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr).append(")t1 group by t1.mc) group by dwmc,zdcount,zdzmj");

				StatMapDAO statMapDao = (StatMapDAO) Container
						.getBean("statMapDao");
				resultList = statMapDao.statMap(sb
						.toString());

			}
		// The chart XML is built here. Any non-empty tjnr other than "sl" selects area (zdzmj),
		// while null, empty or "sl" selects count (zdcount). The same test is repeated for the
		// caption, the axis name and each value.
		StringBuffer sb = new StringBuffer();

		if (tjnr != null && !tjnr.equals("") && !tjnr.equals("sl")) {
			sb.append("<chart caption=\"宗地面积统计\" xAxisName=\""
					+ statName + "\"");
		} else {
			sb.append("<chart caption=\"宗地数量统计\" xAxisName=\""
					+ statName + "\"");
		}

		// Any non-empty chartType other than "bar" gets the decimals, slice and gradient
		// attributes. Null, empty or "bar" gets the outCnvBaseFontSize form with
		// decimalPrecision="2".
		if (chartType != null && !chartType.equals("")
				&& !chartType.equals("bar")) {
			if (tjnr != null && !tjnr.equals("") && !tjnr.equals("sl")) {
				sb
						.append(" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"面积:平方米\"");
				sb.append("  decimals=\"2\"");
			} else {
				sb
						.append(" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"数量:个\"");
				sb.append("  decimals=\"0\"");
			}
			sb
					.append("  showPercentageInLabel=\"1\" enableSmartLabels=\"1\" enableRotation=\"0\" bgColor=\"99CCFF,FFFFFF\" bgAlpha=\"40,100\" bgRatio=\"0,100\" bgAngle=\"360\" showBorder=\"0\" startingAngle=\"70\" forceDecimals=\"1\" chartRightMargin=\"60\">");
		} else {
			sb
					.append(" outCnvBaseFontSize=\"14\" formatNumberScale=\"0\" ");
			if (tjnr != null && !tjnr.equals("") && !tjnr.equals("sl")) {
				sb
						.append("yAxisName=\"面积:平方米\" decimalPrecision=\"2\" >");
			} else {
				sb
						.append("yAxisName=\"数量:个\" decimalPrecision=\"2\" >");
			}
		}
		// One set element per result row, labelled with dwmc and keeping the DAO's row order.
		for (int i = 0; i < resultList.size(); i++) {
			sb.append("<set label=\"");
			sb.append(resultList.get(i).getDwmc());
			sb.append("\" value=\"");
			if (tjnr != null && !tjnr.equals("") && !tjnr.equals("sl")) {
				sb.append(resultList.get(i).getZdzmj());
			} else {
				sb.append(resultList.get(i).getZdcount());
			}
			// Only the second row (index 1) is marked isSliced in non-bar charts; a result with
			// fewer than two rows has no sliced element.
			if (i == 1) {
				if (chartType != null && !chartType.equals("")
						&& !chartType.equals("bar")) {
					sb.append("\"  isSliced=\"1\"/>");
				} else {
					sb.append("\" />");
				}
			} else {
				sb.append("\" />");
			}
		}

		
		  // A caption font style is appended and the chart element is closed; the output is only
		  // well-formed once this step runs.
		  sb.append("<styles><definition><style name=\"myCaptionFont\" " +
		  "type=\"font\" font=\"Arial\" size=\"17\" color=\"666666\" bold=\"1\" />"
		  ); sb.append(
		  "</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>"
		  );
		 

		// The declared charset matches the GBK byte encoding used on the next line. The stream is
		// closed after writing, so nothing may be written to the response afterwards.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	// 转义单引号，防止拼接进 SQL 字符串时破坏语句
	private static String escapeSql(String value) {
		// Callers pass only values already checked to be non-null and non-empty.
		return value.replace("'", "''");
	}

	// 该方法根据获取当前用户的访问权限的行政区代码，进行添加不等于GLY的情况，即返回的where子句在前面的语句中加上"and ",在后面加上") "
	public String getPopedomXzqdmWithOrganize(String userID, String isGLY) {
		// Builds one parenthesised OR clause from the permitted codes. For example, ["3301",
		// "3302"] yields "(substr(a.djh,1,6) like '3301%' or substr(a.djh,1,6) like '3302%') ".
		// Null or empty entries are skipped.
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil
				.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			if (i == 0 && popedomXzqdmList.get(i) != null
					&& !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(substr(a.djh,1,6) like '"
						+ popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null
					&& !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = popedomXzqdm
						+ " or substr(a.djh,1,6) like '"
						+ popedomXzqdmList.get(i) + "%'";
			}
		}
		// The closing parenthesis is added only when some prefix was written. An empty list
		// returns "", which doGet treats as no restriction.
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm = popedomXzqdm + ") ";
		}
		return popedomXzqdm;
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

		// POST requests get exactly the GET behaviour, reading the same parameters.
		doGet(request, response);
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
