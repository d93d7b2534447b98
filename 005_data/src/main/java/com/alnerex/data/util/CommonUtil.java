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
     * A new SimpleDateFormat is built on each call, so concurrent callers never share one; a null
     * date fails inside format.
     */
    public static String dateFormat(Date date) {
        String strDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        strDate = sdf.format(date);
        return strDate;
    }

    /**
     * Rounds half up to Precision decimal places by dividing by one, e.g. "2.345" with 2 gives
     * 2.35; a non-numeric value throws NumberFormatException and a null Precision fails on
     * unboxing.
     */
    public static Double formatNumber(String value, Integer Precision) {
        BigDecimal bd = new BigDecimal(value);
        BigDecimal one = new BigDecimal("1");
        bd = bd.divide(one, Precision, BigDecimal.ROUND_HALF_UP);
        Double value1 = bd.doubleValue();
        return value1;
    }

    /**
     * A null value prints as "0.00"; output always has two decimals and no grouping, e.g. 1234.5
     * gives "1234.50".
     */
    public static String formatNumber(Double value) {
        if(value == null || value.equals("")){
            value = 0.0;
        }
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
        // The stored setting is read up to three times here, once per check and once for the
        // result.
        Common c = new Common();
        String resultStr = "";
        // Defaults apply only for levels "1" to "3"; any other unset level returns an empty
        // string, and a null dwjb fails here when no setting exists.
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
        // Needs a live Struts request with a logged-in user in the session; userInfo is used
        // without a null check.
        HttpServletRequest request = ServletActionContext.getRequest();  
        UserInfo userInfo = SessionUtil.getUserInfo(request);   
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
             // get(0) is called without a size check, so an empty list throws
             // IndexOutOfBoundsException.
             if(qxZqList != null && qxZqList.get(0)!=null && !qxZqList.get(0).equals("")){
                 // The first code is cut to its province or city prefix, e.g. "320105" gives
                 // "320000" at sheng and "320100" at shi; a code shorter than the prefix throws,
                 // and a null level leaves the result empty.
                 if(dwdmjb!=null && dwdmjb.equals("sheng")){//当为省级时，代码为前两位加0000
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
        // The level comes from the admin code with trailing zeros removed, e.g. "320100" becomes
        // "3201" and gives "shi"; any other stripped length returns null.
        UserDao userDao = (UserDao)Container.getBean("userDao");
        String dwdmjb = null;
        String dwdm = userDao.getAdminQXDwdm("");
        // An all-zero code strips to an empty string, whose length matches no level.
        while(dwdm.endsWith("0")){
            dwdm = dwdm.substring(0,dwdm.length()-1);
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
    	String xzqdm = null;
    	if(xzdm!=null && !xzdm.equals("")){
    		String[] zqdm = xzdm.split(",");
    		List<String> dwdmList = new ArrayList();
    		// A six-digit code ending in "00" but not "0000" marks a city; only then are the codes
    		// filtered.
    		if(zqdm[0].length()==6 && !zqdm[0].endsWith("0000") && zqdm[0].endsWith("00")){//第一个代码为市级
    		    for(int i=0;i<zqdm.length;i++){
    		    	if(zqdm[i].endsWith("00")){
    		    		dwdmList.add(zqdm[i]);
    		    	}
    		    }
    		    // If no code ends in "00", the result stays null, as it also does for null or
    		    // empty input.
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
    
}
