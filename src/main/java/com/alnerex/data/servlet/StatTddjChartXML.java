/*
 * Serves a land-certificate statistics chart: it reads filter and grouping parameters from the
 * request, builds one Oracle aggregate query, runs it through a DAO and writes the grouped counts
 * or areas back as chart XML in GBK. doGet does all the work in order. It picks the schema from
 * the first unit code given, builds a shared WHERE fragment from the filters plus a permission
 * clause from getPopedomXzqdmWithOrganize, and selects one of seven grouping queries by stattype.
 * It then serialises each StatTddj1 row as a chart set element. escapeSql doubles quotes in every
 * user filter value that is spliced into the SQL, and doPost simply delegates to doGet.
 */
package com.alnerex.data.servlet;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.vo.StatTddj1;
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
 * Holds no instance fields, so one servlet instance can serve concurrent requests; every working
 * value is a local of doGet.
 */
public class StatTddjChartXML extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor of the object.
	 */
	public StatTddjChartXML() {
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

		// 接收查询条件
		String zslx = request.getParameter("zslx");// 证书类型
		String stattype = request.getParameter("stattype");// 统计类型
		String zqdm = request.getParameter("zqdm");// 片区代码(需要4个0结尾)
		String dwdm1 = request.getParameter("dwdm1");// 单位代码1（需要4个0结尾）
		String dwdm2 = request.getParameter("dwdm2");// 单位代码2（不需要4个0结尾）
		String tdzh = request.getParameter("tdzh");// 土地证号
		String qlr = request.getParameter("qlr");// 权利人
		String djh = request.getParameter("djh");// 登记号
		String zl = request.getParameter("zl");// 坐落
		String dwxz = request.getParameter("dwxz");// 单位性质
		String djlx = request.getParameter("djlx");// 登记类型
		String yt = request.getParameter("yt");// 用途
		String syqlx = request.getParameter("syqlx");// 使用权类型
		String fzrq1 = request.getParameter("fzrq1");// 开始发证日期
		String fzrq2 = request.getParameter("fzrq2");// 结束发证日期
		String islogout = request.getParameter("islogout");// 是否注销
		String chartType = request.getParameter("chartType");// 图标样式
		String tjnr = request.getParameter("tjnr");// 统计内容（面积或数量）
		
		// Passed with userID to getPopedomXzqdmWithOrganize, which decides which unit-code
		// prefixes the query may cover.
		String isGLY = SessionUtil.getIsGLY(request);// 当前登录的用户是否是管理员用户（如果是，单位地址可访问所有单位信息）
		String userID = SessionUtil.getUserId(request);// 当前登录的用户id

		// wherestr filters each union branch against the aliases a (certificate table), b
		// (zd_qssp) and c (tbl_project); wherestr1 filters the union result on the certificate
		// label tagged by each branch.
		String wherestr = "";
		String wherestr1 = "";
		String statName = null;
		
		// 连接数据库的用户名
		String oraUser = "";
		String dbLinkName = "";
		// 土地登记数据表的用户
		String tddjUser = "";
		List<String> aList = null;
		// The precedence dwdm2, then dwdm1, then a zqdm ending in 0000 is the same as in the dwdm
		// filter below, so the schema and the unit filter come from the same code.
		if(dwdm2!=null && !dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);
		}
		else if(dwdm1!=null && !dwdm1.equals("")){
			aList = CommonUtil.getDataSource(dwdm1);
		}
		else if(zqdm!=null&&zqdm.endsWith("0000")){
			aList = CommonUtil.getDataSource(zqdm);
		}
		// A non-null list must hold at least three entries: index 0 and 2 are schema users and
		// index 1 a link name; an empty third entry falls back to the first.
		if(aList != null){
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser = aList.get(2);
			if(tddjUser==null||tddjUser.equals("")){
				tddjUser = oraUser;
			}
		}
		
		// Only the four known codes get a label; the label must match the constant each union
		// branch tags its rows with, or no rows pass wherestr1.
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
			wherestr1 = " where a.zslx='"+zslxstr+"'";
		}

		// Re-encoding as ISO-8859-1 and decoding as UTF-8 recovers UTF-8 text that the container
		// decoded as Latin-1; djh, the dates and the unit codes are taken as received.
		if (stattype != null && !stattype.equals("")) {
			stattype = new String(stattype.getBytes("ISO-8859-1"), "utf-8");
		}
		if (tdzh != null && !tdzh.equals("")) {
			tdzh = new String(tdzh.getBytes("ISO-8859-1"), "utf-8");
		}
		if (qlr != null && !qlr.equals("")) {
			qlr = new String(qlr.getBytes("ISO-8859-1"), "utf-8");
		}
		if (zl != null && !zl.equals("")) {
			zl = new String(zl.getBytes("ISO-8859-1"), "utf-8");
		}
		if (dwxz != null && !dwxz.equals("")) {
			dwxz = new String(dwxz.getBytes("ISO-8859-1"), "utf-8");
		}
		if (djlx != null && !djlx.equals("")) {
			djlx = new String(djlx.getBytes("ISO-8859-1"), "utf-8");
		}
		if (yt != null && !yt.equals("")) {
			yt = new String(yt.getBytes("ISO-8859-1"), "utf-8");
		}
		if (syqlx != null && !syqlx.equals("")) {
			syqlx = new String(syqlx.getBytes("ISO-8859-1"), "utf-8");
		}
		if (islogout != null && !islogout.equals("")) {
			islogout = new String(islogout.getBytes("ISO-8859-1"), "utf-8");
		}
		
		if (tdzh != null && !tdzh.equals("")) {
			// Uses plain assignment and no leading " and" because it is the first possible
			// condition; every later one prepends " and", which the normalisation step below
			// strips.
			wherestr = " a.tdzh like '%" + escapeSql(tdzh) + "%'";
		}
		if (djh != null && !djh.equals("")) {
			wherestr += " and a.djh like '%" + escapeSql(djh) + "%'";
		}
		if (qlr != null && !qlr.equals("")) {
			wherestr += " and a.qlr like '%" + escapeSql(qlr) + "%'";
		}
		if (zl != null && !zl.equals("")) {
			wherestr += " and a.zl like '%" + escapeSql(zl) + "%'";
		}
		if (dwxz != null && !dwxz.equals("")) {
			wherestr += " and b.rf1_dwxz like '%" + escapeSql(dwxz) + "%'";
		}
		if (djlx != null && !djlx.equals("")) {
			// Has no added wildcards, so it matches the whole value unless the caller sends % or _
			// itself.
			wherestr += " and c.djlx like '"+escapeSql(djlx)+"'";
		}
		if (yt != null && !yt.equals("")) {
			wherestr += " and a.yt like '%" + escapeSql(yt) + "%'";
		}
		if (syqlx != null && !syqlx.equals("")) {
			wherestr += " and a.syqlx like '%" + escapeSql(syqlx) + "%'";
		}
		// Both date bounds are inclusive and are compared against quoted text literals, so their
		// format must match how fzrq compares in the database.
		if (fzrq1 != null && !fzrq1.equals("")) {
			wherestr += " and a.fzrq >='" + escapeSql(fzrq1) + "'";
		}
		if (fzrq2 != null && !fzrq2.equals("")) {
			wherestr += " and a.fzrq <='" + escapeSql(fzrq2) + "'";
		} 
		if (islogout != null && !islogout.equals("")) {
			// The value "0" also matches rows whose islogout is null; any other value must match
			// exactly.
			if (islogout.equals("0")) {
				wherestr += " and (a.islogout = '0' or a.islogout is null) ";
			}
			else {
				wherestr += " and a.islogout ='" + escapeSql(islogout) + "'";
			}
		} 

		if (dwdm2 != null && !dwdm2.equals("")) {
			wherestr += " and a.dwdm like '%" + escapeSql(dwdm2) + "%'";
		}
		else if (dwdm1 != null && !dwdm1.equals("")) {
			// Keeps the first four characters as a prefix, for example 37010000 becomes like
			// '3701%'; dwdm1 must have at least four characters or substring throws.
			wherestr += " and a.dwdm like '" + escapeSql(dwdm1.substring(0, 4)) + "%'";
		}
		else if (zqdm != null && zqdm.endsWith("0000")) {
			// Keeps the two-character prefix, for example 37000000 becomes like '37%'.
			wherestr += " and a.dwdm like '" + escapeSql(zqdm.substring(0, 2)) + "%'";
		}
		// The helper returns the permitted prefixes already wrapped in parentheses, so its OR
		// terms stay inside the AND chain.
		String popedomXzqdm = getPopedomXzqdmWithOrganize(userID ,isGLY);// 根据"或"判断用户权限与行政区划
		if(popedomXzqdm != null && !popedomXzqdm.equals("")){
			wherestr += " and " + popedomXzqdm;
		}
		
		// Turns the accumulated conditions into a WHERE clause: when only qlr is given, " and
		// a.qlr like '%x%'" loses its leading " and" and becomes " where  a.qlr like '%x%'"; with
		// no filters and no permission clause no WHERE clause is added.
		if(wherestr != null && !wherestr.equals("")){
			if(wherestr.startsWith(" and")){
				wherestr = wherestr.substring(4);
				wherestr = " where "+wherestr;
			}
			else{
				wherestr = " where "+wherestr;
			}
		}
		
		
		List<StatTddj1> resultList = new ArrayList<StatTddj1>();
		// Each stattype builds the same three-level query: a union of the three certificate tables
		// tagged with a label, a middle level grouping by the chosen key and label, and an outer
		// level pivoting the labels into columns. An unmatched stattype leaves resultList empty,
		// so only the chart header and styles are written.
		if (stattype != null && stattype.equals("按行政区统计")) {
			statName = "行政区";
			StringBuffer sqlstr = new StringBuffer();
			// The outer level joins unit names from tbl_dwxx by dwdm and orders by dwdm; the other
			// modes return their grouping key as dwmc with an empty dwdm, so the DAO can map every
			// mode into StatTddj1 the same way.
			sqlstr.append("select t2.dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from ");
			sqlstr.append("(select dwdm,sum(c) zj,");
			// decode yields the count only for the matching label and null otherwise, which sum
			// ignores; a unit with 5 and 2 certificates of the first two labels and areas 100 and
			// 30 gets zj 7, gycount 5, jycount 2 and mj 130.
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
			// Counts projectId per unit and label; nvl in the branches makes a missing area add 0
			// to s rather than null.
			sqlstr.append("select a.dwdm,a.zslx,count(a.projectId) c,sum(a.syqmj) s from (");

			// The left joins keep every certificate row even without a zd_qssp or tbl_project
			// match, and union drops rows that come out identical after the joins.
			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,a.dwdm,nvl(a.syqmj,0) syqmj,a.tdzh,a.djh,a.qlr,a.zl,a.yt,a.syqlx, a.fzrq,a.islogout from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,a.dwdm,nvl(a.syqmj,0) syqmj,a.tdzh,a.djh,a.qlr,a.zl,a.yt,a.syqlx,a.fzrq,a.islogout from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,a.dwdm,nvl(a.syqmj,0) syqmj,a.tdzh,a.djh,a.qlr,a.zl,a.yt,a.syqlx,a.fzrq,a.islogout from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") a ");
			// Appended after the union alias so the certificate-label filter applies to the tagged
			// rows, not to the base tables.
			sqlstr.append(wherestr1);
			sqlstr.append(" group by a.dwdm,a.zslx ");
			sqlstr.append(") t group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			// The DAO bean is fetched from the container per request; getStatTddj1 runs the
			// finished SQL text and returns the mapped rows.
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (stattype != null && stattype.equals("按证书类型统计")) {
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

			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj from ");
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
			
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (stattype != null && stattype.equals("按登记类型统计")) {
			statName = "登记类型";
			StringBuffer sqlstr = new StringBuffer();
			// Groups by djlx, which only tbl_project provides, so each branch selects c.djlx from
			// the joined project row.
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

			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx  from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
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
			
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (stattype != null && stattype.equals("按使用权类型统计")) {
			statName = "使用权类型";
			StringBuffer sqlstr = new StringBuffer();
			// Groups by the certificate's own syqlx column, selected in every branch.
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

			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,a.syqlx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,a.syqlx,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a  left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,a.syqlx,nvl(a.syqmj,0) syqmj from ");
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
			
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (stattype != null && stattype.equals("按土地用途统计")) {
			statName = "土地用途";
			StringBuffer sqlstr = new StringBuffer();
			// Groups by the certificate's yt column, selected in every branch.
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

			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,a.yt,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,a.yt,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,a.yt,nvl(a.syqmj,0) syqmj from ");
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
		
			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (stattype != null && stattype.equals("按年度统计")) {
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
			// substr(fzrq,1,4) keeps the first four characters, so a date stored as text such as
			// yyyy-mm-dd is grouped by year.
			sqlstr
					.append("select substr(fzrq,1,4) fzrq,zslx,count(projectId) c,sum(syqmj) s from ( ");

			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,substr(fzrq,1,4) fzrq,nvl(a.syqmj,0) syqmj from ");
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

			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		} else if (stattype != null && stattype.equals("按月份统计")) {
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

			sqlstr
					.append("select a.projectId,'国有土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'集体土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz a left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr
					.append("select a.projectId,'他项权利证明书' zslx,substr(fzrq,6,2) fzrq,nvl(a.syqmj,0) syqmj from ");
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

			StatTddjDao statTddjDao = (StatTddjDao) Container
					.getBean("statTddjDao");
			resultList = statTddjDao.getStatTddj1(sqlstr.toString());
		}

		StringBuffer sb = new StringBuffer();
		// Any non-empty tjnr other than "sl" selects area; a null, empty or "sl" value selects
		// count, and the same test is repeated for axis labels and set values.
		if(tjnr!=null&&!tjnr.equals("")&&!tjnr.equals("sl")){
			sb.append("<chart caption=\"证书面积统计\" xAxisName=\"" + statName + "\"");
		}else{
			sb.append("<chart caption=\"证书数量统计\" xAxisName=\"" + statName + "\"");
		}
		// A non-empty chartType other than "bar" gets the percentage-label, rotation and
		// background attributes with 2 or 0 decimals; bar or no type gets the smaller attribute
		// set.
		if (chartType != null && !chartType.equals("")
				&& !chartType.equals("bar")) {
			if(tjnr!=null&&!tjnr.equals("")&&!tjnr.equals("sl")){
				sb
						.append(" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"面积:平方米\"");
				sb.append("  decimals=\"2\"");
			}else{
				sb
						.append(" baseFontSize=\"12\" formatNumberScale=\"0\" yAxisName=\"数量:本\"");
				sb.append("  decimals=\"0\"");
			}
			sb.append("  showPercentageInLabel=\"1\" enableSmartLabels=\"1\" enableRotation=\"0\" bgColor=\"99CCFF,FFFFFF\" bgAlpha=\"40,100\" bgRatio=\"0,100\" bgAngle=\"360\" showBorder=\"0\" startingAngle=\"70\" forceDecimals=\"1\" chartRightMargin=\"60\">");
		} else {
			sb
					.append(" outCnvBaseFontSize=\"14\" formatNumberScale=\"0\" ");
			if(tjnr!=null&&!tjnr.equals("")&&!tjnr.equals("sl")){
				sb.append("yAxisName=\"面积:平方米\" decimalPrecision=\"2\" >");
			}else{
				sb.append("yAxisName=\"数量:本\" decimalPrecision=\"2\" >");
			}
		}

		// Writes one set element per result row, labelled by dwmc and valued by mj or zj from the
		// same tjnr test as the caption.
		for (int i = 0; i < resultList.size(); i++) {
			sb.append("<set label=\"");
			sb.append(resultList.get(i).getDwmc());
			sb.append("\" value=\"");
			if(tjnr!=null&&!tjnr.equals("")&&!tjnr.equals("sl")){
				sb.append(resultList.get(i).getMj());
			}else{
				sb.append(resultList.get(i).getZj());
			}

			// Only the second row (index 1) gets isSliced, and only in the non-bar layout.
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

		// Closes the chart element after a style block that applies a caption font.
		sb
				.append("<styles><definition><style name=\"myCaptionFont\" type=\"font\" font=\"Arial\" size=\"17\" color=\"666666\" bold=\"1\" />");
		sb
				.append("</definition><application><apply toObject=\"Caption\" styles=\"myCaptionFont\" /></application></styles></chart>");

		// The declared charset matches the GBK bytes written below, so the Chinese labels decode
		// correctly on the client.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}
	
	/**
	 * 获取登录用户可以访问的行政区代码，带有多个“或”的表达式
	 */
	public String getPopedomXzqdmWithOrganize(String userID, String isGLY){
		// Gets the permitted unit-code prefixes for the user and admin flag, then joins them with
		// OR; for prefixes 37 and 3702 it returns "(a.dwdm like '37%' or a.dwdm like '3702%') ".
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		for(int i=0; i<popedomXzqdmList.size(); i++){
			// The opening parenthesis is written only by a non-empty first entry; null or empty
			// entries add no term.
			if(i==0 && popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm = "(a.dwdm like '"+popedomXzqdmList.get(i)+"%'"; 
			}else if(popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm = popedomXzqdm+" or a.dwdm like '"+popedomXzqdmList.get(i)+"%'"; 
			}
		}
		// An empty list yields an empty string, and doGet then adds no permission condition.
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm = popedomXzqdm+") ";
		}
		return popedomXzqdm;
	}

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its SQL string literal, for example
		// O'Neil becomes O''Neil; % and _ pass unchanged and still act as LIKE wildcards, and null
		// returns null.
		return value == null ? null : value.replace("'", "''");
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

		// POST requests get exactly the same parameter handling and XML output as GET.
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
