/*
 * Holds date and number formatting, administrative region code handling and SQL LIKE clause
 * building, plus thin wrappers that create a new Common object on each call and pass settings
 * reads and writes to it. getLoadZqdm and getdwdmjb get the "userDao" bean from Container.
 * getLoadZqdm also reads the current Struts request, so it works only while a request is being
 * handled. Region codes are handled as six-digit strings in which trailing "00" pairs mark a
 * higher level.
 */
package com.alnerex.data.util;

import com.alnerex.data.dao.UserDao;
import com.alnerex.data.vo.ServiceVo;
import com.alnerex.data.web.SessionUtil;
import com.alnerex.data.web.UserInfo;
import com.alnerex.spring.Container;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class CommonUtil {
	/**
	 * 时间格式化成String类型
	 * @param date
	 * @return
	 */
	public static String dateFormat(Date date) {
		String strDate = "";
		// A new SimpleDateFormat is built on each call, so no instance of this non-thread-safe
		// class is shared between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		strDate = sdf.format(date);
		return strDate;
	}

	/**
	 * 格式化Double
	 * @param value
	 * @param Precision
	 * @return
	 */
	public static Double formatNumber(String value, Integer Precision) {
		BigDecimal bd = new BigDecimal(value);
		BigDecimal one = new BigDecimal("1");
		// Dividing by one at the given scale rounds half up to Precision decimals, e.g. "2.345"
		// with Precision 2 gives 2.35. A value that is not a decimal string makes BigDecimal throw
		// NumberFormatException.
		bd = bd.divide(one, Precision.intValue(), BigDecimal.ROUND_HALF_UP);
		Double value1 = bd.doubleValue();
		return value1;
	}

	/**
	 * 格式化字符串
	 * @param value
	 * @return
	 */
	public static String formatNumber(Double value) {
		if (value == null || value.equals("")) {
			// A null value is formatted as zero, giving "0.00".
			value = 0.00;
		}
		// The pattern always prints two decimals, at least one integer digit and no grouping, e.g.
		// 1234.5 gives "1234.50".
		DecimalFormat df = new DecimalFormat("##############0.00");
		String value1 = df.format(value);
		return value1;
	}

	/**
	 * 获取单位级别设置
	 * @param dwjb
	 * @return
	 */
	public static String getDWJBSet(String dwjb) {
		Common c = new Common();
		String resultStr = "";
		// A stored setting from Common takes priority. Without one, levels "1", "2" and "3" fall
		// back to "3", "4" and "5", and any other level gives "".
		if (c.getDWJBSet(dwjb) != null && !c.getDWJBSet(dwjb).equals("")) {
			resultStr = c.getDWJBSet(dwjb);
		} else if (dwjb.equals("1")) {
			resultStr = "3";
		} else if (dwjb.equals("2")) {
			resultStr = "4";
		} else if (dwjb.equals("3")) {
			resultStr = "5";
		}
		return resultStr;
	}

	/**
	 * 保存单位级别设置
	 * @param dwjb
	 * @param value
	 */
	public static void setDWJBSet(String dwjb,String value){
		Common c = new Common();
		c.setDWJBSet(dwjb,value);
	}
	
	/**
	 * 获取用户配置信息
	 * @param userid
	 * @return
	 */
	public static String[] getUserConfig(String userid){
		Common c = new Common();
		String[] defaultDate = c.getUserConfig(userid);
		return defaultDate;
	}
	
	/**
	 * 设置用户默认对比年度与服务类型
	 * @param userid
	 * @param nf
	 * @param fwlxdm
	 */
	public static void setDefaultService(String userid,String nf,String fwlxdm){
		Common c = new Common();
		c.setDefaultService(userid,nf,fwlxdm);
	}

	/**
	 * 设置用户是否在新标签页打开
	 * @param userid
	 * @param newTabSign
	 * @param serviceNum
	 */
	public static void isOpenNewTab(String userid,String newTabSign,String serviceNum){
		Common c = new Common();
		c.setNewTab(userid,newTabSign,serviceNum);
	}
	
	public static String getLoadZqdm() {
		HttpServletRequest request = ServletActionContext.getRequest();  
		UserInfo userInfo = SessionUtil.getUserInfo(request);
		String dwdmjb = getdwdmjb();
		String zqdm = "";
		UserDao userDao = (UserDao) Container.getBean("userDao");
		// Users with an empty gly on a system that is not county level get a code built from their
		// first permitted region. A province system keeps two digits plus "0000" and a city system
		// keeps four digits plus "00", so "630121" becomes "630000" or "630100". If dwdmjb is
		// null, zqdm stays "". Everyone else gets the admin region code.
		if ((userInfo.getGly() == null || userInfo.getGly().equals(""))
						&& (dwdmjb == null || !dwdmjb.equals("xian"))) {
			List<String> qxZqList = userDao.getQXDwdmList(userInfo.getId());
			if (qxZqList != null && !qxZqList.isEmpty() && qxZqList.get(0) != null
							&& !qxZqList.get(0).equals("")) {
				if (dwdmjb != null && dwdmjb.equals("sheng")) {
					zqdm = (((String) qxZqList.get(0)).substring(0, 2) + "0000");
				} else {
					if (dwdmjb != null && dwdmjb.equals("shi")) {
						zqdm = (((String) qxZqList.get(0)).substring(0, 4) + "00");
					}
				}
			}
		} else {
			zqdm = userDao.getAdminQXDwdm("");
		}
		return zqdm;
	}

	/**
	 * 获取当前系统所属单位级别
	 * @return
	 */
	public static String getdwdmjb() {
		String dwdmjb = null;
		UserDao userDao = (UserDao) Container.getBean("userDao");
		String dwdm = userDao.getAdminQXDwdm("");
		// Trailing "00" pairs are stripped to count the significant digits. "630100" becomes
		// "6301", length 4, which gives "shi". "630000" becomes "63", which gives "sheng". Any
		// other length leaves null.
		while (dwdm.endsWith("00")) {
			dwdm = dwdm.substring(0, dwdm.length() - 2);
		}

		if (dwdm.length() == 6) {
			dwdmjb = "xian";
		} else if (dwdm.length() == 4) {
			dwdmjb = "shi";
		} else if (dwdm.length() == 2) {
			dwdmjb = "sheng";
		}
		return dwdmjb;
	}

	/**
	 * 获取代表地市的行政区代码
	 * @param xzdm
	 * @return
	 */
	public String getCityXzdm(String xzdm) {
		String xzqdm = null;
		if ((xzdm != null) && (!xzdm.equals(""))) {
			String[] zqdm = xzdm.split(",");
			List<String> dwdmList = new ArrayList<String>();

			// Filtering happens only when the first code is at city level, meaning six digits
			// ending in "00" but not "0000". Then only the codes ending in "00" are kept and
			// joined with commas, e.g. "630100,630121,630200" gives "630100,630200". Other input
			// is returned unchanged, and null or empty input gives null.
			if ((zqdm[0].length() == 6) && (!zqdm[0].endsWith("0000"))
							&& (zqdm[0].endsWith("00"))) {
				
				for (int i = 0; i < zqdm.length; i++) {
					if (zqdm[i].endsWith("00")) {
						dwdmList.add(zqdm[i]);
					}
				}

				for (int i = 0; i < dwdmList.size(); i++) {
					if (i == 0) {
						xzqdm = (String) dwdmList.get(i);
					} else {
						xzqdm = xzqdm + "," + (String) dwdmList.get(i);
					}
				}
			} else {
				xzqdm = xzdm;
			}
		}
		
		return xzqdm;
	}
	
	/**
	 * 获取默认年度的默认服务类型配置信息  
	 * @param xzqdm
	 * @param nf
	 * @return
	 * 
	 */
	public List<ServiceVo> getDefaultService(String xzqdm,String nf){
		Common c = new Common();
		List<ServiceVo> servicesList = c.getDefaultService(xzqdm, nf);
		return servicesList;
	}
	
	/**
	 * 根据默认服务类型id获取默认服务类型配置信息
	 * @param serviceID
	 * @return
	 * 
	 */
	public List<ServiceVo> getDefaultServiceByServiceID(String serviceID){
		Common c = new Common();
		List<ServiceVo> servicesList = c.getDefaultServiceByServiceID(serviceID);
		return servicesList;
	}
	
	/**
	 * 判断默认服务类型ID是否存在
	 * @param serviceID
	 * @return
	 */
	public boolean checkServiceIdExists(String serviceID){
		Common c = new Common();
		boolean flag = c.checkServiceIdExists(serviceID);
		return flag;
	}
	
	/**
	 * 删除默认服务类型
	 * @param serviceID
	 * @return
	 */
	public boolean delDefaultService(String serviceID){
		Common c = new Common();
		boolean flag = c.delDefaultService(serviceID);
		return flag;
	}
	
	/**
	 * 设置默认年度的默认服务类型配置信息
	 * @param preServiceID
	 * @param serviceID
	 * @param nf
	 * @param fwlxdm
	 * @param zyjxType
	 * @param xzqdm
	 * @return
	 */
	public boolean setDefaultService(String preServiceID,String serviceID, String nf, String fwlxdm,String zyjxType,String xzqdm) {
		Common c = new Common();
		boolean flag = c.setDefaultService(preServiceID ,serviceID, nf,fwlxdm,zyjxType,xzqdm);
		return flag;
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
			String[] xzdm = xzqdm.split(",");
				for (int i = 0; i < xzdm.length; i++) {
					// Each code becomes a LIKE prefix. Province "630000" gives "63%", city
					// "630100" gives "6301%", and county codes or codes of other lengths keep
					// their full value plus "%".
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
						queryXZQDM = xzdm[i] + "%";
					}
					// 转义反斜杠与单引号，防止拼接SQL被注入
					queryXZQDM = queryXZQDM.replace("\\", "\\\\");
					queryXZQDM = queryXZQDM.replace("'", "''");
					// The first code opens the parenthesis and later codes are joined with "or".
					// For example, dbValue "xzqdm" and input "630000,630100" give "(xzqdm like
					// '63%' or xzqdm like '6301%')". Null input returns null.
					if(i == 0){
						queryXzdm = "(" + dbValue + " like " + "'" + queryXZQDM + "'";		// 第一个
					}else{
						queryXzdm = queryXzdm + " or " + dbValue + " like " + "'" + queryXZQDM + "'";		// 多条件
					}
				}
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
		// "-1" shows the name with the code in parentheses, "7", "8" and "9" map to fixed system
		// names, and null or any other lx gives "地方".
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
}
