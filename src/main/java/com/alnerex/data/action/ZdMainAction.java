/*
 * Serves land-record query and statistics pages as a Struts2 action. Each public action method
 * reads filter fields bound from the request and loads region lists through ZqDao. It then gets
 * schema names from CommonUtil.getDataSource and either gives the view a paged-query setup through
 * splitParam or runs an aggregate SQL through StatMapDAO into resultList. Every method picks its
 * data source and region filter by the same precedence: dwdm2, then dwdm1, then a zqdm ending in
 * "0000". execute, queryZD and queryStatZD only prepare a SplitParamImpl named "queryZD", while
 * statZD builds and runs its own SQL; all four add the permission clause from
 * getPopedomXzqdmWithOrganize.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.StatMapDAO;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.StatMap;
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

public class ZdMainAction extends ActionSupport{
	private static final long serialVersionUID = 1L;
	private SplitParam splitParam;
	/**
	 * Starts as an empty list, so if statZD gets a stattype matching none of its five labels the
	 * view still sees an empty list rather than null.
	 */
	private ArrayList<StatMap> resultList = new ArrayList<StatMap>();
	/**
	 * Rebuilt by every action method with five labels, each mapped to itself, so the selector's
	 * key and value are the exact text statZD compares stattype against.
	 */
	private HashMap<String,String> stattypeList;

	private String djh;

	private String qlr;

	private String yt;

	private String zl;

	private String qsxz;

	private String syqlx;

	/**
	 * Six-character codes, either bound from the request or derived from zqdm in execute; dwdm1 is
	 * a code ending in "00", and dwdm2, when set, is the finer code under it.
	 */
	private String dwdm1;
	private String dwdm2;
	
	private String statName;
	private String stattype;
	private String tjnr;
	/**
	 * When "1", statZD re-decodes the text filters from ISO-8859-1 to GBK and returns the
	 * "clickStatZD" result instead of "stat".
	 */
	private String clickStat;
	private String dwmc;
	
	/**
	 * Read by queryZD, statZD, queryStatZD and getTddjUser; execute reads the "zqdm" request
	 * parameter into a local variable instead.
	 */
	private String zqdm;

	private List<ZqVo> listXZQ1;
	private List<ZqVo> listXZQ2;
	
	/**
	 * Filled only by GetUserinfo: "1" when the session user's getGly() is non-empty, "0" when it
	 * is empty, and left untouched when there is no session user.
	 */
	private String isGLY;
	private String userID;
	
	
	/**
	 * Prepares the first page: derives dwdm1 and dwdm2 from the zqdm request parameter, loads both
	 * region lists, resolves the schema names and stores a "queryZD" split setup that has the
	 * region and permission filters but no text filters. Returns ERROR when no data source can be
	 * chosen.
	 */
	public String execute() throws Exception{
		
		HttpServletRequest request = ServletActionContext.getRequest();
		stattypeList = new HashMap<String,String>();
		stattypeList.put("按行政区域", "按行政区域");
		stattypeList.put("按使用权类型", "按使用权类型");
		stattypeList.put("按权属性质", "按权属性质");
		stattypeList.put("按土地用途(一级类)", "按土地用途(一级类)");
		stattypeList.put("按土地用途(二级类)", "按土地用途(二级类)");
		
		//定义存放区域代码的变量
		String zqdm = null;
		
		// Example: "320100" ends in "00" but not "0000", so dwdm1 = "320100". "320102" gives dwdm1
		// = "320100" and dwdm2 = "320102". "320000" sets neither. When the parameter is absent,
		// any dwdm1 or dwdm2 already bound from the request is kept.
		if (request.getParameter("zqdm") != null) {
			zqdm = request.getParameter("zqdm").toString();
			if (!zqdm.endsWith("0000")
					&& zqdm.endsWith("00")) {
				dwdm1 = zqdm;
			} else if (!zqdm.endsWith("0000")) {
				dwdm1 = zqdm.substring(0, 4)+"00";
				dwdm2 = zqdm;
			}
			// The second-level list is loaded only when dwdm1 is known; the map passes the pattern
			// "%" + first four characters (e.g. "%3201%") as xzdm1 and dwdm1 itself as xzdm2.
			ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
			HashMap<String, String> map = new HashMap<String, String>();
			String queryXZQDM = null;
			if (dwdm1 != null && !dwdm1.equals("")) {
				queryXZQDM = "%" + dwdm1.substring(0, 4) + "%";
				map.put("xzdm1", queryXZQDM);
				map.put("xzdm2", dwdm1);
				listXZQ2 = zqDao.getXZQList(map);
			}
	}
		
		// The first list is always reloaded with xzjb "2", so the region selector is filled even
		// when no zqdm is given.
		HashMap<String,String> xzqMap = new HashMap<String,String>();
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		
		String oraUser = "";
		String tddjUser = "";
		
		List<String> aList = null;
		// The most specific code wins. A zqdm ending in "0000" is used only when neither dwdm
		// field is set, and any other zqdm already filled dwdm1 above.
		if (dwdm2 != null && !dwdm2.equals("")) {
				aList = CommonUtil.getDataSource(dwdm2);
			} else if (dwdm1 != null && !dwdm1.equals("")) {
				aList = CommonUtil.getDataSource(dwdm1);
			} else if (zqdm != null && zqdm.endsWith("0000")) {
				aList = CommonUtil.getDataSource(zqdm);
			}
			// With no usable code, or when getDataSource returns null, there is no schema to
			// query, so the action stops with ERROR.
			if (aList == null) {
				return ERROR;
			}

			// Index 0 is the schema prefixed to every table, and index 2 is a second schema. A
			// null or empty index 2 falls back to index 0, so both map entries are always filled
			// once a list exists.
			oraUser = aList.get(0);
			tddjUser = aList.get(2);
			if (tddjUser == null || tddjUser.equals("")) {
				tddjUser = oraUser;
			}
			
			// The dwdm filter gets broader as the code gets coarser: dwdm2 "320102" stays exact,
			// dwdm1 "320100" becomes "3201%", and zqdm "320000" becomes "32%".
			String query_dwdm2 = null;
			if (dwdm2 != null && !dwdm2.equals("")) {
				query_dwdm2 = dwdm2;
			} else if (dwdm1 != null && !dwdm1.equals("")) {
				query_dwdm2 = dwdm1.substring(0, 4) + "%";
			} else if (zqdm != null && zqdm.endsWith("0000")) {
				query_dwdm2 = zqdm.substring(0, 2) + "%";
			}
			
			HashMap<String,String> aMap = new HashMap<String,String>();
			String popedomXzqdm = getPopedomXzqdmWithOrganize();
			aMap.put("popedomXzqdm", popedomXzqdm); //权限内行政区代码
			aMap.put("oraUser", oraUser);
			aMap.put("tddjUser", tddjUser);
			aMap.put("dwdm", query_dwdm2);
			// The "queryZD" name and this parameter map are what the view's paging reads; queryZD
			// and queryStatZD build the same kind of object with more keys.
			SplitParamImpl s = new SplitParamImpl();
			s.setQueryParam(aMap);
			s.setQueryString("queryZD");
			splitParam = s;
			
			return SUCCESS;
	}
	
	/**
	 * Repeats the data-source resolution of the action methods and returns only the second schema
	 * name (falling back to the first), or null when no data source is chosen.
	 */
	private String getTddjUser(){
		String oraUser = "";
		String tddjUser = "";
		
		List<String> aList = null;
		if (dwdm2 != null && !dwdm2.equals("")) {
				aList = CommonUtil.getDataSource(dwdm2);
			} else if (dwdm1 != null && !dwdm1.equals("")) {
				aList = CommonUtil.getDataSource(dwdm1);
			} else if (zqdm != null && zqdm.endsWith("0000")) {
				aList = CommonUtil.getDataSource(zqdm);
			}
			if (aList == null) {
				return null;
			}

			oraUser = aList.get(0);
			tddjUser = aList.get(2);
			if (tddjUser == null || tddjUser.equals("")) {
				tddjUser = oraUser;
			}
			return tddjUser;
	}
	
	/**
	 * Handles the query form: repeats execute's list loading and schema resolution using the bound
	 * fields, then adds the six text filters as LIKE patterns. Returns null instead of a result
	 * name when no data source is found.
	 */
	public String queryZD(){

		HashMap<String,String> xzqMap = new HashMap<String,String>();
		stattypeList = new HashMap<String,String>();
		stattypeList.put("按行政区域", "按行政区域");
		stattypeList.put("按使用权类型", "按使用权类型");
		stattypeList.put("按权属性质", "按权属性质");
		stattypeList.put("按土地用途(一级类)", "按土地用途(一级类)");
		stattypeList.put("按土地用途(二级类)", "按土地用途(二级类)");
		xzqMap.put("xzjb", "2");
		ZqDao xzqDao = (ZqDao) Container.getBean("ZqDao");
		listXZQ1 = xzqDao.getXZQList(xzqMap);
		
		ZqDao zqDao = (ZqDao) Container.getBean("ZqDao");
		HashMap<String, String> map = new HashMap<String, String>();
		String queryXZQDM = null;
		// Unlike execute, dwdm1 is not derived here; it must come from request binding.
		if (dwdm1 != null && !dwdm1.equals("")) {
			queryXZQDM = "%" + dwdm1.substring(0, 4) + "%";
			map.put("xzdm1", queryXZQDM);
			map.put("xzdm2", dwdm1);
			listXZQ2 = zqDao.getXZQList(map);
		}
		
		String oraUser = "";
		String tddjUser = "";
		
		List<String> aList = null;
		if (dwdm2 != null && !dwdm2.equals("")) {
				aList = CommonUtil.getDataSource(dwdm2);
			} else if (dwdm1 != null && !dwdm1.equals("")) {
				aList = CommonUtil.getDataSource(dwdm1);
			} else if (zqdm != null && zqdm.endsWith("0000")) {
				aList = CommonUtil.getDataSource(zqdm);
			}
			if (aList == null) {
				return null;
			}

			oraUser = aList.get(0);
			tddjUser = aList.get(2);
			if (tddjUser == null || tddjUser.equals("")) {
				tddjUser = oraUser;
			}
		
		String queryDjh = null;
		String queryQlr = null;
		String queryYt = null;
		String queryZl = null;
		String queryQsxz = null;
		String querySyqlx = null;
		
		String query_dwdm2 = null;
		
		// Each non-blank filter becomes a contains-pattern, e.g. djh "0012" becomes "%0012%".
		// Blank or missing filters stay null in the map.
		if (this.djh != null && !this.djh.equals("")) {
			queryDjh = "%" + this.djh + "%";
		}
		if (this.qlr != null && !this.qlr.equals("")) {
			queryQlr = "%" + this.qlr + "%";
		}
		if (this.yt != null && !this.yt.equals("")) {
			queryYt = "%" + this.yt + "%";
		}
		if (this.zl != null && !this.zl.equals("")) {
			queryZl = "%" + this.zl + "%";
		}
		if (this.qsxz != null && !this.qsxz.equals("")) {
			queryQsxz = "%" + this.qsxz + "%";
		}
		if (this.syqlx != null && !this.syqlx.equals("")) {
			querySyqlx = "%" + this.syqlx + "%";
		}
		
		// Same precedence and widening as execute: exact dwdm2, else the first four characters of
		// dwdm1 plus "%", else the first two characters of zqdm plus "%".
		if (dwdm2 != null && !dwdm2.equals("")) {
			query_dwdm2 = dwdm2;
		} else if (dwdm1 != null && !dwdm1.equals("")) {
			query_dwdm2 = dwdm1.substring(0, 4) + "%";
		} else if (zqdm != null && zqdm.endsWith("0000")) {
			query_dwdm2 = zqdm.substring(0, 2) + "%";
		}
		
		HashMap<String,String> aMap = new HashMap<String,String>();
		String popedomXzqdm = getPopedomXzqdmWithOrganize();
		aMap.put("popedomXzqdm", popedomXzqdm); //权限内行政区代码
		aMap.put("oraUser", oraUser);
		aMap.put("tddjUser", tddjUser); 
		aMap.put("djh", queryDjh);
		aMap.put("qlrmc", queryQlr);
		aMap.put("yt", queryYt);
		aMap.put("tdzl", queryZl);
		aMap.put("qsxz", queryQsxz);
		aMap.put("syqlx", querySyqlx);
		aMap.put("dwdm", query_dwdm2);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryParam(aMap);
		s.setQueryString("queryZD");
		splitParam = s;

		return SUCCESS;
	}
	
	/**
	 * Builds and runs an aggregate query grouped by the chosen stattype. Each result row holds
	 * dwmc, dwdm, a count of distinct djh (zdcount) and a sum of fzmj (zdzmj). The WHERE clause is
	 * assembled from the bound filters, the region precedence and the permission clause. Returns
	 * null when no data source is found, and otherwise "clickStatZD" or "stat" depending on
	 * clickStat.
	 */
	public String statZD() throws IOException{
		HashMap<String,String> xzqMap = new HashMap<String,String>();
		stattypeList = new HashMap<String,String>();
		stattypeList.put("按行政区域", "按行政区域");
		stattypeList.put("按使用权类型", "按使用权类型");
		stattypeList.put("按权属性质", "按权属性质");
		stattypeList.put("按土地用途(一级类)", "按土地用途(一级类)");
		stattypeList.put("按土地用途(二级类)", "按土地用途(二级类)");
		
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
		
		String oraUser = "";
		String tddjUser = "";
		
		List<String> aList = null;
		if (dwdm2 != null && !dwdm2.equals("")) {
				aList = CommonUtil.getDataSource(dwdm2);
			} else if (dwdm1 != null && !dwdm1.equals("")) {
				aList = CommonUtil.getDataSource(dwdm1);
			} else if (zqdm != null && zqdm.endsWith("0000")) {
				aList = CommonUtil.getDataSource(zqdm);
			}
			if (aList == null) {
				return null;
			}

			oraUser = aList.get(0);
			tddjUser = aList.get(2);
			if (tddjUser == null || tddjUser.equals("")) {
				tddjUser = oraUser;
			}
			
			//获取ISGLY的值
			GetUserinfo();
			
			String wherestr = "";
			
			// These fields are overwritten in place, so the page sees the GBK-decoded text too.
			// djh is not re-decoded.
			if("1".equals(clickStat)){//解决中文编码问题
				if (this.stattype != null && !this.stattype.equals("")) {
					stattype = new String(stattype.getBytes("ISO-8859-1"), "GBK");
				}
				if (this.qlr != null && !this.qlr.equals("")) {
					this.qlr = new String(this.qlr.getBytes("ISO-8859-1"), "GBK");
				}
				if (this.zl != null && !this.zl.equals("")) {
					this.zl = new String(this.zl.getBytes("ISO-8859-1"), "GBK");
				}
				if (this.qsxz != null && !this.qsxz.equals("")) {
					this.qsxz = new String(this.qsxz.getBytes("ISO-8859-1"), "GBK");
				}
				if (this.yt != null && !this.yt.equals("")) {
					this.yt = new String(this.yt.getBytes("ISO-8859-1"), "GBK");
				}
				if (this.syqlx != null && !this.syqlx.equals("")) {
					this.syqlx = new String(this.syqlx.getBytes("ISO-8859-1"), "GBK");
				}
			}
			// Every condition starts with " and " so the prefix handling below can treat them
			// uniformly; quotes in the values are doubled by escapeSql before being placed inside
			// the literal.
			if (this.djh != null && !this.djh.equals("")) {
				wherestr += (" and a.djh like '%" + escapeSql(this.djh) + "%'");
			}
			if (this.qlr != null && !this.qlr.equals("")) {
				wherestr += (" and b.qlrmc like '%" + escapeSql(this.qlr) + "%'");
			}
			if (this.zl != null && !this.zl.equals("")) {
				wherestr += (" and a.tdzl like '%" + escapeSql(this.zl) + "%'");
			}
			if (this.yt != null && !this.yt.equals("")) {
				wherestr += (" and c.mc like '%" + escapeSql(this.yt) + "%'");
			}

			if (this.qsxz != null && !this.qsxz.equals("")) {
				wherestr += (" and e.mc like '%" + escapeSql(this.qsxz) + "%'");
			}

			if (this.syqlx != null && !this.syqlx.equals("")) {
				wherestr += (" and h.mc like '%" + escapeSql(this.syqlx) + "%'");
			}
			
			// dwdm2 matches anywhere in the first six characters of djh, while dwdm1 and zqdm
			// match as prefixes of four and two characters.
			if (dwdm2 != null && !dwdm2.equals("")) {
				wherestr += (" and substr(a.djh,1,6) like '%" + escapeSql(dwdm2) + "%'");
			} else if (dwdm1 != null && !dwdm1.equals("")) {
				wherestr += (" and substr(a.djh,1,6)  like '"+escapeSql(dwdm1.substring(0,4))+"%'");
			} else if (zqdm != null && zqdm.endsWith("0000")) {
				wherestr += (" and substr(a.djh,1,6)  like '"+escapeSql(zqdm.substring(0,2))+"%'");
			}
			
			//获取权限内行政区代码
			String popedomXzqdm = getPopedomXzqdmWithOrganize();
			// The permission clause is already wrapped in parentheses, so its internal ORs stay
			// grouped when ANDed on.
			if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
				wherestr += (" and " + popedomXzqdm);
			}
			
			
			// Example: " and a.djh like '%12%'" loses its first four characters and becomes "
			// where  a.djh like '%12%'". When nothing was appended, wherestr stays empty and the
			// statistic covers every row.
			if(wherestr!=null && !wherestr.equals("")){
				if (wherestr.startsWith(" and")) {
					wherestr = wherestr.substring(4);
					wherestr = " where " + wherestr;
				} else {
					wherestr = " where (((trim(a.gxrq) is null or trim(a.gxrq)='') and (trim(b.gxrq) is null or trim(b.gxrq)='')) or (a.gxrq = b.gxrq)) and "
					+ wherestr;
				}				
			}
			
			
			// The region statistic groups by the first six characters of djh and left-joins the
			// region-name table. A code with no name row still appears, with a null dwmc.
			if(this.stattype!=null && this.stattype.equals("按行政区域")){ 
				this.statName="行政区域";
				StringBuffer sb = new StringBuffer();
				sb.append("select t3.xzmc dwmc,t2.dwdm,t2.zdcount,t2.zdzmj from (");
				// The distinct over (djh, fzmj) collapses duplicate rows produced by the zd_qlr
				// join, so a djh with several matching zd_qlr rows is counted and summed once.
				sb.append("select substr(t1.djh,1,6) dwdm,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh ,a.fzmj from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser).append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser).append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr);
				sb.append(" )t1 group by substr(t1.djh,1,6)");
				sb.append(") t2 left join "+oraUser+".s_dm_xzdm t3 on t2.dwdm=t3.xzdm");
				StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
				resultList = statMapDao.statMap(sb.toString());
			}else if("按使用权类型".equals(this.stattype)){
				this.statName="使用权类型";
				StringBuffer sb = new StringBuffer(); 
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,h.mc from ");
				sb.append(oraUser).append(".zd_djdcb a  ");
				sb.append("left join ").append(oraUser).append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser).append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr);
				sb.append(") t1 group by t1.mc) group by dwmc,zdcount,zdzmj");
				StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
				resultList = statMapDao.statMap(sb.toString());
			}else if("按权属性质".equals(this.stattype)){
				this.statName="权属性质";
				StringBuffer sb = new StringBuffer(); 
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,e.mc from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser).append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser).append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr);
				sb.append(")t1 group by t1.mc) group by dwmc,zdcount,zdzmj");
				StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
				resultList = statMapDao.statMap(sb.toString());
			}else if("按土地用途(一级类)".equals(this.stattype)){
				this.statName="土地用途(一级类)";
				StringBuffer sb = new StringBuffer(); 
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,c.mc from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser).append(".zd_qlr b on a.djh=b.djh ");
				// The first-level land-use statistic joins on only the first two characters of
				// tdyt, so finer codes sharing a prefix roll up under one name. The second-level
				// variant below joins on the full code.
				sb.append("left join ").append(oraUser).append(".s_zd_dldm c on substr(a.tdyt,1,2) = c.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr);
				sb.append(")t1  group by t1.mc) group by dwmc,zdcount,zdzmj");
				StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
				resultList = statMapDao.statMap(sb.toString());
			}else if("按土地用途(二级类)".equals(this.stattype)){
				this.statName="土地用途(二级类)";
				StringBuffer sb = new StringBuffer(); 
				sb.append("select  dwmc,'' dwdm,zdcount,zdzmj from ");
				sb.append("(select t1.mc dwmc,count(t1.djh) zdcount,sum(t1.fzmj) zdzmj from (select distinct a.djh,a.fzmj,c.mc from ");
				sb.append(oraUser).append(".zd_djdcb a ");
				sb.append("left join ").append(oraUser).append(".zd_qlr b on a.djh=b.djh ");
				sb.append("left join ").append(oraUser).append(".s_zd_dldm c on a.tdyt = c.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_qsxz e on a.qsxz=e.dm ");
				sb.append("left join ").append(oraUser).append(".s_zd_tdsyqlx h on a.syqlx=h.dm ");
				sb.append(wherestr);
				sb.append(")t1 group by t1.mc) group by dwmc,zdcount,zdzmj");
				StatMapDAO statMapDao = (StatMapDAO) Container.getBean("statMapDao");
				resultList = statMapDao.statMap(sb.toString());
			}
			// The result name chosen here tells the Struts configuration which page renders the
			// statistic.
			if("1".equals(this.clickStat)){
				return "clickStatZD";
			}else{
				return "stat";
			}
			
	}
	
	// 转义SQL字符串中的单引号
	private String escapeSql(String value){
		// Example: O'Neil becomes O''Neil. Callers only pass values they have already checked are
		// non-null.
		return value.replace("'", "''");
	}
	
	/**
	 * Reinterprets the string's ISO-8859-1 bytes as GBK text; null passes through unchanged.
	 */
	private String toGbk(String value) throws UnsupportedEncodingException{
		return value == null ? null : new String(value.getBytes("ISO8859_1"),"GBK");
	}
	
	/**
	 * Handles a click on one statistic row: decodes the row label and the text filters to GBK,
	 * routes the label into the stat* key that matches the statistic's name, and stores a
	 * "queryZD" split setup for the detail list. Returns "zdList", or null when no data source is
	 * found.
	 */
	public String queryStatZD() throws UnsupportedEncodingException{
		
		HashMap<String,String> xzqMap = new HashMap<String,String>();
		stattypeList = new HashMap<String,String>();
		stattypeList.put("按行政区域", "按行政区域");
		stattypeList.put("按使用权类型", "按使用权类型");
		stattypeList.put("按权属性质", "按权属性质");
		stattypeList.put("按土地用途(一级类)", "按土地用途(一级类)");
		stattypeList.put("按土地用途(二级类)", "按土地用途(二级类)");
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
		
		String oraUser = "";
		String tddjUser = "";
		
		List<String> aList = null;
		if (dwdm2 != null && !dwdm2.equals("")) {
			aList = CommonUtil.getDataSource(dwdm2);
		} else if (dwdm1 != null && !dwdm1.equals("")) {
			aList = CommonUtil.getDataSource(dwdm1);
		} else if (zqdm != null && zqdm.endsWith("0000")) {
			aList = CommonUtil.getDataSource(zqdm);
		}
		if (aList == null) {
			return null;
		}

		oraUser = aList.get(0);
		tddjUser = aList.get(2);
		if (tddjUser == null || tddjUser.equals("")) {
			tddjUser = oraUser;
		}
		
		
		String queryDjh = null;
		String queryQlr = null;
		String queryYt = null;
		String queryZl = null;
		String queryQsxz = null;
		String querySyqlx = null;
		
		String stat_dwmc = null;
		String stat_syqlx = null;
		String stat_qsxz = null;
		String stat_tdytyj = null;
		String stat_tdytej = null;
		
		
		// The statistic name and row label arrive in the same ISO-8859-1 form as the filters, so
		// all of them are decoded before being compared or put into patterns.
		String statName1 = toGbk(statName);
		String dwmc1 = toGbk(dwmc);
		String qsxz1 = toGbk(qsxz);
		String qlr1 = toGbk(qlr);
		String zl1 = toGbk(zl);
		String yt1 = toGbk(yt);
		String syqlx1 = toGbk(syqlx);
		
		// djh is used as given, without GBK decoding.
		if (this.djh != null && !this.djh.equals("")) {
			queryDjh = "%" + this.djh + "%";
		}
		if (qlr1 != null && !qlr1.equals("")) {
			queryQlr = "%" + qlr1 + "%";
		}
		if (yt1 != null && !yt1.equals("")) {
			queryYt = "%" + yt1 + "%";
		}
		if (zl1 != null && !zl1.equals("")) {
			queryZl = "%" + zl1 + "%";
		}
		if (qsxz1 != null && !qsxz1.equals("")) {
			queryQsxz = "%" + qsxz1 + "%";
		}
		if (syqlx1 != null && !syqlx1.equals("")) {
			querySyqlx = "%" + syqlx1 + "%";
		}
		
		// Exactly one stat* key receives the label. For example, statName "使用权类型" puts dwmc1 into
		// statsyqlx and leaves the other four null. An unrecognised name leaves all five null.
		if("行政区域".equals(statName1)){
			stat_dwmc = dwmc1;
		}else if("使用权类型".equals(statName1)){
			stat_syqlx = dwmc1;
		}else if("权属性质".equals(statName1)){
			stat_qsxz = dwmc1;
		}else if("土地用途(一级类)".equals(statName1)){
			stat_tdytyj = dwmc1;
		}else if("土地用途(二级类)".equals(statName1)){
			stat_tdytej = dwmc1;
		}
		
		
		// This map carries the permission clause and text filters like queryZD's, plus the five
		// stat* keys, but has no dwdm entry.
		HashMap<String,String> aMap = new HashMap<String,String>();
		String popedomXzqdm = getPopedomXzqdmWithOrganize();
		aMap.put("popedomXzqdm", popedomXzqdm); //权限内行政区代码
		aMap.put("oraUser", oraUser);
		aMap.put("tddjUser", tddjUser);
		aMap.put("djh", queryDjh);
		aMap.put("qlrmc", queryQlr);
		aMap.put("yt", queryYt);
		aMap.put("tdzl", queryZl);
		aMap.put("qsxz", queryQsxz);
		aMap.put("syqlx", querySyqlx);
		
		aMap.put("statdwmc", stat_dwmc);
		aMap.put("statsyqlx", stat_syqlx);
		aMap.put("statqsxz", stat_qsxz);
		aMap.put("stattdytyj", stat_tdytyj);
		aMap.put("stattdytej", stat_tdytej);
		SplitParamImpl s = new SplitParamImpl();
		s.setQueryParam(aMap);
		s.setQueryString("queryZD");
		splitParam = s;
		
		return "zdList";

	}
	
	/**
	 * Turns the permitted region codes into one SQL condition: for codes A and B the result is
	 * "(substr(a.djh,1,6) like 'A%' or substr(a.djh,1,6) like 'B%') ". An empty list gives "",
	 * which callers test before appending.
	 */
	public String getPopedomXzqdmWithOrganize(){
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		
		String popedomXzqdm = "";
		// Null or empty codes are skipped. The first entry is the one that opens the parenthesis.
		for(int i=0;i<popedomXzqdmList.size();i++){
			if(i==0 && popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm = "(substr(a.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}else if(popedomXzqdmList.get(i)!=null && !popedomXzqdmList.get(i).equals("")){
				popedomXzqdm += " or substr(a.djh,1,6) like '"+popedomXzqdmList.get(i)+"%'";
			}
		}
		// The closing parenthesis and trailing space are added only when some code was written.
		if(popedomXzqdm!=null && !popedomXzqdm.equals("")){
			popedomXzqdm += ") ";
		}
		return popedomXzqdm;
	}
	
	
	
	/**
	 * Copies the session user's id and administrator flag into userID and isGLY, which the view
	 * reads through their getters.
	 */
	public void GetUserinfo(){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		// With no session user, userID and isGLY keep whatever values they already had.
		if(userInfo!=null){
			userID=userInfo.getId();
			if(userInfo.getGly()!=null && !userInfo.getGly().equals("")){
				isGLY="1";
			}else{
				isGLY="0";
			}
		}
	}

	/**
	 * These accessors are how Struts binds request parameters into the filter fields before an
	 * action method runs, and how the result pages read splitParam, resultList and the region
	 * lists.
	 */
	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	public ArrayList<StatMap> getResultList() {
		return resultList;
	}

	public void setResultList(ArrayList<StatMap> resultList) {
		this.resultList = resultList;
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

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getQsxz() {
		return qsxz;
	}

	public void setQsxz(String qsxz) {
		this.qsxz = qsxz;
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

	public HashMap<String, String> getStattypeList() {
		return stattypeList;
	}

	public void setStattypeList(HashMap<String, String> stattypeList) {
		this.stattypeList = stattypeList;
	}

	public String getStatName() {
		return statName;
	}

	public void setStatName(String statName) {
		this.statName = statName;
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

	/**
	 * Set from the request; only the exact string "1" changes statZD's decoding and result name.
	 */
	public String getClickStat() {
		return clickStat;
	}

	public void setClickStat(String clickStat) {
		this.clickStat = clickStat;
	}
	
	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	/**
	 * Holds "1" or "0" only after statZD has called GetUserinfo. Before that it is whatever the
	 * setter gave it, possibly null.
	 */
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
