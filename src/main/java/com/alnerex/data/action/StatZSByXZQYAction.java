/*
 * Serves certificate statistics queries and their drill-down detail. execute fills the dropdown
 * lists and turns the bound filter fields into a parameter map, where blank filters become null.
 * It then runs statTddjByMs and puts both the map and the rows on the request. showDetail reads
 * its filters straight from request parameters, wraps them in a SplitParamImpl naming the
 * queryZSDetail query for paging, and returns the detail result. query builds a similar map with
 * blanks as empty strings and returns SUCCESS.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.dao.StatTddjDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.StatTddj;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.spring.Container;
import com.alnerex.web.split.SplitParam;
import com.alnerex.web.split.SplitParamImpl;
import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class StatZSByXZQYAction extends ActionSupport{
	private static final long serialVersionUID = -1377011122892608646L;
	//统计类型
	private String stattype;
	//县镇区
	private String xzq1;
	private List<ZqVo> xzqList;
	private String zslx;//证书类型
	private String yt;//土地用途
	private String dwxz;//单位性质
	private String djlx;//登记类型
	private String syqlx;//所有权类型
	
	private String zsstate;//证书状态
	private String fzrq1;//发证日期1
	private String fzrq2;//发证日期2
	//用来输出结果
	private String result;
	//用来区分输出结果类型
	private String resultType;
	
	
	/**
	 * Keys and labels are the same strings, so the selected value is the type name itself.
	 * LinkedHashMap keeps insertion order for display.
	 */
	private LinkedHashMap<String, String> zslxlist;//用来显示证书类型的下拉框
	private LinkedHashMap<String, String> zsstatelist;//证书状态的下拉框
	private List<StatTddj> resultList;
	
	//分页参数
	private SplitParam splitParam;

	@Override
	public String execute() throws Exception {
		//初始化下拉框的内容
		InitList();
		// InitList has already filled zslxlist, zsstatelist and xzqList before any filter is read.
		// The filters start as null, so an unset one reaches the DAO as null rather than an empty
		// string.
		String queryZslx = null;//证书类型
		String queryYt = null;//土地用途
		String queryDwxz = null;//单位性质
		String queryDjlx = null;//登记类型
		String querySyqlx = null;//所有权类型
		String queryZsstate = null;//证书状态
		String queryFzrq1 = null;//发证日期1
		String queryFzrq2 = null;//发证日期2
		//使用指定的查询条件去后台进行查询，得到一个匹配结果列表
		if(zslx!=null&&!zslx.equals(""))
			queryZslx = zslx;
		if(yt!=null&&!yt.equals(""))
			queryYt = yt;
		if(dwxz!=null&&!dwxz.equals(""))
			queryDwxz = dwxz;
		if(djlx!=null&&!djlx.equals(""))
			queryDjlx = djlx;
		if(syqlx!=null&&!syqlx.equals(""))
			querySyqlx = syqlx;
		if(zsstate!=null&&!zsstate.equals(""))
			queryZsstate = zsstate;
		if(fzrq1!=null&&!fzrq1.equals(""))
			queryFzrq1 = CommonUtil.formateDateToString(fzrq1);
		if(fzrq2!=null&&!fzrq2.equals(""))
			queryFzrq2 = CommonUtil.formateDateToString(fzrq2);
		
		// Every key is put even when its value is null, so the map always holds all eight keys.
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("zslx", queryZslx);
		map.put("yt", queryYt);
		map.put("dwxz", queryDwxz);
		map.put("djlx", queryDjlx);
		map.put("syqlx", querySyqlx);
		map.put("zsstate", queryZsstate);
		map.put("fzrq1", queryFzrq1);
		map.put("fzrq2", queryFzrq2);
		
		StatTddjDao statTddjDao = (StatTddjDao)Container.getBean("statTddjDao");
		resultList = statTddjDao.statTddjByMs(map);
		
		//获取request，并将map和resultList保存到request里面
        HttpServletRequest request = ServletActionContext.getRequest();
        // The rows and the filter map go on the request as resultList and paramMap, in addition to
        // the resultList getter.
        request.setAttribute("resultList", resultList);
        request.setAttribute("paramMap", map);
		
		return SUCCESS;
	}
	
	/**
	 * Rebuilds all three lists on each call, so nothing carries over between requests. It also
	 * queries the ZqDao bean with xzjb set to 2, the same lookup StatZDByXZQYAction makes.
	 */
	public void InitList(){
		zslxlist = new LinkedHashMap<String, String>();
		zslxlist.put("国有土地使用证", "国有土地使用证");
		zslxlist.put("集体土地使用证", "集体土地使用证");
		zslxlist.put("他项权利证明书", "他项权利证明书");
		zslxlist.put("集体土地所有证", "集体土地所有证");
		
		HashMap<String, String> xzqMap = new HashMap<String, String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao)Container.getBean("ZqDao");
		xzqList = xzqDao.getXZQList(xzqMap);
		
		zsstatelist = new LinkedHashMap<String, String>();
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
	}
	
	/**
	 * Builds the eight-key filter map like execute does, but unset filters default to empty
	 * strings rather than null, and no DAO call is made.
	 */
	public String query() throws Exception{
		System.out.println("====>"+resultType);
		String queryZslx = "";//证书类型
		String queryYt = "";//土地用途
		String queryDwxz = "";//单位性质
		String queryDjlx = "";//登记类型
		String querySyqlx = "";//所有权类型
		String queryZsstate = "";//证书状态
		String queryFzrq1 = "";//发证日期1
		String queryFzrq2 = "";//发证日期2
		if(zslx!=null&&!zslx.equals(""))
			queryZslx = zslx;
		if(yt!=null&&!yt.equals(""))
			queryYt = yt;
		if(dwxz!=null&&!dwxz.equals(""))
			queryDwxz = dwxz;
		if(djlx!=null&&!djlx.equals(""))
			queryDjlx = djlx;
		if(syqlx!=null&&!syqlx.equals(""))
			querySyqlx = syqlx;
		if(zsstate!=null&&!zsstate.equals(""))
			queryZsstate = zsstate;
		if(fzrq1!=null&&!fzrq1.equals(""))
			queryFzrq1 = CommonUtil.formateDateToString(fzrq1);
		if(fzrq2!=null&&!fzrq2.equals(""))
			queryFzrq2 = CommonUtil.formateDateToString(fzrq2);
		
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("zslx",queryZslx);
		map.put("yt",queryYt);
		map.put("dwxz", queryDwxz);
		map.put("djlx",queryDjlx);
		map.put("syqlx", querySyqlx);
		map.put("zsstate", queryZsstate);
		map.put("fzrq1", queryFzrq1);
		map.put("fzrq2", queryFzrq2);
		
		return SUCCESS;
	}
	
	/**
	 * 统计图中点击柱子（WebChart 的链接 statZS!showDetail.action）后显示的证书明细，
	 * 链接中未设置的条件为 "null"，中文按页面的UTF-8还原
	 */
	public String showDetail() throws Exception{
		HttpServletRequest request = ServletActionContext.getRequest();
		HashMap<String,String> map = new HashMap<String,String>();
		String[] names = {"zslx","dwmc","dwxz","qsxz","syqlx","yt","zsstate","djlx"};
		// Only the eight listed names are read. A blank or missing parameter leaves its key out of
		// the map entirely, unlike execute, where every key is present.
		for(int i=0;i<names.length;i++){
			String value = request.getParameter(names[i]);
			// Taking the bytes back as ISO-8859-1 and reading them as UTF-8 reverses a decode done
			// in ISO-8859-1. A value decoded some other way would come out changed.
			if(value!=null&&!value.equals("")&&!value.equals("null"))
				map.put(names[i], new String(value.getBytes("ISO-8859-1"), "UTF-8"));
		}
		// ksrq and jsrq are stored under fzrq1 and fzrq2 as given. They skip the CommonUtil
		// conversion used in execute, the byte re-decoding and the "null" check.
		if(request.getParameter("ksrq")!=null&&!request.getParameter("ksrq").equals(""))
			map.put("fzrq1", request.getParameter("ksrq"));
		if(request.getParameter("jsrq")!=null&&!request.getParameter("jsrq").equals(""))
			map.put("fzrq2", request.getParameter("jsrq"));
		
		// The paging parameter names the query queryZSDetail and carries the same map, which also
		// goes on the request as paramMap. The returned "detail" result selects a different view
		// from SUCCESS.
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryString("queryZSDetail");
		s.setQueryParam(map);
		splitParam = s;
		request.setAttribute("paramMap", map);
		return "detail";
	}

	public String getStattype() {
		return stattype;
	}

	public void setStattype(String stattype) {
		this.stattype = stattype;
	}

	public String getXzq1() {
		return xzq1;
	}

	public void setXzq1(String xzq1) {
		this.xzq1 = xzq1;
	}

	public List<ZqVo> getXzqList() {
		return xzqList;
	}

	public void setXzqList(List<ZqVo> xzqList) {
		this.xzqList = xzqList;
	}

	public String getZslx() {
		return zslx;
	}

	public void setZslx(String zslx) {
		this.zslx = zslx;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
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

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getZsstate() {
		return zsstate;
	}

	public void setZsstate(String zsstate) {
		this.zsstate = zsstate;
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

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		this.resultType = resultType;
	}

	public LinkedHashMap<String, String> getZslxlist() {
		return zslxlist;
	}

	public void setZslxlist(LinkedHashMap<String, String> zslxlist) {
		this.zslxlist = zslxlist;
	}
	
	public LinkedHashMap<String, String> getZsstatelist() {
		return zsstatelist;
	}

	public void setZsstatelist(LinkedHashMap<String, String> zsstatelist) {
		this.zsstatelist = zsstatelist;
	}


	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public List<StatTddj> getResultList() {
		return resultList;
	}

	public void setResultList(List<StatTddj> resultList) {
		this.resultList = resultList;
	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	
	
}
