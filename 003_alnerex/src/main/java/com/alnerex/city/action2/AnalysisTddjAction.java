/*
 * Struts action that turns filter fields bound from the request into query maps for
 * land-registration statistics, and serves the results as a report list, as JFreeChart datasets or
 * as a paging parameter. execute derives dwdm1 and dwdm2 from the zqdm request parameter and fills
 * the area lists, so later requests must supply at least dwdm1. Every query method resolves a data
 * source user from the more specific area code. It then adds only the non-empty optional filters
 * and picks one of three monthly DAO queries by zslx. zslx and tjnr are defaulted in place on the
 * action, so a blank value is replaced for the rest of the request.
 */
package com.alnerex.city.action2;

import com.alnerex.city.util.CommonUtil;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.StatReport;
import com.alnerex.data.vo.ZqVo;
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

public class AnalysisTddjAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private String nd;		//统计年度
	private String zslx;	//证书类型
	private String tjnr;	//统计内容
	private String djlx;	//登记类型
	private String tdyt;	//土地用途
	private String syqlx;	//权属说明
	private String dwdm1;	//单位代码
	private String dwdm2;	//单位代码2
	/**
	 * Set only by queryStatTddj, to dwdm1; execute reads a local variable of the same name and
	 * leaves this field untouched.
	 */
	private String zqdm;
	/**
	 * Month passed to the paged certificate query under the key "mon".
	 */
	private String mon;
	/**
	 * Areas returned by ZqDao for the filter xzjb=2, reloaded by both execute and statReport.
	 */
	private List<ZqVo> listXZQ1;
	/**
	 * Areas matching the first four characters of dwdm1 as a LIKE pattern, with dwdm1 passed as
	 * xzdm2.
	 */
	private List<ZqVo> listXZQ2;

	/**
	 * Monthly rows filled by statReport; left as it was when zslx matches none of the three known
	 * codes.
	 */
	private List<StatReport> listReport;
	private SplitParam splitParam;

	/**
	 * Only read and written through its accessors; no method here uses it.
	 */
	private String chartType;
	/**
	 * Only acts on dwdm1 and dwdm2 when a zqdm parameter is present; otherwise they keep whatever
	 * Struts bound, and only listXZQ1 and nd are set.
	 */
	@Override
	public String execute() throws Exception {

		HttpServletRequest request = ServletActionContext.getRequest();
		String zqdm = null;
		if(request.getParameter("zqdm") != null) {
			zqdm = request.getParameter("zqdm").toString();
			// A code ending in "00" is used as dwdm1 alone; otherwise, for example, "410102" gives
			// dwdm1 "410100" and dwdm2 "410102". substring needs at least four characters.
			if(zqdm.endsWith("00")) {
				this.dwdm1 = zqdm;
			}else {
				this.dwdm1 = zqdm.substring(0, 4) + "00";
				this.dwdm2 = zqdm;
			}

			ZqDao zqDao = (ZqDao)Container.getBean("ZqDao");
			HashMap<String, String> map = new HashMap<String, String>();
			// Wrapped in % so the DAO can match every code containing this four-character prefix.
			String queryXZQDM = zqdm.substring(0, 4);
			map.put("xzdm1","%" + queryXZQDM + "%");
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);

		}
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao)Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);

		// The year is always reset to the current year, overriding any nd bound from the request.
		setNd(CommonUtil.getCurrYear());
		return SUCCESS;
	}
	/**
	 * Reloads both area lists so the form can be redrawn, then runs one monthly statistics query
	 * into listReport. dwdm1 must be non-null with at least four characters, or the substring call
	 * throws.
	 */
	public String statReport(){
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao)Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);

		ZqDao zqDao = (ZqDao)Container.getBean("ZqDao");
		HashMap<String, String> map1 = new HashMap<String, String>();
		String queryXZQDM = dwdm1.substring(0, 4);
		map1.put("xzdm1","%" + queryXZQDM + "%");
		map1.put("xzdm2", dwdm1);
		listXZQ2 = zqDao.getXZQList(map1);

		List<String> aList;
		String tddjUser = "";
		// The more specific code, dwdm2, chooses the data source when present; dwdm1 is the
		// fallback.
		if(dwdm2 != null && !dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);
		}else{
			aList = CommonUtil.getDataSource(dwdm1);
		}
		// No data source for the code ends the action with a null result, so no listReport is
		// produced.
		if(aList == null){
			return null;
		}
		// The source list must hold at least three entries; the third is the database user passed
		// to the query.
		tddjUser = aList.get(2);
		
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("nd", this.getNd());
		map.put("tddjuser", tddjUser);
		if(this.getDjlx() != null && !this.getDjlx().equals("")){
			map.put("djlx", this.getDjlx());
		}
		if(this.getTdyt() != null && !this.getTdyt().equals("")){
			// Land use is matched as a substring via % on both sides.
			map.put("yt", "%" + this.getTdyt() + "%");
		}
		if(this.getSyqlx() != null   && !this.getSyqlx().equals("")){
			map.put("syqlx", this.getSyqlx());
		}
		// An exact dwdm2 filter wins; with only dwdm1, e.g. "410100", the filter becomes "4101%"
		// to cover all its sub-areas.
		if(dwdm2 != null && !dwdm2.equals("")){
			map.put("dwdm", dwdm2);
		}else if(dwdm1 != null && !dwdm1.equals("")){
			map.put("dwdm", dwdm1.substring(0, 4) + "%");
		}

		StatTddjDao statTddjDao = (StatTddjDao)Container.getBean("statTddjDao");
		// Defaulting writes back to the field, so the view also sees "gytdsyz".
		if(this.getZslx() == null || this.getZslx().equals("")){
			this.setZslx("gytdsyz");
		}
		if(this.getZslx().equals("gytdsyz")){
			this.listReport = statTddjDao.statGytdsyzByMonth(map);
		}else if(this.getZslx().equals("jttdsyz")){
			this.listReport = statTddjDao.statJttdsyzByMonth(map);
		}else if(this.getZslx().equals("txqlzms")){
			this.listReport = statTddjDao.statTxqlzmsByMonth(map);
		}
		return SUCCESS;
	}

	//折线图
	private TimeSeriesCollection getLineData(){
		// Builds a one-series time chart of the chosen monthly query. It differs from statReport
		// in filtering dwdm only by dwdm2, so with just dwdm1 no area filter is sent.
		TimeSeries timeseries1 = new TimeSeries("国有土地使用证" ,Day.class);
		List<String> aList;
		String tddjUser = "";
		if(dwdm2 != null && !dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);
		}else{
			aList = CommonUtil.getDataSource(dwdm1);
		}
		if(aList == null){
			return null;
		}
		tddjUser = aList.get(2);
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("nd", this.getNd());
		map.put("tddjuser", tddjUser);
		if(this.getDjlx() != null && !this.getDjlx().equals("")){
			map.put("djlx", this.getDjlx());
		}
		if(this.getTdyt() != null && !this.getTdyt().equals("")){
			map.put("yt", "%" + this.getTdyt() + "%");
		}
		if(this.getSyqlx() != null   && !this.getSyqlx().equals("")){
			map.put("syqlx", this.getSyqlx());
		}
		if(getDwdm2() != null && !getDwdm2().equals("")){
			map.put("dwdm", getDwdm2());
		}

		List<StatReport> list = new ArrayList<StatReport>();
		StatTddjDao statTddjDao = (StatTddjDao)Container.getBean("statTddjDao");
		if(this.getZslx() == null || this.getZslx().equals(""))
			this.setZslx("gytdsyz");
		if(this.getZslx().equals("gytdsyz")){
			list = statTddjDao.statGytdsyzByMonth(map);
		}else if(this.getZslx().equals("jttdsyz")){
			list = statTddjDao.statJttdsyzByMonth(map);
		}else if(this.getZslx().equals("txqlzms")){
			list = statTddjDao.statTxqlzmsByMonth(map);
		}
		// The measure defaults to certificate count; any other unknown value leaves the series
		// empty.
		if(this.getTjnr() == null || this.getTjnr().equals(""))
			this.setTjnr("证书数量");

		if(this.getTjnr().equals("证书数量")){
			for(int i = 0 ; i<list.size() ; i++){
				// Each row becomes the first day of its month, e.g. mon "3" with nd "2015" gives 1
				// March 2015. mon and nd must parse as integers, and two rows for the same month
				// would make TimeSeries.add throw.
				timeseries1.add(new Day(1,Integer.valueOf(list.get(i).getMon()).intValue(),
						Integer.valueOf(this.getNd()).intValue()),
						Double.valueOf(list.get(i).getNum()));
			}
		}else if(this.getTjnr().equals("证书面积")){
			for(int i = 0 ; i<list.size() ; i++){
				timeseries1.add(new Day(1,Integer.valueOf(list.get(i).getMon()).intValue(),
						Integer.valueOf(this.getNd()).intValue()),
						Double.valueOf(list.get(i).getMj()));
			}
		}
		TimeSeriesCollection timeseriescollection = new TimeSeriesCollection();
		timeseriescollection.addSeries(timeseries1);
		return timeseriescollection;

	}

	//柱状图
	private DefaultCategoryDataset getBarData(){
		// Same query as getLineData, turned into a category dataset.
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		List<String> aList;
		String tddjUser = "";
		if(dwdm2 != null && !dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);
		}else{
			aList = CommonUtil.getDataSource(dwdm1);
		}
		if(aList == null){
			return null;
		}
		tddjUser = aList.get(2);
		HashMap<String,String> map = new HashMap<String,String>();
		
		map.put("tddjuser", tddjUser);
		map.put("nd", this.getNd());
		if(this.getDjlx() != null && !this.getDjlx().equals("")){
			map.put("djlx", this.getDjlx());
		}
		if(this.getTdyt() != null && !this.getTdyt().equals("")){
			map.put("yt", "%" + this.getTdyt() + "%");
		}
		if(this.getSyqlx() != null   && !this.getSyqlx().equals("")){
			map.put("syqlx", this.getSyqlx());
		}
		if(this.getDwdm2() != null && !this.getDwdm2().equals("")){
			map.put("dwdm", this.getDwdm2());
		}

		List<StatReport> list = new ArrayList<StatReport>();
		StatTddjDao statTddjDao = (StatTddjDao)Container.getBean("statTddjDao");
		if(this.getZslx() == null || this.getZslx().equals(""))
			this.setZslx("gytdsyz");
		if(this.getZslx().equals("gytdsyz")){
			list = statTddjDao.statGytdsyzByMonth(map);
		}else if(this.getZslx().equals("jttdsyz")){
			list = statTddjDao.statJttdsyzByMonth(map);
		}else if(this.getZslx().equals("txqlzms")){
			list = statTddjDao.statTxqlzmsByMonth(map);
		}
		if(this.getTjnr() == null || this.getTjnr().equals(""))
			this.setTjnr("证书数量");

		if(this.getTjnr().equals("证书数量")){
			for(int i = 0 ; i<list.size() ; i++){
				// Row and column key are both "N月", so each month is its own series and category;
				// a repeated month overwrites the earlier value.
				dataset.addValue(Double.valueOf(list.get(i).getNum()), list.get(i).getMon()+"月", list.get(i).getMon()+"月");
			}
		}else if(this.getTjnr().equals("证书面积")){
			for(int i = 0 ; i<list.size() ; i++){
				dataset.addValue(Double.valueOf(list.get(i).getMj()), list.get(i).getMon()+"月", list.get(i).getMon()+"月");
			}
		}

		return dataset;

	}

	//饼状图
	private DefaultPieDataset getPieData() {
		// Same query as getLineData, turned into pie slices keyed by month.
		DefaultPieDataset dfp = new DefaultPieDataset();
		List<String> aList;
		String tddjUser = "";
		if(dwdm2 != null && !dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);
		}else{
			aList = CommonUtil.getDataSource(dwdm1);
		}
		if(aList == null){
			return null;
		}
		tddjUser = aList.get(2);
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("tddjuser", tddjUser);
		map.put("nd", this.getNd());
		if(this.getDjlx() != null && !this.getDjlx().equals("")){
			map.put("djlx", this.getDjlx());
		}
		if(this.getTdyt() != null && !this.getTdyt().equals("")){
			map.put("yt", "%" + this.getTdyt() + "%");
		}
		if(this.getSyqlx() != null   && !this.getSyqlx().equals("")){
			map.put("syqlx", this.getSyqlx());
		}
		if(this.getDwdm2() != null && !this.getDwdm2().equals("")){
			map.put("dwdm", this.getDwdm2());
		}

		List<StatReport> list = new ArrayList<StatReport>();
		StatTddjDao statTddjDao = (StatTddjDao)Container.getBean("statTddjDao");
		if(this.getZslx() == null || this.getZslx().equals(""))
			this.setZslx("gytdsyz");
		if(this.getZslx().equals("gytdsyz")){
			list = statTddjDao.statGytdsyzByMonth(map);
		}else if(this.getZslx().equals("jttdsyz")){
			list = statTddjDao.statJttdsyzByMonth(map);
		}else if(this.getZslx().equals("txqlzms")){
			list = statTddjDao.statTxqlzmsByMonth(map);
		}

		if(this.getTjnr() == null || this.getTjnr().equals(""))
			this.setTjnr("证书数量");

		if(this.getTjnr().equals("证书数量")){
			for(int i = 0 ; i<list.size() ; i++){
				// setValue replaces an existing key, so duplicate months keep only the last row's
				// value.
				dfp.setValue(list.get(i).getMon()+"月", Double.valueOf(list.get(i).getNum()));
			}
		}else if(this.getTjnr().equals("证书面积")){
			for(int i = 0 ; i<list.size() ; i++){
				dfp.setValue(list.get(i).getMon()+"月", Double.valueOf(list.get(i).getMj()));
			}
		}

		return dfp;
	}
	/**
	 * 获取行政区名称
	 */
	private String getXZQMC(){
		// Joins the name of dwdm1 with the name of dwdm2 when present, e.g. parent area name
		// followed by sub-area name. Each looked-up code must resolve, since the result is
		// dereferenced directly.
		StringBuffer xzqmc = new StringBuffer();
		ZqDao zqDao = (ZqDao)Container.getBean("ZqDao");
		String xzqmc1 = null;
		String xzqmc2 = "";
		if(dwdm2 != null && !dwdm2.equals("")){
			ZqVo zqVo = zqDao.getZQ(dwdm1);
			xzqmc1 = zqVo.getXzmc();
			zqVo = zqDao.getZQ(dwdm2);
			xzqmc2 = zqVo.getXzmc();
		}else{
			ZqVo zqVo = zqDao.getZQ(dwdm1);
			xzqmc1 = zqVo.getXzmc();
		}
		xzqmc.append(xzqmc1);
		xzqmc.append(xzqmc2);
		return xzqmc.toString();
	}

	/**
	 * 获取证书类型名称
	 */
	private String getZslxName(){
		// Maps a certificate type code to its display name, returning "" for unknown codes. zslx
		// must be non-null, as equals is called on it. "jttdsuz" is named here though no query
		// method dispatches on it.
		String zslxName = "";
		if(zslx.equals("gytdsyz"))
			zslxName = "国有土地使用证";
		else if(zslx.equals("jttdsyz"))
			zslxName = "集体土地使用证";
		else if(zslx.equals("txqlzms"))
			zslxName = "他项权利证明书";
		else if(zslx.equals("jttdsuz"))
			zslxName = "集体土地所有证";
		return zslxName;
	}

	/**
	 * Packages the filters for a paged certificate list instead of querying directly, and returns
	 * the "tdzList" result. Null data source returns null as in the other methods.
	 */
	public String queryStatTddj() throws UnsupportedEncodingException {
		List<String> aList;
		String tddjUser = "";
		if(dwdm2 != null && !dwdm2.equals("")){
			aList = CommonUtil.getDataSource(dwdm2);
		}else{
			aList = CommonUtil.getDataSource(dwdm1);
		}
		if(aList == null){
			return null;
		}
		tddjUser = aList.get(2);
		// Keeps the parent area code for the view.
		setZqdm(dwdm1);
		HashMap<String,String> map = new HashMap<String,String>();
		// This query expects the source user under "dbuser" rather than "tddjuser", and takes zslx
		// and mon as parameters instead of choosing a DAO method.
		map.put("dbuser", tddjUser);
		map.put("nd", this.getNd());
		map.put("mon", this.getMon());
		if(this.getZslx() == null || this.getZslx().equals(""))
			this.setZslx("gytdsyz");
		map.put("zslx", this.getZslx());
		if(this.getDjlx() != null && !this.getDjlx().equals("")){
			map.put("djlx", this.getDjlx());
		}
		if(this.getTdyt() != null && !this.getTdyt().equals("")){
			map.put("yt", "%" + this.getTdyt() + "%");
		}
		if(this.getSyqlx() != null   && !this.getSyqlx().equals("")){
			map.put("syqlx", this.getSyqlx());
		}
		if(dwdm2 != null && !dwdm2.equals("")){
			map.put("dwdm", dwdm2);
		}else if(dwdm1 != null && !dwdm1.equals("")){
			map.put("dwdm", dwdm1.substring(0, 4) + "%");
		}
		SplitParamImpl s = new SplitParamImpl();
		// The named query "queryTdz" and the map are carried in splitParam for whatever runs the
		// paged query.
		s.setQueryString("queryTdz");
		s.setQueryParam(map);
		this.splitParam = s;
		return "tdzList";
	}
	public String getNd() {
		return nd;
	}

	public void setNd(String nd) {
		this.nd = nd;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getTjnr() {
		return tjnr;
	}

	public void setTjnr(String tjnr) {
		this.tjnr = tjnr;
	}

	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getTdyt() {
		return tdyt;
	}

	public void setTdyt(String tdyt) {
		this.tdyt = tdyt;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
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

	public List<ZqVo> getListXZQ1() {
		return listXZQ1;
	}
	public void setListXZQ1(List<ZqVo> listXZQ1) {
		this.listXZQ1 = listXZQ1;
	}

	public List<ZqVo> getListXZQ2() {
		return listXZQ2;
	}

	public void setListXZQ2(List<ZqVo> listXZQ2) {
		this.listXZQ2 = listXZQ2;
	}

	public List<StatReport> getListReport() {
		return listReport;
	}

	public void setListReport(List<StatReport> listReport) {
		this.listReport = listReport;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	public String getZqdm() {
		return zqdm;
	}
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	public String getMon() {
		return mon;
	}
	public void setMon(String mon) {
		this.mon = mon;
	}
	public String getChartType() {
		return chartType;
	}
	public void setChartType(String chartType) {
		this.chartType = chartType;
	}
}
