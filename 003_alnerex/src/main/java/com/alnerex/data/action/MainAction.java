/*
 * Computes land-parcel and land-certificate statistics for a region code, zqdm, and passes them to
 * the view in one of two ways: as the bean lists statList and resultTddjList, or, in getLandArea,
 * as one semicolon-separated line written straight to the response. Each statistics method first
 * reads schema names for zqdm from CommonUtil.getDataSource. It then picks a 2-, 4- or 6-character
 * djh prefix filter from the code's trailing zeros, builds an Oracle query string and runs it
 * through a DAO bean looked up in Container. The zd queries count distinct parcels from zd_djdcb
 * left-joined to zd_qlr. The tddj queries pivot certificate counts and areas from up to four
 * certificate tables by a single grouping column. The chart methods also cut zqdm and chartType at
 * their first comma and set stattype and statTypeBychart, and every area shown passes through
 * formatNumber for unit conversion.
 */
package com.alnerex.data.action;

import com.alnerex.city.util.Common;
import com.alnerex.city.util.CommonUtil;
import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.vo.SearchInfoVo;
import com.alnerex.data.vo.StatMap;
import com.alnerex.data.vo.StatTddj1;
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
 * Holds the request parameters and the results for one request: Struts binds zqdm, tjnr, chartType
 * and cityName through the setters, and the action methods fill statList, resultTddjList, stattype
 * and statTypeBychart for the result page.
 */
public class MainAction extends ActionSupport {
	private static final long serialVersionUID = -9195599832329863905L;
	/**
	 * Region code whose trailing zeros set the level. A code ending in 0000 filters djh on its
	 * first 2 characters, one ending in 00 on its first 4, and any other code is compared whole
	 * against the first 6. A code like 120000 also ends in 00, so the 0000 test must come first in
	 * every branch chain below.
	 */
	private String zqdm;
	private String cityName;
	SearchInfoVo searchinfo;
	/**
	 * Rows for the zd views: getChart stores exactly two entries, and the grouped zd charts store
	 * whatever list statMapDao.statMap returns, one StatMap per group.
	 */
	private ArrayList<StatMap> statList;
	/**
	 * Rows for the tddjChart views, one StatTddj1 per group, as returned by
	 * statTddjDao.getStatTddj1.
	 */
	private List<StatTddj1> resultTddjList;
	/**
	 * Display label of the grouping dimension; only the grouped methods set it, so getChart and
	 * getLandArea leave any earlier value in place.
	 */
	private String stattype;
	/**
	 * Chooses the basis for getChart's percentages: null or sl uses parcel counts, mj uses areas.
	 */
	private String tjnr;
	/**
	 * May arrive as a comma list; each chart method keeps only the text before the first comma, so
	 * x,y becomes x.
	 */
	private String chartType;
	/**
	 * Page key handed to the view; each chart method writes its own constant, such as mainChart or
	 * zdChartByXZQ.
	 */
	private String statTypeBychart;
	/**
	 * After execute this holds a display label, not the unit code; formatNumber reads the code
	 * from Common again instead of using this field.
	 */
	private String defaultDW;

	/**
	 * Entry page: prepares cityName and the unit label and always returns SUCCESS; no statistics
	 * are computed here.
	 */
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		// Removes this session attribute each time the main page loads, so nothing stored under it
		// by earlier chart requests stays reachable from the session.
		request.getSession().removeAttribute("JFreeChart_Deleter");
		if(request.getParameter("cityName")!=null){
			// Takes the raw parameter's characters back as ISO-8859-1 bytes and reads them as
			// UTF-8. This recovers Chinese text when the container decoded a UTF-8 query string as
			// Latin-1. The result replaces any value already bound through setCityName.
			cityName = new String(request.getParameter("cityName").getBytes("ISO-8859-1"),"UTF-8");
		}
		Common common = new Common();
		defaultDW = common.getDefaultDW();
		// The code pfm maps to 平方米 and m maps to 亩; null or any other code falls through to 公顷, so
		// defaultDW is never null after execute.
		if(defaultDW!=null && defaultDW.equals("pfm")){
			defaultDW= "平方米";
		}
		else if(defaultDW!=null && defaultDW.equals("m")){
			defaultDW= "亩";
		}else{
			defaultDW= "公顷";
		}
		return SUCCESS;
	}
	

	/**
	 * Writes ten semicolon-terminated fields straight to the response: total parcel count and area
	 * from zd_djdcb, registered count and area from tbl_djk, their differences, then registered
	 * and unregistered shares of count and of area. It returns null, so Struts renders no result
	 * page.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	public String getLandArea() {
		StringBuffer returnStr = new StringBuffer();
		// df multiplies by 100 and prints at most two decimals, so 0.2500 prints as 25% and 0.3333
		// as 33.33%.
		DecimalFormat df   = new DecimalFormat("##.##%");
		DecimalFormat decimalFormat=new DecimalFormat("#0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		// Index 0 is the schema holding zd_djdcb and zd_qlr, index 1 a suffix appended after every
		// table name, and index 2 the schema of tbl_djk. A null list ends the request with nothing
		// written.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		// When the third entry is null or empty, tbl_djk is read from oraUser's schema instead.
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		String dwdmWhere="";
		String djdcbWhere="";
		// Worked example: 120000 gives the prefix 12, 120100 gives 1201, and 120101 is compared
		// whole. dwdmWhere filters the unaliased tbl_djk, while djdcbWhere filters zd_djdcb
		// through its alias a.
		if(zqdm.endsWith("0000")){//计算市
			dwdmWhere=" where substr(djh,1,2)='"+zqdm.substring(0, 2)+"'";
			djdcbWhere=" where substr(a.djh,1,2)='"+zqdm.substring(0, 2)+"'";
		}else if(zqdm.endsWith("00")){//计算县
			dwdmWhere=" where substr(djh,1,4)='"+zqdm.substring(0, 4)+"'";
			djdcbWhere=" where substr(a.djh,1,4)='"+zqdm.substring(0, 4)+"'";
		}else{//计算乡
			dwdmWhere=" where substr(djh,1,6)='"+zqdm+"'";
			djdcbWhere=" where substr(a.djh,1,6)='"+zqdm+"'";
		}
		// Every branch above assigns djdcbWhere, so this condition is always appended. A row
		// survives when both gxrq values are null or blank, or when they are equal. A parcel with
		// no zd_qlr row has a null b.gxrq, so it survives only if its own gxrq is blank.
		if(djdcbWhere!= null && !djdcbWhere.equals("")){//产权权属管理中剔除掉权利人不一致的记录
			djdcbWhere+="and (((trim(a.gxrq) is null or trim(a.gxrq)='') " +
			"and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) ";
		}
		// distinct a.djh,a.fzmj collapses the duplicates the left join creates when a parcel has
		// several zd_qlr rows. That way count(*) counts parcels and each fzmj is summed once. The
		// outer nvl turns an empty match into 0 instead of null.
		String sqlstr = "select '' dwmc,'' dwdm, count(*) ZDCOUNT,nvl(sum(nvl(fzmj,0)),0) ZDZMJ from " +
			" (select distinct a.djh,a.fzmj from "+oraUser+".zd_djdcb"+dbLinkName+" a" +
			" left join "+oraUser+".zd_qlr"+dbLinkName+" b on a.djh=b.djh "+
				djdcbWhere +")";
		// The DAO is fetched from the Container bean registry on each call; the action itself
		// holds no DAO reference.
		StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
		StatMap statMapVo = statMapDao.getStatMapVo(sqlstr);
		// Both totals are parsed from the strings the DAO returns; the registered figures below
		// are subtracted from them and divided by them.
		BigDecimal zdzmj=new BigDecimal(statMapVo.getZdzmj());
		BigDecimal zdCount=new BigDecimal(statMapVo.getZdcount());
		returnStr.append(statMapVo.getZdcount()).append(";");
		// Only the exact string 0 skips conversion; every other area, including one written as
		// 0.00, goes through formatNumber.
		if(statMapVo.getZdzmj()!=null && !statMapVo.getZdzmj().equals("0")){
			returnStr.append(formatNumber(zdzmj)).append(";");
		}else{
			returnStr.append("0").append(";");
		}
		// Registered parcels: every tbl_djk row matching the prefix counts once, with zdmj as its
		// area. dwdmWhere already starts with a space and where, so it follows the table suffix
		// directly.
		sqlstr = "select '' dwmc,'' dwdm,count(*) ZDCOUNT,nvl(sum(nvl(zdmj,0)),0) ZDZMJ from "+tddjUser+".tbl_djk"+dbLinkName+dwdmWhere;
		StatMap statMapVo_Tddj = statMapDao.getStatMapVo(sqlstr);
		BigDecimal tddj_zdzmj=new BigDecimal(statMapVo_Tddj.getZdzmj());
		BigDecimal tddj_zdCount=new BigDecimal(statMapVo_Tddj.getZdcount());
		returnStr.append(statMapVo_Tddj.getZdcount()).append(";");
		if(statMapVo_Tddj.getZdzmj()!=null && !statMapVo_Tddj.getZdzmj().equals("0")){
			returnStr.append(formatNumber(tddj_zdzmj)).append(";");
		}else{
			returnStr.append("0").append(";");
		}
		//未登记宗地数量
		BigDecimal NoTddjZDMJ = zdzmj.subtract(tddj_zdzmj);
		// Unregistered figures are plain differences, for example 120 − 30 = 90 parcels. If
		// tbl_djk holds more rows or area than zd_djdcb for the prefix, they come out negative.
		String NoTddjZDCount = String.valueOf(zdCount.subtract(tddj_zdCount));
		returnStr.append(NoTddjZDCount).append(";");
		// BigDecimal.toString yields 0 only for a zero of scale 0, so a difference like 0.00 is
		// still passed to formatNumber.
		if(NoTddjZDMJ!=null && !NoTddjZDMJ.toString().equals("0")){
			returnStr.append(formatNumber(NoTddjZDMJ)).append(";");
		}else{
			returnStr.append("0").append(";");
		}
		//已登记宗地数量百分比
		BigDecimal d1=null;
		// Shares are divided to four decimals, rounded half-up, before df renders them. For
		// example, 30 registered out of 120 gives 0.2500, printed as 25%. A zero total writes 0%
		// instead of dividing, which avoids an ArithmeticException.
		if(statMapVo.getZdcount()!=null && !statMapVo.getZdcount().equals("0")){
			d1=tddj_zdCount.divide(zdCount,4,RoundingMode.HALF_UP);
			returnStr.append(df.format(d1)).append(";");
		}else{
			returnStr.append("0%").append(";");
		}
		//未登记宗地数量百分比
		BigDecimal d2=null;
		if(statMapVo.getZdcount()!=null && !statMapVo.getZdcount().equals("0")){
			// The unregistered share divides the difference by the total, so 90 of 120 gives
			// 0.7500, and the two count shares add to 100% up to rounding.
			d2=zdCount.subtract(tddj_zdCount).divide(zdCount,4,RoundingMode.HALF_UP);
			returnStr.append(df.format(d2)).append(";");
		}else{
			returnStr.append("0%").append(";");
		}
		//已登记面积百分比
		BigDecimal d3=null;
		// Area shares follow the same pattern, guarded by the zd_djdcb area string: 200 of 500
		// gives 40% registered and 60% unregistered.
		if(statMapVo.getZdzmj()!=null && !statMapVo.getZdzmj().equals("0")){
			d3=tddj_zdzmj.divide(zdzmj,4,RoundingMode.HALF_UP);
			returnStr.append(df.format(d3)).append(";");
		}else{
			returnStr.append("0%").append(";");
		}
		//未登记面积百分比
		BigDecimal d4=null;
		if(statMapVo.getZdzmj()!=null && !statMapVo.getZdzmj().equals("0")){
			d4=zdzmj.subtract(tddj_zdzmj).divide(zdzmj,4,RoundingMode.HALF_UP);
			returnStr.append(df.format(d4)).append(";");
		}else{
			returnStr.append("0%").append(";");
		}
		
		
		// With 120 parcels of area 500, of which 30 of area 200 are registered, the line reads
		// 120;A;30;B;90;C;25%;75%;40%;60%; where A, B and C are formatNumber of 500, 200 and 300.
		try {
			ServletActionContext.getResponse().getWriter().println(returnStr.toString());
		} catch (Exception e) {
			try {
				// If writing the computed line throws, a line of ten zeros without a trailing
				// semicolon is written instead, so the field count stays the same.
				ServletActionContext.getResponse().getWriter().println("0;0;0;0;0;0;0;0;0;0");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
		// The response body is the line printed above; null means no result page follows.
		return null;
	}

	/**
	 * Builds the two-slice main chart of registered versus unregistered parcels, with percentages
	 * by count or by area according to tjnr, and returns mainChart.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	public String getChart() {
		statTypeBychart="mainChart";//主页面公用面包屑

		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		// getDataSource receives zqdm before substrZqdm trims it, so the lookup sees the parameter
		// exactly as bound.
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		// From here on zqdm holds only its first comma-separated code, and the prefix filter is
		// derived from that.
		substrZqdm();
		String sqlstr="";
		String dwdmWhere="";
		String djdcbWhere="";
		if(zqdm.endsWith("0000")){//计算市
			dwdmWhere=" where substr(djh,1,2)='"+zqdm.substring(0, 2)+"'";
			djdcbWhere=" where substr(a.djh,1,2)='"+zqdm.substring(0, 2)+"'";
		}else if(zqdm.endsWith("00")){//计算县
			dwdmWhere=" where substr(djh,1,4)='"+zqdm.substring(0, 4)+"'";
			djdcbWhere=" where substr(a.djh,1,4)='"+zqdm.substring(0, 4)+"'";
		}else{//计算乡
			dwdmWhere=" where substr(djh,1,6)='"+zqdm+"'";
			djdcbWhere=" where substr(a.djh,1,6)='"+zqdm+"'";
		}
		if(djdcbWhere!= null && !djdcbWhere.equals("")){//产权权属管理中剔除掉权利人不一致的记录
			djdcbWhere+="and (((trim(a.gxrq) is null or trim(a.gxrq)='') " +
			"and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) ";
		}
		// These are the same two totals as in getLandArea: distinct parcels from zd_djdcb and rows
		// of tbl_djk, both filtered by the prefix chosen above.
		sqlstr = "select '' dwmc,'' dwdm, count(*) ZDCOUNT,nvl(sum(nvl(fzmj,0)),0) ZDZMJ from  " +
			"(select distinct a.djh,a.fzmj from "+oraUser+".zd_djdcb"+dbLinkName+" a" +
			" left join "+oraUser+".zd_qlr"+dbLinkName+" b on a.djh=b.djh "+
				djdcbWhere +")";
		StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
		StatMap statMapVo = statMapDao.getStatMapVo(sqlstr);
		
		sqlstr = "select '' dwmc,'' dwdm,count(*) ZDCOUNT,nvl(sum(nvl(zdmj,0)),0) ZDZMJ from "+tddjUser+".tbl_djk"+dbLinkName+dwdmWhere;
		StatMap statMapVo_Tddj = statMapDao.getStatMapVo(sqlstr);
		// Counts and areas arrive as strings on each StatMap and are parsed only after both
		// queries have run.
		BigDecimal zdzmj=new BigDecimal(statMapVo.getZdzmj());
		BigDecimal zdCount=new BigDecimal(statMapVo.getZdcount());
		
		BigDecimal tddj_zdzmj=new BigDecimal(statMapVo_Tddj.getZdzmj());
		BigDecimal tddj_zdCount=new BigDecimal(statMapVo_Tddj.getZdcount());
		/*******图表***********/
		//未登记宗地面积
		BigDecimal NoTddjZDMJ = zdzmj.subtract(tddj_zdzmj);
		//未登记宗地个数
		String NoTddjZDCount=String.valueOf(zdCount.subtract(tddj_zdCount));
		
		// Both shares start at zero, so a zero total leaves both slices at 0 and df prints 0% for
		// them.
		BigDecimal d1=new BigDecimal(0);
		BigDecimal d2=new BigDecimal(0);
		DecimalFormat df=null;
		// A null tjnr counts as sl. The sl format prints up to two decimals (25%), while the mj
		// format always prints two (25.00%).
		if(tjnr==null || tjnr.equals("sl")){
			df= new DecimalFormat("##.##%");
			//已登记宗地数量百分比
			if(zdCount==null || zdCount.toString().equals("0")){
			}else{
				// Count shares: 30 of 120 gives 0.2500 registered and 0.7500 unregistered, each
				// rounded half-up to four decimals.
				d1=tddj_zdCount.divide(zdCount,4,RoundingMode.HALF_UP);
				//未登记宗地数量百分比
				d2=zdCount.subtract(tddj_zdCount).divide(zdCount,4,RoundingMode.HALF_UP);
			}
		}else if(tjnr.equals("mj")){
			df = new DecimalFormat("#0.00%");
			//已登记面积百分比
			if(zdzmj==null || zdzmj.toString().equals("0")){
			}else{
				// Area shares use the same four-decimal half-up division on the zd_djdcb and
				// tbl_djk area totals.
				d1=tddj_zdzmj.divide(zdzmj,4,RoundingMode.HALF_UP);
				//未登记面积百分比
				d2=zdzmj.subtract(tddj_zdzmj).divide(zdzmj,4,RoundingMode.HALF_UP);
			}
		}
		//构造未登记宗地面积百分比StatMap对象
		StatMap statMapVo_NoTddj = new StatMap();
		// dwdm carries the formatted percentage and dwmc the slice label, so in this list dwdm
		// does not hold a region code.
		statMapVo_NoTddj.setDwdm(df.format(d2));
		statMapVo_NoTddj.setDwmc("未登记宗地");
		// The count is the difference computed above; the area goes through formatNumber unless it
		// prints as a plain 0.
		statMapVo_NoTddj.setZdcount(NoTddjZDCount);
		if(NoTddjZDMJ!=null && !NoTddjZDMJ.toString().equals("0")){
			statMapVo_NoTddj.setZdzmj(formatNumber(NoTddjZDMJ));
		}else{
			statMapVo_NoTddj.setZdzmj("0");
		}
		// The registered slice reuses the tbl_djk result object: its count stays as returned,
		// while its name, percentage and area are replaced.
		statMapVo_Tddj.setDwmc("已登记宗地");
		statMapVo_Tddj.setDwdm(df.format(d1));
		//构造已登记宗地面积百分比StatMap对象
		if(tddj_zdzmj!=null && !tddj_zdzmj.toString().equals("0")){
			statMapVo_Tddj.setZdzmj(formatNumber(tddj_zdzmj));
		}else{
			statMapVo_Tddj.setZdzmj("0");
		}
		// The list is rebuilt on every call and holds the registered slice first and the
		// unregistered slice second.
		statList = new ArrayList<StatMap>();
		statList.add(statMapVo_Tddj);
		statList.add(statMapVo_NoTddj);
		// Struts result key for the main chart page.
		return "mainChart";
	}
	/**
	 * Groups distinct parcels one level below zqdm, names each group from tbl_dwxx and returns
	 * xzqChart. The levels are cities under a province code, counties under a city code, and
	 * nine-character djh prefixes under any other code.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	//宗地数据统计行政区分组
	public String getChartByXZQ() {
		statTypeBychart="zdChartByXZQ";//统计分组父页面公用面包屑
		stattype="行政区";
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		substrZqdm();
		if(zqdm.endsWith("0000")){//计算省份的，统计其各市
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// substr(djh,1,4)||'00' turns a parcel's first four characters into a six-character
			// city code, so 1201 becomes 120100 and can match tbl_dwxx.dwdm.
			sqlstr.append("(select substr(djh,1,4)||'00' dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			// The gxrq condition and distinct play the same roles as in getLandArea; the extra
			// closing parenthesis here ends the distinct subquery before the grouping.
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) ");
			sqlstr.append("group by substr(djh,1,4)||'00') c ");
			sqlstr.append(" left join ");
			sqlstr.append(oraUser);
			// The left join keeps groups that have no tbl_dwxx row; such groups reach statList
			// with a null dwmc.
			sqlstr.append(".tbl_dwxx d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		}else if(zqdm.endsWith("00")){//计算市的，统计其各县
			StringBuffer sqlstr = new StringBuffer();
			sqlstr.append(" select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from ");
			// At county level the first six characters of djh are used directly as the group code.
			sqlstr.append("(select substr(djh,1,6) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_djdcb a left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) ");
			sqlstr.append("group by substr(djh,1,6)) c  ");
			sqlstr.append(" left join ");
			sqlstr.append(oraUser);
			sqlstr.append(".tbl_dwxx d on c.dwdm=d.dwdm ");
			StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr.toString());
		}else{//乡
			// A township-level code is matched on six characters of djh but grouped on nine, so
			// each group is one nine-character djh prefix inside that township.
			String sqlstr = "select d.dwmc dwmc,c.dwdm,c.zdcount,c.zdzmj from" +
					"(select substr(djh,1,9) dwdm,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.fzmj from "+oraUser+".zd_djdcb  a left join "+
					oraUser+".zd_qlr  b on a.djh=b.djh where substr(a.djh,1,6)='"+
					zqdm+"' and (((trim(a.gxrq) is null or trim(a.gxrq)='')" +
							" and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq))) group by substr(djh,1,9) ) c " +
							"left join "+oraUser+".tbl_dwxx d on c.dwdm=d.dwdm ";
			StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
			statList = statMapDao.statMap(sqlstr);
		}
		return "xzqChart";
	}
	/**
	 * Groups the prefix-filtered distinct parcels by syqlx, names each group from s_zd_tdsyqlx,
	 * and reuses the xzqChart view of the region grouping.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	//宗地数据统计使用权类型分组
	public String getChartBySYQLX() {
		stattype="使用权类型";
		statTypeBychart="zdChartBySYQLX";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		substrZqdm();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.syqlx dwdm,c.zdcount,c.zdzmj from ");
		// Adding syqlx to the distinct list still counts each parcel once, under its own type,
		// even when the zd_qlr join repeats it.
		sqlstr.append("(select syqlx,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj from (select distinct a.djh,a.syqlx,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		// The prefix choice is the same as in the other methods: 2, 4 or whole-code matching on
		// djh, chosen by zqdm's trailing zeros.
		if(zqdm.endsWith("0000")){//计算省份的，统计其各市
			sqlstr.append("where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市的，统计其各县
			sqlstr.append("where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//乡
			sqlstr.append("where substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		// Parcels with a null syqlx form one group of their own; it finds no s_zd_tdsyqlx row and
		// so arrives with a null dwmc.
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by syqlx) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_tdsyqlx d on c.syqlx=d.dm");
		StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}
	/**
	 * Counts parcels the same way as getChartBySYQLX but groups them by qsxz, with names taken
	 * from s_zd_qsxz.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	//宗地数据统计权属性质分组
	public String getChartByQSXZ() {
		stattype="权属性质";
		statTypeBychart="zdChartByQSXZ";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		substrZqdm();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.qsxz dwdm,c.zdcount,c.zdzmj from ");
		// qsxz joins the distinct list so the zd_qlr join cannot multiply a parcel within its
		// group.
		sqlstr.append("(select qsxz,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.qsxz,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb  a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		if(zqdm.endsWith("0000")){//计算省份的，统计其各市
			sqlstr.append("where substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市的，统计其各县
			sqlstr.append("where substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//乡
			sqlstr.append("where substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append("group by qsxz) c ");
		sqlstr.append("left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_qsxz d on c.qsxz=d.dm ");
		StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}
	/**
	 * Groups by the first two characters of tdyt, so all codes sharing that prefix merge into one
	 * group named from s_zd_dldm.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	//宗地数据统计一级土地用途分组
	public String getChartByTDYT1() {
		stattype="土地用途(一级类)";
		statTypeBychart="zdChartByTDYT1";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		substrZqdm();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select substr(tdyt,1,2) as tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		// Parcels with a null tdyt are excluded, so these groups can add up to less than the
		// ungrouped total; because of this where, the region filter below starts with and.
		sqlstr.append(" where tdyt is not null ");
		if(zqdm.endsWith("0000")){//计算省份的，统计其各市
			sqlstr.append("and substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市的，统计其各县
			sqlstr.append("and substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//乡
			sqlstr.append("and substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append("group by substr(tdyt,1,2)) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}
	/**
	 * Same as getChartByTDYT1 but grouped by the whole tdyt value, looked up in the same s_zd_dldm
	 * table.
	 */
	@SuppressWarnings({ "static-access", "unchecked" })
	//宗地数据统计二级土地用途分组
	public String getChartByTDYT2() {
		stattype="土地用途(二级类)";
		statTypeBychart="zdChartByTDYT2";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		substrZqdm();
		StringBuffer sqlstr = new StringBuffer();
		sqlstr.append("select d.mc dwmc,c.tdyt dwdm,c.zdcount,c.zdzmj from ");
		sqlstr.append("(select tdyt,count(*) zdcount,sum(nvl(fzmj,0)) zdzmj  from (select distinct a.djh,a.tdyt,a.fzmj from ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_djdcb a left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".zd_qlr b on a.djh=b.djh ");
		sqlstr.append(" where tdyt is not null ");
		if(zqdm.endsWith("0000")){//计算省份的，统计其各市
			sqlstr.append("and substr(a.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市的，统计其各县
			sqlstr.append("and substr(a.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//乡
			sqlstr.append("and substr(a.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append("and (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)))");
		sqlstr.append(" group by tdyt) c");
		sqlstr.append(" left join ");
		sqlstr.append(oraUser);
		sqlstr.append(".s_zd_dldm d on c.tdyt = d.dm ");
		StatMapDAO statMapDao =(StatMapDAO)Container.getBean("statMapDao");
		statList = statMapDao.statMap(sqlstr.toString());
		return "xzqChart";
	}
	/***********************土地登记统计分析*****************************/
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计行政区分组
	public String getTddjByXZQ() {
		// Counts certificates and sums their areas from four tables, one region level below zqdm,
		// pivots them by certificate type and returns tddjChart.
		stattype="行政区";
		statTypeBychart="zsChartByXZQ";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		StringBuffer sqlstr = new StringBuffer();
		if(zqdm.endsWith("0000")){//计算省份的，统计其各市
			// The outer query pivots: sum(c) gives each group's total, and each decode keeps c or
			// s only for its own zslx. A group with 3 rows of the first type and 2 of the third
			// gets zj 5, gycount 3 and txcount 2. It gets null for the other two types, because
			// decode without a default yields null and a sum of nulls is null.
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
			// The inner query counts projectId and sums area per group and type. Each unioned
			// select tags its rows with a type label, and tbl_jttdsuz supplies tdzmj as its area.
			sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			// union drops rows identical in all four columns, so a projectId repeated within one
			// table with the same group and area is counted once.
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,4)||'00' dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			// Group names come from tbl_dwxx in tddjUser's schema, and the rows are ordered by
			// group code.
			sqlstr.append(".tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			// All three branches select the same twelve columns, which is the row shape
			// getStatTddj1 receives.
			StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		}else if(zqdm.endsWith("00")){//计算市的，统计其各县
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
			// At county level the group code is the first six characters of dwdm, while the filter
			// still tests djh.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(dwdm,1,6) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(dwdm,1,6) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm");
			StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		}else{//乡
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
			// At township level the group code is taken from nine characters of djh rather than
			// from dwdm, unlike the two branches above.
			sqlstr.append("select projectId,'国有土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_gytdsyz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsyz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(djh,1,9) dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_txqlzms ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(djh,1,9) dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_jttdsuz ");
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
			sqlstr.append(" ) a group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			sqlstr.append(tddjUser);
			sqlstr.append(".tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
			StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
			resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		}
		return "tddjChart";
	}
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计使用权类型分组
	public String getTddjBySYQLX() {
		// Pivots certificate counts and areas by syqlx under the prefix filter. The group value
		// goes into dwmc and an empty dwdm is added, so the rows keep the column shape of the
		// region version.
		stattype="使用权类型";
		statTypeBychart="zsChartBySYQLX";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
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
		sqlstr.append("select syqlx,zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		// The three-way prefix branch is repeated for each unioned table because every table is
		// filtered on its own djh column.
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		// Only three tables are unioned here; tbl_jttdsuz is not among them, so jucount and jumj
		// sum to null in every row.
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		// Certificates without a syqlx are dropped before the grouping.
		sqlstr.append(") a where a.syqlx is not null   ");
		sqlstr.append("group by syqlx,zslx ");
		sqlstr.append(") b group by syqlx ");
		StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计证书类型分组
	public String getTddjByZSLX() {
		// Groups by certificate type itself, so each output row covers one type and only that
		// type's pivot column is non-null. For example, the 国有土地使用证 row has gycount equal to zj
		// and null for the other three counts.
		stattype="证书类型";
		statTypeBychart="zsChartByZSLX";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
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
		// With no grouping column in the union members, union folds rows from the same table that
		// share projectId, type and area.
		sqlstr.append("select zslx,count(projectId) c,sum(syqmj) s from (");
		sqlstr.append("select projectId,'国有土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(") a ");
		// The outer grouping by zslx gives the same rows as the inner one, one per type present
		// under the prefix.
		sqlstr.append("group by zslx ) b group by zslx  ");
		StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计权属性质分组
	public String getTddjByQSXZ() {
		// Pivots by qsxz taken from zd_qssp, which is left-joined to each certificate table on
		// projectId.
		stattype="权属性质";
		statTypeBychart="zsChartByQSXZ";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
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
		// A certificate with several zd_qssp rows appears once for each distinct qsxz, so it can
		// be counted under more than one group.
		sqlstr.append("select t1.projectId,'国有土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select t1.projectId,'集体土地使用证' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select t1.projectId,'他项权利证明书' zslx,t2.qsxz,nvl(t1.syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select t1.projectId,'集体土地所有证' zslx,t2.qsxz,nvl(t1.tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz t1 left join ");
		sqlstr.append(tddjUser);
		sqlstr.append(".zd_qssp t2 on t1.projectId=t2.ProjectId ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(t1.djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(t1.djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(t1.djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(") a ");
		// Certificates with no zd_qssp match carry a null qsxz and are filtered out only after the
		// inner grouping, so they never reach resultTddjList.
		sqlstr.append("group by qsxz,zslx ) b where b.qsxz is not null group by qsxz ");
		StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计土地用途分组
	public String getTddjByTDYT() {
		// Pivots by the yt column of three certificate tables. As in the syqlx version,
		// tbl_jttdsuz is not unioned, and groups with a null yt are removed at the end.
		stattype="土地用途";
		statTypeBychart="zsChartByTDYT";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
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
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,yt,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" ) a ");
		sqlstr.append("group by yt,zslx ) b where b.yt is not null group by yt ");
		StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计年度分组
	public String getTddjByYear() {
		// Pivots all four tables by the first four characters of fzrq and orders the rows by that
		// value.
		stattype="年度";
		statTypeBychart="zsChartByYear";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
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
		// Each union member has already cut fzrq to four characters, so cutting it again here
		// changes nothing. Certificates with a null fzrq form their own group, since no filter
		// removes them.
		sqlstr.append("select substr(fzrq,1,4) fzrq,zslx,count(projectId) c,sum(syqmj) s from ( ");
		sqlstr.append("select projectId,'国有土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,1,4) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms  ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,1,4) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("where substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("where substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("where substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" ) a ");
		sqlstr.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}
	@SuppressWarnings({ "static-access", "unchecked" })
	//土地登记数据统计月份分组
	public String getTddjByMonth() {
		// Pivots this year's certificates by month. Each table is filtered on the first four
		// characters of fzrq equalling CommonUtil.getCurrYear and grouped on the two characters
		// starting at position 6.
		stattype="月份";
		statTypeBychart="zsChartByMonth";//统计分组父页面公用面包屑
		if(chartType!=null && !chartType.equals("")){
			String[] chartType1 = chartType.split(",");
			chartType=chartType1[0];
		}
		String oraUser="";
		String dbLinkName="";
		String tddjUser="";
		List<String> aList = CommonUtil.getDataSource(zqdm);
		if(aList == null ){
			return null;
		}else{
			oraUser = aList.get(0);
			dbLinkName = aList.get(1);
			tddjUser=aList.get(2);
		}
		if(tddjUser == null || tddjUser.equals("")){
			tddjUser = oraUser;
		}
		substrZqdm();
		// The year is concatenated into the query as a bare, unquoted literal and compared with a
		// four-character substring.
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
		// Reading the month at position 6 expects fzrq text laid out as four year characters, one
		// separator and a two-digit month.
		sqlstr.append("select projectId,'国有土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_gytdsyz where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地使用证' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsyz where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'他项权利证明书' zslx,substr(fzrq,6,2) fzrq,nvl(syqmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_txqlzms where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" union select projectId,'集体土地所有证' zslx,substr(fzrq,6,2) fzrq,nvl(tdzmj,0) syqmj from ");
		sqlstr.append(tddjUser);
		sqlstr.append(".tbl_jttdsuz where substr(fzrq,1,4)="+currYear+" ");
		if(zqdm.endsWith("0000")){//计算省级
			sqlstr.append("and substr(djh,1,2)='");
			sqlstr.append(zqdm.substring(0, 2));
			sqlstr.append("'");
		}else if(zqdm.endsWith("00")){//计算市级
			sqlstr.append("and substr(djh,1,4)='");
			sqlstr.append(zqdm.substring(0, 4));
			sqlstr.append("'");
		}else{//计算乡级
			sqlstr.append("and substr(djh,1,6)='");
			sqlstr.append(zqdm);
			sqlstr.append("'");
		}
		sqlstr.append(" ) a ");
		sqlstr.append("group by fzrq,zslx ) b group by fzrq order by fzrq");
		StatTddjDao statTddjDao =(StatTddjDao)Container.getBean("statTddjDao");
		resultTddjList = statTddjDao.getStatTddj1(sqlstr.toString());
		return "tddjChart";
	}
	
	//界面查询时传过来多个值时只保留第一个
	public void substrZqdm(){
		// Keeps the text before the first comma, so 120100,120200 becomes 120100. A comma at index
		// 0 is left in place because the test is > 0, and passing the result through setZqdm
		// strips quotes once more.
		if(zqdm.indexOf(",")>0){
			setZqdm(zqdm.substring(0, zqdm.indexOf(",")));
		}
	}
	
 	/**
 	 * Converts an area to the configured unit and returns it as a string. The unit code is read
 	 * from Common on every call: pfm and m pick their CommonUtil converters, and anything else,
 	 * null included, uses formatNumberForGQ. A null converted value yields the string 0.
 	 */
 	public String formatNumber(BigDecimal value){
		CommonUtil cu = new CommonUtil();
		String mj="0";
		Common common = new Common();
		// This local shadows the defaultDW field, which after execute holds a label rather than
		// the code compared here.
		String defaultDW=common.getDefaultDW();
		if(defaultDW!=null && defaultDW.equals("pfm")){
			value = CommonUtil.formatNumberForPFM(value);
		}
		else if(defaultDW!=null && defaultDW.equals("m")){
			value = CommonUtil.formatNumberForM(value);
		}else{
			value = CommonUtil.formatNumberForGQ(value);
		}
		if (value!=null){
			mj=value.toString();
		}
		return mj;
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
	public void setZqdm(String zqdm) {
		//zqdm and its prefixes are concatenated into SQL string literals, so quotes are dropped
		this.zqdm = zqdm == null ? null : zqdm.replace("'", "");
	}
	public String getCityName() {
		return cityName;
	}
	/**
	 * When the request carries cityName, execute overwrites the value bound here with its
	 * re-decoded copy.
	 */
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
	/**
	 * Stored as received; each chart method later cuts it at the first comma.
	 */
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}
	public String getStatTypeBychart() {
		return statTypeBychart;
	}
	public void setStatTypeBychart(String statTypeBychart) {
		this.statTypeBychart = statTypeBychart;
	}
	public String getDefaultDW() {
		return defaultDW;
	}

	/**
	 * A value bound here from the request is replaced when execute maps the configured unit code
	 * to its label.
	 */
	public void setDefaultDW(String defaultDW) {
		this.defaultDW = defaultDW;
	}


}
