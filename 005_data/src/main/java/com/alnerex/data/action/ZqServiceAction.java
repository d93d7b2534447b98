/*
 * Struts2 action that serves a region's service pages. It builds SQL WHERE fragments from request
 * fields, mainly comma-separated district codes in zqdm and years in queryYear, and puts them into
 * a HashMap under keys such as "XZQDM" and "NF". It passes the map to ZqDao, DwfwDao or TfjhbDao
 * and stores the results in fields for the result page named by each action method's return value.
 * Users whose getGly() is non-empty query without a user filter; other users also get "USERID" and
 * "isNotGLY". When isload is 0, most actions first replace zqdm with CommonUtil.getLoadZqdm().
 */
package com.alnerex.data.action;

import com.alnerex.data.dao.DwfwDao;
import com.alnerex.data.dao.TfjhbDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.util.CommonUtil;
import com.alnerex.data.vo.DwfwVO;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceReportVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.TfjhbVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

/**
 * 区服务信息
 */


public class ZqServiceAction {
	/**
	 * Comma-separated district codes taken from the request; most actions split it on commas and
	 * expect it to be non-null.
	 */
	private String zqdm;
	private ZqDao zqDao;
	private DwfwDao dwfwDao;
	private TfjhbDao tfjhbDao;

	private List<ServiceVo> lstServices;// 服务信息
	private List<ServiceReportVo> lstReport;
	private List<ServiceTypeVo> lstServiceType;
	private List<NFVo> lstYear;
	private List<NFVo> lstYearRep;
	private String queryYear;
	private String fwdm;
	private String queryStr;
	private String zqmc;
	private String zqmcColor;
	private String tfhColor;
	private String tfmcColor;
	private String xzbColor;// x坐标
	private String yzbColor;// y坐标
	private List<DwfwVO> lstDWFW;

	private List<TfjhbVo> lstTfjhb;
	private String locateFwdm;
	private String locateYear;
	private String YearRep;
	/**
	 * Comma-joined values of lstYear, rebuilt by each listing action for use in the page.
	 */
	private String yearByJS;
	private String tfh;
	private String tfmc;
	private String xzb;// x坐标
	private String yzb;// y坐标

	private String type; // 查询类型 地名-dm 图幅-tf
	private String dmDisplay;
	private String tfDisplay;
	private String zbDisplay;
	/**
	 * Only the value 0 matters: it makes an action replace zqdm with CommonUtil.getLoadZqdm()
	 * before querying.
	 */
	private Integer isload;
	
	private String YsjYear;
	/**
	 * Filled through its setter before getYsj runs, which filters this list in place.
	 */
	private List<ServiceReportVo> lstYsjReport;
	
	private String queryFwdm;
	private String serviceNum; // 自定义服务编号
	private String isNewTabSign;// 是否新窗口显示标记
	
	/**
	 * Default listing: it filters on zqdm as one code, without splitting it on commas, and on the
	 * year ZqDao reports.
	 */
	public String execute() throws Exception {
		if(isload != null && isload == 0){
			zqdm = CommonUtil.getLoadZqdm();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		
		// Example: zqdm "110000" gives "(t.XZDM = '110000')"; escapeLiteral doubles any single
		// quote so the value stays inside the literal.
		map.put("XZQDM", "(t.XZDM = '" + escapeLiteral(zqdm) + "')");
		YearRep = zqDao.getYear();
		// Unlike the other listing actions, this puts the year fragment without surrounding
		// parentheses.
		map.put("NF", "t.nf='" + YearRep + "'");
		queryYear = zqDao.getYear();
		
		yearByJS = "";
		lstYear = zqDao.getYearList();
		// Joins the year values with commas, with no leading comma; values "a", "b", "c" give
		// "a,b,c".
		for (int i = 0; i < lstYear.size(); i++) {
			if (i == 0)
				yearByJS = lstYear.get(i).getValue();
			else
				yearByJS = yearByJS + "," + lstYear.get(i).getValue();
		}
		lstYearRep = zqDao.getYearListRep();
		
		// getService(map) adds the user filter to this same map before querying.
		lstServices = this.getService(map);// 获取服务信息
		return "serviceList";
	}
	
	
	public String getActiveYear() {
		queryYear = zqDao.getYear();
		return "serviceYear";
	}
	
	/**
	 * Fills only the year fields for the report year page; no district filter is built here.
	 */
	public String getReportYear() {
			YearRep = zqDao.getYear();
			lstYearRep = zqDao.getYearListRep();
			return "reportYear";
		}
	public String getYsjReportYear() {
		YsjYear = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		return "ysjReportYear";
	}
	
	// 服务查询（联动）
	public String queryService() {
		// Builds the same filters as getService(): an OR over every code in zqdm and an OR over
		// every year in queryYear.
		if (isload != null && isload == 0) {
			zqdm = CommonUtil.getLoadZqdm();
		}
		String dm = zqdm;
		// String.split returns at least one element, so even zqdm "" yields a fragment: "(t.XZDM =
		// ''".
		String[] xzdm = zqdm.split(",");
		String queryXzdm = null;
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < xzdm.length; i++) {
			dm = escapeLiteral(xzdm[i]);
			if (i == 0) {
				queryXzdm = "(t.XZDM = '" + dm + "'";
			} else {
				queryXzdm = queryXzdm + " or t.XZDM = '" + dm + "'";
			}
		}
		// An empty or missing queryYear falls back to the year ZqDao reports, so the year filter
		// is never skipped.
		if(queryYear == null || queryYear.equals("")){
			queryYear = zqDao.getYear();
		}
		String year = null;
		// Example: queryYear "a,b" gives "(t.nf = 'a' or t.nf = 'b')" once the closing parenthesis
		// is added below.
		String[] nf1 = queryYear.split(",");
		for (int i = 0; i < nf1.length; i++) {
			if (i == 0) {
				year = "(t.nf = '" + escapeLiteral(nf1[i]) + "'";
			} else {
				year = year + " or t.nf = '" + escapeLiteral(nf1[i]) + "'";
			}
		}
		// The closing parenthesis is added only here, after the loop, because each loop step
		// appends one more "or" term to the open group.
		if (queryXzdm != null && !queryXzdm.equals("")) {
			queryXzdm = queryXzdm + ")";
		}
		if (year != null && !year.equals("")) {
			year = year + ")";
		}
		map.put("XZQDM", queryXzdm);
		map.put("NF", year);
		// fwdm is passed as is under the lowercase key "fwlxdm", which the DAO reads.
		map.put("fwlxdm", fwdm);
		lstServices = this.getService(map);// 获取服务信息
		lstYear = zqDao.getYearList();
		yearByJS = "";
		for (int i = 0; i < lstYear.size(); i++) {
			if (i == 0)
				yearByJS = lstYear.get(i).getValue();
			else
				yearByJS = yearByJS + "," + lstYear.get(i).getValue();
		}
		lstYearRep = zqDao.getYearListRep();
		return "serviceList";
	}
	
	/**
	 * Locate page with three search modes: place name against DWFW, map sheet number and name
	 * against TFJHB, and X/Y coordinate text. Empty inputs are replaced with their placeholder
	 * labels, and a display color is set for each box.
	 */
	public String queryXZQ() {
		if(locateYear == null || locateYear.equals("") ){
			locateYear = zqDao.getYear();
		}
		
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		// A non-empty gly gets every service type; otherwise a non-empty user id gets only that
		// user's types. With neither, lstServiceType keeps any earlier value.
		if (userInfo != null && userInfo.getGly() != null
		&& !userInfo.getGly().equals("")) {
			lstServiceType = zqDao
					.getServiceTypeList();
		}else if (userInfo != null && userInfo.getId() != null
				&& !userInfo.getId().equals("")) {
			lstServiceType = zqDao
					.getServiceTypeListByUserId(userInfo.getId());
		}
		lstYearRep = zqDao.getYearListRep();
		// "dm" shows the place-name panel, "tf" the sheet panel, and any other value the
		// coordinate panel, using "" or "none" as the CSS display value.
		if (type != null && !type.equals("")) {
			if (type.equals("dm")) {
				dmDisplay = "";
				tfDisplay = "none";
				zbDisplay = "none";
			} else if (type.equals("tf")) {
				dmDisplay = "none";
				tfDisplay = "";
				zbDisplay = "none";
			} else {
				dmDisplay = "none";
				tfDisplay = "none";
				zbDisplay = "";
			}
		} else {
			// An empty type only defaults to "dm"; the three display fields stay unset in this
			// branch.
			type = "dm";
		}
		
		HashMap<String, String> map = new HashMap<String, String>();
		if (isload != null && isload == 0) {
			zqdm = CommonUtil.getLoadZqdm();
		}

		map.put("NF", locateYear);
		// An empty service type code defaults to "6" before it goes into the map.
		if(queryFwdm == null || queryFwdm.equals("") ){
			queryFwdm = "6";
		}
		map.put("FWLXDM", queryFwdm);

		if (zqmc != null && !zqmc.trim().equals("")) {
			try {
				// Takes the request string's bytes as ISO-8859-1 and decodes them as GBK again; if
				// the charset is unsupported, the value stays as received.
				zqmc = new String(zqmc.getBytes("ISO8859_1"), "GBK");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String queryZqmc = "%" + zqmc + "%";
			// 数据来源于表DWFW
			if (zqmc.equals("地名查询")) {
				zqmcColor = "#999";
			}else{
				String dm = zqdm;

				String[] xzdm = zqdm.split(",");
				String queryXzdm = null;
				for (int i = 0; i < xzdm.length; i++) {
					dm = xzdm[i];
					// Turns each code into a LIKE prefix. "0000" is tested first because it also
					// ends with "00": "110000" gives "11%", "110100" gives "1101%", and "110101"
					// gives "110101%".
					if (dm != null && dm.endsWith("0000")) {
						dm = dm.substring(0, 2) + "%";
					} else if (dm != null && dm.endsWith("00")) {
						dm = dm.substring(0, 4) + "%";
					} else {
						dm = dm + "%";
					}
					if (dm != null) {
						if (i == 0) {
							queryXzdm = "(t1.dwdm like '" + escapeLiteral(dm) + "'";
						} else {
							queryXzdm = queryXzdm + " or t1.dwdm like '" + escapeLiteral(dm)
							+ "'";
						}
					}
				}
				if (queryXzdm != null && !queryXzdm.equals("")) {
					queryXzdm = queryXzdm + ")";
				}
	
				map.put("XZQDM", queryXzdm);
				map.put("DWMC", queryZqmc);
				// userInfo is dereferenced here without the null check used earlier, so this
				// branch needs a logged-in user in the session.
				if (userInfo.getGly() != null
						&& !userInfo.getGly().equals("")) {
					lstDWFW = dwfwDao
							.getDWFWListByMC(map);
				}else{
					if (userInfo.getId() != null
							&& !userInfo.getId().equals("")) {
						map.put("USERID", userInfo.getId());
					}
					// Shares the map with the DWFW query, so the TFJHB service query below also
					// sees XZQDM, DWMC and USERID.
					map.put("isNotGLY", "true");
					lstDWFW = dwfwDao.getDWFWListByMC(map);
				}
				zqmcColor = "#333";
			}
		} else {
			zqmc = "地名查询";
			zqmcColor = "#999";
		}
		// 数据来源于表TFJHB
		String queryTfh = null;
		String queryTfmc = null;
		// The sheet-number placeholder label is itself passed as queryTfh when no number was
		// given; only one sheet number is searched.
		if (tfh == null || tfh.equals("")) {
			tfh = "图幅号";
			queryTfh = tfh;
			tfhColor = "#999";
		} else {// 只支持一个图号的查询
			try {
				tfh = new String(tfh.getBytes("ISO8859_1"), "GBK");
				// A value equal to the placeholder after decoding is treated like an empty box and
				// keeps the placeholder color.
				if (!tfh.equals("图幅号")) {
					queryTfh = tfh;
					tfhColor = "#333";
				} else {
					queryTfh = "图幅号";
					tfhColor = "#999";
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if (tfmc == null || tfmc.equals("")) {
			tfmc = "图幅名称";
			queryTfmc = tfmc;
			tfmcColor = "#999";
		} else {
			try {
				tfmc = new String(tfmc.getBytes("ISO8859_1"), "GBK");
				if (!tfmc.equals("图幅名称")) {
					queryTfmc = tfmc;
					tfmcColor = "#333";
					// When a sheet name is given but the number is the placeholder, the number
					// filter is dropped so that only the name filters. This needs queryTfh
					// non-null, which every branch above sets unless decoding failed.
					if (queryTfh.equals("图幅号")) {
						queryTfh = null;
					}
				} else {
					tfmcColor = "#999";
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		lstTfjhb = new ArrayList<TfjhbVo>();

		// Admins get every matching sheet; other users get only sheets whose dwdm text contains
		// the district code of one of their permitted services.
		if (userInfo.getGly() != null
				&& !userInfo.getGly().equals("")) {
			lstTfjhb = tfjhbDao
					.getTfjhb(queryTfh, queryTfmc);
		} else {
			if (userInfo.getId() != null
					&& !userInfo.getId().equals("")) {
				map.put("USERID", userInfo.getId());
			}
			map.put("isNotGLY", "true");
			List<ServiceVo> tfjhbFWList = zqDao
					.getTfjhbFWList(map);
			List<TfjhbVo> lstTfjhb1 = tfjhbDao
			.getTfjhb(queryTfh, queryTfmc);
			// Nested match: for each permitted service, each sheet whose dwdm contains that
			// service's xzdm is added.
			for (int i = 0; i < tfjhbFWList.size(); i++) {
				for (int j = 0; j < lstTfjhb1.size(); j++) {
					if (lstTfjhb1.get(j).getDwdm() != null
							&& !lstTfjhb1.get(j).getDwdm().equals("")) {
						if (lstTfjhb1.get(j).getDwdm()
								.indexOf(tfjhbFWList.get(i).getXzdm()) > -1) {
							// Blanking dwdm before adding makes the non-empty check skip this
							// sheet for later services, so each sheet is added at most once.
							lstTfjhb1.get(j).setDwdm("");
							lstTfjhb.add(lstTfjhb1.get(j));
						}
					}
				}
			}
		}

		// Restores the placeholder name if the field became empty after the query.
		if (tfmc != null && tfmc.equals("")) {
			tfmc = "图幅名称";
			tfmcColor = "#999";
		}
		String queryXzb = null;
		String queryYzb = null;
		// The coordinate boxes follow the same placeholder and color rules as the sheet boxes; the
		// Y value drops an X placeholder from queryXzb.
		if (xzb == null || xzb.equals("")) {
			xzb = "Ｘ坐标";
			queryXzb = xzb;
			xzbColor = "#999";
		} else {
			try {
				xzb = new String(xzb.getBytes("ISO8859_1"), "GBK");
				if (!xzb.equals("Ｘ坐标")) {
					queryXzb = xzb;
					xzbColor = "#333";
				} else {
					queryXzb = "Ｘ坐标";
					xzbColor = "#999";
				}
			} catch (UnsupportedEncodingException d) {
				d.printStackTrace();
			}
		}
		if (yzb == null || yzb.equals("")) {
			yzb = "Ｙ坐标";
			queryYzb = yzb;
			yzbColor = "#999";
		} else {
			try {
				yzb = new String(yzb.getBytes("ISO8859_1"), "GBK");
				if (!yzb.equals("Ｙ坐标")) {
					queryYzb = yzb;
					yzbColor = "#333";
					if (queryXzb.equals("Ｘ坐标")) {
						queryXzb = null;
					}
				} else {
					yzbColor = "#999";
				}
			} catch (UnsupportedEncodingException d) {
				d.printStackTrace();
			}
		}
		return "locateList";
	}
	
	/**
	 * 获取服务信息
	 */
	public String getService() {
		// Same filter building as queryService: an OR over the comma-separated zqdm codes and the
		// queryYear years, plus fwdm, and then the user filter in getService(map).
		if (isload != null && isload == 0) {
			zqdm = CommonUtil.getLoadZqdm();
		}
		String dm = zqdm;
		String[] xzdm = zqdm.split(",");
		String queryXzdm = null;
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < xzdm.length; i++) {
			dm = escapeLiteral(xzdm[i]);
			if (i == 0) {
				queryXzdm = "(t.XZDM = '" + dm + "'";
			} else {
				queryXzdm = queryXzdm + " or t.XZDM = '" + dm + "'";
			}
		}
		if (queryXzdm != null && !queryXzdm.equals("")) {
			queryXzdm = queryXzdm + ")";
		}
		map.put("XZQDM", queryXzdm);
		
		if(queryYear == null || queryYear.equals("")){
			queryYear = zqDao.getYear();
		}
		String year = null;
		String[] nf1 = queryYear.split(",");
		
		for (int i = 0; i < nf1.length; i++) {
			if (i == 0) {
				year = "(t.nf = '" + escapeLiteral(nf1[i]) + "'";
			} else {
				year = year + " or t.nf = '" + escapeLiteral(nf1[i]) + "'";
			}
		}
		if (year != null && !year.equals("")) {
			year = year + ")";
		}
		map.put("NF", year);
		map.put("fwlxdm", fwdm);
		lstServices = this.getService(map);// 获取服务信息
		lstYear = zqDao.getYearList();
		yearByJS = "";
		for (int i = 0; i < lstYear.size(); i++) {
			if (i == 0)
				yearByJS = lstYear.get(i).getValue();
			else
				yearByJS = yearByJS + "," + lstYear.get(i).getValue();
		}
		lstYearRep = zqDao.getYearListRep();
		return "serviceList";// 一般作为请求后的响应页面来用
	}
	
	
	
	/**
	 * Loads only the report year fields, after the same isload substitution for zqdm.
	 */
	public String getReportList() {
		if (isload != null && isload == 0) {
			zqdm = CommonUtil.getLoadZqdm();
		}
		YearRep = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		return "reportList";
	}
	/**
	 * Loads the year lists, then trims lstYsjReport according to the administrative level of zqdm.
	 */
	public String getYsj() {
		YsjYear = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();

		if (isload != null && isload == 0) {
			zqdm = CommonUtil.getLoadZqdm();
		}
		String dwdmjb = null;
		// A code ending in "0000" counts as province level, one ending in "00" as city level, and
		// any other non-empty code as county level. The "0000" test must come first.
		if (zqdm != null && zqdm.endsWith("0000")) { // 如果是省级
			dwdmjb = "sheng";
		} else if (zqdm != null && zqdm.endsWith("00")) { // 如果是市级
			dwdmjb = "shi";
		} else if (zqdm != null && !zqdm.equals("")) {// 如果是县级
			dwdmjb = "xian";
		}

		// lstYsjReport must be set before this call. Only county level removes entries.
		for (int i = 0; i < lstYsjReport.size(); i++) {
			if (dwdmjb != null && dwdmjb.equals("xian")) {
				String id = lstYsjReport.get(i).getId();
				if (id.equals("7") || id.equals("8") || id.equals("15")) {
					// Stepping i back after remove() keeps the element that shifted into index i
					// from being skipped; ids "7", "8", "7" in a row are all removed.
					lstYsjReport.remove(i);
					i--;
				}
			}
		}
		return "ysjReportList";
	}

	/**
	 * Adds the user filter to the given map, so the caller's map is changed, and stores and
	 * returns the service types that the LIKE query finds.
	 */
	public List<ServiceTypeVo> getServiceType(HashMap<String, String> map) {
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if (userInfo.getGly()!=null&&!userInfo.getGly().equals("")) {
			lstServiceType = zqDao
					.getServiceTypeListLike(map);
		}else{
			if (userInfo.getId() != null
					&& !userInfo.getId().equals("")) {
				map.put("USERID", userInfo.getId());
			}
			// Non-admins are flagged even without a user id, in which case no USERID key is added.
			map.put("isNotGLY", "true");
			lstServiceType = zqDao
			.getServiceTypeListLike(map);
		}
		return lstServiceType;
	}
	
	/**
	 * Reads the logged-in user's stored config: element 0 becomes serviceNum and element 1 becomes
	 * isNewTabSign. Without a user id, both stay unset.
	 */
	public String getDefaultService(){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if (userInfo.getId() != null && !userInfo.getId().equals("")) {
			String[] defaultData  = CommonUtil.getUserConfig(userInfo.getId());
			serviceNum = defaultData[0];
			isNewTabSign = defaultData[1];
		}
		return "defaultSeriver";
	}
	/**
	 * 获取服务类型
	 */
	public String getServiceType() {
		// Builds the district and year filters as getService() does but without fwlxdm, then loads
		// service types instead of services.
		if (isload != null && isload == 0) {
			zqdm = CommonUtil.getLoadZqdm();
		}
		String dm = zqdm;
		String[] xzdm = zqdm.split(",");
		String queryXzdm = null;
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < xzdm.length; i++) {
			dm = escapeLiteral(xzdm[i]);
			if (i == 0) {
				queryXzdm = "(t.XZDM = '" + dm + "'";
			} else {
				queryXzdm = queryXzdm + " or t.XZDM = '" + dm + "'";
			}
		}
		if (queryXzdm != null && !queryXzdm.equals("")) {
			queryXzdm = queryXzdm + ")";
		}
		map.put("XZQDM", queryXzdm);
		if(queryYear == null || queryYear.equals("")){
			queryYear = zqDao.getYear();
		}
		String year = null;
		String[] nf1 = queryYear.split(",");
		for (int i = 0; i < nf1.length; i++) {
			if (i == 0) {
				year = "(t.nf = '" + escapeLiteral(nf1[i]) + "'";
			} else {
				year = year + " or t.nf = '" + escapeLiteral(nf1[i]) + "'";
			}
		}
		if (year != null && !year.equals("")) {
			year = year + ")";
		}
		map.put("NF", year);
		lstServiceType = this.getServiceType(map);// 获取服务类型信息
		lstYear = zqDao.getYearList();
		yearByJS = "";
		for (int i = 0; i < lstYear.size(); i++) {
			if (i == 0)
				yearByJS = lstYear.get(i).getValue();
			else
				yearByJS = yearByJS + "," + lstYear.get(i).getValue();
		}
		lstYearRep = zqDao.getYearListRep();
		return "serviceType";// 一般作为请求后的响应页面来用
	}
	
	/**
	 * 获取服务
	 */
	public List<ServiceVo> getService(HashMap<String, String> map) {
		// Chooses between the admin query and the user-filtered query by the session's gly value;
		// the map gets USERID and isNotGLY in the user case.
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		if (userInfo.getGly()!=null&&!userInfo.getGly().equals("")) {
			lstServices = zqDao.getServiceListByChecked(map);
		}else{
			if (userInfo.getId() != null
					&& !userInfo.getId().equals("")) {
				map.put("USERID", userInfo.getId());
			}
			map.put("isNotGLY", "true");
			lstServices = zqDao.getServiceListByChecked(map);
		}
		return lstServices;
	}

	/**
	 * Doubles each single quote so a value placed between quotes in the fragments above stays one
	 * SQL string literal; null passes through.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public String getLocateFwdm() {
		return locateFwdm;
	}

	public void setLocateFwdm(String locateFwdm) {
		this.locateFwdm = locateFwdm;
	}

	public String getLocateYear() {
		return locateYear;
	}

	public void setLocateYear(String locateYear) {
		this.locateYear = locateYear;
	}

	public String getZqmc() {
		return zqmc;
	}

	public void setZqmc(String zqmc) {
		this.zqmc = zqmc;
	}

	public DwfwDao getDwfwDao() {
		return dwfwDao;
	}

	public void setDwfwDao(DwfwDao dwfwDao) {
		this.dwfwDao = dwfwDao;
	}

	public List<DwfwVO> getLstDWFW() {
		return lstDWFW;
	}

	public void setLstDWFW(List<DwfwVO> lstDWFW) {
		this.lstDWFW = lstDWFW;
	}

	public List<ServiceTypeVo> getLstServiceType() {
		return lstServiceType;
	}

	public void setLstServiceType(List<ServiceTypeVo> lstServiceType) {
		this.lstServiceType = lstServiceType;
	}

	public List<NFVo> getLstYearRep() {
		return lstYearRep;
	}

	public void setLstYearRep(List<NFVo> lstYearRep) {
		this.lstYearRep = lstYearRep;
	}

	public List<NFVo> getLstYear() {
		return lstYear;
	}

	public void setLstYear(List<NFVo> lstYear) {
		this.lstYear = lstYear;
	}

	public String getQueryYear() {
		return queryYear;
	}

	public void setQueryYear(String queryYear) {
		this.queryYear = queryYear;
	}

	public String getFwdm() {
		return fwdm;
	}

	public void setFwdm(String fwdm) {
		this.fwdm = fwdm;
	}

	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}

	public String getYearRep() {
		return YearRep;
	}

	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}

	public String getYearByJS() {
		return yearByJS;
	}

	public void setYearByJS(String yearByJS) {
		this.yearByJS = yearByJS;
	}

	public String getTfh() {
		return tfh;
	}

	public void setTfh(String tfh) {
		this.tfh = tfh;
	}

	public String getTfmc() {
		return tfmc;
	}

	public void setTfmc(String tfmc) {
		this.tfmc = tfmc;
	}

	public TfjhbDao getTfjhbDao() {
		return tfjhbDao;
	}

	public void setTfjhbDao(TfjhbDao tfjhbDao) {
		this.tfjhbDao = tfjhbDao;
	}

	public List<TfjhbVo> getLstTfjhb() {
		return lstTfjhb;
	}

	public String getZqdm() {
		return zqdm;
	}

	public List<ServiceVo> getLstServices() {
		return lstServices;
	}

	public void setLstServices(List<ServiceVo> lstServices) {
		this.lstServices = lstServices;
	}

	public ZqDao getZqDao() {
		return zqDao;
	}

	public void setZqDao(ZqDao zqDao) {
		this.zqDao = zqDao;
	}

	/**
	 * Set from the request and then possibly replaced in an action when isload is 0.
	 */
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}

	public List<ServiceReportVo> getLstReport() {
		return lstReport;
	}

	public void setLstReport(List<ServiceReportVo> lstReport) {
		this.lstReport = lstReport;
	}

	public void setLstTfjhb(List<TfjhbVo> lstTfjhb) {
		this.lstTfjhb = lstTfjhb;
	}

	public String getDmDisplay() {
		return dmDisplay;
	}

	public void setDmDisplay(String dmDisplay) {
		this.dmDisplay = dmDisplay;
	}

	public String getTfDisplay() {
		return tfDisplay;
	}

	public void setTfDisplay(String tfDisplay) {
		this.tfDisplay = tfDisplay;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getZqmcColor() {
		return zqmcColor;
	}

	public void setZqmcColor(String zqmcColor) {
		this.zqmcColor = zqmcColor;
	}

	public String getTfhColor() {
		return tfhColor;
	}

	public void setTfhColor(String tfhColor) {
		this.tfhColor = tfhColor;
	}

	public String getTfmcColor() {
		return tfmcColor;
	}

	public void setTfmcColor(String tfmcColor) {
		this.tfmcColor = tfmcColor;
	}

	public Integer getIsload() {
		return isload;
	}

	/**
	 * Only 0 triggers the zqdm substitution; null or any other value leaves zqdm as the request
	 * gave it.
	 */
	public void setIsload(Integer isload) {
		this.isload = isload;
	}

	public List<ServiceReportVo> getLstYsjReport() {
		return lstYsjReport;
	}

	/**
	 * getYsj removes county-level entries from this same list object rather than from a copy.
	 */
	public void setLstYsjReport(List<ServiceReportVo> lstYsjReport) {
		this.lstYsjReport = lstYsjReport;
	}

	public String getYsjYear() {
		return YsjYear;
	}

	public void setYsjYear(String ysjYear) {
		YsjYear = ysjYear;
	}

	public String getQueryFwdm() {
		return queryFwdm;
	}

	public void setQueryFwdm(String queryFwdm) {
		this.queryFwdm = queryFwdm;
	}

	public String getServiceNum() {
		return serviceNum;
	}

	public void setServiceNum(String serviceNum) {
		this.serviceNum = serviceNum;
	}

	public String getIsNewTabSign() {
		return isNewTabSign;
	}

	public void setIsNewTabSign(String isNewTabSign) {
		this.isNewTabSign = isNewTabSign;
	}

	public String getZbDisplay() {
		return zbDisplay;
	}

	public void setZbDisplay(String zbDisplay) {
		this.zbDisplay = zbDisplay;
	}

	public String getXzb() {
		return xzb;
	}

	public void setXzb(String xzb) {
		this.xzb = xzb;
	}

	public String getXzbColor() {
		return xzbColor;
	}

	public void setXzbColor(String xzbColor) {
		this.xzbColor = xzbColor;
	}

	public String getYzbColor() {
		return yzbColor;
	}

	public void setYzbColor(String yzbColor) {
		this.yzbColor = yzbColor;
	}

	public String getYzb() {
		return yzb;
	}

	public void setYzb(String yzb) {
		this.yzb = yzb;
	}
	
	
}
