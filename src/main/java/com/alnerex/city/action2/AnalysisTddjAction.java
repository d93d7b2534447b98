/*
 * Struts 2 action behind the land registration certificate statistics pages; the framework binds
 * request parameters into its fields and then calls one entry method. execute fills the region
 * drop-downs from a zqdm request parameter and defaults the year, statReport runs the monthly
 * aggregate query into listReport, and queryStatTddj only builds a paging descriptor for a detail
 * list. The private chart builders turn the same monthly rows into JFreeChart line, bar or pie
 * datasets. Every query method first resolves a data source from the most specific selected
 * region, dwdm2 then dwdm1 then a province-level zqdm, and takes its third entry as the database
 * user.
 */
package com.alnerex.city.action2;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.StatReport;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;
import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * 土地登记证明统计分析
 *
 */
public class AnalysisTddjAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private String nd;		//年度
	private String zslx;	//证书类型
	private String tjnr;	//统计内容
	private String djlx;	//登记类型
	private String tdyt;	//土地用途
	private String syqlx;	//所有权类型
	/**
	 * In execute a code ending in 00 but not 0000 is stored here as is, and a code not ending in
	 * 00 yields its first four characters followed by 00.
	 */
	private String dwdm1;	//一级行政区代码-一级过滤
	private String dwdm2;	//二级行政区代码-二级过滤
	/**
	 * execute declares a local zqdm that hides this field, so this field gets its value only from
	 * parameter binding or from queryStatTddj.
	 */
	private String zqdm;	//行政区代码
	private String mon;		//月份
	/**
	 * Filled on every execute and statReport call by a region query with xzjb set to 2.
	 */
	private List<ZqVo> listXZQ1; //一级行政区列表
	private List<ZqVo> listXZQ2; //二级行政区列表
	private List<StatReport> listReport;
	/**
	 * Built only by queryStatTddj; stays null after the other entry methods.
	 */
	private SplitParam splitParam;
	private String chartType;//图表类型
	/**
	 * Set by GetUserinfo to "1" when the session user has a non-empty gly value and "0" otherwise;
	 * stays null when no user is in the session.
	 */
	private String isGLY;//是否管理员
	private String userID; //登录用户ID
	
	/**
	 * Entry method for the page: derives the region selection from the zqdm request parameter,
	 * loads both region lists, reads the session user and returns SUCCESS.
	 */
	public String execute() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		
		//根据url传递的参数显示级次二级地区
		String zqdm = null;
		if(request.getParameter("zqdm")!=null){
			zqdm = request.getParameter("zqdm").toString();
			// For example "320100" sets only dwdm1; "320102" sets dwdm1 to "320100" and dwdm2 to
			// "320102"; "320000" sets neither. The second branch assumes the code has at least
			// four characters.
			if(!zqdm.endsWith("0000")&&zqdm.endsWith("00")){
				this.dwdm1 = zqdm;
			}else if(!zqdm.endsWith("0000")){
				this.dwdm1 = zqdm.substring(0,4)+"00";
				this.dwdm2 = zqdm;
			}
			ZqDao zqDao=(ZqDao)Container.getBean("ZqDao");
			HashMap<String, String> map = new  HashMap<String, String>();
			String queryXZQDM  = null;
			// When no first-level code was derived, as for a province code, xzdm1 is null and
			// xzdm2 is dwdm1 (null), so the region query runs with both keys null.
			if (dwdm1==null||dwdm1.equals("")){
				queryXZQDM = null;
			}else{
				// For dwdm1 "320100" the pattern is "%3201%", a LIKE match on the first four
				// characters.
				queryXZQDM = "%"+dwdm1.substring(0,4)+"%";
			}
			map.put("xzdm1", queryXZQDM);
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);
		}
		
		GetUserinfo();//获取登录用户信息

		HashMap<String, String> xzqMap = new  HashMap<String, String>(); 
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao=(ZqDao)Container.getBean("ZqDao");
		this.listXZQ1 = xzqDao.getXZQList(xzqMap);

		// Overwrites any year bound from the request, so this page always opens on the current
		// year.
		setNd(CommonUtil.getCurrYear());//将年份初始化为当前时间的年份
		return SUCCESS;
	}
	
	/**
	 * Returns null, which makes Struts render no result, when none of dwdm2, dwdm1 or a province
	 * zqdm selects a data source; otherwise fills listReport and returns SUCCESS.
	 */
	public String statReport(){
		HashMap<String, String> map = new  HashMap<String, String>();
		//显示行政区下拉框
		HashMap<String, String> xzqMap = new  HashMap<String, String>(); 
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao=(ZqDao)Container.getBean("ZqDao");
		this.listXZQ1 = xzqDao.getXZQList(xzqMap);
		//级联列表
		ZqDao zqDao=(ZqDao)Container.getBean("ZqDao");
		HashMap<String, String> map1 =  new  HashMap<String, String>(); 
		String queryXZQDM  = null;
		// With no first-level code the empty branch leaves listXZQ2 as it was, null unless bound.
		if (dwdm1==null||dwdm1.equals("")){
			
		}else{
			queryXZQDM = "%"+dwdm1.substring(0,4)+"%";
			map1.put("xzdm1", queryXZQDM);
			map1.put("xzdm2", dwdm1);
			this.listXZQ2 = zqDao.getXZQList(map1);
		}
		String tddjUser ="";
		List<String> aList = null;
		// Precedence is second-level code, then first-level code, then a zqdm ending in 0000. The
		// same chain is repeated in each query method, so a change here must be made in all of
		// them.
		if (dwdm2!=null&&!dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);//根据二级行政级别查询数据源配置
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			aList = CommonUtil.getDataSource(dwdm1);//根据一级行政级别查询数据源配置
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			aList = CommonUtil.getDataSource(zqdm);	//当查询行政级别为省级时
		}
		if(aList==null){
			return null;
		}
		// Requires the data source list to hold at least three entries; only the entry at index 2
		// is used.
		tddjUser = aList.get(2);
		
		//权限
		GetUserinfo();//获取登录用户信息
		
		// SQL text restricting a.dwdm to the user's permitted region prefixes; it is empty when
		// the user has none.
		map.put("popedomXzqdm", this.getPopedomXzqdmWithOrganize());
		map.put("nd", getNd());
		map.put("tddjuser", tddjUser);
		
		if (getDjlx()!=null&&!getDjlx().equals("")){
			map.put("djlx", getDjlx());	//登记类型
		}
		if (getTdyt()!=null&&!getTdyt().equals("")){
			// A value X becomes "%X%", so the query matches any land use containing it.
			map.put("yt", "%"+getTdyt()+"%");	//土地使用用途
		}
		if (getSyqlx()!=null&&!getSyqlx().equals("")){
			map.put("syqlx", getSyqlx());	//所有权类型
		}
		if (dwdm2!=null&&!dwdm2.equals("")){
			map.put("dwdm", dwdm2);	//单位代码（二级过滤）
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			// dwdm1 "320100" becomes "3201%"; a province zqdm "320000" below becomes "32%".
			map.put("dwdm", dwdm1.substring(0, 4)+"%");  //单位代码（一级过滤）
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			//当查询行政级别为省级时
			map.put("dwdm", zqdm.substring(0, 2)+"%");
		}
		
		StatTddjDao statTddjDao=(StatTddjDao)Container.getBean("statTddjDao");
		// The default is written back into the field, so later reads of zslx in the same request
		// see "gytdsyz".
		if (getZslx()==null||getZslx().equals("")){
			setZslx("gytdsyz");	//证书类型默认为国有土地使用证（gytdsyz）
		}
		// A zslx other than the three codes tested here, such as "jttdsuz" which getZslxName
		// knows, runs no query and leaves listReport at its previous value.
		if (getZslx().equals("gytdsyz")){
			listReport = statTddjDao.statGytdsyzByMonth(map);
		}else if (getZslx().equals("jttdsyz")){
			listReport = statTddjDao.statJttdsyzByMonth(map);
		}else if (getZslx().equals("txqlzms")){
			listReport = statTddjDao.statTxqlzmsByMonth(map);
		}
		return SUCCESS;
	}
	
	/**
	 * 获取折线图数据
	 * 数据格式为[[(X),(Y)][(X),(Y)][(X),(Y)]]
	 */
	private TimeSeriesCollection getLineData(){
		// The series title is fixed to the state land certificate wording whatever zslx is
		// selected.
		TimeSeries timeseries1 = new TimeSeries("国有土地使用证", Day.class);
		
		String tddjUser ="";
		List<String> aList = null;
		if (dwdm2!=null&&!dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);//根据二级行政级别查询数据源配置
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			aList = CommonUtil.getDataSource(dwdm1);//根据一级行政级别查询数据源配置
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			aList = CommonUtil.getDataSource(zqdm);	//当查询行政级别为省级时
		}
		if(aList==null){
			return null;
		}
		tddjUser = aList.get(2);
		
		HashMap<String, String> map = new  HashMap<String, String>(); 
		map.put("nd", getNd());
		map.put("tddjuser", tddjUser);
		
		if (getDjlx()!=null&&!getDjlx().equals("")){
			map.put("djlx", getDjlx());	//登记类型
		}
		if (getTdyt()!=null&&!getTdyt().equals("")){
			map.put("yt", "%"+getTdyt()+"%");	//土地使用用途		
		}
		if (getSyqlx()!=null&&!getSyqlx().equals("")){
			map.put("syqlx", getSyqlx());	//所有权类型
		}
		// Unlike statReport, only a second-level code filters by dwdm and no permission fragment
		// is added, so with only dwdm1 chosen the rows are limited only by the data source.
		if (getDwdm2()!=null&&!getDwdm2().equals("")){
			map.put("dwdm", getDwdm2());	//二级行政区过滤
		}

		List<StatReport> list = new ArrayList<StatReport>();
		StatTddjDao statTddjDao=(StatTddjDao)Container.getBean("statTddjDao");
		if (getZslx()==null||getZslx().equals("")){
			setZslx("gytdsyz");	//证书类型默认为国有土地使用证（gytdsyz）
		}
		if (getZslx().equals("gytdsyz")){
			list = statTddjDao.statGytdsyzByMonth(map);
		}else if (getZslx().equals("jttdsyz")){
			list = statTddjDao.statJttdsyzByMonth(map);
		}else if (getZslx().equals("txqlzms")){
			list = statTddjDao.statTxqlzmsByMonth(map);
		}
		
		// Defaults the measure to certificate count and stores it in the field, as zslx is stored
		// above.
		if (getTjnr()==null||getTjnr().equals("")){
			setTjnr("证书数量");
		}
		if (getTjnr().equals("证书数量")){
			for (int i=0;i<list.size();i++){
				// Each row becomes day 1 of month mon in year nd, so both mon and nd must parse as
				// integers; for mon "3" the point is day 1 of month 3. Two rows for the same month
				// would give a duplicate period, which TimeSeries.add rejects with an exception.
				timeseries1.add(new Day(1,Integer.valueOf(list.get(i).getMon()).intValue(),Integer.valueOf(getNd()).intValue()),Double.valueOf(list.get(i).getNum()));
			}
		}else if (getTjnr().equals("证书面积")){
			for (int i=0;i<list.size();i++){
				timeseries1.add(new Day(1,Integer.valueOf(list.get(i).getMon()).intValue(),Integer.valueOf(getNd()).intValue()),Double.valueOf(list.get(i).getMj()));
			}
		}
		  
		  TimeSeriesCollection   timeseriescollection = new TimeSeriesCollection();
		  timeseriescollection.addSeries(timeseries1);
		 
		return timeseriescollection;
	}
	
	/**
	 * 获取柱状图数据
	 * 
	 * @return 
	 */
	private DefaultCategoryDataset getBarData(){
		// Returns null under the same condition as statReport; otherwise a dataset keyed by month
		// labels.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		
		String tddjUser ="";
		List<String> aList = null;
		if (dwdm2!=null&&!dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);//根据二级行政级别查询数据源配置
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			aList = CommonUtil.getDataSource(dwdm1);//根据一级行政级别查询数据源配置
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			aList = CommonUtil.getDataSource(zqdm);	//当查询行政级别为省级时
		}
		if(aList==null){
			return null;
		}
		tddjUser = aList.get(2);
		
		HashMap<String, String> map = new  HashMap<String, String>(); 
		map.put("tddjuser", tddjUser);
		map.put("nd", getNd());
		
		if (getDjlx()!=null&&!getDjlx().equals("")){
			map.put("djlx", getDjlx());	//登记类型
		}
		if (getTdyt()!=null&&!getTdyt().equals("")){
			map.put("yt", "%"+getTdyt()+"%");	//土地使用用途		
		}
		if (getSyqlx()!=null&&!getSyqlx().equals("")){
			map.put("syqlx", getSyqlx());	//所有权类型
		}
		if (getDwdm2()!=null&&!getDwdm2().equals("")){
			map.put("dwdm", getDwdm2());	//单位代码过滤，按照二级行政级别取值
		}

		List<StatReport> list = new ArrayList<StatReport>();
		StatTddjDao statTddjDao=(StatTddjDao)Container.getBean("statTddjDao");
		if (getZslx()==null||getZslx().equals("")){
			setZslx("gytdsyz");	//证书类型默认为国有土地使用证（gytdsyz）
		}
		if (getZslx().equals("gytdsyz")){
			list = statTddjDao.statGytdsyzByMonth(map);
		}else if (getZslx().equals("jttdsyz")){
			list = statTddjDao.statJttdsyzByMonth(map);
		}else if (getZslx().equals("txqlzms")){
			list = statTddjDao.statTxqlzmsByMonth(map);
		}
		
		if (getTjnr()==null||getTjnr().equals("")){
			setTjnr("证书数量");
		}
		if (getTjnr().equals("证书数量")){
			for (int i=0;i<list.size();i++){
				// Row and column keys are both "<mon>月", so each month is its own series and
				// category; a repeated month replaces the earlier value.
				dataset.addValue(Double.valueOf(list.get(i).getNum()), list.get(i).getMon()+"月", list.get(i).getMon()+"月");
			}
		}else if (getTjnr().equals("证书面积")){
			for (int i=0;i<list.size();i++){
				dataset.addValue(Double.valueOf(list.get(i).getMj()), list.get(i).getMon()+"月", list.get(i).getMon()+"月");
			}
		}
		
		return dataset;
	}
	
	/**
	 * 获取饼图数据
	 * 
	 * @return 
	 */
	private DefaultPieDataset getPieData(){
		// Follows the same lookup and query path as getBarData; only the dataset type differs.
		DefaultPieDataset dfp = new DefaultPieDataset();
		
		String tddjUser ="";
		List<String> aList = null;
		if (dwdm2!=null&&!dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);//根据二级行政级别查询数据源配置
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			aList = CommonUtil.getDataSource(dwdm1);//根据一级行政级别查询数据源配置
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			aList = CommonUtil.getDataSource(zqdm);	//当查询行政级别为省级时
		}
		if(aList==null){
			return null;
		}
		tddjUser = aList.get(2);
		
		HashMap<String, String> map = new  HashMap<String, String>(); 
		map.put("tddjuser", tddjUser);
		map.put("nd", getNd());
		if (getDjlx()!=null&&!getDjlx().equals("")){
			map.put("djlx", getDjlx());	//登记类型
		}
		if (getTdyt()!=null&&!getTdyt().equals("")){
			map.put("yt", "%"+getTdyt()+"%");	//土地使用用途		
		}
		if (getSyqlx()!=null&&!getSyqlx().equals("")){
			map.put("syqlx", getSyqlx());	//所有权类型
		}
		if (getDwdm2()!=null&&!getDwdm2().equals("")){
			//应按照选择的二级行政级别
			map.put("dwdm", getDwdm2());	//单位代码过滤
		}

		List<StatReport> list = new ArrayList<StatReport>();
		StatTddjDao statTddjDao=(StatTddjDao)Container.getBean("statTddjDao");
		if (getZslx()==null||getZslx().equals("")){
			setZslx("gytdsyz");	//证书类型默认为国有土地使用证（gytdsyz）
		}
		if (getZslx().equals("gytdsyz")){
			list = statTddjDao.statGytdsyzByMonth(map);
		}else if (getZslx().equals("jttdsyz")){
			list = statTddjDao.statJttdsyzByMonth(map);
		}else if (getZslx().equals("txqlzms")){
			list = statTddjDao.statTxqlzmsByMonth(map);
		}
		
		if (getTjnr()==null||getTjnr().equals("")){
			setTjnr("证书数量");
		}
		if (getTjnr().equals("证书数量")){
			for (int i=0;i<list.size();i++){
				// setValue with a key already present replaces that slice, so each month label
				// holds at most one value.
				dfp.setValue(list.get(i).getMon()+"月", Double.valueOf(list.get(i).getNum()));
			}
		}else if (getTjnr().equals("证书面积")){
			for (int i=0;i<list.size();i++){
				dfp.setValue(list.get(i).getMon()+"月", Double.valueOf(list.get(i).getMj()));
			}
		}
		
		return dfp;
	}
	
	/**
	 * 获取所选行政级别的名称，作为统计的标题名称
	 * 
	 * @return
	 */
	private String getXZQMC(){
		// Requires dwdm1 to be set, and getZQ must find every code it is given, because its result
		// is dereferenced directly.
		StringBuffer xzqmc = new StringBuffer();
		
		ZqDao zqDao=(ZqDao)Container.getBean("ZqDao");
		String xzqmc1 = null;
		String xzqmc2 ="";
		if (dwdm2!=null&&!dwdm2.equals("")){
			ZqVo zqVo = zqDao.getZQ(dwdm1);
			xzqmc1 = zqVo.getXzmc();
			zqVo = zqDao.getZQ(dwdm2);
			xzqmc2 = zqVo.getXzmc();
		}else{
			ZqVo zqVo = zqDao.getZQ(dwdm1);
			xzqmc1 = zqVo.getXzmc();
		}
	
		// The names are joined with no separator; without a second-level code the empty xzqmc2
		// adds nothing, so the title is just the first-level name.
		xzqmc.append(xzqmc1); //一级行政区名称
		xzqmc.append(xzqmc2); //二级行政区名称
		return xzqmc.toString();
	}
	
	/**
	 * 获取证书类型名称
	 * 
	 * @return
	 */
	private String getZslxName(){
		// Maps four certificate codes to display names and returns an empty string for any other
		// code. zslx must not be null here, because equals is called on it.
		String zslxName = "";
		if (zslx.equals("gytdsyz")){
			zslxName = "国有土地使用证";
		}else if (zslx.equals("jttdsyz")){
			zslxName = "集体土地使用证";
		}else if (zslx.equals("txqlzms")){
			zslxName = "他项权利证明书";
		}else if (zslx.equals("jttdsuz")){
			zslxName = "集体土地所有证";
		}
		return zslxName;
	}
	
	/**
	 * 查询统计表数据，并且返回jsp
	 * 此方法并非为初始化方法
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String queryStatTddj() throws UnsupportedEncodingException{

		// Returns null when no data source is found; otherwise stores a paged query descriptor in
		// splitParam and returns "tdzList".
		String tddjUser ="";
		List<String> aList = null;
		if (dwdm2!=null&&!dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);//根据二级行政级别查询数据源配置
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			aList = CommonUtil.getDataSource(dwdm1);//根据一级行政级别查询数据源配置
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			aList = CommonUtil.getDataSource(zqdm);	//当查询行政级别为省级时
		}
		if(aList==null){
			return null;
		}
		tddjUser = aList.get(2);
				
		
		//隐藏域传值
		this.setZqdm(dwdm1);

		HashMap<String, String> map = new  HashMap<String, String>(); 
		
		// The database user goes under the key dbuser here, not tddjuser as in the monthly
		// statistics maps.
		map.put("dbuser", tddjUser); //数据库用户
		map.put("nd", getNd());	//年度
		// Added even when null, unlike the optional filters below, which are added only when
		// non-empty.
		map.put("mon", getMon()); //月份
		map.put("popedomXzqdm", this.getPopedomXzqdmWithOrganize());
		
		if (getZslx()==null||getZslx().equals("")){
			setZslx("gytdsyz");	//证书类型默认为国有土地使用证（gytdsyz）
		}
		// The certificate type is passed in the query map because one named query serves all
		// types, instead of branching to separate DAO methods as statReport does.
		map.put("zslx", getZslx());	//证书类型
		
		if (getDjlx()!=null&&!getDjlx().equals("")){
			map.put("djlx", getDjlx());	//登记类型
		}
		if (getTdyt()!=null&&!getTdyt().equals("")){
			map.put("yt", "%"+getTdyt()+"%");	//土地使用用途
		}
		if (getSyqlx()!=null&&!getSyqlx().equals("")){
			map.put("syqlx", getSyqlx());	//所有权类型
		}
	
		if (dwdm2!=null&&!dwdm2.equals("")){
			map.put("dwdm", dwdm2);	//单位代码（二级过滤）
		}else if(dwdm1!=null&&!dwdm1.equals("")){
			map.put("dwdm", dwdm1.substring(0, 4)+"%");  //单位代码（一级过滤）
		}else if(zqdm!=null&&zqdm.endsWith("0000")){
			//当查询行政级别为省级时
			map.put("dwdm", zqdm.substring(0, 2)+"%");
		}
		// The descriptor holds only the query name "queryTdz" and its parameter map; this method
		// runs no query itself.
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryTdz");	//queryString
		s.setQueryParam(map);
		splitParam = s;
		return "tdzList";
	}
	
	/**
	 * 根据用户权限内的行政区代码拼接单位代码过滤条件
	 */
	public String getPopedomXzqdmWithOrganize() {
		// Example: prefixes "3201" and "3202" give "(a.dwdm like '3201%' or a.dwdm like '3202%')
		// ". An empty list returns "".
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			// The opening parenthesis is written only for the first entry, and later non-empty
			// entries are joined with " or ".
			if(i == 0){
				if(popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
					popedomXzqdm = "(a.dwdm like '"+popedomXzqdmList.get(i)+"%'";
				}
			} else {
				if(popedomXzqdmList.get(i) != null && !popedomXzqdmList.get(i).equals("")) {
					popedomXzqdm += " or a.dwdm like '"+popedomXzqdmList.get(i)+"%'";
				}
			}
		}
		// The closing parenthesis and a trailing space are added only when some prefix was
		// appended.
		if(popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm += ") ";
		}
		return popedomXzqdm;
	}
	
	/**
	 * 获取登录用户信息，设置用户ID及是否管理员标志
	 */
	public void GetUserinfo(){	
		// Reads the user from the session. When there is none, userID and isGLY keep their current
		// values rather than being cleared.
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request); 
		if(userInfo != null) {
			this.userID = userInfo.getId();
			// Any non-empty gly value counts as administrator; its content is not checked.
			if(userInfo.getGly() != null && !userInfo.getGly().equals("")){
				this.isGLY = "1";
			}else {
				this.isGLY = "0";
			}
		}
	}
	
	/**
	 * 获取年度
	 * @return nd 
	 */
	public String getNd() {
		// The chart builders parse this value with Integer.valueOf, so it must be numeric when
		// they run.
		return nd;
	}

	/**
	 * 设置年度
	 * @param nd
	 */
	public void setNd(String nd) {
		this.nd = nd;
	}

	/**
	 * 获取证书类型
	 * @return zslx
	 */
	public String getZslx() {
		// May be null until statReport, a chart builder or queryStatTddj applies the "gytdsyz"
		// default.
		return zslx;
	}

	/**
	 * 设置证书类型
	 * @param zslx
	 */
	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	/**
	 * 获取统计内容
	 * @return tjnr
	 */
	public String getTjnr() {
		// Only "证书数量" and "证书面积" produce chart values; the chart builders set this field to the
		// count measure when it is empty.
		return tjnr;
	}
	
	/**
	 * 设置统计内容
	 * @param tjnr
	 */
	public void setTjnr(String tjnr) {
		this.tjnr = tjnr;
	}

	/**
	 * 获取登记类型
	 * @return djlx
	 */
	public String getDjlx() {
		return djlx;
	}

	/**
	 * 设置登记类型
	 * @param djlx
	 */
	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	/**
	 * 获取土地用途
	 * @return tdyt
	 */
	public String getTdyt() {
		return tdyt;
	}

	/**
	 * 设置土地用途
	 * @param tdyt
	 */
	public void setTdyt(String tdyt) {
		this.tdyt = tdyt;
	}

	/**
	 * 获取所有权类型
	 * @return syqlx
	 */
	public String getSyqlx() {
		return syqlx;
	}

	/**
	 * 设置所有权类型
	 * @param syqlx
	 */
	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	/**
	 * 获取一级区域代码
	 * @return dwdm1
	 */
	public String getDwdm1() {
		return dwdm1;
	}
	
	/**
	 * 设置一级区域代码
	 * @param dwdm1
	 */
	public void setDwdm1(String dwdm1) {
		this.dwdm1 = dwdm1;
	}
	
	/**
	 * 获取二级区域代码
	 * @return dwdm2
	 */
	public String getDwdm2() {
		// A non-empty value here takes precedence over dwdm1 in every data source lookup and dwdm
		// filter.
		return dwdm2;
	}
	
	/**
	 * 设置二级区域代码
	 * @param dwdm2
	 */
	public void setDwdm2(String dwdm2) {
		this.dwdm2 = dwdm2;
	}
	
	/**
	 * 获取行政区一级集合
	 * @return listXZQ1
	 */
	public List<ZqVo> getListXZQ1() {
		return listXZQ1;
	}
	
	/**
	 * 设置行政区一级集合
	 * @param listXZQ1
	 */
	public void setListXZQ1(List<ZqVo> listXZQ1) {
		this.listXZQ1 = listXZQ1;
	}

	/**
	 * 获取行政区二级集合
	 * @return listXZQ2
	 */
	public List<ZqVo> getListXZQ2() {
		return listXZQ2;
	}

	/**
	 * 设置行政区二级集合
	 * @param listXZQ2
	 */
	public void setListXZQ2(List<ZqVo> listXZQ2) {
		this.listXZQ2 = listXZQ2;
	}
	
	/**
	 * 获取统计集合
	 * @return listReport
	 */
	public List<StatReport> getListReport() {
		return listReport;
	}

	/**
	 * 设置统计集合
	 * @param listReport
	 */
	public void setListReport(List<StatReport> listReport) {
		this.listReport = listReport;
	}
	
	/**
	 * 获取splitParam
	 * @return splitParam
	 */
	public SplitParam getSplitParam() {
		return splitParam;
	}
	
	/**
	 * 设置splitParam
	 * @param splitParam
	 */
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	/**
	 * 获取区域代码
	 * @return zqdm
	 */
	public String getZqdm() {
		return zqdm;
	}

	/**
	 * 设置区域代码
	 * @param zqdm
	 */
	public void setZqdm(String zqdm) {
		// Also called by queryStatTddj, which copies dwdm1 into this field.
		this.zqdm = zqdm;
	}

	/**
	 * 获取月份
	 * @return mon
	 */
	public String getMon() {
		// Passed unchanged to the detail query in queryStatTddj; the monthly statistics do not
		// read it.
		return mon;
	}
	
	/**
	 * 设置月份
	 * @param mon
	 */
	public void setMon(String mon) {
		this.mon = mon;
	}
	/*
	 * 获取图表类型
	 */
	public String getChartType() {
		return chartType;
	}
	/*
	 * 设置图表类型
	 */
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	/**
	 * @return the isGLY
	 */
	public String getIsGLY() {
		// Holds "1", "0" or null, as set by GetUserinfo or by parameter binding.
		return isGLY;
	}

	/**
	 * @param isGLY the isGLY to set
	 */
	public void setIsGLY(String isGLY) {
		this.isGLY = isGLY;
	}

	/**
	 * @return the userID
	 */
	public String getUserID() {
		// Null unless GetUserinfo found a session user or the value was bound from the request.
		return userID;
	}

	/**
	 * @param userID the userID to set
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}
}
