/*
 * Builds a tree of service types and their services, filtered by region and year, and writes it
 * straight to the HTTP response as a JavaScript-style array literal. execute turns the request
 * parameters into one shared condition map. It loads the visible types through getServiceType and
 * the services through getService, then narrows both with getConsistentZYJXServices before
 * printing. The lstServiceType field is shared state: getServiceType fills it, and
 * getConsistentZYJXServices reads and replaces it, so those calls must run in that order. When tag
 * is "nksg", each service also gets child nodes for the services of related regions, found through
 * NksgDao.
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.NksgDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.ZqVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ServicesTreeAction  {
	/**
	 * Comma-separated region codes from the request; execute and getConsistentZYJXServices treat a
	 * single code ending in "0000" as province level.
	 */
	private String zqdm;

	/** 获取资源年份***/
	private String YearRep;

	/** 查询年份**/
	private String queryYear;

	/** 业务类型**/
	private String fwdm;
	/** 用于存储传过来的用户选择的年份 **/
	private String yearByJS;

	/** 取出的服务数据**/
	private List<ServiceVo> lstServices;


	/** 服务类型**/
	private List<ServiceTypeVo> lstServiceType;

	/** 取出的可区分年度和重检年的数据 ***/
	private List<NFVo> lstYear;

	/**
	 * Filled in execute from zqDao.getYearListRep() and exposed through its getter; the tree
	 * output does not read it.
	 */
	private List<NFVo> lstYearRep;

	/**
	 * When it equals "nksg", execute nests related-region services under each service; any other
	 * value, or null, gives flat leaf services.
	 */
	private String tag;

	/**
	 * Returns "none" because the whole body is written directly to the response here.
	 */
	public String execute() throws Exception {
		ZqDao zqDao = (ZqDao)Container.getBean("zqDao");
		HashMap<String, String> map = new HashMap<String, String>();
		String dm = zqdm;
		// A null zqdm gives an empty array, so it falls into the multi-code branch below.
		String[] xzdm = zqdm == null ? new String[0] : zqdm.split(",");
		String queryXzdm = null;
		if (xzdm.length == 1) {
			// A single code such as "430000" becomes the prefix pattern "43%" under key dwdm;
			// other single codes and code lists go through CommonUtil.splitXzqdm under key XZQDM.
			if (zqdm != null && !zqdm.equals("") && zqdm.endsWith("0000")) {
				queryXzdm = zqdm.substring(0, 2) + "%";
				map.put("dwdm", queryXzdm);
			}
			else {
				queryXzdm = CommonUtil.splitXzqdm("t.XZDM", zqdm);
				map.put("XZQDM", queryXzdm);
			}
		}
		else {
			queryXzdm = CommonUtil.splitXzqdm("t.XZDM", zqdm);
			map.put("XZQDM", queryXzdm);
		}
		// 年度类别
		if (queryYear == null || queryYear.equals("")) {
			queryYear = zqDao.getYear();
		}
		// 多选年份时，拼接年份条件（单引号转义）
		String year = null;
		// Each year is quoted, with embedded single quotes doubled, so "2019,2020" becomes "(t.nf
		// = '2019' or t.nf = '2020')"; the closing parenthesis is added only when at least one
		// year was appended.
		String[]nf1 = queryYear.split(",");
		for (int i = 0; i < nf1.length; i++) {
			if (i == 0) {
				year = "(t.nf = '" + nf1[i].replace("'", "''") + "'";
			}
			else {
				year = year + " or t.nf = '" + nf1[i].replace("'", "''") + "'";
			}
		}
		if(year != null && !year.equals("")){
			year = year + ")";
		}
		// The map is passed by reference, so the USERID and isNotGLY entries that getServiceType
		// adds are still present when getService runs with it.
		map.put("NF", year);
		map.put("fwlxdm", fwdm);
		lstServiceType = getServiceType(map);
		// 重检年类别
		lstYearRep = zqDao.getYearListRep();
		lstServices = getService(map);
		// Must follow getServiceType, because it filters and replaces the lstServiceType field
		// that the output loop below walks.
		lstServices = getConsistentZYJXServices(zqdm, queryYear, lstServices);
		// From here on the getter returns the DAO's default year, not the requested list.
		queryYear = zqDao.getYear();
		// The output uses unquoted keys and single-quoted strings, so it is not strict JSON; text
		// values pass through escapeJs so that a quote inside a name cannot end the literal early.
		ServletActionContext.getResponse().setCharacterEncoding("utf-8");
		ServletActionContext.getResponse().getWriter().println("[");
		int m = 1;
		for (int i = 0; i < lstServiceType.size(); i++) {
			// A type with a null or empty code produces no node.
			if (lstServiceType.get(i).getDm() != null && !lstServiceType.get(i).getDm().equals("")) {
				ServletActionContext.getResponse().getWriter()
						.println("{id: 'servicesType" + lstServiceType.get(i).getDm() + "',text: '"
								+ escapeJs(lstServiceType.get(i).getName())
								+ "',leaf: false,checked: false,type:'servicesType',expanded:false,children:[");
				// Collects this type's flat children in non-nksg mode and is printed once after
				// the inner loop; nksg mode instead prints each service as soon as it is built.
				String xzqService = "";
				for (int j = 0; j < lstServices.size(); j++) {
					String services = "";
					if (lstServices.get(j).getType() != null
							&& lstServices.get(j).getType().equals(lstServiceType.get(i).getDm())) {
						services = services + "{id: '" + lstServices.get(j).getId() + "',text: '"
								+ escapeJs(lstServices.get(j).getAlias()) + "',type:'services',fwlxdm:'"
								+ lstServices.get(j).getType() + "',checked: false";
						xzqService = xzqService + "{id: '" + lstServices.get(j).getId() + "',text: '"
								+ escapeJs(lstServices.get(j).getAlias()) + "',type:'services',fwlxdm:'"
								+ lstServices.get(j).getType() + "',checked: false";
						// Related regions are looked up from the service's xzdm and their
						// non-empty codes joined with commas. Services of the same years and type
						// are then queried for those regions and become this node's children.
						if (tag != null && tag.equals("nksg")) {
							String nksgService = "";
							if (lstServices.get(j).getXzdm() != null) {
								NksgDao nksgDao = (NksgDao) Container.getBean("nksgDao");
								HashMap<String, String> map1 = new HashMap<String, String>();
								String queryDwdm = CommonUtil.splitXzqdm("substr(dwdm,7,3)",
										lstServices.get(j).getXzdm());
								map1.put("dwdm", queryDwdm);
								List<ZqVo> xzqList = nksgDao.getNksgRelXzqdm(map1);
								HashMap<String, String> map2 = new HashMap<String, String>();
								String queryXzqdm = "";
								for (int k = 0; k < xzqList.size(); k++) {
									if (xzqList.get(k).getXzdm() != null && !xzqList.get(k).getXzdm().equals("")) {
										if (k == 0) {
											queryXzqdm = xzqList.get(k).getXzdm();
										}
										else {
											queryXzqdm = queryXzqdm + "," + xzqList.get(k).getXzdm();
										}
									}
								}
								if (queryXzqdm != null && !queryXzqdm.equals("")) {
									String queryXzqdm1 = CommonUtil.splitXzqdm("t.XZDM", queryXzqdm);
									map2.put("XZQDM", queryXzqdm1);
									map2.put("NF", year);
									map2.put("fwlxdm", lstServiceType.get(i).getDm());
									List<ServiceVo> serviceList = getService(map2);
									for (int l = 0; l < serviceList.size(); l++) {
										// Child ids are prefixed with the counter m, which is only
										// ever incremented within execute, so one service under
										// several parents gets distinct ids, e.g. "1nksgA" and
										// "2nksgA".
										nksgService = nksgService + "{id: '" + m + "nksg"
												+ serviceList.get(l).getId() + "',text: '"
												+ escapeJs(serviceList.get(l).getAlias())
												+ "',leaf: true,type:'xzqServices',fwlxdm:'"
												+ serviceList.get(l).getType() + "',checked: false},";
										// The trailing comma is trimmed after the last child,
										// leaving "{...},{...}" for the surrounding brackets.
										if (l == serviceList.size() - 1 && nksgService != null
												&& !nksgService.equals("")) {
											nksgService = nksgService.substring(0, nksgService.length() - 1);
										}
										m++;
									}
								}
							}
							// A service with children becomes an expanded branch; one without
							// children is a leaf.
							if (nksgService != null && !nksgService.equals("")) {
								services = services + ",leaf: false,expanded:true,children:[" + nksgService + "]";
							}
							else {
								services = services + ",leaf: true";
							}
							if (services != null && !services.equals("")) {
								services = services + "},";
							}
							// The comma after a service is removed only when j is the last index
							// of the whole lstServices list, not of the current type.
							if (j == lstServices.size() - 1 && services != null && !services.equals("")) {
								services = services.substring(0, services.length() - 1);
							}
							ServletActionContext.getResponse().getWriter().println(services);
						}
						else {
							// services is non-empty whenever the type matched, so each matching
							// service is closed as a leaf and followed by a comma.
							if (services != null && !services.equals("")) {
								xzqService = xzqService + ",leaf: true},";
							}
						}
					}
				}
				if (tag == null || !tag.equals("nksg")) {
					if (xzqService != null && !xzqService.equals("")) {
						// Drops the final comma so the children array closes cleanly; an empty
						// string prints as a blank line inside the brackets.
						xzqService = xzqService.substring(0, xzqService.length() - 1);
					}
					ServletActionContext.getResponse().getWriter().println(xzqService);
				}
				ServletActionContext.getResponse().getWriter().println("]}");
			}
			if (i < lstServiceType.size() - 1) {
				ServletActionContext.getResponse().getWriter().println(",");
			}
		}
		ServletActionContext.getResponse().getWriter().println("]");
		return "none";
	}

	/**
	 * Backslashes are doubled first so that the backslashes added for quotes and line breaks are
	 * not escaped again; a null input returns null, which concatenation prints as "null".
	 */
	private static String escapeJs(String s) {
		return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
	}

	/**
	 * 获取服务
	 *
	 * @return serviceList 服务列表
	 */
	public List<ServiceVo> getService(HashMap<String, String> map) {
		// Administrators (non-empty gly) query with the map unchanged. Other users get USERID,
		// when known, and isNotGLY="true" added to the caller's map, and these entries stay for
		// later queries that use the same map.
		List<ServiceVo> serviceList = new ArrayList<ServiceVo>();
		HttpServletRequest request = ServletActionContext.getRequest();
		// userInfo is dereferenced without a check, so a user must be in the session.
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		ZqDao zqDao = (ZqDao) Container.getBean("zqDao");
		if (userInfo.getGly() != null && !userInfo.getGly().equals("")) {
			serviceList = zqDao.getServiceListByChecked(map);
		}
		else {
			if (userInfo.getId() != null && !userInfo.getId().equals("")) {
				map.put("USERID", userInfo.getId());
			}
			map.put("isNotGLY", "true");
			serviceList = zqDao.getServiceListByChecked(map);
		}
		return serviceList;
	}

	/**
	 * 获取服务类型
	 *
	 * @return lstServiceType 服务类型列表
	 */
	public List<ServiceTypeVo> getServiceType(HashMap<String, String> map) {
		// Uses the same user-based branching as getService, but also stores the result in the
		// lstServiceType field that execute and getConsistentZYJXServices rely on.
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		ZqDao zqDao = (ZqDao) Container.getBean("zqDao");
		if (userInfo.getGly() != null && !userInfo.getGly().equals("")) {
			lstServiceType = zqDao.getServiceTypeListLike(map);
		}
		else {
			if (userInfo.getId() != null && !userInfo.getId().equals("")) {
				map.put("USERID", userInfo.getId());
			}
			map.put("isNotGLY", "true");
			lstServiceType = zqDao.getServiceTypeListLike(map);
		}
		return lstServiceType;
	}


	/**
	 * 取出的数据与综合查询中的默认服务列表中的数据对比，1.若完全相同且备注一致，保留相同项，2.若部分相同，去除相同项
	 * @param zqdm 行政区代码拼串
	 * @param lstServices 根据条件取出未处理的数据
	 * @return defaultServicesList 处理后的数据列表
	 * */
	@SuppressWarnings("unused")
	public List<ServiceVo> getConsistentZYJXServices(String zqdm, String queryYear,List<ServiceVo> lstServices) {
		// Compares the loaded services with CommonUtil's default list by id and returns the
		// services it keeps. It replaces lstServiceType with only the types that still have
		// services, keeping lstServiceType's original order.
		CommonUtil commonUtil = new CommonUtil();
		List<ServiceVo> servicesList = new ArrayList<ServiceVo>();
		List<ServiceVo> defaultServicesList = new ArrayList<ServiceVo>();
		List<ServiceTypeVo> defaultServiceTypeList = new ArrayList<ServiceTypeVo>();
		List<String> fwlxdm = new ArrayList<String>();
		// 获取默认的综合查询资源目录列表 servicesList
		if (zqdm != null && !zqdm.equals("") && zqdm.endsWith("0000") && zqdm.length() == 6) {
			// A six-character code ending in "0000" asks for the default list with no region; any
			// other non-null value passes the codes through. Null leaves the default list empty,
			// so the input comes back unchanged.
			servicesList = commonUtil.getDefaultService(null,queryYear);
		}
		else if(zqdm != null) {
			servicesList = commonUtil.getDefaultService(zqdm,queryYear);
		}
		// A six-character code not ending in "0000" takes this branch; province codes and longer
		// comma lists take the else branch.
		if (zqdm != null && !zqdm.endsWith("0000") && zqdm.length() == 6) {
			// 勾选行政区为非省级行政区
			if (servicesList.size() != 0) {
				// 默认服务中有数据时，取服务和服务交集作为取值参数
				for (int i = 0; i < lstServices.size(); i++) {
					for (int j = 0; j < servicesList.size(); j++) {
						if (lstServices.get(i).getId() != null
								&& (lstServices.get(i).getId().equals(servicesList.get(j).getId()))) {
							// There is no break, so a service is added once per default entry with
							// the same id.
							defaultServicesList.add(lstServices.get(i));
							if (!fwlxdm.contains(servicesList.get(j).getType())) {
								fwlxdm.add(servicesList.get(j).getType());
							}
						}
					}
				}
				// Each type is added once per occurrence in lstServiceType, because fwlxdm holds
				// no duplicates.
				for (int i = 0; i < lstServiceType.size(); i++) {
					for (int j = 0; j < fwlxdm.size(); j++) {
						if (lstServiceType.get(i).getDm() != null
								&& lstServiceType.get(i).getDm().equals(fwlxdm.get(j))) {
							defaultServiceTypeList.add(lstServiceType.get(i));
						}
					}
				}
				lstServiceType = defaultServiceTypeList;
			}
			else {
				// 默认服务中无数据时，直接取服务表中的数据
				defaultServicesList = lstServices;
			}
		}
		else {
			// 勾选行政区为省级勾选时，默认服务中有数据时，取服务和服务交集作为取值参数
			if (servicesList.size() != 0) {
				// Holds the distinct match results: ["true"] when every service id is in the
				// default list, ["false"] when none is, or both when some are. An empty
				// lstServices leaves it empty, which leads to the partial branch.
				ArrayList<String> sameFlag = new ArrayList<String>();
				for (int i = 0; i < lstServices.size(); i++) {
					String flag = "false";
					for (int j = 0; j < servicesList.size(); j++) {
						if (lstServices.get(i).getId() != null
								&& (lstServices.get(i).getId().equals(servicesList.get(j).getId()))) {
							flag = "true";
						}
					}
					if (!sameFlag.contains(flag)) {
						sameFlag.add(flag);
					}
				}
				// 若完全相同
				if (sameFlag.size() == 1 && sameFlag.contains("true")) {
					// 判断备注是否全部一致
					String sameFlagWithZYJX = "true";
					// Compares neighbouring remarks, and a pair where either bz is null counts as
					// matching, so remarks A, null, B are treated as consistent.
					for (int i = 1; i < servicesList.size(); i ++) {
						if (servicesList.get(i).getBz() != null
							&& servicesList.get(i - 1).getBz() != null
							&& !servicesList.get(i).getBz().equals(servicesList.get(i - 1).getBz())) {
							sameFlagWithZYJX = "false";
						}
					}
					if (sameFlagWithZYJX != null && sameFlagWithZYJX.equals("true")) {
						for (int i = 0; i < lstServices.size(); i++) {
							for (int j = 0; j < servicesList.size(); j++) {
								if (lstServices.get(i).getId() != null
										&& (lstServices.get(i).getId().equals(servicesList.get(j).getId()))) {
									defaultServicesList.add(lstServices.get(i));
									if (!fwlxdm.contains(servicesList.get(j).getType())) {
										fwlxdm.add(servicesList.get(j).getType());
									}
								}
							}
						}
						for (int i = 0; i < lstServiceType.size(); i++) {
							for (int j = 0; j < fwlxdm.size(); j++) {
								if (lstServiceType.get(i).getDm() != null
										&& lstServiceType.get(i).getDm().equals(fwlxdm.get(j))) {
									defaultServiceTypeList.add(lstServiceType.get(i));
								}
							}
						}
						lstServiceType = defaultServiceTypeList;
					}
					else {
						// 若是bz不同,则去除相同项
						for (int i = 0; i < lstServices.size(); i++) {
							// Keeps only services missing from the default list; every service
							// matched to reach this branch, so none are kept and lstServiceType
							// ends up empty.
							String flag = "false";
							for (int j = 0; j < servicesList.size(); j++) {
								if (lstServices.get(i).getId() != null
										&& (lstServices.get(i).getId().equals(servicesList.get(j).getId()))) {
									flag = "true";
								}
							}
							if (flag != null && flag.equals("false")) {
								defaultServicesList.add(lstServices.get(i));
								if (!fwlxdm.contains(lstServices.get(i).getType())) {
									fwlxdm.add(lstServices.get(i).getType());
								}
							}
						}
						for (int i = 0; i < lstServiceType.size(); i++) {
							for (int j = 0; j < fwlxdm.size(); j++) {
								if (lstServiceType.get(i).getDm() != null
										&& lstServiceType.get(i).getDm().equals(fwlxdm.get(j))) {
									defaultServiceTypeList.add(lstServiceType.get(i));
								}
							}
						}
						lstServiceType = defaultServiceTypeList;
					}
					
				}
				else {
					// 若部分相同，去除相同项
					for (int i = 0; i < lstServices.size(); i++) {
						// Keeps services whose id is not in the default list and takes each type
						// from the service itself; services A, B, C against default B give A and
						// C.
						String flag = "false";
						for (int j = 0; j < servicesList.size(); j++) {
							if (lstServices.get(i).getId() != null
									&& (lstServices.get(i).getId().equals(servicesList.get(j).getId()))) {
								flag = "true";
								break;
							}
						}
						if (flag != null && flag.equals("false")) {
							defaultServicesList.add(lstServices.get(i));
							if (!fwlxdm.contains(lstServices.get(i).getType())) {
								fwlxdm.add(lstServices.get(i).getType());
							}
						}
					}
					for (int i = 0; i < lstServiceType.size(); i++) {
						for (int j = 0; j < fwlxdm.size(); j++) {
							if (lstServiceType.get(i).getDm() != null
									&& lstServiceType.get(i).getDm().equals(fwlxdm.get(j))) {
								defaultServiceTypeList.add(lstServiceType.get(i));
							}
						}
					}
					lstServiceType = defaultServiceTypeList;
				}
			}
			// 默认服务中无数据时，直接取服务表中的数据
			else {
				// In both branches without default data, lstServiceType stays as loaded.
				defaultServicesList = lstServices;
			}
		}
		return defaultServicesList;
	}

	
	public String getZqdm() {
		return zqdm;
	}

	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public String getQueryYear() {
		return queryYear;
	}

	public void setQueryYear(String queryYear) {
		this.queryYear = queryYear;
	}

	public String getYearByJS() {
		return yearByJS;
	}

	public void setYearByJS(String yearByJS) {
		this.yearByJS = yearByJS;
	}

	public List<ServiceVo> getLstServices() {
		return lstServices;
	}

	public void setLstServices(List<ServiceVo> lstServices) {
		this.lstServices = lstServices;
	}

	public List<NFVo> getLstYear() {
		return lstYear;
	}

	public void setLstYear(List<NFVo> lstYear) {
		this.lstYear = lstYear;
	}

	public List<NFVo> getLstYearRep() {
		return lstYearRep;
	}

	public void setLstYearRep(List<NFVo> lstYearRep) {
		this.lstYearRep = lstYearRep;
	}

	
	public String getFwdm() {
		return fwdm;
	}

	public void setFwdm(String fwdm) {
		this.fwdm = fwdm;
	}

	public List<ServiceTypeVo> getLstServiceType() {
		return lstServiceType;
	}

	public void setLstServiceType(List<ServiceTypeVo> lstServiceType) {
		this.lstServiceType = lstServiceType;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

}
