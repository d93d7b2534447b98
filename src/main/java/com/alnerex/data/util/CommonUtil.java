/*
 * Shared static and instance helpers for web actions: date and number formatting, area conversion
 * from square meters to mu and hectares, and handling of six-digit region codes in which a
 * trailing 0000 marks province level and a trailing 00 marks city level. Several methods turn such
 * codes into LIKE prefixes and join them into a parenthesized OR condition for SQL, either from a
 * given code list or from the regions UserDao returns for a user. Settings and default-service
 * calls go straight to a Common helper created per call, and DAOs come from the Container by bean
 * name. Methods that read the current user need an active Struts request whose session holds a
 * UserInfo. getDataXML builds print XML by reflection over an object's public getters.
 */
package com.alnerex.data.util;

import com.alnerex.data.dao.DwxxDao;
import com.alnerex.data.dao.UserDao;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class CommonUtil {
    /**
     * Builds a new formatter on every call because SimpleDateFormat is not thread-safe;
     * formateDate is the variant that turns a null date into an empty string.
     */
    public static String dateFormat(Date date) {
        String strDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        strDate = sdf.format(date);
        return strDate;
    }

    public static Double formatNumber(String value, Integer Precision) {
        // Dividing by one with a scale of Precision rounds half-up to that many decimals, e.g.
        // "2.345" with 2 gives 2.35; text that is not a number makes the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal bd = new BigDecimal(value);
        BigDecimal one = new BigDecimal("1");
        bd = bd.divide(one, Precision, BigDecimal.ROUND_HALF_UP);
        Double value1 = bd.doubleValue();
        return value1;
    }

    public static String formatNumber(Double value) {
        // A null value is printed as "0.00".
        if(value == null || value.equals("")){
            value = 0.0;
        }
        // Gives at least one integer digit, exactly two decimals and no grouping, e.g. 1234.5
        // becomes "1234.50"; DecimalFormat rounds half-even by default, so 0.125 becomes "0.12",
        // unlike the half-up BigDecimal helpers below.
        DecimalFormat df = new DecimalFormat("##############0.00");
        String value1 = df.format(value);
        return value1;
    }
    
    /**
	 * 功能说明： 获取单位级别对应的设置值
	 * 参数说明： dwjb单位级别
	 * 返回值  ：设置值，未设置时按单位级别返回默认值
	 */
	public static String getDWJBSet(String dwjb){
        Common c = new Common();
        String resultStr = "";
        // Each c.getDWJBSet call here is a separate lookup. With nothing stored, levels 1, 2 and 3
        // default to 3, 4 and 5, and any other level yields an empty string.
        if(c.getDWJBSet(dwjb) == null || c.getDWJBSet(dwjb).equals("")){     //未设置时使用默认值
        	if(dwjb.equals("1")){
	    		resultStr = "3";
	    	}else if(dwjb.equals("2")){
	    		resultStr = "4";
	    	} else if(dwjb.equals("3")){
	    		resultStr = "5";
	    	}
        }else{
        	resultStr = c.getDWJBSet(dwjb);
        }
        return resultStr;
    }
	
	
	/**
	 * 功能说明： 保存单位级别对应的设置值
	 * 参数说明： dwjb单位级别、value设置值
	 */
	public static void setDWJBSet(String dwjb, String value){
        Common c = new Common();
        c.setDWJBSet(dwjb, value);
    }
	
   /**
    * 功能说明： 根据用户ID获取用户配置
    * 参数说明： userid用户ID
    */
    public static String[] getUserConfig(String userid){
        Common c = new Common();
        String[] defaultDate = c.getUserConfig(userid);
        return  defaultDate;
    } 
    
    /**
	 * 功能说明： 设置默认工作界面
	 * 参数说明：String userid用户ID，String nf年份，String fwlxdm服务类型
	 */
	public static void setDefaultService(String userid, String nf, String fwlxdm){
        Common c = new Common();
        c.setDefaultService(userid, nf, fwlxdm);
    } 
    
    /**
     * 功能说明： 设置查看默认工作界面时是否开新页
     * 参数说明：userid用户ID，newTabSign新页标志，serviceNum服务编号
     */
    public static void isOpenNewTab(String userid, String newTabSign, String serviceNum){
        Common c = new Common();
        c.setNewTab(userid, newTabSign, serviceNum);
    }
    
    /**
     * 功能说明： 获取加载时的政区代码
     */
    public static String getLoadZqdm(){
        // Works only inside a Struts action call, since the request and its session UserInfo come
        // from ServletActionContext.
        HttpServletRequest request = ServletActionContext.getRequest();  
        UserInfo userInfo = SessionUtil.getUserInfo(request);   
        // The level is read from the admin code first; it decides both the branch below and how
        // much of the user's code is kept.
        String dwdmjb = getdwdmjb(); 
        String zqdm ="";
        UserDao userDao = (UserDao)Container.getBean("userDao");
         /*
          * 管理员或县级时，使用管理员区县代码
          */
         if((userInfo.getGly() != null && !userInfo.getGly().equals("")) || (dwdmjb != null && dwdmjb.equals("xian"))){
            zqdm=userDao.getAdminQXDwdm("");
         }else{
             //其他用户按其区县代码列表的第一个计算
             List<String> qxZqList = userDao.getQXDwdmList(userInfo.getId());
             // Only the first code in the user's list counts; an empty list, a blank first code or
             // a level other than sheng or shi leaves zqdm empty.
             if(qxZqList != null && !qxZqList.isEmpty() && qxZqList.get(0)!=null && !qxZqList.get(0).equals("")){
                 if(dwdmjb!=null && dwdmjb.equals("sheng")){//当为省级时，代码为前两位加0000
                     // Province level keeps the two-digit prefix, e.g. 320583 becomes 320000; city
                     // level below keeps four digits, giving 320500.
                     zqdm=qxZqList.get(0).substring(0, 2)+"0000";
                 }else if(dwdmjb!=null && dwdmjb.equals("shi")){//当为市级时，代码为前四位加00
                     zqdm=qxZqList.get(0).substring(0, 4)+"00";
                 }
             }        
         }
         return zqdm;
    }
    
    /**
     * 功能说明： 显示时的级别代码
     * 返回值  ：null/sheng/shi/xian 
     */
    public static String getdwdmjb(){
        // The level comes from the admin code with trailing pairs of zeros removed, e.g. "320100"
        // becomes "3201" and gives "shi"; any other stripped length returns null.
        UserDao userDao = (UserDao)Container.getBean("userDao");
        String dwdmjb = null;
        String dwdm = userDao.getAdminQXDwdm("");
        while(dwdm.endsWith("00")){
            dwdm = dwdm.substring(0,dwdm.length()-2);
        }
        if(dwdm.length()==6){
            dwdmjb="xian";
        }else if(dwdm.length()==4){
            dwdmjb="shi";
        }else if(dwdm.length()==2){
            dwdmjb="sheng";
        }
        return dwdmjb;
    }
    
    /**
     * 功能说明： 处理逗号分隔的行政区代码
     * 参数说明：xzdm逗号分隔的代码；当第一个代码为市级代码时，只保留以00结尾的代码，否则原样返回
     */
    public String getCityXzdm(String xzdm){
    	// Returns null for null or empty input.
    	String xzqdm = null;
    	if(xzdm!=null && !xzdm.equals("")){
    		String[] zqdm = xzdm.split(",");
    		List<String> dwdmList = new ArrayList();
    		// A city-level code is six digits ending in 00 but not 0000, e.g. 320500; then only
    		// codes ending in 00 are kept, which still includes province codes, so
    		// "320500,320583,320000" becomes "320500,320000".
    		if(zqdm[0].length()==6 && !zqdm[0].endsWith("0000") && zqdm[0].endsWith("00")){//第一个代码为市级
    		    for(int i=0;i<zqdm.length;i++){
    		    	if(zqdm[i].endsWith("00")){
    		    		dwdmList.add(zqdm[i]);
    		    	}
    		    }
    		    // The first code always passes the filter, so the joined result is never null in
    		    // this branch.
    		    for(int i=0;i<dwdmList.size();i++){
    		    	if(i==0){
    		    		xzqdm = dwdmList.get(i);
    		    	}else{
    		    		xzqdm = xzqdm+","+dwdmList.get(i);
    		    	}
    		    }
    		}else{
    			xzqdm = xzdm;
    		}
    	}
    	return xzqdm;
    }  
    
    /**
     * 功能说明： 获取默认界面菜单(根据：区域、年份)
     */
    public List<ServiceVo> getDefaultService(String xzqdm, String nf){
    	// This and the next four methods create a new Common instance on each call and return its
    	// result unchanged.
    	Common c = new Common();
        List<ServiceVo> servicesList = c.getDefaultService(xzqdm, nf);
        return servicesList;
    }
    public List<ServiceVo> getDefaultServiceByServiceID(String serviceID){
    	Common c = new Common();
        List<ServiceVo> servicesList = c.getDefaultServiceByServiceID(serviceID);
        return servicesList;
    }
    
	/**
	 * 功能说明： 判断默认工作界面是否已存在
	 * @param serviceID 服务ID
	 * 返回值  ：boolean
	 */
	public boolean checkServiceIdExists (String serviceID) {
		Common c = new Common();
		return c.checkServiceIdExists(serviceID);
	}
	
	/**
	 * 功能说明： 取消默认工作界面
	 * @param serviceID 服务ID
	 * 返回值  ：boolean
	 */
	public   boolean delDefaultService(String serviceID){
		Common c = new Common();
		return c.delDefaultService(serviceID);
	}
	/**
	 * 功能说明： 设置默认工作界面
	 * 返回值  ：boolean
	 */
	public boolean setDefaultService(String preServiceID, String serviceID, String nf, String fwlxdm, String zyjxType, String xzqdm){
		Common c = new Common();
		return c.setDefaultService(preServiceID, serviceID, nf, fwlxdm, zyjxType,xzqdm);
	}
	

	/**
	 * 拼接带地市的行政区代码SQL查询语句
	 * 传入行政区代码，拼接成  (XZQDM LIKE '63%' OR XZQDM LIKE '6301%')
	 * @param dbValue			数据库查询语句关键字
	 * @param xzqdm				行政区代码
	 * @return
	 */
	public static String splitXzqdm(String dbValue, String xzqdm){
		String queryXZQDM = null;
		String queryXzdm = null;
		if(xzqdm != null){
			// Each code becomes one LIKE prefix: a six-digit province code keeps 2 digits, a city
			// code 4, and any other code, including 9 or 12 digits, is used whole; e.g. dbValue
			// XZQDM with "320000,320500,320583" gives (XZQDM like '32%' or XZQDM like '3205%' or
			// XZQDM like '320583%').
			String[] xzdm = xzqdm.split(",");
				for (int i = 0; i < xzdm.length; i++) {
					if (xzdm[i] != null && xzdm[i].length() == 6) {
						if(xzdm[i].endsWith("0000")){
							queryXZQDM = xzdm[i].substring(0, 2);
							queryXZQDM = queryXZQDM + "%";
						}else if(xzdm[i].endsWith("00")){
							queryXZQDM = xzdm[i].substring(0, 4);
							queryXZQDM = queryXZQDM + "%";
						}else{
							queryXZQDM = xzdm[i] + "%";
						}
					}
					else{
						// An empty element, as from an empty xzqdm, gives the bare pattern '%',
						// which matches every non-null value.
						queryXZQDM = xzdm[i] + "%";
					}
					// 转义反斜杠与单引号，防止拼接SQL被注入
					queryXZQDM = queryXZQDM.replace("\\", "\\\\");
					queryXZQDM = queryXZQDM.replace("'", "''");
					if(i == 0){
						queryXzdm = "(" + dbValue + " like " + "'" + queryXZQDM + "'";		// 第一个
					}else{
						queryXzdm = queryXzdm + " or " + dbValue + " like " + "'" + queryXZQDM + "'";		// 多条件
					}
				}
				// Stays null only when split yields no elements, e.g. for "," whose empty parts
				// String.split drops, so the method then returns null just as it does for a null
				// xzqdm.
				if(queryXzdm != null){
					queryXzdm = queryXzdm + ")";
				}	
			}	
		return queryXzdm;
	}
	
	/**
	 * 根据类型获取单位名称
	 * @param dwdm
	 * @param dwmc
	 * @param lx
	 * @return
	 */
	public static String loadDwmc(String dwdm, String dwmc, String lx) {
		String returnDwmc = "";		
		// lx "-1" shows the name with its code, e.g. dwmc X and dwdm 320500 give "X(320500)"; 7, 8
		// and 9 return fixed labels, and anything else, null included, returns the default label.
		if (lx != null && lx.equals("-1")) {
			returnDwmc = dwmc + "(" + dwdm + ")";
		} else if (lx != null && lx.equals("7")) {
			returnDwmc = "农垦系统";
		} else if (lx != null && lx.equals("8")) {
			returnDwmc = "森工系统";
		} else if (lx != null && lx.equals("9")) {
			returnDwmc = "单独统计区";
		} else {
			returnDwmc = "地方";
		}

		return returnDwmc;
	}
	
	/**
	 * 拼接地籍号(a.djh)的行政区查询条件，代码的截取规则同splitXzqdm(dbValue, xzqdm)
	 * 如传入 610100,610102 拼接成 (a.djh like '6101%' or a.djh like '610102%')
	 * @param xzqdm				逗号分隔的行政区代码
	 * @return
	 */
	public static String splitXzqdm(String xzqdm){
		return splitXzqdm("a.djh", xzqdm);
	}
	
	/**
	 * 拼接报表查询用的行政区代码SQL查询语句（按xzqdm字段），代码的截取规则同splitXzqdm(dbValue, xzqdm)
	 * 如传入 610100 拼接成 (xzqdm like '6101%')
	 * @param xzqdm				逗号分隔的行政区代码
	 * @return
	 */
	public static String splitXzqdmForReport(String xzqdm){
		return splitXzqdm("xzqdm", xzqdm);
	}
	
	/**
	 * 拼接土地证统计用的地籍号(a.djh)查询条件
	 * 六位代码的截取规则同splitXzqdm；乡镇(9位)、村(12位)代码按土地证地籍号的分段写法加"-"，
	 * 如 610102001 拼接成 (a.djh like '610102-001%')
	 * @param xzqdm				逗号分隔的行政区代码
	 * @return
	 */
	public static String splitXzqdmForStatTDZ(String xzqdm){
		String queryXZQDM = null;
		String queryXzdm = null;
		if(xzqdm != null){
			String[] xzdm = xzqdm.split(",");
			for (int i = 0; i < xzdm.length; i++) {
				// Six-digit county codes and codes shorter than six characters are used whole.
				queryXZQDM = xzdm[i];
				if(queryXZQDM.length() == 6){
					if(queryXZQDM.endsWith("0000")){
						queryXZQDM = queryXZQDM.substring(0, 2);
					}else if(queryXZQDM.endsWith("00")){
						queryXZQDM = queryXZQDM.substring(0, 4);
					}
				}else if(queryXZQDM.length() > 6){
					// Longer codes get hyphens after the sixth and ninth characters, e.g.
					// 320583001002 becomes 320583-001-002; Math.min keeps 7- or 8-character codes
					// in range, so 3205831 becomes 320583-1.
					String djh = queryXZQDM.substring(0, 6) + "-" + queryXZQDM.substring(6, Math.min(9, queryXZQDM.length()));
					if(queryXZQDM.length() > 9){
						djh = djh + "-" + queryXZQDM.substring(9);
					}
					queryXZQDM = djh;
				}
				// The percent sign is added after quote doubling, so it always acts as the LIKE
				// wildcard.
				queryXZQDM = queryXZQDM.replace("'", "''") + "%";
				if(i == 0){
					queryXzdm = "(a.djh like '" + queryXZQDM + "'";
				}else{
					queryXzdm = queryXzdm + " or a.djh like '" + queryXZQDM + "'";
				}
			}
			if(queryXzdm != null){
				queryXzdm = queryXzdm + ")";
			}
		}
		return queryXzdm;
	}
	
	/**
	 * 根据行政区(单位)代码获取数据源配置
	 * @param dwdm				单位代码
	 * @return 依次为：数据库用户名、数据库dblink、土地登记数据库用户名；未配置时返回null
	 */
	public static List<String> getDataSource(String dwdm){
		DwxxDao dwxxDao = (DwxxDao)Container.getBean("dwxxDao");
		// Returns null when no configuration exists for dwdm; otherwise a list of exactly three
		// entries in fixed order, with a missing key turned into an empty string so callers can
		// read indexes 0 to 2 without null checks.
		HashMap<String,String> dataSource = dwxxDao.getDataSourceConfig(dwdm);
		if(dataSource == null){
			return null;
		}
		List<String> aList = new ArrayList<String>();
		aList.add(dataSource.get("oraUser") == null ? "" : dataSource.get("oraUser"));
		aList.add(dataSource.get("dbLinkName") == null ? "" : dataSource.get("dbLinkName"));
		aList.add(dataSource.get("tddjUser") == null ? "" : dataSource.get("tddjUser"));
		return aList;
	}
	
	/**
	 * 获取用户的权限区域代码（去掉末尾的0，如 320000 为 32，320500 为 3205），供拼接权限查询条件
	 * 管理员不受权限限制，返回空列表
	 * @param userID			用户ID
	 * @param isGLY				是否管理员，"1"为管理员
	 * @return
	 */
	public List<String> getPopedomXzqdmWithNoGLYForServlet(String userID, String isGLY){
		List<String> popedomXzqdmList = new ArrayList<String>();
		// A missing user and an administrator both give an empty list, the same result as a user
		// with no regions.
		if(userID == null || userID.equals("") || "1".equals(isGLY)){
			return popedomXzqdmList;
		}
		UserDao userDao = (UserDao)Container.getBean("userDao");
		List<String> qxZqList = userDao.getQXDwdmList(userID);
		if(qxZqList != null){
			for(int i = 0; i < qxZqList.size(); i++){
				String dwdm = qxZqList.get(i);
				if(dwdm == null || dwdm.equals("")){
					continue;
				}
				// Only six-digit codes are trimmed: 320000 becomes 32 and 320500 becomes 3205,
				// while a county code like 320583 or a code of another length is kept whole; null
				// and empty entries are skipped.
				if(dwdm.length() == 6 && dwdm.endsWith("0000")){
					dwdm = dwdm.substring(0, 2);
				}else if(dwdm.length() == 6 && dwdm.endsWith("00")){
					dwdm = dwdm.substring(0, 4);
				}
				popedomXzqdmList.add(dwdm);
			}
		}
		return popedomXzqdmList;
	}
	
	/**
	 * 获取当前登录用户的权限区域代码，规则同getPopedomXzqdmWithNoGLYForServlet（在Action中使用）
	 * @return
	 */
	public List<String> getPopedomXzqdmWithNoGLY(){
		HttpServletRequest request = ServletActionContext.getRequest();
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		// With no logged-in user both stay null and the result is an empty list; a non-empty gly
		// flag is passed on as administrator "1".
		String userID = null;
		String isGLY = null;
		if(userInfo != null){
			userID = userInfo.getId();
			if(userInfo.getGly() != null && !userInfo.getGly().equals("")){
				isGLY = "1";
			}else{
				isGLY = "0";
			}
		}
		return getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
	}
	
	/**
	 * 拼接用户权限范围的查询条件（按xzqdm过滤），如 (xzqdm like '32%' or xzqdm like '3205%') 
	 * 管理员或无权限区域时返回空串
	 * @param userID			用户ID
	 * @param isGLY				是否管理员，"1"为管理员
	 * @return
	 */
	public String getPopedomXzqdm(String userID, String isGLY){
		return getPopedomXzqdm("xzqdm", userID, isGLY);
	}
	
	/**
	 * 拼接用户权限范围的查询条件，如 (szxzqdm like '32%' or szxzqdm like '3205%') 
	 * 管理员或无权限区域时返回空串
	 * @param dbValue			数据库查询语句关键字
	 * @param userID			用户ID
	 * @param isGLY				是否管理员，"1"为管理员
	 * @return
	 */
	public String getPopedomXzqdm(String dbValue, String userID, String isGLY){
		List<String> popedomXzqdmList = getPopedomXzqdmWithNoGLYForServlet(userID, isGLY);
		String popedomXzqdm = "";
		// Each prefix gets a trailing % and doubled quotes, e.g. [32, 3205] with szxzqdm gives
		// "(szxzqdm like '32%' or szxzqdm like '3205%') " with a trailing space; an empty list
		// leaves the empty string, which callers can test before appending the condition.
		for(int i = 0; i < popedomXzqdmList.size(); i++){
			String likeValue = popedomXzqdmList.get(i).replace("'", "''");
			if(i == 0){
				popedomXzqdm = "(" + dbValue + " like '" + likeValue + "%'";
			}else{
				popedomXzqdm = popedomXzqdm + " or " + dbValue + " like '" + likeValue + "%'";
			}
		}
		if(!popedomXzqdm.equals("")){
			popedomXzqdm = popedomXzqdm + ") ";
		}
		return popedomXzqdm;
	}
	
	/**
	 * 获取用户默认的年份与服务类型
	 * @param userid			用户ID
	 * @return 依次为：年份、服务类型代码
	 */
	public static String[] getDefaultService(String userid){
		// Uses the Common class of another package, named in full here, not the one the other
		// delegating methods create.
		com.alnerex.city.util.Common c = new com.alnerex.city.util.Common();
		return c.getDefaultService(userid);
	}
	
	/**
	 * 获取地市合并设置
	 * @return
	 */
	public static String getCityIncorporate(){
		com.alnerex.city.util.Common c = new com.alnerex.city.util.Common();
		return c.getCityIncorporate();
	}
	
	/**
	 * 获取当前年份，如 2010
	 * @return
	 */
	public static String getCurrYear(){
		// Uses the JVM's default time zone and locale to pick the year.
		return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}
	
	/**
	 * 日期格式化成yyyy-MM-dd
	 * @param date
	 * @return
	 */
	public static String formateDate(Date date){
		if(date == null){
			return "";
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	
	/**
	 * 把页面传入的日期串（yyyy-MM-dd、yyyy-M-d，或Date.toString()的写法）统一成yyyy-MM-dd，无法识别时原样返回
	 * @param date
	 * @return
	 */
	public static String formateDateToString(String date){
		if(date == null || date.trim().equals("")){
			// Null and blank input, including whitespace only, come back unchanged.
			return date;
		}
		// Patterns are tried in order; the second also accepts slashes, and since numeric fields
		// parse with one or two digits, "2010-3-5" and "2010/3/5" both become "2010-03-05".
		String[] patterns = {"yyyy-MM-dd", "yyyy/MM/dd", "EEE MMM dd HH:mm:ss zzz yyyy"};
		for(int i = 0; i < patterns.length; i++){
			try {
				// Locale.US lets the third pattern read the English day and month names of
				// Date.toString(); non-lenient parsing rejects out-of-range values such as month
				// 13 instead of rolling them over, while text after a matched date, such as a
				// time, is ignored.
				SimpleDateFormat sdf = new SimpleDateFormat(patterns[i], Locale.US);
				sdf.setLenient(false);
				return formateDate(sdf.parse(date.trim()));
			} catch (ParseException e) {
				// 换下一种写法
			}
		}
		return date;
	}
	
	/**
	 * 保留一位小数（四舍五入）
	 * @param value
	 * @return
	 */
	public static Double formatNumberForOne(Double value){
		if(value == null){
			return null;
		}
		// Goes through value.toString() so rounding works on the shortest decimal form: 1.15
		// becomes 1.2, whereas new BigDecimal(1.15) starts from 1.1499... and would give 1.1.
		return new BigDecimal(value.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * 保留两位小数（四舍五入）
	 * @param value
	 * @return
	 */
	public static Double formatNumberForTwo(Double value){
		if(value == null){
			return null;
		}
		return new BigDecimal(value.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/**
	 * 面积（平方米）按平方米显示，保留两位小数
	 * @param value
	 * @return
	 */
	public static BigDecimal formatNumberForPFM(BigDecimal value){
		if(value == null){
			return null;
		}
		return value.setScale(2, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 面积（平方米）换算成亩（1亩=666.67平方米，即乘0.0015），保留两位小数
	 * @param value
	 * @return
	 */
	public static BigDecimal formatNumberForM(BigDecimal value){
		if(value == null){
			return null;
		}
		// Uses 0.0015 mu per square meter, e.g. 1000 becomes 1.5000 and then 1.50.
		return value.multiply(new BigDecimal("0.0015")).setScale(2, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 面积（平方米）换算成公顷（1公顷=10000平方米），保留四位小数
	 * @param value
	 * @return
	 */
	public static BigDecimal formatNumberForGQ(BigDecimal value){
		if(value == null){
			return null;
		}
		// Divides with scale 4, e.g. 12345.67 square meters gives 1.234567, rounded to 1.2346
		// hectares.
		return value.divide(new BigDecimal("10000"), 4, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 面积（平方米，字符串）按平方米显示，保留两位小数；空值原样返回
	 * @param value
	 * @return
	 */
	public static String formatNumberForPFM(String value){
		if(value == null || value.trim().equals("")){
			return value;
		}
		// Text that is not a number throws NumberFormatException; toPlainString returns the digits
		// without exponent notation.
		return formatNumberForPFM(new BigDecimal(value.trim())).toPlainString();
	}
	
	/**
	 * 面积（平方米，字符串）换算成亩，保留两位小数；空值原样返回
	 * @param value
	 * @return
	 */
	public static String formatNumberForM(String value){
		if(value == null || value.trim().equals("")){
			return value;
		}
		return formatNumberForM(new BigDecimal(value.trim())).toPlainString();
	}
	
	/**
	 * 面积（平方米，字符串）换算成公顷，保留四位小数；空值原样返回
	 * @param value
	 * @return
	 */
	public static String formatNumberForGQ(String value){
		if(value == null || value.trim().equals("")){
			return value;
		}
		return formatNumberForGQ(new BigDecimal(value.trim())).toPlainString();
	}
	
	/**
	 * 生成打印用的数据xml：对象的每个属性（get方法）为一个节点
	 * @param vo				数据对象
	 * @return
	 */
	public static String getDataXML(Object vo){
		StringBuffer sb = new StringBuffer();
		// The result is one fetchdata element named after the object's simple class name with a
		// single row inside; a null vo gives an empty element with an empty id.
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
		sb.append("<fetchdatas>");
		sb.append("<fetchdata id=\"");
		sb.append(vo == null ? "" : vo.getClass().getSimpleName());
		sb.append("\">");
		if(vo != null){
			appendRowXML(sb, vo);
		}
		sb.append("</fetchdata>");
		sb.append("</fetchdatas>");
		return sb.toString();
	}
	
	/**
	 * 生成打印用的数据xml，同getDataXML(vo)
	 * @param vo				数据对象
	 * @param request
	 * @return
	 */
	public static String getDataXML(Object vo, HttpServletRequest request){
		return getDataXML(vo);
	}
	
	/**
	 * 生成打印用的明细数据xml片段：列表中每个对象为一个row节点
	 * @param list				数据对象列表
	 * @param detailId			明细标识（表名）
	 * @return
	 */
	public static String getDetailXML(List list, String detailId){
		// Returns only a fetchdata element, with no declaration or outer fetchdatas; each non-null
		// list item adds one row, and null items or a null list add nothing.
		StringBuffer sb = new StringBuffer();
		sb.append("<fetchdata id=\"");
		sb.append(escapeXML(detailId));
		sb.append("\">");
		if(list != null){
			for(int i = 0; i < list.size(); i++){
				if(list.get(i) != null){
					appendRowXML(sb, list.get(i));
				}
			}
		}
		sb.append("</fetchdata>");
		return sb.toString();
	}
	
	/**
	 * 把对象的属性写成一个row节点，如 <row><dwmc>..</dwmc></row>
	 */
	private static void appendRowXML(StringBuffer sb, Object vo){
		// getMethods also covers public inherited getters; names are sorted because getMethods
		// returns them in no fixed order, so the elements come out alphabetical.
		Method[] methods = vo.getClass().getMethods();
		List<String> names = new ArrayList<String>();
		for(int i = 0; i < methods.length; i++){
			String name = methods[i].getName();
			// Only no-argument methods named get plus at least one more letter count; getClass is
			// left out, and is-style boolean getters are not read.
			if(name.startsWith("get") && name.length() > 3 && !name.equals("getClass")
					&& methods[i].getParameterTypes().length == 0){
				names.add(name);
			}
		}
		Collections.sort(names);
		sb.append("<row>");
		for(int i = 0; i < names.size(); i++){
			String name = names.get(i);
			// The element name lowercases the first letter after get, e.g. getDwmc gives dwmc and
			// getURL gives uRL.
			String field = name.substring(3, 4).toLowerCase() + name.substring(4);
			Object value = null;
			try {
				// A failing getter is printed and yields an empty element rather than stopping the
				// XML.
				value = vo.getClass().getMethod(name).invoke(vo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			String text = "";
			// Dates use the yyyy-MM-dd form of formateDate; other values use toString.
			if(value instanceof Date){
				text = formateDate((Date)value);
			}else if(value != null){
				text = value.toString();
			}
			sb.append("<" + field + ">" + escapeXML(text) + "</" + field + ">");
		}
		sb.append("</row>");
	}
	
	/**
	 * xml文本转义
	 */
	private static String escapeXML(String text){
		if(text == null){
			return "";
		}
		// The ampersand is replaced first so the entities added by later replacements are not
		// escaped again; apostrophes stay as they are, which is enough for element text and the
		// double-quoted id attribute.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
