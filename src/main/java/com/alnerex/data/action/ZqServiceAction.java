/*
 * A Struts action that turns request fields into SQL filter fragments and loads service,
 * service-type, report-year, map-sheet and unit lists from DAOs for the view named by each
 * method's return string. Request parameters reach the fields through setters. An action method
 * then turns comma-separated codes in zqdm and values in queryYear into LIKE and equality clauses,
 * stored in a HashMap under keys such as "XZQDM" and "NF". getService(map) and getServiceType(map)
 * add USERID and isNotGLY unless the session user has a non-empty gly value. Fields are both
 * inputs and outputs, so each action overwrites the lists and display strings that the getters
 * later expose.
 */
package com.alnerex.data.action;

import com.alnerex.data.util.CommonUtil;
import com.alnerex.city.util.SessionUtil;
import com.alnerex.data.dao.DwfwDao;
import com.alnerex.data.dao.TfjhbDao;
import com.alnerex.data.dao.XzdmDao;
import com.alnerex.data.dao.ZqDao;
import com.alnerex.data.vo.DwfwVO;
import com.alnerex.data.vo.NFVo;
import com.alnerex.data.vo.ServiceReportVo;
import com.alnerex.data.vo.ServiceTypeVo;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.vo.TfjhbVo;
import com.alnerex.data.vo.XzdmVO;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class ZqServiceAction {
	
	/**
	 * Comma-separated codes that most actions read. A six-character code ending in 0000 or 00 is
	 * widened to a prefix match on its first two or four characters.
	 */
	private String zqdm;
	private ZqDao zqDao;
	private List<ServiceVo> lstServices;
	private List<ServiceTypeVo> lstServiceType;
	private List<ServiceReportVo> lstReport;
	private String queryYear;
	private String locateFwdm;
	/**
	 * Values of lstYear joined with commas, e.g. entries a, b, c give "a,b,c". Every listing
	 * action rebuilds it after reloading lstYear.
	 */
	private String yearByJS;
	private List<NFVo> lstYearRep;
	private List<NFVo> lstYear;
	private String YearRep;
	private String fwdm;
	private String tfh;
	private String tfmc;
	private String YsjYear;
	private String locateYear;
	private String type;
	private String dmDisplay;
	private String tfDisplay;
	private String queryFwdm;
	private String zqmc;
	private String zqmcColor;
	private String tfhColor;
	private String tfmcColor;
	/**
	 * Must already be populated, e.g. through its setter, before getYsj runs, which removes
	 * entries from this same list object.
	 */
	private List<ServiceReportVo> lstYsjReport;
	private List<TfjhbVo> lstTfjhb;
	private List<DwfwVO> lstDWFW;
	private TfjhbDao tfjhbDao;
	private DwfwDao dwfwDao;
	private String serviceNum; //明镜外部调用时控制最多显示数值服务个数
	private String isNewTabSign; //明镜记录状态，标记明镜是否已用新页签打开的方式展现省厅要件收集模块
	private String isCityIncorporate;  //是否处于城市合并状态
	private String zbdwYear;  //坐标定位年份
	private String xzmc;  //行政名称
	/**
	 * When it holds 0, getReportList, getYsj and queryXZQ replace zqdm with
	 * CommonUtil.getLoadZqdm(). The null check comes before the comparison, so unboxing never
	 * meets null.
	 */
	private Integer isload;  //判断是否是判断从明镜点击加载
	private String queryStr;
	private String xzbColor;// x坐标
	private String yzbColor;// y坐标
	private String xzb;// x坐标
	private String yzb;// y坐标
	private String zbDisplay;

	// 转义拼接到SQL片段中的单引号
	private static String escapeSql(String value){
		// Doubles each single quote, e.g. O'x becomes O''x, so the value stays inside the quoted
		// literal. Null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public String execute() throws Exception {
		
		HashMap<String, String> map = new HashMap<String, String>();
		// Only one code is handled here; a non-empty code whose length is not six leaves XZQDM out
		// of the map entirely. The 0000 test must come first because every code ending in 0000
		// also ends in 00: "120000" gives '12%', "120100" gives '1201%', "120101" gives '120101%'.
		if(zqdm != null && !zqdm.equals("")){
			if(zqdm.endsWith("0000")&&zqdm.length()== 6){
				map.put("XZQDM", "(t.XZDM like '" + escapeSql(zqdm.substring(0, 2))+"%')");
			}else if(zqdm.endsWith("00")&&zqdm.length()== 6){
				map.put("XZQDM", "(t.XZDM like '" + escapeSql(zqdm.substring(0, 4))+"%')");
			}else if(zqdm.length() == 6){
				map.put("XZQDM", "(t.XZDM like '" + escapeSql(zqdm)+"%')");
			}
			
		}
		// A single equality on the DAO's current year is used here, not the OR list that the other
		// actions build from queryYear.
		YearRep = zqDao.getYear();//获取当前年份
		if(YearRep !=null && !YearRep.equals("")){
			map.put("NF", "t.nf='"+ YearRep +"'");
		}
		queryYear = zqDao.getYear();
		yearByJS = "";
		lstYear = zqDao.getYearList();
		// The first value starts the string and later ones are prefixed with a comma, so there is
		// no leading or trailing separator.
		for(int i=0;i<lstYear.size();i++){
			if(i == 0){
				yearByJS = lstYear.get(i).getValue();
			}else{
				yearByJS += "," + lstYear.get(i).getValue();
			}
		}
		lstYearRep = zqDao.getYearListRep();
		//控制服务的级别，用行政代码来控制，具体由sql生成
		lstServices = getService(map);
		return "serviceList";
	}
	/**
	 * Builds an OR of LIKE patterns, one for each comma-separated code in zqdm, and an OR of year
	 * equalities, then loads service types through getServiceType(map) and refreshes the year
	 * lists.
	 */
	public String getServiceType(){
		String dm = zqdm;
	    HashMap<String, String> map = new HashMap<String, String>();
		if(zqdm != null && !zqdm.equals("")){
			String[] xzdm = zqdm.split(",");
			String queryXzdm = null;
			for(int i=0;i<xzdm.length;i++){
				dm = xzdm[i];
				// Same widening rule as execute. A code that is not six characters long is used
				// unchanged as a pattern with no trailing %, so it only matches exactly. For
				// example, "120000,130101" yields (t.XZDM like '12%' or t.XZDM like '130101%').
				if(dm != null && dm.endsWith("0000")&&dm.length()== 6){
					dm = dm.substring(0, 2) + "%";
				}else if(dm != null && dm.endsWith("00")&&dm.length() == 6){
					dm = dm.substring(0, 4) + "%";
				}else if(dm != null && dm.length() == 6){
					dm = dm + "%";
				}
				if(i == 0){
					queryXzdm = "(t.XZDM like '" + escapeSql(dm) + "'";
				}else{
					queryXzdm += " or t.XZDM like '" + escapeSql(dm) + "'";
				}
			}
			// The closing parenthesis is added only once something was opened. This keeps the
			// fragment balanced.
			if(queryXzdm != null && !queryXzdm.equals("")){
				queryXzdm += ")";
			}
			map.put("XZQDM", queryXzdm);
		}
		// With no year supplied, the DAO's current year is used. A value of "a,b" becomes (t.nf =
		// 'a' or t.nf = 'b').
		if(queryYear == null || queryYear.equals("")){
			queryYear = zqDao.getYear();
		}
		String year = null;
		String[] nf = queryYear.split(",");
		for(int i=0;i<nf.length;i++){
			if(i == 0){
				year = "(t.nf = '"+ escapeSql(nf[i]) +"'";
			}else{
				year += " or t.nf = '"+ escapeSql(nf[i]) +"'";
			}
		}
		if(year != null && !year.equals("")){
			year += ")";
		}
		map.put("NF", year);
		lstServiceType = getServiceType(map);
		
		lstYear = zqDao.getYearList();
		yearByJS = "";
		for(int i=0;i<lstYear.size();i++){
			if(i == 0){
				yearByJS = lstYear.get(i).getValue();
			}else{
				yearByJS += "," + lstYear.get(i).getValue();
			}
		}
		lstYearRep = zqDao.getYearListRep();
		return "serviceType";
	}
	/**
	 * With a non-empty gly value the map is passed as is. Otherwise USERID (when the id is
	 * non-empty) and isNotGLY="true" are added, and these changes are visible to the caller's map
	 * afterwards. Requires SessionUtil.getUserInfo to return a user, since it is dereferenced
	 * directly.
	 */
	public List<ServiceTypeVo> getServiceType(HashMap<String, String> map){
		//判断是否为管理员，若为管理员则直接将map传入到相应的sql中，返回所有的同时有年份和行政代码符合的服务类型
		HttpServletRequest request = ServletActionContext.getRequest();
	    UserInfo userInfo = SessionUtil.getUserInfo(request );
		if(userInfo.getGly()!=null&&!userInfo.getGly().equals("")){
			lstServiceType = zqDao.getServiceTypeListLike(map);
		}else{
			if(userInfo.getId()!=null&&!userInfo.getId().equals("")){
				map.put("USERID", userInfo.getId());
			}
			map.put("isNotGLY", "true");
			//若不为管理员并且有id，那么就将userid的信息放入到map中
			lstServiceType = zqDao.getServiceTypeListLike(map);
		}
		return lstServiceType;
	}
	/**
	 * Sets queryYear to the DAO's current year for the "serviceYear" view.
	 */
	public String getActiveYear(){
		queryYear = zqDao.getYear();
		return "serviceYear";
	}
	/**
	 * Same admin and non-admin split as getServiceType(map), but it calls getServiceListByChecked
	 * and keeps the result in lstServices.
	 */
	public List<ServiceVo> getService(HashMap<String, String> map){
		HttpServletRequest request = ServletActionContext.getRequest();
	    UserInfo userInfo = SessionUtil.getUserInfo(request );
		if(userInfo.getGly()!=null&&!userInfo.getGly().equals("")){
			lstServices = zqDao.getServiceListByChecked(map);
		}else{
			if(userInfo.getId()!=null&&!userInfo.getId().equals("")){
				map.put("USERID", userInfo.getId());
			}
			map.put("isNotGLY", "true");
			lstServices = zqDao.getServiceListByChecked(map);
		}
		return lstServices;
	}
	/**
	 * Builds the same XZQDM and NF fragments as getServiceType(), adds fwlxdm from fwdm (which may
	 * be null), then loads services and refreshes the year lists.
	 */
	public String queryService(){
		String dm = zqdm;
		// zqdm must be set before this call; it is not checked here.
		String[] xzdm = zqdm.split(",");
		String queryXzdm = null;
	    HashMap<String, String> map = new HashMap<String, String>();
		
		for(int i=0;i<xzdm.length;i++){
			dm = xzdm[i];
			if(dm != null && dm.endsWith("0000")&&dm.length()== 6){
				dm = dm.substring(0, 2) + "%";
			}else if(dm != null && dm.endsWith("00")&&dm.length() == 6){
				dm = dm.substring(0, 4) + "%";
			}else if(dm != null && dm.length() == 6){
				dm = dm + "%";
			}
			if(i == 0){
				queryXzdm = "(t.XZDM like '" + escapeSql(dm) + "'";
			}else{
				queryXzdm += " or t.XZDM like '" + escapeSql(dm) + "'";
			}
		}
		
		if(queryYear == null || queryYear.equals("")){
			queryYear = zqDao.getYear();
		}
		String year = null;
		String[] nf = queryYear.split(",");
		for(int i=0;i<nf.length;i++){
			if(i == 0){
				year = "(t.nf = '"+ escapeSql(nf[i]) +"'";
			}else{
				year += " or t.nf = '"+ escapeSql(nf[i]) +"'";
			}
		}
		
		// The fragments are closed only after both loops finish. The order relative to the year
		// loop does not matter because the two strings are independent.
		if(queryXzdm != null && !queryXzdm.equals("")){
			queryXzdm += ")";
		}
		if(year != null && !year.equals("")){
			year += ")";
		}
		map.put("XZQDM", queryXzdm);
		map.put("NF", year);
		map.put("fwlxdm", fwdm);
		//获取满足年份以及行政代码的服务
		lstServices = getService(map);
		lstYear = zqDao.getYearList();
		yearByJS = "";
		for(int i=0;i<lstYear.size();i++){
			if(i == 0){
				yearByJS = lstYear.get(i).getValue();
			}else{
				yearByJS += "," + lstYear.get(i).getValue();
			}
		}
		lstYearRep = zqDao.getYearListRep();
		return "serviceList";
	}
	/**
	 * Produces the same map and result fields as queryService and returns the same "serviceList"
	 * view, so both entry points behave alike. zqdm must be non-null because it is split before
	 * any check.
	 */
	public String getService(){
		String dm = zqdm;
		String[] xzdm = zqdm.split(",");
		String queryXzdm = null;
	    HashMap<String, String> map = new HashMap<String, String>();
		
		for(int i=0;i<xzdm.length;i++){
			dm = xzdm[i];
			if(dm != null && dm.endsWith("0000")&&dm.length()== 6){
				dm = dm.substring(0, 2) + "%";
			}else if(dm != null && dm.endsWith("00")&&dm.length() == 6){
				dm = dm.substring(0, 4) + "%";
			}else if(dm != null && dm.length() == 6){
				dm = dm + "%";
			}
			if(i == 0){
				queryXzdm = "(t.XZDM like '" + escapeSql(dm) + "'";
			}else{
				queryXzdm += " or t.XZDM like '" + escapeSql(dm) + "'";
			}
		}
		if(queryXzdm != null && !queryXzdm.equals("")){
			queryXzdm += ")";
		}
		map.put("XZQDM", queryXzdm);
		
		if(queryYear == null || queryYear.equals("")){
			queryYear = zqDao.getYear();
		}
		
		String year = null;
		String[] nf = queryYear.split(",");
		for(int i=0;i<nf.length;i++){
			if(i == 0){
				year = "(t.nf = '"+ escapeSql(nf[i]) +"'";
			}else{
				year += " or t.nf = '"+ escapeSql(nf[i]) +"'";
			}
		}
		if(year != null && !year.equals("")){
			year += ")";
		}
		map.put("NF", year);
		map.put("fwlxdm", fwdm);
		lstServices = getService(map);
		lstYear = zqDao.getYearList();
		yearByJS = "";
		for(int i=0;i<lstYear.size();i++){
			if(i == 0){
				yearByJS = lstYear.get(i).getValue();
			}else{
				yearByJS += "," + lstYear.get(i).getValue();
			}
		}
		lstYearRep = zqDao.getYearListRep();
		return "serviceList";
	}
	/**
	 * Only loads the current year into YearRep and the report year list, without touching zqdm.
	 */
	public String getReportYear(){
		YearRep = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		return "reportYear";
	}
	/**
	 * Same year loading as getReportYear, after an optional reset of zqdm driven by isload.
	 */
	public String getReportList(){
		if(isload != null && isload==0){
			zqdm = CommonUtil.getLoadZqdm();
		}
		YearRep = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		return "reportList";
	}
	/**
	 * Stores the current year in YsjYear instead of YearRep, for the "ysjReportYear" view.
	 */
	public String getYsjReportYear(){
		YsjYear = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		return "ysjReportYear";
	}
	public String getYsj(){
		if(isload != null && isload==0){
			zqdm = CommonUtil.getLoadZqdm();
		}
		YsjYear = zqDao.getYear();
		lstYearRep = zqDao.getYearListRep();
		
		//县级单位需过滤部分报表
		String dwdmjb = null;
		// The level comes from the suffix alone, with no length check: ending in 0000 gives sheng,
		// ending in 00 gives shi, and any other non-empty value gives xian.
		if(zqdm != null && zqdm.endsWith("0000")){
			dwdmjb = "sheng";
		}else if(zqdm != null && zqdm.endsWith("00")){
			dwdmjb = "shi";
		}else if(zqdm != null && !zqdm.equals("")){
			dwdmjb = "xian";
		}
		// Only the xian level removes report ids 7, 8 and 15. The i-- after remove re-reads the
		// slot that the next element shifted into. For example, ids [7, 8, 3] remove 7 at index 0,
		// then 8 at index 0 again, and keep 3.
		for(int i=0;i<lstYsjReport.size();i++){
			if(dwdmjb != null && dwdmjb.equals("xian")){
				String id = lstYsjReport.get(i).getId();
				if(id.equals("7") || id.equals("8") || id.equals("15")){
					lstYsjReport.remove(i);
					i--;
				}
			}
		}
		return "ysjReportList";
	}
	 /**
	  * Loads the data for the "locateList" view. It loads service types for the user, searches
	  * units by the name in zqmc and searches map-sheet rows by tfh and tfmc. Placeholder text
	  * stands for an empty input and is shown grey (#999), while real input is shown dark (#333).
	  */
	 public String queryXZQ(){
		if(isload != null && isload==0){
			zqdm = CommonUtil.getLoadZqdm();
		}
		 if(locateYear == null || locateYear.equals("")){
		    		locateYear = zqDao.getYear();
		    	}
		 HttpServletRequest request = ServletActionContext.getRequest();
		 UserInfo userInfo = SessionUtil.getUserInfo(request );
		    	
		    	// A null session user leaves lstServiceType as it was, because neither branch
		    	// runs.
		    	if(userInfo!=null && userInfo.getGly() != null && !userInfo.getGly().equals("")){
		    		lstServiceType = zqDao.getServiceTypeList();
		    	}else if(userInfo!=null && userInfo.getId()!=null && !userInfo.getId().equals("")){
				    lstServiceType = zqDao.getServiceTypeListByUserId(userInfo.getId());
		    	}
		    	lstYearRep = zqDao.getYearListRep();
		    	// "dm" shows the dm block and hides the tf block, and any other non-empty type
		    	// does the reverse. A missing type is set to "dm" without changing either display
		    	// field.
		    	if(type != null && !type.equals("")){
		    		if(type.equals("dm")){
		    			dmDisplay = "";
		    			tfDisplay = "none";
		    		}else{
		    			dmDisplay = "none";
		    			tfDisplay = "";
		    		}
		    	}else{
		    		type = "dm";
		    	}
		    	
		    	HashMap<String, String> map = new HashMap<String, String>();
		    	map.put("NF", locateYear);
		    	// FWLXDM defaults to "6" when no service type code is given.
		    	if(queryFwdm == null || queryFwdm.equals("")){
		    		queryFwdm = "6";
		    	}
		    	map.put("FWLXDM", queryFwdm);
		    	//获取服务对象单位的name
		    	if(zqmc != null && !zqmc.trim().equals("")){
		    		try {
						// Re-reads the bytes of the Latin-1-decoded parameter as GBK to recover
						// the Chinese text. On failure the stack trace is printed and the
						// undecoded value is kept.
						zqmc = new String(zqmc.getBytes("ISO8859_1"),"GBK");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					String queryZqmc = "%" + zqmc + "%";
					// The placeholder value means no search was entered, so no unit list is
					// loaded.
					if(zqmc.equals("地名查询")){
						zqmcColor = "#999";
					}else{
						String queryXzdm = null;
						// Same suffix widening as the other actions, but without the six-character
						// check. The pattern is built on t1.dwdm, and the popedomXzqdm fragment is
						// added to the map beside it.
						if(zqdm != null&& zqdm.endsWith("0000")){
							queryXzdm = " t1.dwdm like '" + escapeSql(zqdm.substring(0, 2)) + "%' ";
						}else if(zqdm != null&& zqdm.endsWith("00")){
							queryXzdm = " t1.dwdm like '" + escapeSql(zqdm.substring(0, 4)) + "%' ";
						}else{
							queryXzdm = " t1.dwdm like '" + escapeSql(zqdm) + "%' ";
						}
						
						if(queryXzdm != null && !queryXzdm.equals("")){
							map.put("XZQDM", queryXzdm);
						}
						// 获取用户控制权的行政代码(非管理员)
						String popedomXzqdm = getPopedomXzqdmWithOrganize();
						map.put("popedomXzqdm", popedomXzqdm);
						
						map.put("DWMC", queryZqmc);
						if(userInfo.getGly()!=null&&!userInfo.getGly().equals("")){
							lstDWFW = dwfwDao.getDWFWListByMC(map);
						}else{
							//若为非管理员，就在map中放入用户id信息
							if(userInfo.getId()!=null&&!userInfo.getId().equals("")){
								map.put("USERID", userInfo.getId());
							}
							map.put("isNotGLY", "true");
							lstDWFW = dwfwDao.getDWFWListByMC(map);
						}
						
						zqmcColor = "#333";
					}
				}else{
					zqmc = "地名查询";
					zqmcColor = "#999";
				}
		    	
		    	String queryTfh = null;
				String queryTfmc = null;
		    	//获取图幅号
		    	if(tfh != null && !tfh.equals("")){
		    		try {
						tfh = new String(tfh.getBytes("ISO8859_1"),"GBK");
						if(!tfh.equals("图幅号")){
							queryTfh = tfh;
							tfhColor = "#333";
						}else{
							queryTfh = "图幅号";
							tfhColor = "#999";
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}else{
					tfh = "图幅号";
					queryTfh = tfh;
					tfhColor = "#999";
				}
		    	
		    	//获取图幅名称
		    	if(tfmc != null && !tfmc.equals("")){
		    		try {
						tfmc = new String(tfmc.getBytes("ISO8859_1"),"GBK");
						if(!tfmc.equals("图幅名称")){
							queryTfmc = tfmc;
							tfmcColor = "#333";
							// A real name with no real number sets queryTfh to null, so getTfjhb
							// filters by name only.
							if(queryTfh.equals("图幅号")){
								queryTfh = null;
							}
						}else{
							tfmcColor = "#999";
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}else{
					tfmc = "图幅名称";
					queryTfmc = tfmc;
					tfmcColor = "#999";
				}
		    	
		    	// Starts from an empty list. For non-admins only the matching rows are added, so
		    	// it is never the DAO's list itself.
		    	lstTfjhb = new ArrayList<TfjhbVo>();
		    	//获取图幅号、图幅名称等信息
		    	if(userInfo.getGly()!=null&&!userInfo.getGly().equals("")){
		    		lstTfjhb = tfjhbDao.getTfjhb(queryTfh, queryTfmc);
		    	}else{
		    		//判断是否有id信息存在，有的话放入到map
		    		if(userInfo.getId()!=null&&!userInfo.getId().equals("")){
						map.put("USERID", userInfo.getId());
					}
		    		map.put("isNotGLY", "true");
		    		List<ServiceVo> tfjhbFWList = zqDao.getTfjhbFWList(map);
		    		
		    		List<TfjhbVo> lstTfjhb1 = tfjhbDao.getTfjhb(queryTfh, queryTfmc);
				
		    		// A map-sheet row is kept when its dwdm contains any permitted service's xzdm
		    		// as a substring. Blanking dwdm right after the match makes the non-empty
		    		// check fail for later services, so each row is added at most once.
		    		for(int i=0;i<tfjhbFWList.size();i++){
		    			for(int j=0;j<lstTfjhb1.size();j++){
		    				if(lstTfjhb1.get(j).getDwdm() != null && !lstTfjhb1.get(j).getDwdm().equals("") && lstTfjhb1.get(j).getDwdm().indexOf(tfjhbFWList.get(i).getXzdm()) > -1){
		    					lstTfjhb1.get(j).setDwdm("");
		    					lstTfjhb.add(lstTfjhb1.get(j));
		    				}
		    			}
		    		}
		    	}
		    	
		    	if(tfmc != null && tfmc.equals("")){
					tfmc = "图幅名称";
					tfmcColor = "#999";
				}
	    	
		    return "locateList";
	    }
	
	/**
	 * Reads per-user settings only when the session user has a non-empty id: index 0 goes to
	 * serviceNum and index 1 to isNewTabSign. isCityIncorporate is set in every case.
	 */
	public String getDefaultService(){
		HttpServletRequest request = ServletActionContext.getRequest();
	    UserInfo userInfo = SessionUtil.getUserInfo(request );
		if(userInfo.getId()!=null&&!userInfo.getId().equals("")){
			String[] defaultData = CommonUtil.getUserConfig(userInfo.getId());
			serviceNum=defaultData[0];
			isNewTabSign=defaultData[1];
		}
		isCityIncorporate = CommonUtil.getCityIncorporate();
		return "defaultSeriver";
	}
	/**
	 * 根据坐标定位坐标代表单位
	 */
	public String queryZBDW(){
		// Uses the same defaulting and service-type loading as queryXZQ, but with zbdwYear and the
		// "zbdwList" view.
		if(zbdwYear == null || zbdwYear.equals("")){
    		zbdwYear = zqDao.getYear();
    	}
		HttpServletRequest request = ServletActionContext.getRequest();
		 UserInfo userInfo = SessionUtil.getUserInfo(request );
		    	
		    	if(userInfo!=null && userInfo.getGly() != null && !userInfo.getGly().equals("")){
		    		lstServiceType = zqDao.getServiceTypeList();
		    	}else if(userInfo!=null && userInfo.getId()!=null && !userInfo.getId().equals("")){
				    lstServiceType = zqDao.getServiceTypeListByUserId(userInfo.getId());
		    	}
		    	lstYearRep = zqDao.getYearListRep();
		    	
		    	String queryTfh = null;
				String queryTfmc = null;
		    	//获取坐标X
		    	if(tfh != null && !tfh.equals("")){
		    		try {
						tfh = new String(tfh.getBytes("ISO8859_1"),"GBK");
						if(!tfh.equals("X坐标")){
							queryTfh = tfh;
							tfhColor = "#333";
						}else{
							queryTfh = "X坐标";
							tfhColor = "#999";
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}else{
					tfh = "X坐标";
					queryTfh = tfh;
					tfhColor = "#999";
				}
		    	
		    	//获取坐标Y
		    	if(tfmc != null && !tfmc.equals("")){
		    		try {
						tfmc = new String(tfmc.getBytes("ISO8859_1"),"GBK");
						if(!tfmc.equals("Y坐标")){
							queryTfmc = tfmc;
							tfmcColor = "#333";
							if(queryTfh.equals("X坐标")){
								queryTfh = null;
							}
						}else{
							tfmcColor = "#999";
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}else{
					tfmc = "Y坐标";
					queryTfmc = tfmc;
					tfmcColor = "#999";
				}
		    	if(tfmc != null && tfmc.equals("")){
					tfmc = "Y坐标";
					tfmcColor = "#999";
				}
		    	// The name is looked up only for a six-character zqdm, through the xzdmDao bean
		    	// from Container. A null result leaves xzmc unchanged.
		    	if(zqdm != null && zqdm.length()==6){
		    		XzdmDao xzdmDao = (XzdmDao)Container.getBean("xzdmDao");
		    		XzdmVO xzdmVo = xzdmDao.getXzmc(zqdm);
		    		if(xzdmVo != null){
		    			xzmc = xzdmVo.getXzmc();
		    		}
		    	}
		return "zbdwList";
	}
	
	/**
	 * 获取当前登录用户的控制权的行政代码
	 */
	public String getPopedomXzqdmWithOrganize() {
		// For entries a and b this returns "(t1.dwdm like 'a%' or t1.dwdm like 'b%') " with a
		// trailing space, and an empty list returns "". Null and empty entries are skipped.
		CommonUtil commonUtil = new CommonUtil();
		List<String> popedomXzqdmList = commonUtil.getPopedomXzqdmWithNoGLY();
		String popedomXzqdm = "";
		for (int i = 0; i < popedomXzqdmList.size(); i++) {
			if (i == 0
					&& popedomXzqdmList.get(i) != null
					&& !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm = "(t1.dwdm like '" + popedomXzqdmList.get(i) + "%'";
			} else if (popedomXzqdmList.get(i) != null
					&& !popedomXzqdmList.get(i).equals("")) {
				popedomXzqdm += " or t1.dwdm like '"
						+ popedomXzqdmList.get(i) + "%'";
			}
		}
		if (popedomXzqdm != null && !popedomXzqdm.equals("")) {
			popedomXzqdm += ") ";
		}
		return popedomXzqdm;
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
	public void setZqdm(String zqdm) {
		this.zqdm = zqdm;
	}
	
	public List<ServiceTypeVo> getLstServiceType() {
		return lstServiceType;
	}
	public void setLstServiceType(List<ServiceTypeVo> lstServiceType) {
		this.lstServiceType = lstServiceType;
	}
	public String getQueryYear() {
		return queryYear;
	}
	public void setQueryYear(String queryYear) {
		this.queryYear = queryYear;
	}
	/**
	 * Comma-joined form of lstYear, refreshed by each listing action.
	 */
	public String getYearByJS() {
		return yearByJS;
	}
	public void setYearByJS(String yearByJS) {
		this.yearByJS = yearByJS;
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
	 public String getLocateFwdm() {
			return locateFwdm;
	}
	public void setLocateFwdm(String locateFwdm) {
		this.locateFwdm = locateFwdm;
	}
	public String getYearRep() {
		return YearRep;
	}
	/**
	 * Struts binds the yearRep parameter to the capitalised field YearRep through this setter.
	 */
	public void setYearRep(String yearRep) {
		YearRep = yearRep;
	}
	public String getFwdm() {
		return fwdm;
	}
	public void setFwdm(String fwdm) {
		this.fwdm = fwdm;
	}
	public List<ServiceReportVo> getLstReport() {
		return lstReport;
	}
	public void setLstReport(List<ServiceReportVo> lstReport) {
		this.lstReport = lstReport;
	}
	public String getYsjYear() {
		return YsjYear;
	}
	public void setYsjYear(String ysjYear) {
		YsjYear = ysjYear;
	}
	/**
	 * After getYsj this is the same list with some entries removed, not a copy.
	 */
	public List<ServiceReportVo> getLstYsjReport() {
		return lstYsjReport;
	}
	public void setLstYsjReport(List<ServiceReportVo> lstYsjReport) {
		this.lstYsjReport = lstYsjReport;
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
	public String getLocateYear() {
		return locateYear;
	}
	public void setLocateYear(String locateYear) {
		this.locateYear = locateYear;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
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
	public String getQueryFwdm() {
		return queryFwdm;
	}
	public void setQueryFwdm(String queryFwdm) {
		this.queryFwdm = queryFwdm;
	}
	public String getZqmc() {
		return zqmc;
	}
	public void setZqmc(String zqmc) {
		this.zqmc = zqmc;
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
	/**
	 * Filled by queryXZQ. For non-admin users the returned rows have their dwdm set to "".
	 */
	public List<TfjhbVo> getLstTfjhb() {
		return lstTfjhb;
	}
	public void setLstTfjhb(List<TfjhbVo> lstTfjhb) {
		this.lstTfjhb = lstTfjhb;
	}
	public List<DwfwVO> getLstDWFW() {
		return lstDWFW;
	}
	public void setLstDWFW(List<DwfwVO> lstDWFW) {
		this.lstDWFW = lstDWFW;
	}
	public TfjhbDao getTfjhbDao() {
		return tfjhbDao;
	}
	public void setTfjhbDao(TfjhbDao tfjhbDao) {
		this.tfjhbDao = tfjhbDao;
	}
	public DwfwDao getDwfwDao() {
		return dwfwDao;
	}
	public void setDwfwDao(DwfwDao dwfwDao) {
		this.dwfwDao = dwfwDao;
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
	public String getIsCityIncorporate() {
		return isCityIncorporate;
	}
	public void setIsCityIncorporate(String isCityIncorporate) {
		this.isCityIncorporate = isCityIncorporate;
	}
	/**
	 * Filled with the DAO's current year by queryZBDW when no year was supplied.
	 */
	public String getZbdwYear() {
		return zbdwYear;
	}
	public void setZbdwYear(String zbdwYear) {
		this.zbdwYear = zbdwYear;
	}
	/**
	 * Set by queryZBDW only when the code lookup finds a record.
	 */
	public String getXzmc() {
		return xzmc;
	}
	public void setXzmc(String xzmc) {
		this.xzmc = xzmc;
	}
	public Integer getIsload() {
		return isload;
	}
	public void setIsload(Integer isload) {
		this.isload = isload;
	}

	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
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
